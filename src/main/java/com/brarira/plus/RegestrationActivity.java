/*
 * Collects a user's name, email and mobile number, registers the device for Google Cloud Messaging
 * and sends all four values to the app server. On success it moves on to LoginActivity. A token
 * saved under "token" in the UserDetails preferences marks the device as registered, and onCreate
 * skips the form when one is present. The submit button checks that the fields are filled and that
 * Play Services is available, then runs RegistrationAsynTask. Its background step saves the
 * details, obtains the registration id and posts the form; onPostExecute either shows an error
 * message and stays, or stores the id and leaves.
 */
package com.brarira.plus;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;

public class RegestrationActivity extends Activity{
	EditText emailET, nameET, mobileET;
	Button register_me;

	/**
	 * regId starts empty and keeps that value if GCM registration fails, and it is still posted to
	 * the server in that case.
	 */
	String email, name, mobile, regId="";

	Context applicationContext;
	AsyncTask<Void, Void, String> createRegIdTask;

	/**
	 * These four strings are the form field names of the registration post.
	 */
	public static final String EMAIL_ID = "email";
	public static final String NAME = "name";
	public static final String REG_ID = "token";
	public static final String MOBILE_NO = "mobile";

	/**
	 * Request code passed to the Play Services error dialog.
	 */
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
	GoogleCloudMessaging gcmObj;
	
	private SharedPreferences pref;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		//actionbar design
		
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			
			ActionBar actionBar = getActionBar();
			actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#003366")));
		}
		
		applicationContext = getApplicationContext();

		emailET = (EditText) findViewById(R.id.edt_email);
		nameET = (EditText) findViewById(R.id.edt_fullname);
		mobileET = (EditText) findViewById(R.id.edt_mobile);

		register_me = (Button) findViewById(R.id.btn_submit_register);
		
		SharedPreferences prefs = getSharedPreferences("UserDetails", MODE_PRIVATE);
		String restoredText = prefs.getString("token", "");
        
        // A non-empty saved token means registration finished earlier, so the form is skipped and
        // the token is passed on.
        if (!TextUtils.isEmpty(restoredText)) {
            Intent i = new Intent(applicationContext, LoginActivity.class);                
            i.putExtra("regId", restoredText);
            startActivity(i);
            finish();
        }
        
		register_me.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				   name = nameET.getText().toString();
					email = emailET.getText().toString();
					mobile = mobileET.getText().toString();
					
					// Only an exactly empty field is rejected; a field holding spaces passes.
					if (!name.equals("") && !email.equals("") && !mobile.equals("")) {
						
						// When Play Services is missing, checkPlayServices has already shown a
						// dialog or closed the screen, so nothing else happens here.
						if (checkPlayServices()) {
							
							new RegistrationAsynTask().execute();
							
						}

					} else{
						
						Toast.makeText(RegestrationActivity.this, "please fill all fields", Toast.LENGTH_SHORT).show();
					}
				}
			
		});
	}

	  class RegistrationAsynTask extends AsyncTask<Void, Void, Void> {

		      ProgressDialog mProgressDialog;
			  /**
			   * message stays null unless an error occurs. Each tap creates a new task instance,
			   * so each attempt starts without one.
			   */
			  String message,FullName, MobileNo, MobJobSeekerId;
			  String TokenId;

		      @Override
		      protected void onPreExecute() {
		          mProgressDialog = new ProgressDialog(RegestrationActivity.this);
		          mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		          mProgressDialog.setMessage("Please Wait...");
		          mProgressDialog.setCancelable(false);
		          mProgressDialog.show();
		      }

		      @Override
		      protected Void doInBackground(Void... params) {

		    	  // The entered details go to the default preferences before any network call, so
		    	  // they are saved even when registration fails.
		    	  pref = PreferenceManager.getDefaultSharedPreferences(RegestrationActivity.this);
			         SharedPreferences.Editor editor = pref.edit();
			         editor.putString("name_mydetails", name);
			         editor.putString("email_mydetails", email);
			         editor.putString("mobile_mydetails", mobile);
			         editor.commit();
		    	  
		          // The GCM client is created once per activity and reused on later taps.
		          if (gcmObj == null) {
		              gcmObj = GoogleCloudMessaging.getInstance(applicationContext);
		          }
		          try {
		              regId = gcmObj.register(ApplicationConstants.GOOGLE_PROJ_ID);
		              
		          } catch (IOException ex) {
		              ex.printStackTrace();
		          }
		          
		          DefaultHttpClient httpclient = new DefaultHttpClient();
		    		HttpPost httppost = new HttpPost(ApplicationConstants.APP_SERVER_URL);
		    		HttpResponse response;
		    		try{
		    			ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
		                nameValuePairs.add(new BasicNameValuePair(NAME, name));
		                // Always use the same variable name for posting i.e the android side variable name and php side variable name should be similar, 
		                nameValuePairs.add(new BasicNameValuePair(EMAIL_ID, email));
		                nameValuePairs.add(new BasicNameValuePair(MOBILE_NO, mobile));
		                nameValuePairs.add(new BasicNameValuePair(REG_ID, regId));
		                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
		                
		                response = httpclient.execute(httppost);
		                
		                HttpEntity res = response.getEntity();
		                String result=EntityUtils.toString(res);

		          // The body must be a JSON array whose first object has MobJobSeekerId; an empty
		          // array or any other shape throws and lands in the catch.
		          JSONArray ja = new JSONArray(result);
		          
		          MobJobSeekerId = ja.getJSONObject(0).getString("MobJobSeekerId");
		          
		          pref = PreferenceManager.getDefaultSharedPreferences(RegestrationActivity.this);
			         SharedPreferences.Editor editor1 = pref.edit();
			         editor1.putString("MobileId", MobJobSeekerId);
			         editor1.commit();
		          
		          // The status checks run only after the body has parsed as expected, so a 404 or
		          // 500 whose body is not such an array gets the generic message instead.
		          if(response.getStatusLine().getStatusCode()==404){
		        	  
		        	  message = "Server problem please try again";
		        	  }
		        	  else if(response.getStatusLine().getStatusCode()==500){
		        		  
		        		  message = "Server problem please try again later";
		        	  }
		          
		                
		    		}
		            catch(Exception e){
		            	// Any exception in the post or the parsing, including the JSON errors
		            	// above, sets this generic message.
		            	message = "Something went wrong. Please try again later.";
		            }
		    		
		          
		          
		          
		          return null;
		      }

		      @Override
		      protected void onPostExecute(Void result) {
		          mProgressDialog.dismiss();                   
		          // Any message marks failure. Only on success is the token stored under "token"
		          // in UserDetails, so after a failure the next launch shows the form again, and
		          // after success onCreate skips it.
		          if (message != null) {
		        	  Toast.makeText(RegestrationActivity.this, message, Toast.LENGTH_SHORT).show();
		        	  return; // stay here so the user can try again
		          }
		          
		          // After completion call another intent 
		          storeRegIdinSharedPref(applicationContext, regId);
		          Intent i = new Intent(applicationContext, LoginActivity.class);
		          i.putExtra("regId", regId);
		          startActivity(i);
		          finish();
		          
		      }
		  }

		
	/**
	 * Stores the registration id in shared preferences.
	 * */
	
	private void storeRegIdinSharedPref(Context context, String regId) {
		// Writes to the same UserDetails file and key that onCreate reads.
		SharedPreferences prefs = getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("token", regId);
		editor.commit();
	}
	
	/*
	 * Check Google Play service apk in device.
	 */
	
	private boolean checkPlayServices() {
		int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
		// Both failure branches return false: a recoverable error shows the Play Services error
		// dialog, and any other error closes this activity.
		if (resultCode != ConnectionResult.SUCCESS) {
			if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
				GooglePlayServicesUtil.getErrorDialog(resultCode, this, PLAY_SERVICES_RESOLUTION_REQUEST).show();
			} else {
				finish();
			}
			return false;
		}

		return true;
	}
}
