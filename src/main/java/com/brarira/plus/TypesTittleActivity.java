/*
 * Supplies TitleActivity's hooks for one job type: the name comes from TypeJobsActivity.final_type
 * at the index in the "Type" extra, titles come from getAllDataForType, and a tap starts
 * FinalTypeActivity with the position under "Final_Type".
 */
package com.brarira.plus;

import com.brarira.database.DataBaseHandler;
import com.brarira.database.Brarira;
import com.brarira.finalactivity.FinalTypeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the job titles of the job type chosen in TypeJobsActivity; a tap opens FinalTypeActivity.
 */
public class TypesTittleActivity extends TitleActivity {
	/**
	 * Hides TitleActivity.title, so job-type titles are kept in their own list.
	 */
	public static ArrayList<String> title = new ArrayList<String>();

	@Override
	String chosenName() {
		return TypeJobsActivity.final_type.get(getIntent().getIntExtra("Type", 0));
	}

	@Override
	ArrayList<String> titles() {
		return title;
	}

	@Override
	List<Brarira> jobsOf(DataBaseHandler db, String name) {
		return db.getAllDataForType(name);
	}

	@Override
	Class<?> finalActivity() {
		return FinalTypeActivity.class;
	}

	@Override
	String finalExtra() {
		return "Final_Type";
	}
}
