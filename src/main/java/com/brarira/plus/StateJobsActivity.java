/*
 * Counts every stored job under a name taken from it, sorts the names and lists each as "name
 * (count)" through StateAdapter. The sorted names go to a static list that the title screen reads
 * back by the tapped position, so names() and the extra key must match what that screen reads.
 * Subclasses change the label, the name taken from each job, the list and the next screen through
 * four hooks.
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
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.brarira.adapters.StateAdapter;
import com.brarira.database.DataBaseHandler;
import com.brarira.database.Brarira;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Lists the states with their job counts, sorted by name; a tap opens TitleActivity.
 * TypeJobsActivity lists the job types the same way.
 */
public class StateJobsActivity extends Activity {
	ListView listView;
	/**
	 * Static so TitleActivity can look up the tapped name by index after this screen starts it.
	 */
	static ArrayList<String> final_state = new ArrayList<String>();
	private ArrayList<Integer> count = new ArrayList<Integer>();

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
		TextView tv = (TextView) findViewById(R.id.tv_text);
		tv.setText(label());

		// Count jobs per name, sorted by name
		Map<String, Integer> map = new TreeMap<String, Integer>();
		// The TreeMap keeps names sorted; jobs in Bihar, Bihar and Assam give Assam=1, Bihar=2,
		// shown as "Assam (1)" and "Bihar (2)".
		for (Brarira cn : new DataBaseHandler(this).getAllData()) {
			String name = nameOf(cn);
			Integer val = map.get(name);
			map.put(name, (val == null) ? 1 : val + 1);
		}
		// The static list survives a screen left without back, so it is emptied before refilling
		// or names would repeat.
		names().clear();
		for (Map.Entry<String, Integer> entry : map.entrySet()) {
			names().add(entry.getKey());
			count.add(entry.getValue());
		}
		listView = (ListView) findViewById(R.id.lv_statejob);
		listView.setAdapter(new StateAdapter(this, names(), count));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent i = new Intent(StateJobsActivity.this, titleActivity());
				// The label doubles as the extra key, "State" or "Type", matching what the title
				// screens read; tapping Bihar above sends 1.
				i.putExtra(label(), position);
				startActivity(i);
			}
		});
	}

	String label() {
		return "State";
	}

	String nameOf(Brarira cn) {
		return cn.get_stateName();
	}

	ArrayList<String> names() {
		return final_state;
	}

	Class<?> titleActivity() {
		return TitleActivity.class;
	}

	/**
	 * Empties the names and counts so the next opening starts from nothing.
	 */
	@Override
	public void onBackPressed() {
		names().clear();
		count.clear();
		super.onBackPressed();
	}
}
