/*
 * Lists each distinct post name found in the local job table in sorted order, with the number of
 * jobs for each. onCreate reads every row's post name into post. A Backgroundtask then counts them
 * behind a non-cancelable spinner and fills the static final_Post and count lists, which
 * onPostExecute hands to a StateAdapter. Tapping a row opens PostTitleActivity with the tapped
 * position, which is an index into final_Post.
 */
package com.brarira.plus;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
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

public class PostJobsActivity extends Activity{
	
	ListView listView;
	StateAdapter adapter;
	ProgressDialog dialog;

	ArrayList<String> post = new ArrayList<String>();
	/**
	 * Public and static, so it outlives this instance; it is cleared when the task refills it and
	 * on back press.
	 */
	public static ArrayList<String> final_Post = new ArrayList<String>();
	ArrayList<Integer> count = new ArrayList<Integer>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.state_jobs);

		//advertisement 

		// Look up the AdView as a resource and load a request.
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		//actionbar design

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {

			ActionBar actionBar = getActionBar();
			actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#003366")));
		}

		TextView textView = (TextView) findViewById(R.id.tv_text);
		textView.setText("Post");

		listView = (ListView) findViewById(R.id.lv_statejob);

		//initializing progressdialog

		dialog = new ProgressDialog(this);

		//fetching post names from sql

		DataBaseHandler db = new DataBaseHandler(this);

		//Reading data from db

		List<Brarira> getData = db.getAllData();
		for (Brarira cn : getData) {

			post.add(cn.get_postName());
		}

		new Backgroundtask().execute();
	}

	@Override
	protected void onResume() {
		
		TitleActivity.box_check = 20;

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				Intent i = new Intent(PostJobsActivity.this, PostTitleActivity.class);
				// position matches the index in final_Post because the adapter was built from that
				// list in order.
				i.putExtra("Post", position);
				startActivity(i);

			}
		});

		super.onResume();

	}

	// Async Task counting jobs per post

	private class Backgroundtask extends AsyncTask<Void, String, String> {

		@Override
		protected void onPreExecute() {

			// showing progress while the posts are counted

			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.setMessage("Loading…");
			dialog.setCancelable(false);
			dialog.show();
			super.onPreExecute();

		}

		@Override
		protected String doInBackground(Void... params) {

			Map<String,Integer> map = new HashMap<String,Integer>();
			Integer ival = null;
			// Counts occurrences: for post names Clerk, Engineer, Clerk the map ends as Clerk=2,
			// Engineer=1.
			for(String temp:post){
				ival = map.get(temp);
				if(ival==null)
					ival=1;
				else
					ival+=1;
				map.put(temp,ival);
			}

			// Copying into a TreeMap orders the names by natural String order, which is
			// case-sensitive, so uppercase initials sort before lowercase ones.
			Map<String, Integer> treeMap = new TreeMap<String, Integer>(map);
			fillLists(treeMap);

			return null;
		}

		// collecting the sorted posts and their counts

		public void fillLists(Map<String,Integer> map)
		{
			// final_Post and count are filled in the same entry order, so index i in both
			// describes one post.
			final_Post.clear();
			for (Map.Entry<String, Integer> entry : map.entrySet())
			{
				final_Post.add(entry.getKey());
				count.add(entry.getValue());   
			}
		}

		@Override
		protected void onPostExecute(String result) {
			System.out.println("POST EXECUTE");

			if (dialog.isShowing()) {
				dialog.dismiss();
			}

			// Runs on the main thread after counting, so the adapter sees the finished lists.
			adapter = new StateAdapter(PostJobsActivity.this, final_Post, count);
			listView.setAdapter(adapter);

			super.onPostExecute(result);

		}
	}

	@Override
	public void onBackPressed() {

		// Emptying the static list keeps its entries from carrying over into the next time this
		// screen opens.
		final_Post.clear();
		count.clear();

		post.clear();
		super.onBackPressed();
	}

}
