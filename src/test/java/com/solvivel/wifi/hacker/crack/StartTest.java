/*
 * Tests the launcher screen Start under Robolectric. A fresh, fully set-up activity is built
 * before each test, and the next started intent is read from its shadow after each button click or
 * menu selection. Each button and its menu twin are checked for the same target: the network
 * chooser, the store page with a rating toast, the developer page, settings, a share chooser or
 * exit. The constants, preparedOptionsMenu and assertStorePageWithToast are package-visible and
 * are reused by ResultTest and WifiAnimsTest.
 */
package com.solvivel.wifi.hacker.crack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	/**
	 * Package-visible so that every screen's tests hold it to the same store, share and developer
	 * targets.
	 */
	static final String STORE_PAGE = "market://details?id=com.solvivel.wifi.hacker.crack";
	static final String SHARE_TEXT = "I am using https://play.google.com/store/apps/details?id=com.solvivel.wifi.hacker.crack to hack WiFi networks password";
	static final String DEVELOPER_PAGE = "https://play.google.com/store/apps/developer?id=Example+Developer";

	private Start start;
	private ShadowActivity shadow;

	@Before
	public void setUp()
	{
		start = Robolectric.buildActivity(Start.class).setup().get();
		shadow = shadowOf(start);
	}

	/**
	 * Each call removes one started intent from the shadow's queue, so a test can check several
	 * clicks in turn.
	 */
	private Intent clickAndGetStarted(int buttonId)
	{
		start.findViewById(buttonId).performClick();
		return shadow.getNextStartedActivity();
	}

	private Intent selectAndGetStarted(int menuId)
	{
		shadow.clickMenuItem(menuId);
		return shadow.getNextStartedActivity();
	}

	/** The options menu as the framework builds it before showing: created, then prepared. */
	static Menu preparedOptionsMenu(android.app.Activity activity)
	{
		Menu menu = new RoboMenu(activity);
		// Prepare runs after create, as on a device, so any items that onPrepareOptionsMenu hides
		// or removes are absent from the returned menu.
		activity.onCreateOptionsMenu(menu);
		activity.onPrepareOptionsMenu(menu);
		return menu;
	}

	@Test
	public void opensWithItsButtonsAndAnAdBanner()
	{
		for (int id : new int[] {R.id.button_start, R.id.button_rate, R.id.button_more, R.id.button_prefs, R.id.button_share, R.id.button_exit})
		{
			assertEquals(View.VISIBLE, start.findViewById(id).getVisibility());
		}
		LinearLayout down = start.findViewById(R.id.linearLayout_down);
		// The banner is expected as the first child of the bottom layout.
		assertTrue(down.getChildAt(0) instanceof AdView);
	}

	@Test
	public void startButtonOpensTopScore()
	{
		assertEquals(TopScore.class.getName(), clickAndGetStarted(R.id.button_start).getComponent().getClassName());
	}

	@Test
	public void rateButtonAndMenuOpenTheStorePageWithAToast()
	{
		assertEquals(View.VISIBLE, start.findViewById(R.id.button_rate).getVisibility());
		assertStorePageWithToast(clickAndGetStarted(R.id.button_rate));
		// Clearing the toasts makes the second check see the menu's own toast, not the one the
		// button left.
		ShadowToast.reset();
		assertStorePageWithToast(selectAndGetStarted(R.id.menu_rate));

		// Without a store app the rate button opens nothing, and the screen stays.
		shadowOf(start.getApplication()).checkActivities(true);
		start.findViewById(R.id.button_rate).performClick();
		assertFalse(start.isFinishing());
	}

	/**
	 * Checks only the latest toast, so callers reset toasts or use a fresh screen when an earlier
	 * toast could also match.
	 */
	static void assertStorePageWithToast(Intent intent)
	{
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(STORE_PAGE, intent.getDataString());
		assertEquals("Please rate my application", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void moreButtonAndMenuOpenTheDeveloperPage()
	{
		assertEquals(DEVELOPER_PAGE, clickAndGetStarted(R.id.button_more).getDataString());
		assertEquals(DEVELOPER_PAGE, selectAndGetStarted(R.id.menu_more).getDataString());
	}

	@Test
	public void prefsButtonAndMenuOpenPreferences()
	{
		assertEquals(Preferencesss.class.getName(), clickAndGetStarted(R.id.button_prefs).getComponent().getClassName());
		assertEquals(Preferencesss.class.getName(), selectAndGetStarted(R.id.menu_prefs).getComponent().getClassName());
	}

	@Test
	public void shareButtonAndMenuSendTheWholeStoreLink()
	{
		// Both intents are collected before the loop runs, the button's first, so each one is
		// checked the same way.
		for (Intent chooser : new Intent[] {clickAndGetStarted(R.id.button_share), selectAndGetStarted(R.id.menu_share)})
		{
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, share.getAction());
			assertEquals(SHARE_TEXT, share.getStringExtra(Intent.EXTRA_TEXT));
			assertEquals("Hack any WiFi network", share.getStringExtra(Intent.EXTRA_SUBJECT));
		}
	}

	@Test
	public void exitButtonAndMenuCloseTheScreen()
	{
		start.findViewById(R.id.button_exit).performClick();
		assertTrue(start.isFinishing());

		// A second activity is built because the first one is already finishing after the exit
		// button.
		Start other = Robolectric.buildActivity(Start.class).setup().get();
		shadowOf(other).clickMenuItem(R.id.menu_exit);
		assertTrue(other.isFinishing());
	}

	@Test
	public void optionsMenuNeverShowsSaveOrWallpaper()
	{
		// Built the way the framework builds it, the menu keeps rate but lacks save and wallpaper,
		// and preparing it must not close the screen.
		Menu menu = preparedOptionsMenu(start);
		assertNotNull(menu.findItem(R.id.menu_rate));
		assertNull(menu.findItem(R.id.menu_save));
		assertNull(menu.findItem(R.id.menu_set_wallpaper));
		assertFalse(start.isFinishing());
	}
}
