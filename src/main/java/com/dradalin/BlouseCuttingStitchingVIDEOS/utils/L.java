package com.dradalin.BlouseCuttingStitchingVIDEOS.utils;

import android.util.Log;

/**
 * Logging under one tag
 */
public class L {

	private static final String TAG = "VideoApp";

	public static void e(String message) {
		Log.e(TAG, message);
	}
}
