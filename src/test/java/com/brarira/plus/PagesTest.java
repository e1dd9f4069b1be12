/*
 * Opens each page from the main screen's buttons and checks what it shows: the four saved
 * registration values in the details text, the contact_details string, and the URL each page
 * button's web view loaded last.
 */
package com.brarira.plus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My details, contact and the four web pages, from the main screen's buttons. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

	@Test
	public void myDetailsShowsWhatRegistrationSaved() throws Exception {
		// commit writes synchronously, so the values are in place before the main and details
		// screens start.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("name_mydetails", "Asha Rao").putString("email_mydetails", "asha@mail.test")
				.putString("mobile_mydetails", "9800011111").putString("MobileId", "41").commit();
		LoginActivity main = Screens.loginScreen();
		main.findViewById(R.id.btn_mydetails).performClick();
		Activity details = Screens.follow(main);
		// The four values joined with blank lines, MobileId shown as the job seeker id.
		assertEquals("Name : Asha Rao\n\nEmail : asha@mail.test\n\nMobile : 9800011111\n\nJob Seeker Id : 41",
				((TextView) details.findViewById(R.id.tv_details)).getText().toString());
	}

	@Test
	public void contactShowsItsText() throws Exception {
		LoginActivity main = Screens.loginScreen();
		main.findViewById(R.id.btn_contact).performClick();
		Activity contact = Screens.follow(main);
		assertEquals(contact.getString(R.string.contact_details),
				((TextView) contact.findViewById(R.id.tv_details)).getText().toString());
	}

	@Test
	public void eachPageButtonLoadsItsOwnPage() throws Exception {
		int[] buttons = { R.id.btn_myrozcash, R.id.btn_facebook, R.id.btn_rozgarepaper, R.id.btn_ourapp };
		String[] pages = { "http://m.jobportal.example/rozcash", "http://m.jobportal.example/facebook",
				"http://m.jobportal.example/epaper", "http://m.jobportal.example/apps" };
		LoginActivity main = Screens.loginScreen();
		// Buttons and expected pages pair by index; each page is followed from the same main
		// screen in turn.
		for (int i = 0; i < buttons.length; i++) {
			main.findViewById(buttons[i]).performClick();
			Activity page = Screens.follow(main);
			assertEquals(pages[i], shadowOf((WebView) page.findViewById(R.id.wv_moreapps)).getLastLoadedUrl());
		}
	}
}
