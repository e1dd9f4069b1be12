/*
 * Stores three jobs before each test, then walks one browse button's path: the name list with
 * counts, the chosen name's titles, one job's detail fields and its three links. The four tests
 * differ only in the button, the expected rows and which entry and job they pick; browse does the
 * walk for all of them.
 */
package com.brarira.plus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brarira.database.Brarira;
import com.brarira.database.DataBaseHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** From the main screen's browse buttons down to a job's details and links. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

	/**
	 * Each row's nineteen columns follow the order in the comment below and go in that order to
	 * the Brarira constructor.
	 */
	static final String[][] JOBS = {
			// id, type, company, title, short, skills, total, totalDesc, post, spid, salary, experience,
			// details, apply, start, end, status, roz, state
			{ "1", "Government", "Rail Board", "Station Clerk", "Desk work", "Typing", "12", "12 seats", "Clerk", "Open",
					"Level 2", "None", "http://jobs.test/1/details", "http://jobs.test/1/apply", "01-01-2027",
					"31-01-2027", "1", "http://jobs.test/1/roz", "Bihar" },
			{ "2", "Private", "Power Corp", "Site Engineer", "Field work", "Wiring", "3", "3 seats", "Engineer", "Shift",
					"Level 5", "2 years", "http://jobs.test/2/details", "http://jobs.test/2/apply", "02-01-2027",
					"28-02-2027", "1", "http://jobs.test/2/roz", "Bihar" },
			{ "3", "Government", "Rail Board", "Ticket Clerk", "Counter", "Cash", "7", "7 seats", "Clerk", "Day",
					"Level 1", "None", "http://jobs.test/3/details", "http://jobs.test/3/apply", "03-01-2027",
					"31-03-2027", "1", "http://jobs.test/3/roz", "Assam" } };

	@Before
	public void storeJobs() {
		DataBaseHandler db = new DataBaseHandler(RuntimeEnvironment.getApplication());
		for (String[] j : JOBS) {
			db.addData(new Brarira(j[0], j[1], j[2], j[3], j[4], j[5], j[6], j[7], j[8], j[9], j[10], j[11], j[12],
					j[13], j[14], j[15], j[16], j[17], j[18]));
		}
	}

	@Test
	public void byState() throws Exception {
		// Two Bihar jobs and one Assam give sorted rows "Assam (1)", "Bihar (2)"; entry 1 is
		// Bihar, whose titles are the two Bihar jobs, and the second of them is opened.
		browse(R.id.btn_state, "State", Arrays.asList("Assam (1)", "Bihar (2)"), 1,
				Arrays.asList("Station Clerk", "Site Engineer"), JOBS[1]);
	}

	@Test
	public void byPost() throws Exception {
		// Entry 0 is Clerk, holding both clerk jobs; the third job, Ticket Clerk, is opened at
		// title index 1.
		browse(R.id.btn_post, "Post", Arrays.asList("Clerk (2)", "Engineer (1)"), 0,
				Arrays.asList("Station Clerk", "Ticket Clerk"), JOBS[2]);
	}

	@Test
	public void byCompany() throws Exception {
		// Entry 1 is the company with two jobs, the first and third; the first job is opened.
		browse(R.id.btn_company, "Company", Arrays.asList("Power Corp (1)", "Rail Board (2)"), 1,
				Arrays.asList("Station Clerk", "Ticket Clerk"), JOBS[0]);
	}

	@Test
	public void byType() throws Exception {
		browse(R.id.btn_type, "Type", Arrays.asList("Government (2)", "Private (1)"), 0,
				Arrays.asList("Station Clerk", "Ticket Clerk"), JOBS[2]);
	}

	/** Button, list of names with counts, the chosen entry's titles, then one job and its links. */
	private void browse(int button, String heading, List<String> names, int chosen, List<String> titles,
			String[] job) throws Exception {
		LoginActivity main = Screens.loginScreen();
		main.findViewById(button).performClick();
		Screens.follow(main); // left without pressing back: the list opened anew shows each name once
		main.findViewById(button).performClick();
		Activity list = Screens.follow(main);
		final ListView listView = (ListView) list.findViewById(R.id.lv_statejob);
		// Waits until the list screen has set its adapter before reading rows.
		Screens.waitFor(() -> listView.getAdapter() != null);
		assertEquals(heading, text(list, R.id.tv_text));
		assertEquals(names, rows(listView));

		listView.performItemClick(null, chosen, 0);
		Activity titleScreen = Screens.follow(list);
		ListView titleList = (ListView) titleScreen.findViewById(R.id.lv_statejob);
		// The heading drops the trailing count: "Bihar (2)" becomes "Bihar".
		assertEquals(names.get(chosen).replaceAll(" \\(\\d+\\)$", ""), text(titleScreen, R.id.tv_text));
		assertEquals(titles, rows(titleList));

		// The job is found by its title's place in the expected title list, not by its position in
		// JOBS.
		titleList.performItemClick(null, titles.indexOf(job[3]), 0);
		Activity details = Screens.follow(titleScreen);
		int[] fields = { R.id.tv_finalstate, R.id.tv_companytext, R.id.tv_statetext, R.id.tv_posttext,
				R.id.tv_shortdiscriptiontext, R.id.tv_skillstext, R.id.tv_totalposttext, R.id.tv_spidtext,
				R.id.tv_startdatetext, R.id.tv_enddatetext };
		// Paired with the fields above by index: title, company, state, post, short description,
		// skills, total, spid, start and end date, from columns 3, 2, 18, 8, 4, 5, 6, 9, 14 and
		// 15.
		String[] values = { job[3], job[2], job[18], job[8], job[4], job[5], job[6], job[9], job[14], job[15] };
		for (int i = 0; i < fields.length; i++) {
			assertEquals(values[i], text(details, fields[i]));
		}
		int[] links = { R.id.tv_detailslink, R.id.tv_recuirementlink, R.id.tv_rozlinkfinal };
		String[] targets = { job[12], job[13], job[17] };
		for (int i = 0; i < links.length; i++) {
			details.findViewById(links[i]).performClick();
			// Each link click should start one ACTION_VIEW intent whose data is the details, apply
			// or roz column.
			Intent view = shadowOf(details).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(targets[i], view.getDataString());
		}
		// Back on the list screen empties its static names and counts.
		list.onBackPressed();
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * Each row is built through the adapter's getView, so name rows carry the " (count)" suffix
	 * StateAdapter writes.
	 */
	private static List<String> rows(ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			rows.add(((TextView) adapter.getView(i, null, listView)).getText().toString());
		}
		return rows;
	}
}
