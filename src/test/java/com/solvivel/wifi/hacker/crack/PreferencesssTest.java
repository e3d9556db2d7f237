/*
 * Opens the settings screen under Robolectric. It checks that the sound and vibration checkboxes
 * start checked, and that each summary switches between its on and off wording whenever its own
 * box changes.
 */
package com.solvivel.wifi.hacker.crack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.CheckBoxPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferencesssTest
{
	@Test
	public void checkBoxesStartOnAndTheirSummariesFollowEveryChange()
	{
		Preferencesss prefs = Robolectric.buildActivity(Preferencesss.class).setup().get();
		CheckBoxPreference sound = (CheckBoxPreference) prefs.findPreference("sound_on_off");
		CheckBoxPreference vibrate = (CheckBoxPreference) prefs.findPreference("vibrate_on_off");
		assertTrue(sound.isChecked());
		assertTrue(vibrate.isChecked());
		assertEquals("Sound is on", sound.getSummary());
		assertEquals("Vibrations are on", vibrate.getSummary());

		// Setting the checked state in code, with no click, is enough for the summaries to follow.
		sound.setChecked(false);
		vibrate.setChecked(false);
		assertEquals("Sound is off", sound.getSummary());
		assertEquals("Vibrations are off", vibrate.getSummary());

		// Turning only sound back on shows that the two summaries are tracked separately.
		sound.setChecked(true);
		assertEquals("Sound is on", sound.getSummary());
		assertEquals("Vibrations are off", vibrate.getSummary());
	}
}
