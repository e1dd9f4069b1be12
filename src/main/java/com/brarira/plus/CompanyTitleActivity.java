/*
 * Supplies TitleActivity's hooks for one company: the name comes from
 * CompanyJobsActivity.final_company at the index in the "Company" extra, titles come from
 * getAllDataForCompany, and a tap starts FinalCompanyActivity with the position under
 * "Final_Company".
 */
package com.brarira.plus;

import com.brarira.database.DataBaseHandler;
import com.brarira.database.Brarira;
import com.brarira.finalactivity.FinalCompanyActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the job titles of the company chosen in CompanyJobsActivity; a tap opens FinalCompanyActivity.
 */
public class CompanyTitleActivity extends TitleActivity {
	/**
	 * Hides TitleActivity.title, so company titles are kept in a list apart from the state ones.
	 */
	public static ArrayList<String> title = new ArrayList<String>();

	@Override
	String chosenName() {
		return CompanyJobsActivity.final_company.get(getIntent().getIntExtra("Company", 0));
	}

	@Override
	ArrayList<String> titles() {
		return title;
	}

	@Override
	List<Brarira> jobsOf(DataBaseHandler db, String name) {
		return db.getAllDataForCompany(name);
	}

	@Override
	Class<?> finalActivity() {
		return FinalCompanyActivity.class;
	}

	@Override
	String finalExtra() {
		return "Final_Company";
	}
}
