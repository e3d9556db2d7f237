/*
 * Shows the settings screen from the preferences1 resource and copies its two boolean settings
 * into the static fields sound and vib, so other code can read them without a Context. onCreate
 * registers this activity as a change listener and then runs updateSummary once, and onDestroy
 * unregisters it. As a result, any change made while the screen is open rereads both values and
 * rewrites both summaries.
 */
package com.solvivel.wifi.hacker.crack;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

public class Preferencesss extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener 
{

	public static boolean vib = true;
	public static boolean sound = true;
	
 @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
    {
       updateSummary();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        addPreferencesFromResource(R.xml.preferences1);
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        updateSummary();
    }

    @Override
    protected void onDestroy() {
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }


  public void  updateSummary()
  {
	  // Both reads fall back to true, so a key that was never stored counts as on, matching the
	  // field defaults.
	  sound = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("sound_on_off", true);
	  vib = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("vibrate_on_off", true);
	  
	  if(sound)
	  {
		  getPreferenceScreen().findPreference("sound_on_off").setSummary("Sound is on");
	  }
	  else getPreferenceScreen().findPreference("sound_on_off").setSummary("Sound is off");
	  
	  if(vib) getPreferenceScreen().findPreference("vibrate_on_off").setSummary("Vibrations are on");
	  else getPreferenceScreen().findPreference("vibrate_on_off").setSummary("Vibrations are off");
  }
}
