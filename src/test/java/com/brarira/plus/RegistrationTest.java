/*
 * Submits the registration form under four conditions: an empty field, a working server, a token
 * already stored and a stopped server. It checks the toast, what the server received through
 * Screens.server().seekers(), the token in the "UserDetails" preferences, the copies in the
 * default preferences and whether LoginActivity is started next.
 */
package com.brarira.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

	/**
	 * Starts a fresh registration screen, types the three fields and presses submit, returning the
	 * screen for checks.
	 */
	private static RegestrationActivity submit(String name, String email, String mobile) {
		RegestrationActivity screen = Screens.start(RegestrationActivity.class, null);
		((EditText) screen.findViewById(R.id.edt_fullname)).setText(name);
		((EditText) screen.findViewById(R.id.edt_email)).setText(email);
		((EditText) screen.findViewById(R.id.edt_mobile)).setText(mobile);
		screen.findViewById(R.id.btn_submit_register).performClick();
		return screen;
	}

	/**
	 * Reads the stored token; an empty string when none was saved.
	 */
	private static String token() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("UserDetails", Context.MODE_PRIVATE)
				.getString("token", "");
	}

	@Test
	public void emptyFieldIsRefusedAndNothingSent() throws Exception {
		// The seeker count before submitting lets the test prove no new record reached the server.
		int before = Screens.server().seekers().size();
		RegestrationActivity screen = submit("Asha Rao", "", "9800011111");
		assertEquals("please fill all fields", ShadowToast.getTextOfLatestToast());
		assertEquals(before, Screens.server().seekers().size());
		assertNull(shadowOf(screen).getNextStartedActivity());
		assertEquals("", token());
	}

	@Test
	public void registrationReachesServerAndOpensMainScreen() throws Exception {
		Screens.server();
		final RegestrationActivity screen = submit("Asha Rao", "asha@mail.test", "9800011111");
		// Waits until the screen is finishing before reading what was sent.
		Screens.waitFor(screen::isFinishing);

		List<Map<String, String>> seekers = Screens.server().seekers();
		// The newest seeker record is the one this submit sent.
		Map<String, String> sent = seekers.get(seekers.size() - 1);
		assertEquals("Asha Rao", sent.get("name"));
		assertEquals("asha@mail.test", sent.get("email"));
		assertEquals("9800011111", sent.get("mobile"));
		// The token starts with the project id and a colon and is the same one sent to the server.
		assertTrue(token().startsWith(ApplicationConstants.GOOGLE_PROJ_ID + ":"));
		assertEquals(token(), sent.get("token"));

		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(screen);
		// MobileId equals the seeker count, for example "3" when this is the third record the
		// server holds.
		assertEquals(String.valueOf(seekers.size()), pref.getString("MobileId", null));
		assertEquals("Asha Rao", pref.getString("name_mydetails", null));
		assertEquals("asha@mail.test", pref.getString("email_mydetails", null));
		assertEquals("9800011111", pref.getString("mobile_mydetails", null));
		assertNull(ShadowToast.getLatestToast());
		assertEquals(LoginActivity.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void storedTokenGoesStraightToMainScreen() {
		RuntimeEnvironment.getApplication().getSharedPreferences("UserDetails", Context.MODE_PRIVATE).edit()
				.putString("token", "sender:stored").commit();
		RegestrationActivity screen = Screens.start(RegestrationActivity.class, null);
		// With a token saved, the screen finishes at once and opens the main screen without any
		// submit.
		assertTrue(screen.isFinishing());
		assertEquals(LoginActivity.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void failingServerGivesToastAndStaysToRetry() throws Exception {
		Screens.server();
		// Stopping the server makes the submit fail, so the error path is reached.
		Screens.stopServer();
		try {
			RegestrationActivity screen = submit("Asha Rao", "asha@mail.test", "9800011111");
			Screens.waitFor(() -> ShadowToast.getLatestToast() != null);
			assertEquals("Something went wrong. Please try again later.", ShadowToast.getTextOfLatestToast());
			// The screen stays open and nothing is stored, so the user can submit again.
			assertFalse(screen.isFinishing());
			assertNull(shadowOf(screen).getNextStartedActivity());
			assertEquals("", token());
		} finally {
			Screens.server();
		}
	}
}
