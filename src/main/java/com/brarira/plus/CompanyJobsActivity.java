/*
 * Shows each company found in the locally stored job rows, with how many rows name it, in
 * alphabetical order. onCreate reads every row's company name from the database and starts a
 * background task. The task tallies and sorts the names, then fills the shared company list and
 * the parallel count list, which onPostExecute hands to the list adapter. A tap opens the
 * company's titles screen with the tapped position.
 */
package com.brarira.plus;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CompanyJobsActivity extends Activity {
	ListView listView;
	DataBaseHandler db;
	StateAdapter adapter;
	/**
	 * Static, so the sorted names belong to the class rather than this instance; a row's position
	 * in this list is the position passed on a tap.
	 */
	static ArrayList<String> final_company =new ArrayList<String>();
	private ArrayList<String> company_name=new ArrayList<String>();
	/**
	 * Job count per company, kept index-aligned with final_company.
	 */
	private ArrayList<Integer> count=new ArrayList<Integer>();
	ProgressDialog dialog;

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
		db=new DataBaseHandler(this);
		TextView tv=(TextView)findViewById(R.id.tv_text);
		tv.setText("Company");
		listView=(ListView)findViewById(R.id.lv_statejob);
		dialog=new ProgressDialog(this);	
		List<Brarira> getData=db.getAllData();
		for(Brarira cn:getData)
		{
			company_name.add(cn.get_companyName());
		}
		new Backgroundtask().execute();
	}
	
	private class Backgroundtask extends AsyncTask<Void, String, String> {

		@Override
		protected void onPreExecute() {
			
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.setMessage("Loading\u2026");
			dialog.setCancelable(false);
			dialog.show();
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(Void... params) {
			
			// Count jobs per company, sorted by company name
			Map<String,Integer> map = new HashMap<String,Integer>();
			// Tallies duplicates: names B, A, B give B=2, A=1; the TreeMap then orders the keys A,
			// B, so the screen lists A (1) then B (2).
			for(String temp:company_name)
			{
				Integer val = map.get(temp);
		        map.put(temp, (val == null) ? 1 : val + 1);
			}
			Map<String,Integer> treeMap=new TreeMap<String, Integer>(map);
			fillLists(treeMap);
			
			return null;
		}
		public  void fillLists(Map<String,Integer> map) {
		   final_company.clear();
		   for (Map.Entry<String,Integer> entry : map.entrySet()) {
		       final_company.add(entry.getKey());
		       count.add(entry.getValue());
		   }
		}
		@Override
		protected void onPostExecute(String result) {
			
			System.out.println("POST EXECUTE");
			if(dialog.isShowing())
			{
				dialog.dismiss();
			}		
			// Runs on the UI thread after the tally has finished, so the adapter receives both
			// lists fully filled.
			adapter=new StateAdapter(CompanyJobsActivity.this,final_company,count);
			listView.setAdapter(adapter);
			super.onPostExecute(result);
		}

	}
	
	@Override
	protected void onResume() {

		// Sets TitleActivity's static box_check to 20 each time this screen resumes.
		TitleActivity.box_check=20;
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				Intent i=new Intent(CompanyJobsActivity.this,CompanyTitleActivity.class);
				// The extra carries the list position, not the company name, so it only identifies
				// the company while final_company keeps the same sorted order.
				i.putExtra("Company", position);
				startActivity(i);
				
			}
			});

		super.onResume();
	}
	@Override
	public void onBackPressed() {
		// Empties all three lists on leaving, so a later visit starts its tally from nothing.
		final_company.clear();
		count.clear();
		company_name.clear();
		super.onBackPressed();
	}
}
