/*
 * Opens the details layout with a banner ad request, colours the action bar where there is one,
 * and fills the text view with the contact_details string resource.
 */
package com.brarira.plus;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shows the app's contact details.
 */
public class ContactDisplayActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.details);

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// ActionBar
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {

			// getActionBar exists only from Honeycomb on, hence the version check around it.
			ActionBar bar = getActionBar();
			bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#003366")));

		}
		TextView tv = (TextView) findViewById(R.id.tv_details);
		tv.setText(R.string.contact_details);
	}
}
