package com.brarira.plus;

public class ApplicationConstants {
	
	// Google project id
	  static final String GOOGLE_PROJ_ID = "YOUR_GOOGLE_PROJECT_ID";
	
	// Message key
	  static final String MSG_KEY = "m";
	  
	// Job portal server; the system property jobportal.server points it elsewhere, e.g. http://localhost:18391
	  static final String SERVER = System.getProperty("jobportal.server", "https://m.jobportal.example");

	  static final String APP_SERVER_URL = SERVER + "/api-login.php";

	  static final String JOBS_URL = SERVER + "/api-copy.php";
	
}
