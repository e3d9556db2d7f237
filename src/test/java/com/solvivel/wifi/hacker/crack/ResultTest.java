/*
 * Drives the Result screen under Robolectric: it is opened with an optional "points" string extra,
 * a button is clicked, and the next started activity is read from the shadow. The tests check the
 * points display, where each button leads and whether the screen finishes. They also cover the
 * rating prompt tied to a counter under "kluc" in the "prefs" shared preferences, and the message
 * that hides the button row. Store-page checks reuse StartTest.assertStorePageWithToast.
 */
package com.solvivel.wifi.hacker.crack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultTest
{
	/**
	 * A null argument leaves the extra out entirely, which differs from passing an empty string;
	 * both cases are expected to show "0".
	 */
	private static Result open(String points)
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Result.class);
		if (points != null)
		{
			intent.putExtra("points", points);
		}
		return Robolectric.buildActivity(Result.class, intent).setup().get();
	}

	/**
	 * Returns null if the click started nothing. getNextStartedActivity also removes the intent it
	 * returns, so each call sees only a start not yet read.
	 */
	private static Intent click(Result result, int buttonId)
	{
		result.findViewById(buttonId).performClick();
		return shadowOf(result).getNextStartedActivity();
	}

	private static String shownPoints(Result result)
	{
		return ((TextView) result.findViewById(R.id.textview_points)).getText().toString();
	}

	@Test
	public void showsThePointsOrZeroWhenMissingOrEmpty()
	{
		assertEquals("1200", shownPoints(open("1200")));
		assertEquals("0", shownPoints(open(null)));
		assertEquals("0", shownPoints(open("")));
	}

	@Test
	public void submitAndTopScoreOpenTopScore()
	{
		Result result = open("10");
		Intent submit = click(result, R.id.button_submit);
		assertEquals(TopScore.class.getName(), submit.getComponent().getClassName());
		assertEquals("true", submit.getStringExtra("show_submit"));
		// The submit intent is expected to carry the static BAZA.points as text, not the "10"
		// passed in.
		assertEquals(BAZA.points + "", submit.getStringExtra("points"));
		assertTrue(result.isFinishing());

		// A fresh Result is used because the first one is already finishing.
		Intent topScore = click(open("10"), R.id.button_topscore);
		assertEquals(TopScore.class.getName(), topScore.getComponent().getClassName());
		assertEquals("false", topScore.getStringExtra("show_submit"));
		assertNull(topScore.getStringExtra("points"));
	}

	@Test
	public void startOpensTheLauncherScreen()
	{
		Result result = open("10");
		assertEquals(Start.class.getName(), click(result, R.id.button_start).getComponent().getClassName());
		assertTrue(result.isFinishing());
	}

	@Test
	public void settingsRateAndShareDoAsOnStart()
	{
		Result settings = open("10");
		assertEquals(Preferencesss.class.getName(), click(settings, R.id.button_prefs).getComponent().getClassName());
		assertTrue(settings.isFinishing());

		Result rate = open("10");
		StartTest.assertStorePageWithToast(click(rate, R.id.button_rate));
		assertTrue(rate.isFinishing());

		Result share = open("10");
		Intent chooser = click(share, R.id.button_share);
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("I am using https://play.google.com/store/apps/details?id=com.solvivel.wifi.hacker.crack and it is fun, I made "
				+ BAZA.points + " points", send.getStringExtra(Intent.EXTRA_TEXT));
		// Sharing is the only action in this test that leaves the screen open.
		assertFalse(share.isFinishing());
	}

	@Test
	public void exitAndBackCloseAndPromptForARatingOnThe1stAnd76thTime()
	{
		Result first = open("10");
		StartTest.assertStorePageWithToast(click(first, R.id.button_exit));
		assertTrue(first.isFinishing());

		// The counter stands at 2 after this second opening, which is neither the 1st nor the
		// 76th, so back must close the screen without starting the store page.
		Result second = open("10");
		second.onBackPressed();
		assertNull(shadowOf(second).getNextStartedActivity());
		assertTrue(second.isFinishing());

		// Presetting the counter to 75 makes the next Result the 76th. The assertion after it
		// shows the stored count was raised by one, to 76.
		RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit().putInt("kluc", 75).commit();
		Result seventySixth = open("10");
		seventySixth.onBackPressed();
		StartTest.assertStorePageWithToast(shadowOf(seventySixth).getNextStartedActivity());
		assertEquals(76, RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).getInt("kluc", 0));
	}

	@Test
	public void exitAndRateStillCloseWithoutAStoreApp()
	{
		// With activity checking on, Robolectric throws when no activity resolves an intent, as
		// happens for the market link here. Both screens are still expected to finish.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Result exit = open("10");
		exit.findViewById(R.id.button_exit).performClick();
		assertTrue(exit.isFinishing());

		Result rate = open("10");
		rate.findViewById(R.id.button_rate).performClick();
		assertTrue(rate.isFinishing());
	}

	@Test
	public void showHideMessageHidesTheButtonRow()
	{
		Result result = open("10");
		// Sends an empty message with what 0 to the activity's show_hide handler. The row is
		// expected to become invisible with an alpha animation attached.
		result.show_hide.sendEmptyMessage(0);
		// Only the message: Robolectric would play the short hide animation to its end in the next frames.
		shadowOf(Looper.getMainLooper()).runOneTask();
		View buttons = result.findViewById(R.id.linearLayout_buttons);
		assertEquals(View.INVISIBLE, buttons.getVisibility());
		assertTrue(buttons.getAnimation() instanceof AlphaAnimation);
	}
}
