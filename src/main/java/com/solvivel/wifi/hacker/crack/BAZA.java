/*
 * Keeps static state shared across screens: a Prasanje list, replaced on each construction, plus
 * points and index counters.
 */
package com.solvivel.wifi.hacker.crack;

import java.util.ArrayList;

public class BAZA 
{
	static ArrayList<Prasanje> list;
	public BAZA()
	{
		list = new ArrayList<Prasanje>();	
	
	}
	public static int points = 3500;
	public static int index = 0;
	public static Prasanje getbyIndex(int ind)
	{
			return list.get(ind);
	}
	
}
