// Stand-in for the old ad SDK's banner view, which no registry serves: an empty view that shows no ad.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View
{
	public AdView(Activity activity, AdSize adSize, String adUnitId)
	{
		super(activity);
	}

	/** Loads nothing: this stand-in never shows an ad. */
	public void loadAd(AdRequest request)
	{
	}
}
