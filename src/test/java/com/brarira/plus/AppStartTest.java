/*
 * Resolves the app's launch intent through the package manager, loads the named class and starts
 * it, then checks that the name, e-mail and mobile fields and the submit button are visible and
 * that the launcher is RegestrationActivity.
 */
package com.brarira.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void launcherShowsRegistration() throws Exception {
		Screens.server();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.brarira.plus");
		assertNotNull(launch);
		@SuppressWarnings("unchecked")
		Class<Activity> launcher = (Class<Activity>) Class.forName(launch.getComponent().getClassName());
		Activity screen = Screens.start(launcher, launch);
		for (int id : new int[] { R.id.edt_fullname, R.id.edt_email, R.id.edt_mobile, R.id.btn_submit_register }) {
			assertEquals(View.VISIBLE, screen.findViewById(id).getVisibility());
		}
		assertEquals(RegestrationActivity.class, screen.getClass());
	}
}
