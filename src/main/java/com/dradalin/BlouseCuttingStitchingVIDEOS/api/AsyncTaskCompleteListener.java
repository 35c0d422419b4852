package com.dradalin.BlouseCuttingStitchingVIDEOS.api;

/**
 * Interface used for handling the response of the AsyncTasks
 */

public interface AsyncTaskCompleteListener {

	public void onTaskCompleted(String response, boolean isLoading, int requestCode);
	public void onError(Object errorMessage, boolean isCalledFromCatch, int requestCode);
}
