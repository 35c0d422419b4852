/*
 * Runs one HTTP request per instance, starting from the constructor: if the network is available,
 * AsyncHttpRequest sends a GET, or a POST whose form fields are the map entries other than "url",
 * and returns the body text or null. On the main thread a non-null body goes to onTaskCompleted,
 * while a null body shows an error dialog whose OK button calls onError. The request code is
 * passed back unchanged so one listener can tell its requests apart.
 */
package com.dradalin.BlouseCuttingStitchingVIDEOS.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.text.Spanned;

import com.dradalin.BlouseCuttingStitchingVIDEOS.R;
import com.dradalin.BlouseCuttingStitchingVIDEOS.utils.AppConstant;
import com.dradalin.BlouseCuttingStitchingVIDEOS.utils.AppUtils;
import com.dradalin.BlouseCuttingStitchingVIDEOS.utils.L;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * Generic Class for handling various api calls
 *
 */
public class RequestApiController {

	private Activity context;
	private boolean requestLoading;
	private int requestCode;
	private AsyncTaskCompleteListener listener;
	private Map<String, String> map;
	private String method;
	private String message;
	private Spanned messagespan;

	public RequestApiController(Activity context, Map<String, String> map, boolean requestLoading, int requestCode, String method) {
		this(context, map, requestLoading, requestCode, method, null);
	}

	public RequestApiController(Activity context, Map<String, String> map, boolean requestLoading, int requestCode, String method, AsyncTaskCompleteListener listener) {
				this(context, map, requestLoading, requestCode, method, listener, null);
	}

	public RequestApiController(Activity context, Map<String, String> map, boolean requestLoading, int requestCode, String method, AsyncTaskCompleteListener listener, String message) {
		this(context, map, requestLoading, requestCode, method, listener, message, null);
	}


	public RequestApiController(Activity context, Map<String, String> map, boolean requestLoading, int requestCode, String method, AsyncTaskCompleteListener listener, String message, Spanned messagespan) {
		PreferenceManager.getDefaultSharedPreferences(context);
		this.map = map;
		this.context = context;
		this.requestLoading = requestLoading;
		this.requestCode = requestCode;
		this.method = method;
		this.message = message;
		this.messagespan  = messagespan;
		// Without an explicit listener the Activity itself receives the callbacks, so in that case
		// it must implement AsyncTaskCompleteListener.
		if (listener != null)
			this.listener = listener;
		else
			this.listener = (AsyncTaskCompleteListener) context;
		// When offline, a request that asked for a loading dialog gets the connection-lost dialog
		// instead; any other request gets onTaskCompleted at once with a null response, which
		// callers must handle.
		if (AppUtils.isNetworkAvailable(context)) {
			new AsyncHttpRequest().execute(map.get("url"));
		} else {
			if (requestLoading)
				showInternetNotAvailDialog(context.getString(R.string.connection_lost_message));
			else
				this.listener.onTaskCompleted(null, requestLoading,requestCode);
		}

	}


	/**
	 * Used by both the offline path and the null-result path; pressing OK reports onError with a
	 * null message and the stored flag and request code.
	 */
	private void showInternetNotAvailDialog(String message) {
		new AlertDialog.Builder(context).setTitle(context.getString(R.string.connection_error_title)).setMessage(message).setPositiveButton("OK", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				listener.onError(null, requestLoading, requestCode);
			}
		}).setIcon(R.drawable.ic_alert_dark).show();
	}

	class AsyncHttpRequest extends AsyncTask<String, Void, String> {

		ProgressDialog pDialog;

		@Override
		protected void onPreExecute() {
			// Only requests built with requestLoading true show a non-cancelable dialog, using the
			// plain message, else the styled text, else a default Loading text.
			if (requestLoading) {
				pDialog = new ProgressDialog(context);
				if (message != null)
					pDialog.setMessage(message);
				else if (messagespan != null)
					pDialog = ProgressDialog.show(context, "", messagespan);
				else
					pDialog.setMessage("Loading...");

				pDialog.setCancelable(false);
				pDialog.show();
			}
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... urls) {
			HttpResponse httpResponse = null;
			L.e("::urls ::" + urls[0]);
			// The address entry is removed from the caller's map in place, so it is not sent as a
			// form field.
			map.remove("url");
			try {
				if (method.equals(AppConstant.M_GET)) {
					HttpClient httpclient = new DefaultHttpClient();
					HttpGet httpget = new HttpGet(urls[0]);
					httpResponse = httpclient.execute(httpget);
				} else {
					HttpPost postRequest = new HttpPost(urls[0]);
					HttpClient httpclient = new DefaultHttpClient();
					List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
					int i = 0;
					StringBuilder sb = new StringBuilder();
					sb.append(urls[0]);
					// sb only builds a logged copy of the address with the fields appended; the
					// request body comes from nameValuePairs. For example, type=cat and parent=7
					// are joined by & in the map's iteration order, and a null or empty value is
					// written as key=.
					for (String key : map.keySet()) {
						i++;
						if (map.size() == i) {
							if (map.get(key) != null && !map.get(key).equals(""))
								sb.append(key + "=" + map.get(key));
							else
								sb.append(key + "=");

						}
						else {
							if (map.get(key) != null && !map.get(key).equals(""))
								sb.append(key + "=" + map.get(key) + "&");
							else
								sb.append(key + "=&");

						}
						nameValuePairs.add(new BasicNameValuePair(key, map.get(key)));
					}
					L.e("Requested URL >> " + sb.toString());
					postRequest.setEntity(new UrlEncodedFormEntity(nameValuePairs));
					httpResponse = httpclient.execute(postRequest);
				}
				return EntityUtils.toString(httpResponse.getEntity());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			// The dialog is dismissed only while the Activity is not destroyed.
			if (requestLoading && !context.isDestroyed()) {
				if (pDialog != null && pDialog.isShowing())
					pDialog.dismiss();
			}
			if (result != null) {
				try {
					System.out.println("Responce ---> " + result);
					// Exceptions thrown by the listener while handling the body are caught and
					// printed, not rethrown.
					listener.onTaskCompleted(result, requestLoading, requestCode);
				} catch (Exception e) {
					e.printStackTrace();

				}
			} else if (!context.isFinishing() && !context.isDestroyed()) {
				showInternetNotAvailDialog(context.getString(R.string.connection_timeout));
			}

			super.onPostExecute(result);
		}
	}

}
