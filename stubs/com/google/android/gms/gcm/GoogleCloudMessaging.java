/*
 * Stand-in for Google Cloud Messaging's client, which no registry here serves: register answers
 * a new registration token for the sender; no push service is reached.
 */
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {

	public static GoogleCloudMessaging getInstance(Context context) {
		return new GoogleCloudMessaging();
	}

	public String register(String... senderIds) throws IOException {
		return senderIds[0] + ":" + UUID.randomUUID();
	}
}
