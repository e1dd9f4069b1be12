/*
 * Reads what registration stored in the default shared preferences and shows it as one block in
 * the details layout, the same layout the contact screen uses.
 */
package com.brarira.plus;

import android.app.ActionBar;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shows the details that registration saved: name, e-mail, mobile and job-seeker id.
 */
public class MyDeatailsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.details);

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// ActionBar
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {

			ActionBar bar = getActionBar();
			bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#003366")));

		}
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		TextView tv = (TextView) findViewById(R.id.tv_details);
		// Each missing key shows as an empty value; with all four set the text reads "Name : " and
		// its value, a blank line, "Email : " and so on, ending with the MobileId preference as
		// the job seeker id.
		tv.setText("Name : " + pref.getString("name_mydetails", "")
				+ "\n\nEmail : " + pref.getString("email_mydetails", "")
				+ "\n\nMobile : " + pref.getString("mobile_mydetails", "")
				+ "\n\nJob Seeker Id : " + pref.getString("MobileId", ""));
	}
}
