/*
 * Plain data holder for one four-choice entry: its text, four answer strings, the int slika and
 * the int tocen_odgovor, all set by the constructor.
 */
package com.solvivel.wifi.hacker.crack;

public class Prasanje
{
	public String prasanje;
	public String odgovor1;
	public String odgovor2;
	public String odgovor3;
	public String odgovor4;
	public int slika;
	public int tocen_odgovor;
	public  Prasanje(String pras,String odg1,String odg2,String odg3,String odg4,int s,int tocen_odg)
	{
		prasanje = pras;
		odgovor1 = odg1;
		odgovor2 = odg2;
		odgovor3 = odg3;
		odgovor4 = odg4;
		slika = s;
		tocen_odgovor = tocen_odg;
	}

}
