/*
 * Shows a simulated cracking screen for a network name taken from the starting intent, with banner
 * ads and an options menu. onCreate starts endless sweep, fade and rotate animations. onResume
 * sets the shared running flag and calls runThread, which starts two background loops that post to
 * the handlers h and h_progress_bar on the main thread. Those handlers read the shared fields
 * level and progress_value to update a percentage label, a red-to-green gradient and four progress
 * bars. onPause clears running so both loops end after their current pass, and Back, plus Home on
 * old platforms, are swallowed while their flags are set.
 */
package com.solvivel.wifi.hacker.crack;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Random;

public class WifiAnims extends Activity {
	
	ImageView im;
	
	ProgressBar pb;
	/**
	 * Static so both loop threads see one flag; volatile so a write on the main thread reaches
	 * them without locking.
	 */
	public static volatile boolean running = false;
	/**
	 * Written by the second loop in runThread and read by h_progress_bar on the main thread.
	 */
	public static volatile int progress_value = 0;


	private String AD_ID = "YOUR_AD_UNIT_ID";
	private String PACKAGE_NAME = "com.solvivel.wifi.hacker.crack";
	private boolean showRate = true;
	private String SHARE_SUBJECT = "Hack any WiFi network";
	private String TEXT_BEFORE_APP_LINK = "I am using";
	private String LINK = "https://play.google.com/store/apps/details?id=";
	private String TEXT_AFTER_APP_LINK = "to hack WiFi networks password";
	private boolean disableBACK = true;
	private boolean disableHOME = true;
	
	/**
	 * Builds a horizontal sweep from 20% left of the parent to 110% of its width, reversing at
	 * each repeat. Each call draws its own duration, from 1000 to 5999 ms, so the three bars it is
	 * applied to drift out of step.
	 */
	public Animation levoDesno(){
		
        Animation as = new TranslateAnimation(
        		TranslateAnimation.RELATIVE_TO_PARENT, 
        		-0.2f, 
        		TranslateAnimation.RELATIVE_TO_PARENT, 
        		1.1f, 
        		TranslateAnimation.RELATIVE_TO_PARENT, 
        		0f, 
        		TranslateAnimation.RELATIVE_TO_PARENT, 
        		0f
        		 );
        as.setDuration(1000+new Random().nextInt(5000));
      
        // With 200 repeats, a bar that drew the shortest 1 s duration stops after about 201 s.
        as.setRepeatCount(200);
        
        as.setRepeatMode(Animation.REVERSE);
       
          as.setAnimationListener( new Animation.AnimationListener(){
        	  public void onAnimationEnd(Animation animation) {
        	}	
			public void onAnimationRepeat(Animation animation) {}
			
			public void onAnimationStart(Animation animation) {}
        	  
          });
      
		return as;
	}

	public int batteryLevel = 0;
	String network_name = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wifi_anims);
		
		Intent intent = getIntent();
		try {
			// getStringExtra returns null when the extra is absent, so network_name can become
			// null here and replace its empty default.
			network_name = intent.getStringExtra("network_name");
        } catch (Exception e) {
                
        }
		
		im = (ImageView) findViewById(R.id.imageView1);
		running = true;
		
	
		// One gradient instance is set as the background of all three sweeping bars below.
		GradientDrawable gradientvertikalno = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
		        new int[] {0x5500ff00, 0xaa00ff00, 0x5500ff00});
				gradientvertikalno.setShape(GradientDrawable.RECTANGLE);
    		ImageView image4_vertical = (ImageView)findViewById(R.id.imageView_vertical1);
    		image4_vertical.setBackgroundDrawable(gradientvertikalno);
        
    		image4_vertical.startAnimation(levoDesno());
    		
    		
    		findViewById(R.id.ImageView_v234).setBackgroundDrawable(gradientvertikalno);
    		findViewById(R.id.ImageView_v234).startAnimation(levoDesno());

    		findViewById(R.id.ImageView_vggg).setBackgroundDrawable(gradientvertikalno);
    		findViewById(R.id.ImageView_vggg).startAnimation(levoDesno());

    		
    		// The same Animation object is started on both views, so they fade in step.
    		Animation fade = AnimationUtils.loadAnimation(this, R.anim.just_fade);
    		findViewById(R.id.imageView5).startAnimation(fade);
    		findViewById(R.id.imageView6).startAnimation(fade);
    		
    		// rotate
    		Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate1);
    		findViewById(R.id.imageView4).startAnimation(rotate);
    		
    		Animation textFade = AnimationUtils.loadAnimation(this, R.anim.just_fade);
    		findViewById(R.id.textView3_shake).startAnimation(textFade);

    		pb = (ProgressBar)findViewById(R.id.progressBar1);

    		  // The banner is added to the bottom layout and then asked to load.
    		  AdView adView = new AdView(this, AdSize.BANNER, AD_ID);
    	        
    	      LinearLayout lay = (LinearLayout) findViewById(
     	    		   R.id.linearLayout_down);
     	    	
    	        lay.addView(adView);
    	        // Initiate a generic request to load it with an ad
    	        adView.loadAd(new AdRequest());
    		
	}
	
	@Override
	protected void onPause() {
		// Clearing the flag lets both loops from runThread leave their while loops, though each
		// may post one more message first.
		running = false;
		super.onPause();
	}
	@Override
	protected void onResume() {
		// The flag must be true before runThread runs, or both new loops would see false and exit
		// at once. Each resume starts two new threads.
		running = true;
        runThread();
		
		super.onResume();
	
		Log.v("WifiAnims", "onResume");
	}
	 
     /**
      * Incremented by h on the main thread and reset to 0 by the first loop in runThread; volatile
      * so each side sees the other's writes.
      */
     public volatile int level = 0;
	/**
	 * Each message advances level by one until it reaches 100, showing it as a percentage with a
	 * hue of level degrees. On every fifth step textView3 gets a three-character string built from
	 * code points 0, 1 and 2; otherwise it is cleared. The image background is then redrawn as a
	 * gradient moving from red toward green.
	 */
	Handler h = new Handler() {
		 
	        @Override
	        public void handleMessage(android.os.Message msg) 
	        {
	            super.handleMessage(msg);
	            if(level < 100){
	            	level ++;
	            	((TextView)findViewById(R.id.textView_temppp)).setText(level + "%");
	            	((TextView)findViewById(R.id.textView_temppp)).setTextColor(Color.HSVToColor(new float[]{level*1f,100f,100f} ));
	            	if(level % 5 == 0){
	            		String text = "";
	            		for(int ik=0; ik < 3; ik++){
	            			text += String.valueOf(Character.toChars(ik));
	            		}
	            	((TextView)findViewById(R.id.textView3)).setText(text);
	            	}
	            	else
	            	((TextView)findViewById(R.id.textView3)).setText("");
	            	
	            	// Red falls two per step, e.g. level 50 gives 155 and level 100 gives 55.
	            	int theRedPart = 255 - level*2;
	            	if(theRedPart<10){
	            		theRedPart = 0;
	            	}
	            	
	            	// Green rises three per step and values above 250 jump to 255, e.g. level 83
	            	// gives 249 but level 84 gives 252, stored as 255.
	            	int greenPart = level*3;
	            	if(greenPart > 250){
	            		greenPart = 255;
	            	}
	            	
	            	GradientDrawable gradientvertikalno2 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
	        		        new int[] {Color.argb(70, theRedPart,greenPart, 0),Color.argb(170, theRedPart,greenPart, 0),Color.argb(255, theRedPart,greenPart, 0)});
	        				gradientvertikalno2.setShape(GradientDrawable.RECTANGLE);
	        				im.setBackgroundDrawable(gradientvertikalno2);
	                
	            }
	            
	        };
	 
	    };
/**
 * Returns green whose alpha is the share level/max of 255, with level capped at max; e.g. level 30
 * and max 60 give alpha 127. A max of 0 throws ArithmeticException.
 */
public int getColorr(int level, int max){
		
		if(level > max){
			level = max;
		}
		
		return  Color.argb(255*level/max ,0,255  ,0);
		
	}



	/**
	 * Starts two threads that loop while running is true. The first ticks every 100 ms and drives
	 * h; the second ticks every 50 ms, updates progress_value and drives h_progress_bar.
	 */
	public void runThread(){
		new Thread(){
			@Override
			public void run() {
				super.run();
		        int i=0;
				while(running){
			        i++;
			        
			    	// Once i or level reaches 100, both reset to 0 without sleeping, so the
			    	// percentage restarts from 1 on the next message.
			    	if(i<100 && level<100){
					try {
						Thread.sleep(100);			    	
						} catch (InterruptedException e) {
						e.printStackTrace();
					}
				        // h ignores the message's what value; only the send matters.
				        h.sendEmptyMessage(i);
			    	}else{
						
				        i=0;
				        level = 0;
			    	}
					
				}
			};
		}.start();
		
		
	
	// runnable THREAD
	new Thread(){
	@Override
	public void run() {
		super.run();
        // i counts 6 to 99, one step per 50 ms, so each cycle lasts about 4.7 s before resetting
        // to 5.
        int i=5;
		while(running){
	        i++;
	        
			try {
				Thread.sleep(50);			    	

	    	if(i<100){
				progress_value = i;
		        h_progress_bar.sendEmptyMessage(0);
	    	}else{
				
		        i=5;
		        progress_value = 5;

				// to vibrate .
		        try {
        		// At each cycle end the phone buzzes once: 5 ms delay, then 100 ms, with -1
        		// meaning no repeat, unless the vibrate_on_off preference is false. It defaults to
        		// true.
        		boolean vibrate = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).
        				getBoolean("vibrate_on_off", true);
        	
        	if(vibrate){
        		Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
	                vibrator.vibrate(new long[]{5,100}, -1);
        	}
	    	
		} catch (Exception e) {
		}


	    	}
				} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
		}
	};
}.start();
	
}


/**
 * Sets the main bar to progress_value, then gives each of three other bars an independent random
 * chance to jump to a value near it.
 */
Handler h_progress_bar = new Handler() {
	 
    @Override
    public void handleMessage(android.os.Message msg) 
    {
        super.handleMessage(msg);
        
        	pb.setProgress(progress_value );
           
            Random random = new Random();
            int temp;
            // nextInt(100) > 50 holds for 49 of 100 values. Bar 1 gets progress_value plus 0 to
            // 14, with anything above 97 shown as 100, e.g. 90 plus 10 gives 100.
            if(random.nextInt(100) > 50){
            temp = progress_value + random.nextInt(15);            	
            if(temp>97){temp=100;}
        	((ProgressBar)findViewById(R.id.ProgressBar01)).setProgress(temp);
            }
        	
        	// Holds for 29 of 100 values; bar 2 gets progress_value minus 0 to 49, raised to 15
        	// when below 10.
        	if(random.nextInt(100) > 70){
            temp = progress_value - random.nextInt(50);
        	if(temp<10){temp=15;}
            	((ProgressBar)findViewById(R.id.ProgressBar02)).setProgress(temp);
        	}
        	
        	// Holds for 69 of 100 values; bar 3 gets progress_value minus 0 to 59, with below 10
        	// raised to 15 and above 90 lowered to 99.
        	if(random.nextInt(100) > 30){
            temp = progress_value - random.nextInt(60);
        	if(temp<10){temp=15;}
        	if(temp>90){temp=99;}

            	((ProgressBar)findViewById(R.id.ProgressBar03)).setProgress(temp);
        	}
            
         
        };
 
    };

    /**
     * Sends a plain-text share through the system chooser, with fixed text and subject.
     */
    public void shareIntent(){

		Intent i=new Intent(android.content.Intent.ACTION_SEND);
		i.setType("text/plain");
		i.putExtra(android.content.Intent.EXTRA_TEXT,"I am using " + LINK + PACKAGE_NAME + " to charge my phone");
		i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Shake to Charge the phone");
		startActivity(Intent.createChooser(i, "Share with"));
		
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		
		// Removes the save and wallpaper items from the inflated menu each time it is shown; the
		// rate item stays unless showRate is false.
		menu.removeItem(R.id.menu_save);
		menu.removeItem(R.id.menu_set_wallpaper);
    	if(!showRate)
    	menu.removeItem(R.id.menu_rate);

		return super.onPrepareOptionsMenu(menu);
	}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The method returns true for every item, so ids with no case are still reported as
        // handled.
        switch (item.getItemId()) {
        
        	case R.id.menu_prefs: 
            	Intent i = new Intent(this, Preferencesss.class);
                startActivity(i);
        		break;
        		
            case R.id.menu_rate: startPleaseRateApp(); break;
            
            case R.id.menu_more: 
            startMoreApps();
            
            break;
            case R.id.menu_share: startShareIntent(); break;
            
            case R.id.menu_exit: 
            
            // Exit asks for confirmation first; only OK finishes the activity, and dismissing the
            // dialog leaves it running.
            new AlertDialog.Builder(this)
            .setIcon(android.R.drawable.ic_menu_close_clear_cancel)
            .setTitle("You stoped the hacking of password !")
            .setMessage("You can come back latter to finish the hacking")
            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                   finish();
                }
            })
            .show();
            
            break;

        }

        return true;
    }
    
    public void startPleaseRateApp(){
    
    	// Google PLAY
    	Uri uri = Uri.parse("market://details?id=" + PACKAGE_NAME);

                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // If no app handles the market URI, ActivityNotFoundException is caught and
                // neither the store page nor the toast appears.
                try {
                startActivity(goToMarket);
                
        Toast.makeText(this, "Please rate my application", Toast.LENGTH_LONG).show();
                } catch (ActivityNotFoundException e) {
                }


    }
    
    
    public void startMoreApps(){
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
        startActivity(goToMarket);
     
    }

public void startShareIntent(){
    	
      		
    		Intent i=new Intent(android.content.Intent.ACTION_SEND);
    		i.setType("text/plain");
    		// The text is the before-text, a space, the store link with the package appended, a
    		// space, then the after-text.
    		i.putExtra(android.content.Intent.EXTRA_TEXT, 
    				TEXT_BEFORE_APP_LINK + " " 
    		+LINK+PACKAGE_NAME +
    		" " + TEXT_AFTER_APP_LINK);
    		i.putExtra(android.content.Intent.EXTRA_SUBJECT, SHARE_SUBJECT);
    		
    		startActivity(Intent.createChooser(i, "Share with"));
    		
    	}

	 @Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// Returning false without calling super means Back does not close the screen while
			// disableBACK is true, so the menu's Exit is the way out.
			if (keyCode == KeyEvent.KEYCODE_BACK && disableBACK)
				return false;
			else if (keyCode == KeyEvent.KEYCODE_HOME && disableHOME)
				return false;

			return super.onKeyDown(keyCode, event);
		}

	/**
	 * Before Ice Cream Sandwich, switching the window to the keyguard type lets Home reach
	 * onKeyDown, where it is swallowed while disableHOME is true.
	 */
	public void onAttachedToWindow() {
	    super.onAttachedToWindow();
	    // Current platforms refuse a new window type once the window is added.
	    if (disableHOME && Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
	        this.getWindow().setType(WindowManager.LayoutParams.TYPE_KEYGUARD);
	    };
	}
	}
