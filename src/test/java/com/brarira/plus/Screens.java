package com.brarira.plus;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import jobportal.JobServer;

/** Moves through the app's screens as a user does, for the tests. */
class Screens {
	/** The data file of the tests' job portal stand-in. */
	static final Path JOBS = Paths.get("target/jobs.json");
	private static JobServer server;

	/**
	 * The job portal stand-in, where the setting jobportal.server points the app, serving the
	 * records of stubs/jobportal/jobs.json.
	 */
	static JobServer server() throws IOException {
		Files.copy(Paths.get("stubs/jobportal/jobs.json"), JOBS, StandardCopyOption.REPLACE_EXISTING);
		if (server == null) {
			server = JobServer.start(URI.create(System.getProperty("jobportal.server")).getPort(), JOBS);
		}
		return server;
	}

	static void stopServer() {
		server.stop();
		server = null;
	}

	/** Starts the activity that the given one started last, with its intent. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T follow(Activity from) throws ClassNotFoundException {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertNotNull("no screen was started", next);
		return start((Class<T>) Class.forName(next.getComponent().getClassName()), next);
	}

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** The main screen of a registered user whose jobs are already downloaded. */
	static LoginActivity loginScreen() {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putInt("Value_update", 5).commit();
		return start(LoginActivity.class, null);
	}

	/** Runs the main looper until the condition holds: AsyncTasks run on real threads. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < deadline);
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}

	/** Waits until the AsyncTasks started so far have run their background work: they run one by one. */
	static void drainTasks() throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
		assertTrue("timed out", done.await(10, TimeUnit.SECONDS));
	}
}
