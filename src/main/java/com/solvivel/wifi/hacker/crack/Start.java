/*
 * Runs the opening screen: buttons and an options menu lead to TopScore, settings, the store page,
 * a developer listing, a share sheet or exit, and a banner ad loads at the bottom. Rate, share and
 * more-apps logic lives in helper methods, so the buttons and the menu entries run the same code.
 * Flag fields fixed at declaration decide whether the rate entry shows and whether back and home
 * presses are declined.
 */
package com.solvivel.wifi.hacker.crack;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class Start extends Activity
{
	private String AD_ID = "YOUR_AD_UNIT_ID";
	private String PACKAGE_NAME = "com.solvivel.wifi.hacker.crack";
	/**
	 * Controls both the rate button's visibility in onCreate and the rate menu entry in
	 * onPrepareOptionsMenu.
	 */
	private boolean showRate = true;
	
	/**
	 * These pieces are joined by startShareIntent into the share text and subject.
	 */
	private String SHARE_SUBJECT = "Hack any WiFi network";
	private String TEXT_BEFORE_APP_LINK = "I am using";
	private String LINK = "https://play.google.com/store/apps/details?id=";
	private String TEXT_AFTER_APP_LINK = "to hack WiFi networks password";
	/**
	 * When true, onKeyDown declines the matching key; both flags start false.
	 */
	private boolean disableBACK = false;
	private boolean disableHOME = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.start);
		PreferenceManager.setDefaultValues(this, R.xml.preferences1, false);
	
		Button start = (Button) findViewById(R.id.button_start);
		start.setOnClickListener(new View.OnClickListener() 
		{
			 @Override
			 public void onClick(View v) 
			 {
					 // Opens TopScore without a show_submit extra and keeps this screen on the
					 // back stack.
					 Intent intent = new Intent(Start.this,TopScore.class);
					 startActivity(intent);
			   }
		});
		// GONE rather than INVISIBLE, so a hidden button takes no space; the click listener below
		// is attached either way.
		if(showRate)
		{
			findViewById(R.id.button_rate).setVisibility(View.VISIBLE);
		}
		else
		{
			findViewById(R.id.button_rate).setVisibility(View.GONE);
		}
		findViewById(R.id.button_rate).setOnClickListener(new View.OnClickListener() 
		 {
			 @Override
			 public void onClick(View v) 
			 {
					 startPleaseRateApp();
				   }
		});
				
		findViewById(R.id.button_more).setOnClickListener(new View.OnClickListener() 
		 		{
					 @Override
					 public void onClick(View v) 
					 {
							startMoreApps();
			   			}
				});			
				
		findViewById(R.id.button_prefs).setOnClickListener(new View.OnClickListener() 
				 {
					 @Override
					 public void onClick(View v) 
					 {
							Intent intent = new Intent(Start.this,Preferencesss.class);
							startActivity(intent);
			   			}
				});	
		
		
		findViewById(R.id.button_share).setOnClickListener(new View.OnClickListener() 
				 {
					 @Override
					 public void onClick(View v) 
					 {
						 startShareIntent();
			   			}
				});	
		
		
		findViewById(R.id.button_exit).setOnClickListener(new View.OnClickListener() 
				 {
					 @Override
					 public void onClick(View v) 
					 {
							Start.this.finish();
			   			}
				});	
		
		
		// Same banner setup as the result screen: the view goes into linearLayout_down before
		// loadAd.
		AdView adView = new AdView(this, AdSize.BANNER, AD_ID);
		LinearLayout lay = (LinearLayout)findViewById(R.id.linearLayout_down); 
        lay.addView(adView);
        
        // Initiate a generic request to load it with an ad 
        adView.loadAd(new AdRequest());
	}
	
	
	/**
	 * Opens the store page for PACKAGE_NAME; the empty catch absorbs the exception when no app
	 * handles market: links, and in that case no toast is shown.
	 */
	public void  startPleaseRateApp()
	{
			Intent rateIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+PACKAGE_NAME));
			try
			{
				startActivity(rateIntent);
				Toast.makeText(this,"Please rate my application",Toast.LENGTH_LONG).show();
			}
			catch (ActivityNotFoundException e) {}
			
	 }
	  
	  public void startMoreApps()
	  {
		  // Opens the developer listing as an https URL, which a browser can handle.
		  Intent moreIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
			startActivity(moreIntent); 
	  }
	  
	  
	  public void startShareIntent()
		{
		  // Builds a plain-text ACTION_SEND intent that carries both text and a subject.
		  Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			// Joins the parts with single spaces; LINK and PACKAGE_NAME stay together as one link.
			String text = TEXT_BEFORE_APP_LINK +" "+LINK+PACKAGE_NAME+" "+ TEXT_AFTER_APP_LINK;
			shareIntent.putExtra(Intent.EXTRA_TEXT, text);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT,SHARE_SUBJECT);
            startActivity(Intent.createChooser(shareIntent, "Share with"));
		}
	
	/**
	 * Runs before each display of the menu. The save and wallpaper entries from the menu resource
	 * are always removed. The rate entry is removed only when showRate is false.
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		menu.removeItem(R.id.menu_save);
		menu.removeItem(R.id.menu_set_wallpaper);
		if(!showRate)
		{
			menu.removeItem(R.id.menu_rate);
		}
    	return super.onPrepareOptionsMenu(menu);
	}

	 /**
	  * Returning true shows the inflated menu; onPrepareOptionsMenu then removes entries before
	  * each display.
	  */
	 @Override
	    public boolean onCreateOptionsMenu(Menu menu) 
	    {
	    	MenuInflater inflater = getMenuInflater();
	        inflater.inflate(R.menu.menu, menu);
	        return true;
	    }
	 
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
	    	// Every item reports true as handled, so an id not listed here does nothing; prefs
	    	// opens settings without finishing, while exit finishes.
	    	switch (item.getItemId()) 
	    	{
	        case R.id.menu_prefs:
	            {
	            	Intent intent = new Intent(this,Preferencesss.class);
	            	startActivity(intent);
	            }
	            break;
	        case R.id.menu_share:
	        	startShareIntent();
	        	break;
	        case R.id.menu_more:
	        	startMoreApps();
	        	break;
	        case R.id.menu_exit:
	        	Start.this.finish();
	        	break;
	        case R.id.menu_rate:
	        	startPleaseRateApp();
	        	break;
	    	 }
	    	 return true;
	  }
	 
	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event)  
	 {
	     // Returning false declines the event; with both flags false, every key falls through to
	     // the default handling.
	     if ((keyCode == KeyEvent.KEYCODE_BACK) && disableBACK)
	     {
	         return false;
	     } 
	     else if ((keyCode == KeyEvent.KEYCODE_HOME) && disableHOME)
	     {
	         return false;
	     }
	         return super.onKeyDown(keyCode, event);
	 }  
	  
	  @Override
	  public void onAttachedToWindow() 
	  {
	     super.onAttachedToWindow();
	     if(disableHOME)
	     {
	    	 this.getWindow().setType(WindowManager.LayoutParams.TYPE_KEYGUARD);
	     }
	  }
	  
	  /**
	   * Writes bmp as a JPEG at quality 100 to fpath and returns "success:" plus the path, or
	   * "fail:" plus the exception text. A path of 123 characters or fewer is not written and gets
	   * a fixed string instead.
	   */
	  protected String storeImageToFile(String fpath ,Bitmap bmp)
	  {
		  
		       if(fpath.length()>123)
		       {	 
			        File imageFile = new File(fpath); 
			        String returnMessage;
			        try 
			        {
			            FileOutputStream out = new FileOutputStream(imageFile);
			            try
			            {
			                if (bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)) 
			                {
			                    out.flush();
			                }
			            }
			            finally
			            {
			                // close runs in finally, so the stream is released even if compress
			                // throws; flush happens only when compress reports success.
			                out.close();
			            }
			            returnMessage =  "success:"+fpath;
			        } 
			        catch (FileNotFoundException e)
			        {
			            e.printStackTrace();
			            returnMessage = "fail:"+e.toString();
			        } 
			        catch (IOException e) 
			        {
			            e.printStackTrace();
			            returnMessage = "fail:"+e.toString();
			        }
			        return returnMessage;
		    }
		    return "aaaaaaaaa";
		}
	
	
}
