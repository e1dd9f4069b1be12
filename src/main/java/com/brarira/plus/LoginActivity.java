/*
 * Serves as the app's main menu and keeps the local job database in step with the server. onCreate
 * launches a background task on the first start, and on every later start until a download
 * succeeds. The task posts to the jobs URL, parses the JSON array reply into nineteen parallel
 * field lists and replaces every stored row with one row per job. On success it raises a
 * notification and saves a preference marker that stops further automatic downloads. The refresh
 * menu item empties the lists and reruns the same task when a network is connected, and onResume
 * wires each button to its screen.
 */
package com.brarira.plus;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.brarira.database.DataBaseHandler;
import com.brarira.database.Brarira;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;

public class LoginActivity extends Activity {
	Button btn_state,btn_post,btn_company,btn_type,btn_contct;
	Button btn_rozcash,btn_facebook,btn_brariraEpaper;
	Button btn_mydetails,btn_ourApp;
	/**
	 * Holds the Value_update marker; 5 means a download has already succeeded.
	 */
	private SharedPreferences pref;
	
	/**
	 * Parallel lists, one per JSON field: index i in every list belongs to the i-th job of the
	 * reply. Each download appends to them, and only the refresh item empties them.
	 */
	private ArrayList<String> state_Name=new ArrayList<String>();
	private ArrayList<String> jobs_Id=new ArrayList<String>();
	private ArrayList<String> job_Type=new ArrayList<String>();
	private ArrayList<String> company_Name=new ArrayList<String>();
	private ArrayList<String> title=new ArrayList<String>();
	private ArrayList<String> short_Discription=new ArrayList<String>();
	private ArrayList<String> skills =new ArrayList<String>();
	private ArrayList<String> total_post=new ArrayList<String>();
	private ArrayList<String> total_PostDiscription=new ArrayList<String>();
	private ArrayList<String> post_Name=new ArrayList<String>();
	private ArrayList<String> spid_Discription=new ArrayList<String>();
	private ArrayList<String> salarylevel_Discription=new ArrayList<String>();
	private ArrayList<String> experiencelevel_Discription=new ArrayList<String>();
	private ArrayList<String> details_Link =new ArrayList<String>();
	private ArrayList<String> applynow_Link =new ArrayList<String>();
	private ArrayList<String> start_Date =new ArrayList<String>();
	private ArrayList<String> end_Date =new ArrayList<String>();
	private ArrayList<String> status =new ArrayList<String>();
	private ArrayList<String> roz_Link =new ArrayList<String>();

	ProgressDialog dialog;
	DataBaseHandler db;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_layout);
        
        db=new DataBaseHandler(this);
		dialog=new ProgressDialog(this);
		
		// ActionBar
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {

			ActionBar bar = getActionBar();
			bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#003366")));

		}
        
          
        btn_state=(Button)findViewById(R.id.btn_state);
        btn_post=(Button)findViewById(R.id.btn_post);
        btn_company=(Button)findViewById(R.id.btn_company);
        btn_type=(Button)findViewById(R.id.btn_type);
        btn_contct=(Button)findViewById(R.id.btn_contact);
        btn_rozcash=(Button)findViewById(R.id.btn_myrozcash);
        btn_mydetails=(Button)findViewById(R.id.btn_mydetails);
        btn_facebook=(Button)findViewById(R.id.btn_facebook);
        btn_brariraEpaper=(Button)findViewById(R.id.btn_rozgarepaper);
        btn_ourApp=(Button)findViewById(R.id.btn_ourapp);
        
        // Download the job data only until the first successful update
        pref=PreferenceManager.getDefaultSharedPreferences(this);
        // 0 is the default when the key was never written, so a fresh install always downloads.
        int  update_check=pref.getInt("Value_update", 0);
        if(update_check!=5)
        {
        	new Backgroundtask().execute();
        }
        
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
    }
	@Override
	protected void onResume() {
		// Listeners are attached on every resume; each setOnClickListener call replaces the
		// listener set before.
		btn_state.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i=new Intent(LoginActivity.this,StateJobsActivity.class);
				startActivity(i);
			}
		});
		
		btn_post.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i=new Intent(LoginActivity.this,PostJobsActivity.class);
				startActivity(i);
			}
		});
		
		btn_company.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i=new Intent(LoginActivity.this,CompanyJobsActivity.class);
				startActivity(i);
			}
		});
		
		btn_type.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i=new Intent(LoginActivity.this,TypeJobsActivity.class);
				startActivity(i);
			}
		});
		
		btn_contct.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i=new Intent(LoginActivity.this,ContactDisplayActivity.class);
				startActivity(i);
			}
		});
		
		// This button and three later ones open MoreApps and differ only in the Value extra: 0
		// here, then 1, 2 and 3.
		btn_rozcash.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i=new Intent(LoginActivity.this,MoreApps.class);
				i.putExtra("Value", 0);
				startActivity(i);
			}
		});
		
		btn_facebook.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i=new Intent(LoginActivity.this,MoreApps.class);
				i.putExtra("Value", 1);
				startActivity(i);
			}
		});
		
		btn_brariraEpaper.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i=new Intent(LoginActivity.this,MoreApps.class);
				i.putExtra("Value", 2);
				startActivity(i);
			}
		});
		
		btn_mydetails.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i=new Intent(LoginActivity.this,MyDeatailsActivity.class);
				startActivity(i);
			}
		});
		
		btn_ourApp.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i=new Intent(LoginActivity.this,MoreApps.class);
				i.putExtra("Value", 3);
				startActivity(i);
			}
		});
		
        super.onResume();
	}
	
	private class Backgroundtask extends AsyncTask<Void, String, String> {

		/**
		 * The non-cancelable spinner covers the menu screen until onPostExecute dismisses it.
		 */
		@Override
		protected void onPreExecute() {
			
			
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.setMessage("Updating...");
			dialog.setCancelable(false);
			dialog.show();
			
			super.onPreExecute();
		}

		/**
		 * Runs off the UI thread and does the network call, the parsing and the database writes,
		 * leaving onPostExecute only the dialog, the notification and the marker.
		 */
		@Override
		protected String doInBackground(Void... params) {
			// A new client for each run; the finally block shuts its connection manager down both
			// on success and on every caught failure.
			HttpClient httpclient = new DefaultHttpClient();
		    HttpPost httppost = new HttpPost(ApplicationConstants.JOBS_URL);
		    try {
				// Execute HTTP Post Request
		    	HttpResponse response = httpclient.execute(httppost);
		    
			    String result=inputStreamToString(response.getEntity().getContent()).toString();
              
              // The reply must be a top-level JSON array of objects; anything else throws
              // JSONException and the task returns null.
              JSONArray jsn_arr = new JSONArray(result);
              
                  // getString throws when a key is missing, which ends the task before any
                  // database change, though values already appended for earlier jobs stay in the
                  // lists.
                  for (int i = 0; i < jsn_arr.length(); i++) {
                      
                           jobs_Id.add(jsn_arr.getJSONObject(i).getString("JobsID"));
                           job_Type.add(jsn_arr.getJSONObject(i).getString("JobType"));
                           company_Name.add(jsn_arr.getJSONObject(i).getString("CompanyName"));
                           title.add(jsn_arr.getJSONObject(i).getString("Title"));
                           short_Discription.add(jsn_arr.getJSONObject(i).getString("ShortDiscription"));
                           skills.add(jsn_arr.getJSONObject(i).getString("Skills"));
                           total_post.add(jsn_arr.getJSONObject(i).getString("TotalPost"));
                           total_PostDiscription.add(jsn_arr.getJSONObject(i).getString("TotalPostDescription"));
                           post_Name.add(jsn_arr.getJSONObject(i).getString("PostName"));
                           spid_Discription.add(jsn_arr.getJSONObject(i).getString("SPID_Discription"));
                           salarylevel_Discription.add(jsn_arr.getJSONObject(i).getString("SalaryLevel_Discription"));
                           experiencelevel_Discription.add(jsn_arr.getJSONObject(i).getString("ExperianceLevelDetails"));
                           details_Link.add(jsn_arr.getJSONObject(i).getString("DetailsLink"));
                           applynow_Link.add(jsn_arr.getJSONObject(i).getString("ApplyNowLink"));
                           state_Name.add(jsn_arr.getJSONObject(i).getString("StateName"));
                           start_Date.add(jsn_arr.getJSONObject(i).getString("StartDate"));
                           end_Date.add(jsn_arr.getJSONObject(i).getString("EndDate"));
                           status.add(jsn_arr.getJSONObject(i).getString("Status"));
                           roz_Link.add(jsn_arr.getJSONObject(i).getString("RozLink"));
                          
                  }
		} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
              catch (ClientProtocolException e) {
	
				e.printStackTrace();
				return null;
			} catch (IOException e) {
	
				e.printStackTrace();
				return null;
			} finally {
				httpclient.getConnectionManager().shutdown();
			}
              
		    // Reached only after the whole reply has parsed: the old rows are deleted first and
		    // then one row per job is inserted, so the table is rebuilt from this reply alone.
		    db.deleteRecords();
			for(int i=0;i<job_Type.size();i++)
			{
				// The constructor's argument order differs from the parse order: the state name
				// comes last, after the Roz link.
				db.addData(new Brarira(jobs_Id.get(i),job_Type.get(i),company_Name.get(i),title.get(i),short_Discription.get(i),skills.get(i),total_post.get(i),
						total_PostDiscription.get(i), post_Name.get(i), spid_Discription.get(i), salarylevel_Discription.get(i), experiencelevel_Discription.get(i), 
						details_Link.get(i), applynow_Link.get(i), start_Date.get(i), end_Date.get(i), status.get(i), roz_Link.get(i), state_Name.get(i)));
			}
			
			// Any non-null result counts as success in onPostExecute.
			return "Updated";
		}
		/**
		 * Joins the body's lines without separators, since readLine drops them; for JSON this
		 * keeps the meaning because line breaks between tokens are only whitespace. On a read
		 * error it prints the trace and returns the text read so far.
		 */
		private StringBuilder inputStreamToString(InputStream is) {
			String rLine = "";
			StringBuilder answer = new StringBuilder();
			BufferedReader rd = new BufferedReader(new InputStreamReader(is));
			try {
				while ((rLine = rd.readLine()) != null) {
					answer.append(rLine);
				}
				rd.close();
			}
			catch (IOException e) {
				e.printStackTrace();
			}
			return answer;
		}

		@Override
		protected void onPostExecute(String result) {
			
			System.out.println("POST EXECUTE");
			if(dialog.isShowing())
			{
				dialog.dismiss();
			}
			// a failed download keeps the stored rows and is tried again on the next start
			if(result==null)
			{
				return;
			}
			// Runs only after a successful download; writing 5 under Value_update stops onCreate
			// from downloading on later starts, while the refresh item can still download.
			showNotification();
			pref=PreferenceManager.getDefaultSharedPreferences(LoginActivity.this);
			SharedPreferences.Editor editor=pref.edit();
			editor.putInt("Value_update", 5);
			// commit writes synchronously, so the marker is stored before this method returns.
			editor.commit();
			super.onPostExecute(result);
		}

	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		MenuInflater inflater=getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		switch(item.getItemId())
		{
		// Refresh ignores the Value_update marker and always downloads when a network is
		// connected.
		case R.id.refresh_main:		
				// The task appends to these lists, so without clearing them a second download on
				// the same screen would insert every earlier job again.
				start_Date.clear();
				job_Type.clear(); 
				state_Name.clear();
				company_Name.clear();
				title.clear();
				short_Discription.clear();
				skills.clear();
				total_post.clear();
				total_PostDiscription.clear();
				spid_Discription.clear();
				salarylevel_Discription.clear();
				experiencelevel_Discription.clear();
				end_Date.clear();
				roz_Link.clear();
				post_Name.clear();
				details_Link.clear();
				applynow_Link.clear();
				jobs_Id.clear();
				status.clear();
				
				// With no connection it only shows a toast; the lists are already cleared, but the
				// stored database rows stay untouched.
				boolean network_check= isNetworkAvailable();
				
				if(network_check)
				{
					new Backgroundtask().execute();
				}
				else
				{
				Toast.makeText(getApplicationContext(), "No internet connection...!", Toast.LENGTH_SHORT).show();
				}
			 break;
			}
		// Every item, whether handled above or not, still goes on to the default handling.
		return super.onOptionsItemSelected(item);
	}
	
	private boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    // Null means there is no active network; a network that exists but is not yet connected
	    // also counts as unavailable.
	    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
	
/**
 * Notification
 * 
 * */
	 @SuppressWarnings("deprecation")
	void showNotification() {
		// Posts under id 1; posting again with the same id replaces the earlier notification
		// instead of adding a second one.
		NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
		
		int icon = R.drawable.noti_icon;
		CharSequence tickertext = "Database Updated";
		final int SERVER_DATA_RECEIVED = 1;
		
		long when = System.currentTimeMillis();

		Context context = getApplicationContext();
		CharSequence contentTitle = "Brarira Plus";
		CharSequence contentText = "Database Updated...";
		Intent notificationIntent = new Intent(this, LoginActivity.class);
		// Tapping the notification opens LoginActivity, and setAutoCancel removes the notification
		// after the tap.
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
		notificationIntent, 0);
		
		Notification notification = new Notification.Builder(context).setSmallIcon(icon)
				.setTicker(tickertext).setWhen(when).setContentTitle(contentTitle)
				.setContentText(contentText).setContentIntent(contentIntent)
				.setAutoCancel(true).build();
		
		notificationManager.notify(SERVER_DATA_RECEIVED, notification);
	}
   
}
