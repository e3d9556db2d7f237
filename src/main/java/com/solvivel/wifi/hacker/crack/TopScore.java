/*
 * Reads the WiFi manager's latest scan results once in onCreate and shows each one as a row with
 * its SSID and signal level. Tapping a row starts WifiAnims with that row's SSID in the
 * "network_name" extra. The adapter and the click listener both index the same final list captured
 * at creation, so row positions match list positions. Nothing here refreshes the list while the
 * screen is open.
 */
package com.solvivel.wifi.hacker.crack;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * The network chooser: lists the WiFi networks that the phone reports, and a tap starts
 * WifiAnims on the chosen one.
 */
public class TopScore extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.top_score);

		WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		// Final so that the anonymous adapter and listener can capture it. It is the snapshot
		// taken at this moment, and no new scan is requested here.
		final List<ScanResult> networks = wifi.getScanResults();

		ListView list = (ListView) findViewById(R.id.listView1);
		list.setAdapter(new ArrayAdapter<ScanResult>(this, R.layout.item, R.id.item_name, networks)
		{
			@Override
			public View getView(int position, View convertView, ViewGroup parent)
			{
				// The superclass inflates or reuses R.layout.item and fills item_name with the
				// ScanResult's toString. The next lines overwrite that with the SSID and fill
				// item_points with the level, so a level of -40 is shown as "-40".
				View row = super.getView(position, convertView, parent);
				((TextView) row.findViewById(R.id.item_name)).setText(networks.get(position).SSID);
				((TextView) row.findViewById(R.id.item_points)).setText(networks.get(position).level+"");
				return row;
			}
		});
		list.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				Intent intent = new Intent(TopScore.this,WifiAnims.class);
				// The position maps straight into networks because the adapter was built over this
				// same list.
				intent.putExtra("network_name",networks.get(position).SSID);
				startActivity(intent);
			}
		});
	}
}
