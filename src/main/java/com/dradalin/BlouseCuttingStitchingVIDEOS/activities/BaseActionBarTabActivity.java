package com.dradalin.BlouseCuttingStitchingVIDEOS.activities;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * Base activity whose action bar shows a tab for each fragment added with {@link #addTab}
 */
public class BaseActionBarTabActivity extends FragmentActivity {

	public void setActionBarName(String name) {
		getActionBar().setTitle(name);
	}

	protected void addTab(String title, final Fragment fragment) {
		ActionBar actionBar = getActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		actionBar.addTab(actionBar.newTab().setText(title).setTabListener(new ActionBar.TabListener() {

			@Override
			public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
				getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
			}

			@Override
			public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
			}

			@Override
			public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
			}
		}));
	}
}
