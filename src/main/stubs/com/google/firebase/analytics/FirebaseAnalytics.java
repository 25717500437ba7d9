// Stand-in for Firebase Analytics: logs each event.
package com.google.firebase.analytics;

public class FirebaseAnalytics
{
	public static FirebaseAnalytics getInstance(android.content.Context context)
	{
		// Each call returns a new instance, and no state is kept between calls.
		return new FirebaseAnalytics();
	}

	public void logEvent(String name, android.os.Bundle params)
	{
		// The logged line reads name, a space, then the bundle's string form.
		android.util.Log.i("FirebaseAnalytics", name + " " + params);
	}
}
