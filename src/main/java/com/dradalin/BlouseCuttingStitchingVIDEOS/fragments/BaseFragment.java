package com.dradalin.BlouseCuttingStitchingVIDEOS.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dradalin.BlouseCuttingStitchingVIDEOS.activities.BaseActionBarTabActivity;

/**
 * Base Fragment with support for {@link BaseActionBarTabActivity}
 * All fragments extends this class for support
 */
public class BaseFragment extends Fragment {

	BaseActionBarTabActivity activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getActivity() instanceof BaseActionBarTabActivity) {
			activity = (BaseActionBarTabActivity) getActivity();
		}
	}
}
