package com.dradalin.BlouseCuttingStitchingVIDEOS.activities;

import android.os.Bundle;

import com.dradalin.BlouseCuttingStitchingVIDEOS.R;
import com.dradalin.BlouseCuttingStitchingVIDEOS.fragments.VideoCategoryFragment;
import com.dradalin.BlouseCuttingStitchingVIDEOS.fragments.VideoLatestFragment;
import com.dradalin.BlouseCuttingStitchingVIDEOS.model.CategoryModel;
import com.dradalin.BlouseCuttingStitchingVIDEOS.utils.AppConstant;

/**
 * Launcher: the app's own category in two tabs
 */
public class MainActivity extends BaseActionBarTabActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CategoryModel cm = new CategoryModel();
		cm.id = getString(R.string.category_id);
		cm.name = getString(R.string.category_name);
		addTab(AppConstant.TAB_FIRST, VideoLatestFragment.getInstance(cm));
		addTab(AppConstant.TAB_SECOND, VideoCategoryFragment.getInstance(cm));
	}
}
