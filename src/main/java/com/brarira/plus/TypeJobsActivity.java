package com.brarira.plus;

import com.brarira.database.Brarira;

import java.util.ArrayList;

/**
 * Lists the job types with their job counts, sorted by name; a tap opens TypesTittleActivity.
 */
public class TypeJobsActivity extends StateJobsActivity {
	static ArrayList<String> final_type = new ArrayList<String>();

	@Override
	String label() {
		return "Type";
	}

	@Override
	String nameOf(Brarira cn) {
		return cn.get_jobType();
	}

	@Override
	ArrayList<String> names() {
		return final_type;
	}

	@Override
	Class<?> titleActivity() {
		return TypesTittleActivity.class;
	}
}
