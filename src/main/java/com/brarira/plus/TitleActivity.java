/*
 * Fills a title list from the jobs matching the name chosen on the previous screen and shows it in
 * the state_jobs layout with that name as heading. The five hooks at the end pick the name, the
 * static list to fill, the database query, the next screen and the extra key for the tapped
 * position, so subclasses change only those. chosenName runs before the query because the query
 * needs the name.
 */
package com.brarira.plus;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.brarira.database.DataBaseHandler;
import com.brarira.database.Brarira;
import com.brarira.finalactivity.FinalStateActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the job titles of the state chosen in StateJobsActivity; a tap opens FinalStateActivity.
 * PostTitleActivity, CompanyTitleActivity and TypesTittleActivity list those of a post, a
 * company and a job type the same way, each in its own title list.
 */
public class TitleActivity extends Activity {
	/**
	 * Each subclass hides this with its own static list, returned by its titles() override.
	 */
	public static ArrayList<String> title = new ArrayList<String>();
	static int box_check;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.state_jobs);

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// ActionBar
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {

			ActionBar bar = getActionBar();
			bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#003366")));

		}
		String name = chosenName();
		TextView tv = (TextView) findViewById(R.id.tv_text);
		tv.setText(name);

		ArrayList<String> titles = titles();
		// Cleared first because the static list outlives the screen; reopening would otherwise
		// append the titles again.
		titles.clear();
		// Titles keep the order jobsOf returns, so a tapped position indexes the same order.
		for (Brarira cn : jobsOf(new DataBaseHandler(this), name)) {
			titles.add(cn.get_title());
		}
		ListView listView = (ListView) findViewById(R.id.lv_statejob);
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent i = new Intent(TitleActivity.this, finalActivity());
				i.putExtra(finalExtra(), position);
				startActivity(i);
			}
		});
	}

	String chosenName() {
		// The "State" extra is the index StateJobsActivity put in; 1 picks the second sorted
		// state, such as Bihar after Assam.
		return StateJobsActivity.final_state.get(getIntent().getIntExtra("State", 0));
	}

	ArrayList<String> titles() {
		return title;
	}

	List<Brarira> jobsOf(DataBaseHandler db, String name) {
		return db.getAllDataOfState(name);
	}

	Class<?> finalActivity() {
		return FinalStateActivity.class;
	}

	String finalExtra() {
		return "Final_State";
	}
}
