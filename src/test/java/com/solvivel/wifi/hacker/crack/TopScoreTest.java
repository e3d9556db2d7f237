/*
 * Feeds the WifiManager shadow two scan results before each test. The tests then check that
 * TopScore lists them in order with SSID and level, and that a tap opens WifiAnims with the tapped
 * SSID. One test follows the whole path from the Start button through the chooser to a running
 * WifiAnims. WifiAnims starts background threads that loop on its static running flag, so each
 * test ends by clearing the flag and waiting for the threads to end.
 */
package com.solvivel.wifi.hacker.crack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TopScoreTest
{
	/**
	 * Only SSID and level are set, the two fields that TopScore reads.
	 */
	private static ScanResult network(String ssid, int level)
	{
		ScanResult result = new ScanResult();
		result.SSID = ssid;
		result.level = level;
		return result;
	}

	@Before
	public void reportTwoNetworks()
	{
		WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
		// Set before TopScore is built, because its onCreate reads the scan results only once.
		shadowOf(wifi).setScanResults(Arrays.asList(network("Home", -40), network("Cafe", -71)));
	}

	@After
	public void stopTheHackingThreads() throws InterruptedException
	{
		WifiAnims.running = false;
		// The 300 ms wait gives the threads time to see the cleared flag and return before the
		// next test.
		Thread.sleep(300);
	}

	@Test
	public void listsTheReportedNetworksAndATapOpensWifiAnimsWithItsName()
	{
		TopScore topScore = Robolectric.buildActivity(TopScore.class).setup().get();
		ListView list = topScore.findViewById(R.id.listView1);
		// Two children means both rows were laid out. The level is shown as plain text, so -40
		// appears as "-40".
		assertEquals(2, list.getChildCount());
		assertEquals("Home", ((TextView) list.getChildAt(0).findViewById(R.id.item_name)).getText().toString());
		assertEquals("-40", ((TextView) list.getChildAt(0).findViewById(R.id.item_points)).getText().toString());
		assertEquals("Cafe", ((TextView) list.getChildAt(1).findViewById(R.id.item_name)).getText().toString());
		assertEquals("-71", ((TextView) list.getChildAt(1).findViewById(R.id.item_points)).getText().toString());

		list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
		Intent started = shadowOf(topScore).getNextStartedActivity();
		assertEquals(WifiAnims.class.getName(), started.getComponent().getClassName());
		assertEquals("Cafe", started.getStringExtra("network_name"));
	}

	@Test
	public void fromStartThroughTheChooserToTheHackingScreen() throws InterruptedException
	{
		Start start = Robolectric.buildActivity(Start.class).setup().get();
		start.findViewById(R.id.button_start).performClick();
		Intent toChooser = shadowOf(start).getNextStartedActivity();
		// The intent that Start produced is used to build the chooser, so the test follows the
		// app's real path rather than a hand-made intent.
		TopScore topScore = Robolectric.buildActivity(TopScore.class, toChooser).setup().get();

		ListView list = topScore.findViewById(R.id.listView1);
		list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
		Intent toHacking = shadowOf(topScore).getNextStartedActivity();
		WifiAnims anims = Robolectric.buildActivity(WifiAnims.class, toHacking).setup().get();
		assertEquals("Home", anims.network_name);
		assertTrue(WifiAnims.running);
		// Half a second lets the threads post updates, and idling the main looper then applies
		// them. The percentage must then be a positive whole number followed by %, such as "7%".
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(((TextView) anims.findViewById(R.id.textView_temppp)).getText().toString().matches("[1-9][0-9]*%"));
	}
}
