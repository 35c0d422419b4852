package com.dradalin.BlouseCuttingStitchingVIDEOS.activities;

import android.os.Bundle;

import com.dradalin.BlouseCuttingStitchingVIDEOS.fragments.VideoLatestFragment;
import com.dradalin.BlouseCuttingStitchingVIDEOS.model.CategoryModel;

/**
 * The videos of one category, listed by {@link VideoLatestFragment}
 */
public class CategoryVideoActivity extends BaseActionBarTabActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			CategoryModel cm = new CategoryModel();
			cm.id = getIntent().getStringExtra("catid");
			cm.name = getIntent().getStringExtra("name");
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, VideoLatestFragment.getInstance(cm)).commit();
		}
	}
}
