/*
 * Supplies TitleActivity's hooks for one post: the name comes from PostJobsActivity.final_Post at
 * the index in the "Post" extra, titles come from getAllDataForPost, and a tap starts
 * FinalPostActivity with the position under "Final_Post".
 */
package com.brarira.plus;

import com.brarira.database.DataBaseHandler;
import com.brarira.database.Brarira;
import com.brarira.finalactivity.FinalPostActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the job titles of the post chosen in PostJobsActivity; a tap opens FinalPostActivity.
 */
public class PostTitleActivity extends TitleActivity {
	/**
	 * Hides TitleActivity.title, so post titles are kept in their own list.
	 */
	public static ArrayList<String> title = new ArrayList<String>();

	@Override
	String chosenName() {
		return PostJobsActivity.final_Post.get(getIntent().getIntExtra("Post", 0));
	}

	@Override
	ArrayList<String> titles() {
		return title;
	}

	@Override
	List<Brarira> jobsOf(DataBaseHandler db, String name) {
		return db.getAllDataForPost(name);
	}

	@Override
	Class<?> finalActivity() {
		return FinalPostActivity.class;
	}

	@Override
	String finalExtra() {
		return "Final_Post";
	}
}
