/*
 * Checks that BAZA keeps questions in a static list and that getbyIndex returns the stored object
 * by position. It also checks that constructing a new BAZA leaves that list empty.
 */
package com.solvivel.wifi.hacker.crack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class BAZATest
{
	@Test
	public void keepsTheQuestionListAndReturnsOneByIndex()
	{
		// Constructed first so that the static list starts empty, whatever earlier tests left in
		// it.
		new BAZA();
		Prasanje first = new Prasanje("Which band?", "2.4 GHz", "5 GHz", "6 GHz", "60 GHz", R.drawable.wifi1, 2);
		BAZA.list.add(first);
		BAZA.list.add(new Prasanje("Which key?", "WEP", "WPA", "WPA2", "WPA3", R.drawable.wifi2, 4));

		Prasanje second = BAZA.getbyIndex(1);
		assertEquals("Which key?", second.prasanje);
		assertEquals("WEP", second.odgovor1);
		assertEquals("WPA3", second.odgovor4);
		assertEquals(R.drawable.wifi2, second.slika);
		assertEquals(4, second.tocen_odgovor);
		assertSame(first, BAZA.getbyIndex(0));

		new BAZA();
		assertEquals(0, BAZA.list.size());
	}
}
