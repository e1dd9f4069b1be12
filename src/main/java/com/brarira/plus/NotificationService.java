/*
 * Refreshes the local job table from the server each time the service is started, and about fifty
 * seconds later tells the rest of the app and, if the refresh finished, the user. onStartCommand
 * launches a Backgroundtask that posts to the jobs URL, parses the JSON array into nineteen
 * parallel lists, then wipes the database and writes one Brarira row per job. The same call starts
 * a CountDownTimer whose onFinish sends a broadcast. It also posts a notification, but only when
 * the volatile updated flag is true at that moment; the task sets that flag as its last step.
 */
package com.brarira.plus;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.os.IBinder;

import com.brarira.database.DataBaseHandler;
import com.brarira.database.Brarira;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;

public class NotificationService extends Service{
	
	
	DataBaseHandler db;
	ProgressDialog dialog;

	private NotificationManager notificationManager;
	private Notification myNotification;

	boolean random_noti;
	/**
	 * Written by the background thread and read on the main thread when the timer ends, so
	 * volatile makes the last write visible there. It is false from the start of each fetch until
	 * every row has been written.
	 */
	volatile boolean updated;
	
	/**
	 * The nineteen lists below are parallel: index i in each holds one field of the i-th job in
	 * the server's array order, and every list grows by one entry per loop pass.
	 */
	private ArrayList<String> state_Name = new ArrayList<String>();
	private ArrayList<String> jobs_Id = new ArrayList<String>();
	private ArrayList<String> job_Type = new ArrayList<String>();
	private ArrayList<String> company_Name = new ArrayList<String>();
	private ArrayList<String> title = new ArrayList<String>();
	private ArrayList<String> short_Discription = new ArrayList<String>();
	private ArrayList<String> skills = new ArrayList<String>();
	private ArrayList<String> total_post = new ArrayList<String>();
	private ArrayList<String> total_PostDiscription = new ArrayList<String>();
	private ArrayList<String> post_Name = new ArrayList<String>();
	private ArrayList<String> spid_Discription = new ArrayList<String>();
	private ArrayList<String> salarylevel_Discription = new ArrayList<String>();
	private ArrayList<String> experiencelevel_Discription = new ArrayList<String>();
	private ArrayList<String> details_Link = new ArrayList<String>();
	private ArrayList<String> applynow_Link = new ArrayList<String>();
	private ArrayList<String> start_Date = new ArrayList<String>();
	private ArrayList<String> end_Date = new ArrayList<String>();
	private ArrayList<String> status = new ArrayList<String>();
	private ArrayList<String> roz_Link = new ArrayList<String>();


    // Service
	
	@Override
	public void onCreate(){
		super.onCreate();
	}
	
	@Override
	public void onDestroy(){
		super.onDestroy();
	}
	
	@Override
	public IBinder onBind(Intent intent){
		return null;
	}
	
	
	// refresh the job data and, once it is updated, show a notification after 50 seconds
	
	@Override
	public int onStartCommand(Intent intent, int flags,int startId){
		
		// The fetch and the timer start together and are not linked. If the fetch has not finished
		// within fifty seconds, updated is still false when the timer ends and only the broadcast
		// goes out.
		new Backgroundtask().execute();
		
		// Runs 50000 ms in 1000 ms ticks; onTick does nothing, so only the final callback matters.
		new CountDownTimer(50000, 1000) {

		     public void onTick(long millisUntilFinished) {
		         
		     }

		     public void onFinish() {
		    	 
		    	 Intent intent = new Intent();
		    	 intent.setAction("notification"); 

		    	 // The broadcast goes out whether or not the refresh succeeded.
		    	 sendBroadcast(intent);

		    	        
		    	        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		    	        
		    	        Context context = getApplicationContext();
		    	        String notificationTitle = "Brarira Plus";
		    	        String notificationText = "Database updated..!";
		    	       
		    	        Intent notificationIntent = new Intent(context, LoginActivity.class);
		    	        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		    	        // Opening the notification starts LoginActivity in a new task.
		    	        PendingIntent pendingIntent = PendingIntent.getActivity(getBaseContext(), 0, notificationIntent, 0);

						    myNotification = new Notification.Builder(context).setSmallIcon(R.drawable.noti_icon)
						    		.setTicker("Brarira Plus").setWhen(System.currentTimeMillis())
						    		.setContentTitle(notificationTitle).setContentText(notificationText)
						    		.setContentIntent(pendingIntent).setDefaults(Notification.DEFAULT_SOUND)
						    		.setAutoCancel(true).build();

		    	        	// Reads the flag as it stands at this instant, so a fetch that is
		    	        	// still running or that failed gives false.
		    	        	if (updated) {
		    	        		// With the constant id 1, a later notification replaces the one
		    	        		// already shown instead of adding another.
		    	        		notificationManager.notify(MY_NOTIFICATION_ID, myNotification);
		    	        	}
		    	       
		    	        
		     }
		  }.start();
		
		
		
		return super.onStartCommand(intent, flags, startId);
	}
	
	private static final int MY_NOTIFICATION_ID = 1;


	// Async Task for JSON Response
	
	private class Backgroundtask extends AsyncTask<Void, String, String> {
		
		
		@Override
		protected String doInBackground(Void... params) {

			// a start while the service lives begins with empty lists
			updated = false;
			state_Name.clear();
			jobs_Id.clear();
			job_Type.clear();
			company_Name.clear();
			title.clear();
			short_Discription.clear();
			skills.clear();
			total_post.clear();
			total_PostDiscription.clear();
			post_Name.clear();
			spid_Discription.clear();
			salarylevel_Discription.clear();
			experiencelevel_Discription.clear();
			details_Link.clear();
			applynow_Link.clear();
			start_Date.clear();
			end_Date.clear();
			status.clear();
			roz_Link.clear();

			// fetching job data from the server using http post

			HttpClient httpclient = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(ApplicationConstants.JOBS_URL);
			int i;
			try {
				String jsonResult;
				HttpResponse response = httpclient.execute(httppost);
				HttpEntity entity = response.getEntity();
				// The whole response body is read into one string before it is parsed.
				jsonResult = inputStreamToString(entity.getContent()).toString();
				JSONArray jsn_arr = new JSONArray(jsonResult);
				// Each getString throws JSONException if its key is missing from an element. The
				// catch then returns before the database is touched, so the old rows stay and the
				// partly filled lists are cleared at the next run.
				for (i = 0; i < jsn_arr.length(); i++) {

					jobs_Id.add(jsn_arr.getJSONObject(i).getString("JobsID"));
					job_Type.add(jsn_arr.getJSONObject(i).getString("JobType"));
					company_Name.add(jsn_arr
							.getJSONObject(i).getString("CompanyName"));
					title.add(jsn_arr.getJSONObject(i)
							.getString("Title"));
					short_Discription.add(jsn_arr.getJSONObject(i)
							.getString("ShortDiscription"));
					skills.add(jsn_arr.getJSONObject(i)
							.getString("Skills"));
					total_post
							.add(jsn_arr.getJSONObject(i).getString("TotalPost"));

					total_PostDiscription.add(jsn_arr
							.getJSONObject(i).getString("TotalPostDescription"));
					post_Name.add(jsn_arr.getJSONObject(i)
							.getString("PostName"));
					spid_Discription.add(jsn_arr.getJSONObject(i)
									.getString("SPID_Discription"));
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

			} catch (JSONException e1) {
				// On any of these failures updated stays false, so this run shows no notification.
				e1.printStackTrace();
				return null;
			} catch (ClientProtocolException e) {
				e.printStackTrace();
				return null;
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			} finally {
				// Runs on both the success and the failure paths and releases the client's
				// connections.
				httpclient.getConnectionManager().shutdown();
			}

			// Populating data into sql

			db = new DataBaseHandler(getApplicationContext());
			// All existing rows are deleted before the new ones are added, so the table holds only
			// this fetch.
			db.deleteRecords();

			// job_Type.size() bounds the loop; every list has the same length here because a parse
			// error exits earlier. For a three-element response, i runs 0, 1, 2 and three rows are
			// added.
			for (i = 0; i < job_Type.size(); i++) {

				db.addData(new Brarira(jobs_Id.get(i), job_Type.get(i),
						company_Name.get(i), title.get(i),
						short_Discription.get(i), skills.get(i),
						total_post.get(i), total_PostDiscription.get(i),
						post_Name.get(i),
						spid_Discription.get(i), salarylevel_Discription.get(i), experiencelevel_Discription.get(i), details_Link.get(i), applynow_Link.get(i), start_Date.get(i), end_Date.get(i), status.get(i), roz_Link.get(i), state_Name.get(i)));

			}
			// Set only after the last row is written.
			updated = true;

			return null;
		}

		// convert inputstream to String

		private StringBuilder inputStreamToString(InputStream is) {
			String rLine = "";
			StringBuilder answer = new StringBuilder();
			BufferedReader rd = new BufferedReader(new InputStreamReader(is));

			try {
				// readLine strips line breaks, so the lines are concatenated with nothing between
				// them.
				while ((rLine = rd.readLine()) != null) {
					answer.append(rLine);
				}
				rd.close();
			} catch (IOException e) {
				// On a read error the text read so far is still returned, and the caller passes it
				// to the JSON parser.
				e.printStackTrace();
			}
			return answer;
		}

		@Override
		protected void onPostExecute(String result) {

			super.onPostExecute(result);

		}
	}
	
	

}
