package com.brarira.plus;

public class ApplicationConstants {
	
	// Google project id
	  static final String GOOGLE_PROJ_ID = "YOUR_GOOGLE_PROJECT_ID";
	
	// Message key
	  static final String MSG_KEY = "m";
	  
	  static final String APP_SERVER_URL = "http://m.jobportal.example/api-login.php";
	
}
