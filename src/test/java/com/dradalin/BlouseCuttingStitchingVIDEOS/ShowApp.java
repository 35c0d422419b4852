package com.dradalin.BlouseCuttingStitchingVIDEOS;

import android.app.ActionBar;

import com.dradalin.BlouseCuttingStitchingVIDEOS.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command, not a test: opens the launcher with the API stand-in and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowApp {

	@Test
	public void show() {
		TestSupport.startApi();
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		ActionBar bar = main.getActionBar();
		StringBuilder screen = new StringBuilder("\nAction bar: " + bar.getTitle() + "\nTabs:");
		for (int i = 0; i < bar.getTabCount(); i++)
			screen.append(i == bar.getSelectedNavigationIndex() ? "  [" + bar.getTabAt(i).getText() + "]" : "  " + bar.getTabAt(i).getText());
		screen.append("\nList:\n");
		for (String row : TestSupport.rows(main))
			screen.append("  ").append(row).append('\n');
		System.out.println(screen);
	}
}
