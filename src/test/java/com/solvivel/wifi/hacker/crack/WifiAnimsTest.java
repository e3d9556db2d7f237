/*
 * Tests the WifiAnims animation screen under Robolectric, usually starting it for the network
 * "Home". Its background threads run for real time under Thread.sleep, and the main looper is then
 * idled so their posted updates reach the views. The checks cover the animations and drawables set
 * up on create, and the percentage text and colour changing. They also cover vibration at the end
 * of a cycle according to vibrate_on_off, refusal of back and home, the thread pair stopping on
 * pause and restarting on resume, and the options menu. After each test the activity is paused and
 * the static running flag is cleared, so no thread outlives the test.
 */
package com.solvivel.wifi.hacker.crack;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WifiAnimsTest
{
	/**
	 * Kept in a field so that tearDown can reach whichever activity the test built, including one
	 * built only up to create.
	 */
	private ActivityController<WifiAnims> controller;

	private WifiAnims start()
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WifiAnims.class).putExtra("network_name", "Home");
		controller = Robolectric.buildActivity(WifiAnims.class, intent).setup();
		return controller.get();
	}

	/** Lets the activity's threads run for a while, then delivers what they sent to the screen. */
	private static void runFor(long millis) throws InterruptedException
	{
		Thread.sleep(millis);
		// Without idling, messages the threads posted to the main looper would stay queued and the
		// views would not change.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Stops the threads, which loop while WifiAnims.running is true, and gives them time to end. */
	@After
	public void tearDown() throws InterruptedException
	{
		// A finishing activity is not paused again; the menu test ends in that state after exit is
		// confirmed.
		if (!controller.get().isFinishing())
		{
			controller.pause();
		}
		// Cleared in every case, since the threads keep looping for as long as this static flag is
		// true.
		WifiAnims.running = false;
		Thread.sleep(300);
	}

	private static String percentage(WifiAnims anims)
	{
		return ((TextView) anims.findViewById(R.id.textView_temppp)).getText().toString();
	}

	@Test
	public void runsTheHackingAnimation() throws InterruptedException
	{
		// No intent is given here, so the screen starts without a network_name extra.
		controller = Robolectric.buildActivity(WifiAnims.class).create();
		WifiAnims anims = controller.get();
		// Robolectric plays a finite animation to its end on the first frame, so the gradients'
		// slides are seen before the screen is shown.
		for (int id : new int[] {R.id.imageView_vertical1, R.id.ImageView_v234, R.id.ImageView_vggg})
		{
			assertTrue(anims.findViewById(id).getAnimation() instanceof TranslateAnimation);
			assertTrue(anims.findViewById(id).getBackground() instanceof GradientDrawable);
		}
		// The remaining lifecycle steps are run by hand, so the checks above happen between create
		// and the screen being shown.
		controller.start().postCreate(null).resume().visible().topActivityResumed(true);
		TextView percentage = anims.findViewById(R.id.textView_temppp);
		String textBefore = percentage(anims);
		int colourBefore = percentage.getCurrentTextColor();
		// After a second of running, the percentage must show new text and colour, every progress
		// bar must be past 0, and the rotating and fading animations must be attached.
		runFor(1000);

		assertTrue(percentage(anims).endsWith("%"));
		assertNotEquals(textBefore, percentage(anims));
		assertNotEquals(colourBefore, percentage.getCurrentTextColor());
		assertTrue(anims.findViewById(R.id.imageView1).getBackground() instanceof GradientDrawable);
		for (int id : new int[] {R.id.progressBar1, R.id.ProgressBar01, R.id.ProgressBar02, R.id.ProgressBar03})
		{
			assertTrue(((ProgressBar) anims.findViewById(id)).getProgress() > 0);
		}
		assertTrue(anims.findViewById(R.id.imageView4).getAnimation() instanceof RotateAnimation);
		for (int id : new int[] {R.id.imageView5, R.id.imageView6, R.id.textView3_shake})
		{
			assertTrue(anims.findViewById(id).getAnimation() instanceof AlphaAnimation);
		}
		assertTrue(((LinearLayout) anims.findViewById(R.id.linearLayout_down)).getChildAt(0) instanceof AdView);
	}

	/**
	 * The default shared preferences are written before the screen starts, so the screen reads the
	 * chosen setting. Six seconds is taken as long enough for one cycle to finish.
	 */
	private long[] vibrationAfterOneCycle(boolean vibrateSetting) throws InterruptedException
	{
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("vibrate_on_off", vibrateSetting).commit();
		WifiAnims anims = start();
		runFor(6000);
		// Returns the last pattern given to the Vibrator shadow, or null when it was never asked
		// to vibrate.
		return shadowOf((Vibrator) anims.getSystemService(Vibrator.class)).getPattern();
	}

	@Test
	public void vibratesAtTheEndOfACycleWhenTheSettingIsOn() throws InterruptedException
	{
		// The pattern means wait 5 ms, then vibrate for 100 ms.
		assertArrayEquals(new long[] {5, 100}, vibrationAfterOneCycle(true));
	}

	@Test
	public void doesNotVibrateWhenTheSettingIsOff() throws InterruptedException
	{
		assertNull(vibrationAfterOneCycle(false));
	}

	/** The live threads that WifiAnims.runThread started: one pair while the screen runs. */
	private static long hackingThreads()
	{
		// Counts live threads whose class is nested in WifiAnims, which matches anonymous or inner
		// Thread subclasses but not library threads.
		return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getClass().getEnclosingClass() == WifiAnims.class).count();
	}

	@Test
	public void refusesBackAndHomeAndStopsItsThreadsWhilePaused() throws InterruptedException
	{
		WifiAnims anims = start();
		// onKeyDown returning false for back and home, with the screen still open afterwards, is
		// what these checks expect. The window type must also not be the keyguard type.
		assertFalse(anims.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(anims.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
		assertFalse(anims.isFinishing());
		assertNotEquals(WindowManager.LayoutParams.TYPE_KEYGUARD, anims.getWindow().getAttributes().type);
		assertEquals(2, hackingThreads());

		// After pausing, the text is sampled at 300 ms, and 500 ms later it must be unchanged with
		// no WifiAnims thread alive.
		controller.pause();
		runFor(300);
		String paused = percentage(anims);
		runFor(500);
		assertEquals(paused, percentage(anims));
		assertEquals(0, hackingThreads());

		// Resuming must start a new pair of threads, so the percentage moves again.
		controller.resume();
		runFor(500);
		assertNotEquals(paused, percentage(anims));
		assertEquals(2, hackingThreads());
	}

	@Test
	public void optionsMenuOffersSettingsRateMoreShareAndExit()
	{
		WifiAnims anims = start();
		Menu menu = StartTest.preparedOptionsMenu(anims);
		assertNull(menu.findItem(R.id.menu_save));
		assertNull(menu.findItem(R.id.menu_set_wallpaper));

		shadowOf(anims).clickMenuItem(R.id.menu_prefs);
		assertEquals(Preferencesss.class.getName(), shadowOf(anims).getNextStartedActivity().getComponent().getClassName());
		shadowOf(anims).clickMenuItem(R.id.menu_rate);
		StartTest.assertStorePageWithToast(shadowOf(anims).getNextStartedActivity());
		shadowOf(anims).clickMenuItem(R.id.menu_more);
		assertEquals(StartTest.DEVELOPER_PAGE, shadowOf(anims).getNextStartedActivity().getDataString());
		shadowOf(anims).clickMenuItem(R.id.menu_share);
		Intent share = shadowOf(anims).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(StartTest.SHARE_TEXT, share.getStringExtra(Intent.EXTRA_TEXT));

		// With activity checking on, nothing resolves the rate item's market intent, and the
		// screen must still stay open.
		shadowOf(anims.getApplication()).checkActivities(true);
		shadowOf(anims).clickMenuItem(R.id.menu_rate);
		assertFalse(anims.isFinishing());

		// Exit asks first: the screen stays open until the dialog's positive button is clicked and
		// the main looper is idled.
		shadowOf(anims).clickMenuItem(R.id.menu_exit);
		assertFalse(anims.isFinishing());
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(anims.isFinishing());
	}
}
