package com.dradalin.BlouseCuttingStitchingVIDEOS;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.net.BindException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.api.ApiServer;

/**
 * Runs the API stand-in and waits for the app's background work, for the tests and ShowApp
 */
public class TestSupport {

	/** Starts the API stand-in, unless it runs already. */
	public static void startApi() {
		try {
			ApiServer.start();
		} catch (BindException alreadyRunning) {
			// started by an earlier test class, or by hand
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Lets the main looper and its clock run until done, for ten seconds at most. */
	public static void waitFor(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
	}

	/** The shown list, once its rows are filled and laid out. */
	public static ListView list(Activity activity) {
		waitFor(() -> {
			ListView list = activity.findViewById(R.id.lstVideo);
			return list != null && list.getChildCount() > 0;
		});
		return activity.findViewById(R.id.lstVideo);
	}

	/** The names that the shown list's rows show. */
	public static List<String> rows(Activity activity) {
		ListView list = list(activity);
		List<String> names = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++)
			names.add(((TextView) list.getChildAt(i).findViewById(R.id.videoName)).getText().toString());
		return names;
	}
}
