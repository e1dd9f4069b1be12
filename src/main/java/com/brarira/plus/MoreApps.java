/*
 * Loads one page into a WebView after the same ad and action-bar setup the other screens do; the
 * page is picked from the more_apps string array by the integer extra "Value".
 */
package com.brarira.plus;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shows one web page chosen by the extra "Value": 0 My RozCash, 1 Facebook, 2 the e-paper,
 * 3 our apps.
 */
public class MoreApps extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_apps);

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// ActionBar
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {

			ActionBar bar = getActionBar();
			bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#003366")));

		}
		WebView webView = (WebView) findViewById(R.id.wv_moreapps);
		String[] pages = getResources().getStringArray(R.array.more_apps);
		// A missing "Value" extra falls back to 0, the first array entry; "Value" 2 loads the
		// third entry.
		webView.loadUrl(pages[getIntent().getIntExtra("Value", 0)]);
	}
}
