/*
 * Shows the end-of-game screen: the score passed in the points extra, a row of navigation buttons
 * and a banner ad. Most buttons start another screen and then finish this one, so going back does
 * not return here; share leaves it open. Exit and the back key both go through rateApp, which
 * keeps a call counter in the prefs file to decide when to open the store page.
 */
package com.solvivel.wifi.hacker.crack;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Result extends Activity
{
	private String AD_ID = "YOUR_AD_UNIT_ID";
	private String PACKAGE_NAME = "com.solvivel.wifi.hacker.crack";
	/**
	 * Any message posted here, whatever its content, hides the button row; the handler is bound to
	 * the looper of the thread that builds the activity.
	 */
	Handler show_hide = new Handler() 
	{
		@Override
	    public void handleMessage(Message msg) 
		{
			super.handleMessage(msg);
			
			hide_buttons();
					    }
	};
	 /**
	  * Marks the button row invisible, then starts the hide animation on it; the row must exist in
	  * the result layout or findViewById returns null.
	  */
	 public  void hide_buttons()
		{
			
			LinearLayout buttons = (LinearLayout) findViewById(R.id.linearLayout_buttons);
			buttons.setVisibility(View.INVISIBLE);
			Animation hide = AnimationUtils.loadAnimation(this, R.anim.hide);
			
			buttons.startAnimation(hide);
			
		}
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.result);
		PreferenceManager.setDefaultValues(this, R.xml.preferences1, false);
		
		// the points to show
		String points = getIntent().getStringExtra("points");
		Log.v("Result","points="+points);
		// A missing or empty extra is shown as 0, so the text view never shows null.
		if(points==null || points.equals(""))
		{
			points = "0";
		}
		TextView textview_points = (TextView) findViewById(R.id.textview_points);
		textview_points.setText(points);
		
		
		Button submit = (Button) findViewById(R.id.button_submit);
		submit.setOnClickListener(new View.OnClickListener() 
		 {
			 @Override
			 public void onClick(View v) 
			 {
				 Intent intent = new Intent(Result.this,TopScore.class);
				 intent.putExtra("show_submit","true");
				 // Sends the static BAZA.points as a string, not the points extra shown above, so
				 // the two can differ.
				 intent.putExtra("points",BAZA.points+"");
				 startActivity(intent);
				 Result.this.finish();
			 }
		});
		
		
		
		Button start = (Button) findViewById(R.id.button_start);
		start.setOnClickListener(new View.OnClickListener() 
		 {
			 @Override
			 public void onClick(View v) 
			 {
				 Intent intent = new Intent(Result.this,Start.class);
				 startActivity(intent);
				 Result.this.finish();
			 }
		});
		
		Button topScore = (Button) findViewById(R.id.button_topscore);
		topScore.setOnClickListener(new View.OnClickListener() 
		 {
			 @Override
			 public void onClick(View v) 
			 {
				 Intent intent = new Intent(Result.this,TopScore.class);
				 intent.putExtra("show_submit", "false");
				 startActivity(intent);
				 Result.this.finish();
			 }
		});
	
		
		
				Button settings = (Button) findViewById(R.id.button_prefs);
				settings.setOnClickListener(new View.OnClickListener() 
				 {
					 @Override
					 public void onClick(View v) 
					 {
						 Intent intent = new Intent(Result.this,Preferencesss.class);
						 startActivity(intent);
						 Result.this.finish();
					 }
				});
				
				Button rate = (Button) findViewById(R.id.button_rate);
				rate.setOnClickListener(new View.OnClickListener() 
				 {
					 @Override
					 public void onClick(View v) 
					 {
							// A market: URI needs an app that can handle it; without one nothing opens.
							Intent rateIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+PACKAGE_NAME));
							try
							{
								// The toast is inside the try, so it appears only when
								// startActivity did not throw.
								startActivity(rateIntent);
								Toast.makeText(Result.this,"Please rate my application",Toast.LENGTH_LONG).show();
							}
							catch (ActivityNotFoundException e) {}
							// Finishes even when no app handled the market: link, because the
							// empty catch only absorbs the exception.
							Result.this.finish();
					   }
				});
				
				Button exit = (Button) findViewById(R.id.button_exit);
				exit.setOnClickListener(new View.OnClickListener() 
				 {
					 @Override
					 public void onClick(View v) 
					 {
						 // The exit button runs rateApp first, so the counter advances and the
						 // store may open before this screen closes.
						 rateApp();
						 Result.this.finish();
					 }
				});
				
				
				Button share = (Button) findViewById(R.id.button_share);
				share.setOnClickListener(new View.OnClickListener() 
				 {
					 @Override
					 public void onClick(View v) 
					 {
							Intent shareIntent = new Intent(Intent.ACTION_SEND);
							String title = "Try this fancy game"; 
							shareIntent.setType("text/plain");
							String text = "I am using https://play.google.com/store/apps/details?id="+PACKAGE_NAME+" and it is fun, I made "+BAZA.points+" points";
							shareIntent.putExtra(Intent.EXTRA_TEXT, text);
			                shareIntent.putExtra(Intent.EXTRA_SUBJECT,title);
			                // createChooser lets the user pick the target app each time.
			                startActivity(Intent.createChooser(shareIntent, "Share with"));
					   }
				});
		
		// The banner is built in code with AD_ID as its ad unit and added to the bottom layout
		// before loadAd is called.
		AdView adView = new AdView(this, AdSize.BANNER, AD_ID);
		LinearLayout lay = (LinearLayout)findViewById(R.id.linearLayout_down); 
        lay.addView(adView);
        // Initiate a generic request to load it with an ad 
        adView.loadAd(new AdRequest());
		
	}
	
	@Override
	public void onBackPressed()
	{
		// The back key is routed like the exit button: rateApp runs, then the activity finishes
		// without calling super.
		rateApp();
		Result.this.finish();
	}
	
	/**
	 * Reads the int kluc from the private prefs file, defaulting to 0, and opens the store page
	 * when the value is 0 or a multiple of 75. For example, counts 0, 75 and 150 prompt, while 1
	 * to 74 do not. The check comes before the increment, so the very first call prompts.
	 */
	public void rateApp()
	{
		SharedPreferences settings = getSharedPreferences("prefs", 0);
		Log.v("Result","kluc="+settings.getInt("kluc", 0));
		if(settings.getInt("kluc", 0)==0)
		{
			Intent rateIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+PACKAGE_NAME));
			try
			{
				startActivity(rateIntent);
				Toast.makeText(this,"Please rate my application",Toast.LENGTH_LONG).show();
			}
			catch (ActivityNotFoundException e) {}
		}
		else if((settings.getInt("kluc", 0)%75)==0)
		{
			Intent rateIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+PACKAGE_NAME));
			try
			{
				startActivity(rateIntent);
				Toast.makeText(this,"Please rate my application",Toast.LENGTH_LONG).show();
			}
			catch (ActivityNotFoundException e) {}
		}
		
		
		  // count the calls so the rate prompt comes back every 75th time
		  SharedPreferences.Editor editor = settings.edit();
		  // Rereads the stored value rather than caching it, then adds one; for example, 74
		  // becomes 75, so the next call prompts.
		  editor.putInt("kluc", settings.getInt("kluc", 0)+1);
		  // commit writes before returning, so the next rateApp call already sees the new count.
		  editor.commit();
		
	}
}
