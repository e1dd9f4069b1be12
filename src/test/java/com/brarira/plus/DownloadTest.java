/*
 * Drives the download through three entries: the first LoginActivity start, the refresh menu item,
 * and a push broadcast that starts NotificationService. Each test prepares the served records in
 * the Screens.JOBS file and sometimes one old stored row, then compares stored titles with served
 * ones and checks the notification, the dialog and the Value_update preference. Broken server data
 * is made by removing a key from the second record.
 */
package com.brarira.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.brarira.database.Brarira;
import com.brarira.database.DataBaseHandler;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/** The job records from the server into SQLite: first start, menu refresh and push refresh. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

	/** The titles of the records the server holds now. */
	private static List<String> servedTitles() throws Exception {
		// Read straight from the served file, so every expectation follows the file's current
		// content.
		JSONArray jobs = new JSONArray(new String(Files.readAllBytes(Screens.JOBS), "UTF-8"));
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < jobs.length(); i++) {
			titles.add(jobs.getJSONObject(i).getString("Title"));
		}
		return titles;
	}

	private static List<String> storedTitles() {
		List<String> titles = new ArrayList<String>();
		for (Brarira job : new DataBaseHandler(RuntimeEnvironment.getApplication()).getAllData()) {
			titles.add(job.get_title());
		}
		return titles;
	}

	private static void storeOldJob() {
		// One row whose title "Old Job" is in no served record, so its survival shows whether the
		// table was kept or replaced.
		new DataBaseHandler(RuntimeEnvironment.getApplication()).addData(new Brarira("9", "Old", "Old Co", "Old Job",
				"", "", "1", "", "Old Post", "", "", "", "", "", "", "", "", "", "Old State"));
	}

	/** The server answers its records with the second one lacking a later key, so parsing stops partway. */
	private static void serveSecondLacking(String key) throws Exception {
		JSONArray served = new JSONArray(new String(Files.readAllBytes(Screens.JOBS), "UTF-8"));
		// Index 1 is the second record; the file is then overwritten with the changed array.
		served.getJSONObject(1).remove(key);
		Files.write(Screens.JOBS, served.toString().getBytes("UTF-8"));
	}

	private static List<Notification> notifications() {
		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		return shadowOf(manager).getAllNotifications();
	}

	@Test
	public void firstStartDownloadsOnce() throws Exception {
		Screens.server();
		final LoginActivity first = Screens.start(LoginActivity.class, null);
		Screens.waitFor(() -> !first.dialog.isShowing());
		assertEquals(servedTitles(), storedTitles());
		assertEquals("Database Updated", notifications().get(0).tickerText.toString());
		// Value_update reads 0 when never written; after the first download it must read 5.
		assertEquals(5, PreferenceManager.getDefaultSharedPreferences(first).getInt("Value_update", 0));

		// A second start must not show the dialog, so the download runs once.
		LoginActivity second = Screens.start(LoginActivity.class, null);
		assertFalse(second.dialog.isShowing());
	}

	@Test
	public void failedDownloadKeepsRowsAndIsNotMarkedDone() throws Exception {
		Screens.server();
		storeOldJob();
		serveSecondLacking("RozLink");
		final LoginActivity first = Screens.start(LoginActivity.class, null);
		Screens.waitFor(() -> !first.dialog.isShowing());
		// Only the old row remains, with no notification and no Value_update, so a half-parsed
		// answer stores nothing.
		assertEquals("[Old Job]", storedTitles().toString());
		assertEquals(0, notifications().size());
		assertEquals(0, PreferenceManager.getDefaultSharedPreferences(first).getInt("Value_update", 0));
	}

	@Test
	public void turningTheScreenDuringDownloadKeepsOneDownload() throws Exception {
		Screens.server();
		CountDownLatch hold = new CountDownLatch(1);
		// Blocks the serial AsyncTask executor, so any task the first screen queues cannot run
		// before the configuration change.
		AsyncTask.SERIAL_EXECUTOR.execute(() -> {
			try {
				hold.await();
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		});
		ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
		Configuration turned = new Configuration(screen.get().getResources().getConfiguration());
		turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
		screen.configurationChange(turned);
		hold.countDown();
		final LoginActivity main = screen.get();
		Screens.waitFor(() -> !main.dialog.isShowing());
		// Across both screen instances only one dialog was ever shown.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		assertEquals(servedTitles(), storedTitles());
	}

	@Test
	public void menuRefreshReplacesRows() throws Exception {
		Screens.server();
		storeOldJob();
		JSONArray served = new JSONArray(new String(Files.readAllBytes(Screens.JOBS), "UTF-8"));
		// JSONObject.put returns the object itself, so the served answer becomes one record, the
		// first, retitled.
		String changed = new JSONArray().put(served.getJSONObject(0).put("Title", "Senior Clerk")).toString();
		Files.write(Screens.JOBS, changed.getBytes("UTF-8"));
		final LoginActivity main = Screens.loginScreen();
		shadowOf(main).clickMenuItem(R.id.refresh_main);
		Screens.waitFor(() -> !main.dialog.isShowing());
		assertEquals(servedTitles(), storedTitles());
		// Exactly one title shows the old row was removed, not kept beside the new one.
		assertEquals("[Senior Clerk]", storedTitles().toString());
	}

	@Test
	public void menuRefreshWithoutNetworkSaysSo() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the device look offline.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		LoginActivity main = Screens.loginScreen();
		shadowOf(main).clickMenuItem(R.id.refresh_main);
		assertEquals("No internet connection...!", ShadowToast.getTextOfLatestToast());
		assertFalse(main.dialog.isShowing());
	}

	@Test
	public void pushStartsServiceThatRefreshesAndNotifies() throws Exception {
		Screens.server();
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE"));
		// Idling the main looper delivers the broadcast to the receiver.
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());

		ServiceController<NotificationService> service = Robolectric.buildService(NotificationService.class, started)
				.create().startCommand(0, 1);
		final List<String> served = servedTitles();
		Screens.waitFor(() -> storedTitles().equals(served));
		// No notification after 49 seconds but one after 2 more, so it is posted between those
		// marks once the rows match.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(49));
		assertEquals(0, notifications().size());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals("Database updated..!",
				notifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

		// A second start command while the service lives must leave the same rows, with no
		// duplicates.
		service.startCommand(0, 2); // a second push while the service lives
		Screens.drainTasks();
		assertEquals(served, storedTitles());
	}

	@Test
	public void failedPushRefreshKeepsRowsAndSaysNothing() throws Exception {
		Screens.server();
		storeOldJob();
		serveSecondLacking("RozLink");
		Robolectric.buildService(NotificationService.class).create().startCommand(0, 1);
		Screens.drainTasks();
		// 51 seconds passes the point where the successful refresh had notified.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
		assertEquals("[Old Job]", storedTitles().toString());
		assertEquals(0, notifications().size());
	}
}
