/*
 * Shows the full detail record for one entry picked from the state-based title list. The
 * "Final_State" extra gives a position in TitleActivity's static title collection, and that title
 * is passed to DataBaseHandler.getAllFinalData to fetch a Brarira. The record's fields go into the
 * final_result views, and its three link strings are kept for click listeners that open each one
 * with an ACTION_VIEW intent. A banner ad is loaded and the action bar is tinted first.
 */
package com.brarira.finalactivity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.brarira.database.DataBaseHandler;
import com.brarira.database.Brarira;
import com.brarira.plus.R;
import com.brarira.plus.TitleActivity;

public class FinalStateActivity extends Activity {
	/**
	 * Instantiated in onCreate with this activity as context; it serves the single lookup there.
	 */
	DataBaseHandler db;
	private TextView tv_result;
	private TextView tv_company;
	private TextView tv_state;
	private TextView tv_postname;
	private TextView tv_short;
	private TextView tv_skills;
	private TextView tv_totalpost;
	private TextView tv_spid;
	private TextView tv_startdate;
	private TextView tv_enddate;
	private TextView tv_detailsLink;
	private TextView tv_recuirement;
	private TextView tv_rozLink;
	/**
	 * Kept as fields so the anonymous listeners can read them at tap time; rec holds the apply-now
	 * link opened by tv_recuirement.
	 */
	String roz, rec, det;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.final_result);
		// The ad request is built with no extra targeting and loaded into the layout's AdView.
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// Only API 11 and later have getActionBar, so the colour change is skipped on older
		// devices.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			ActionBar actionBar = getActionBar();
			actionBar.setBackgroundDrawable(new ColorDrawable(Color
					.parseColor("#003366")));
		}
		tv_result = (TextView)findViewById(R.id.tv_finalstate);
		tv_company = (TextView)findViewById(R.id.tv_companytext);
		tv_state = (TextView)findViewById(R.id.tv_statetext);
		tv_postname = (TextView)findViewById(R.id.tv_posttext);
		tv_short = (TextView)findViewById(R.id.tv_shortdiscriptiontext);
		tv_skills = (TextView)findViewById(R.id.tv_skillstext);
		tv_totalpost = (TextView)findViewById(R.id.tv_totalposttext);
		tv_spid = (TextView)findViewById(R.id.tv_spidtext);
		tv_startdate = (TextView)findViewById(R.id.tv_startdatetext);
		tv_enddate = (TextView)findViewById(R.id.tv_enddatetext);
		tv_detailsLink = (TextView)findViewById(R.id.tv_detailslink);
		tv_recuirement = (TextView)findViewById(R.id.tv_recuirementlink);
		tv_rozLink = (TextView)findViewById(R.id.tv_rozlinkfinal);


		db = new DataBaseHandler(this);

		Intent myintent = getIntent();
		// Without the extra this is 0, the first title. It indexes TitleActivity.title and must
		// fall within that collection.
		int get_Position = myintent.getIntExtra("Final_State", 0);

		// The title text, not the position, selects the database record.
		Brarira brarira = db.getAllFinalData(TitleActivity.title.get(get_Position));
		tv_result.setText(TitleActivity.title.get(get_Position));
		tv_company.setText(brarira.get_companyName());
		tv_state.setText(brarira.get_stateName());
		tv_postname.setText(brarira.get_postName());
		tv_short.setText(brarira.get_shortDiscription());
		tv_skills.setText(brarira.get_skills());
		tv_totalpost.setText(brarira.get_totalPost());
		tv_spid.setText(brarira.get_spidDescription());
		tv_startdate.setText(brarira.get_startDate());
		tv_enddate.setText(brarira.get_endDate());
		roz = brarira.get_rozLink();
		rec = brarira.get_applyNowLink();
		det = brarira.get_detailsLink();
		// A tap parses roz into a Uri and asks the system to view it.
		tv_rozLink.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Uri uri = Uri.parse(roz);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			}
		});
		tv_detailsLink.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Uri uri = Uri.parse(det);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			}
		});
		tv_recuirement.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Uri uri = Uri.parse(rec);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			}
		});

	}

}
