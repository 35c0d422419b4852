package com.dradalin.BlouseCuttingStitchingVIDEOS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.dradalin.BlouseCuttingStitchingVIDEOS.api.AsyncTaskCompleteListener;
import com.dradalin.BlouseCuttingStitchingVIDEOS.api.RequestApiController;
import com.dradalin.BlouseCuttingStitchingVIDEOS.utils.AppConstant;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RequestApiControllerTest {

	static {
		TestSupport.startApi();
	}

	/** An activity that takes the answers itself, as RequestApiController expects when given no listener. */
	public static class ListeningActivity extends Activity implements AsyncTaskCompleteListener {
		String response;
		Integer completed, failed;

		@Override
		public void onTaskCompleted(String response, boolean isLoading, int requestCode) {
			this.response = response;
			completed = requestCode;
		}

		@Override
		public void onError(Object errorMessage, boolean isCalledFromCatch, int requestCode) {
			failed = requestCode;
		}
	}

	private final ListeningActivity activity = Robolectric.setupActivity(ListeningActivity.class);

	@Test
	public void getShowsLoadingAndAnswersTheActivity() {
		new RequestApiController(activity, url(AppConstant.MAIN_URL + "type=cat&parent=7"), true, 5, AppConstant.M_GET);
		ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		assertEquals("Loading...", shadowOf(loading).getMessage().toString());
		TestSupport.waitFor(() -> activity.completed != null);
		assertEquals(5, (int) activity.completed);
		assertTrue(activity.response, activity.response.contains("\"name\":\"aari Work\""));
		assertFalse(loading.isShowing());
	}

	@Test
	public void withoutNetworkTellsTheUserOrAnswersNull() {
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		new RequestApiController(activity, url(AppConstant.MAIN_URL), true, 6, AppConstant.M_POST);
		assertOkCallsOnError(R.string.connection_lost_message, 6);

		new RequestApiController(activity, url(AppConstant.MAIN_URL), false, 7, AppConstant.M_POST);
		assertEquals(7, (int) activity.completed);
		assertNull(activity.response);
	}

	@Test
	public void noAnswerShowsTheTimeoutDialog() {
		new RequestApiController(activity, url("http://unknown.example/new111/api.php?"), true, 8, AppConstant.M_POST);
		TestSupport.waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
		assertOkCallsOnError(R.string.connection_timeout, 8);
		assertNull(activity.completed);
	}

	@Test
	public void afterTheUserLeavesNoAnswerShowsNoDialog() {
		new RequestApiController(activity, url("http://unknown.example/new111/api.php?"), true, 9, AppConstant.M_POST);
		ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
		activity.finish();
		TestSupport.waitFor(() -> !loading.isShowing());
		assertEquals(loading, ShadowDialog.getLatestDialog());
	}

	private void assertOkCallsOnError(int message, int requestCode) {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(activity.getString(message), shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(requestCode, (int) activity.failed);
	}

	private static Map<String, String> url(String url) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("url", url);
		return map;
	}
}
