package com.dradalin.BlouseCuttingStitchingVIDEOS;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dradalin.BlouseCuttingStitchingVIDEOS.activities.CategoryVideoActivity;
import com.dradalin.BlouseCuttingStitchingVIDEOS.activities.MainActivity;
import com.dradalin.BlouseCuttingStitchingVIDEOS.activities.VideoDescriptiuonActivity;
import com.dradalin.BlouseCuttingStitchingVIDEOS.adapter.MovieListAdapter;
import com.dradalin.BlouseCuttingStitchingVIDEOS.customewidget.LetterTileProvider;
import com.dradalin.BlouseCuttingStitchingVIDEOS.utils.AppConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	static {
		TestSupport.startApi();
	}

	private final MainActivity main = Robolectric.setupActivity(MainActivity.class);

	@Test
	public void startShowsTheTabsAndTheLatestVideos() {
		ActionBar bar = main.getActionBar();
		assertEquals(ActionBar.NAVIGATION_MODE_TABS, bar.getNavigationMode());
		assertEquals(AppConstant.TAB_FIRST, bar.getTabAt(0).getText());
		assertEquals(AppConstant.TAB_SECOND, bar.getTabAt(1).getText());
		assertEquals(asList("Simple Blouse Cutting & Stitching", "Katori Blouse Part 1", "Lining for Beginners"), TestSupport.rows(main));
		assertEquals("Blouse Tutorials", bar.getTitle());
		ImageView thumbnail = TestSupport.list(main).getChildAt(0).findViewById(R.id.thumbnail);
		assertEquals(R.drawable.no_thumbnail, shadowOf(thumbnail.getDrawable()).getCreatedFromResId());
		TestSupport.waitFor(() -> ShadowLog.getLogsForTag("InterstitialAd").size() > 0);
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").get(0).msg.contains(main.getString(R.string.admodfull)));
	}

	@Test
	public void categoryTabListsTheSubCategoriesSortedWithLetterTiles() {
		ListView list = categoryTab();
		assertEquals(asList("aari Work", "Back Neck Designs", "Princess Cut", "sleeve Designs"), TestSupport.rows(main));
		int size = main.getResources().getDimensionPixelSize(R.dimen.letter_tile_size);
		Bitmap first = tile(list, 0);
		assertEquals(size, first.getWidth());
		// the same key draws the same colour again, another key another colour
		Bitmap again = new LetterTileProvider(main).getLetterTile("aari Work", "aari Work", size, size);
		assertEquals(shadowOf(again).getDescription(), shadowOf(first).getDescription());
		assertNotEquals(shadowOf(first).getDescription(), shadowOf(tile(list, 1)).getDescription());
	}

	@Test
	public void tappingACategoryListsItsVideos() {
		ListView list = categoryTab();
		list.performItemClick(list.getChildAt(0), 0, 0);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(CategoryVideoActivity.class.getName(), intent.getComponent().getClassName());
		CategoryVideoActivity category = Robolectric.buildActivity(CategoryVideoActivity.class, intent).setup().get();
		assertEquals(asList("Aari Work: First Stitches", "Aari Work \"Mirror\" Design"), TestSupport.rows(category));
		assertEquals("aari Work", category.getActionBar().getTitle());
	}

	@Test
	public void tappingAVideoOpensItsPageAndPlayViewsIt() {
		ListView list = TestSupport.list(main);
		list.performItemClick(list.getChildAt(1), 1, 0);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(VideoDescriptiuonActivity.class.getName(), intent.getComponent().getClassName());
		VideoDescriptiuonActivity page = Robolectric.buildActivity(VideoDescriptiuonActivity.class, intent).setup().get();
		assertEquals("Blouse Tutorials", page.getActionBar().getTitle());
		assertEquals("Katori Blouse Part 1", ((TextView) page.findViewById(R.id.name)).getText().toString());
		assertEquals("Cutting the katori blouse front.\nPart 2 stitches it.", ((TextView) page.findViewById(R.id.description)).getText().toString());
		ImageView bigThumb = page.findViewById(R.id.bigThumb);
		assertEquals(R.drawable.no_thumbnail, shadowOf(bigThumb.getDrawable()).getCreatedFromResId());
		page.findViewById(R.id.play).performClick();
		Intent play = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, play.getAction());
		assertEquals("https://www.youtube.com/watch?v=Kq2Wm9Xz4Lp", play.getDataString());
	}

	private ListView categoryTab() {
		main.getActionBar().setSelectedNavigationItem(1);
		TestSupport.waitFor(() -> ((ListView) main.findViewById(R.id.lstVideo)).getAdapter() instanceof MovieListAdapter);
		return TestSupport.list(main);
	}

	private static Bitmap tile(ListView list, int row) {
		ImageView thumbnail = list.getChildAt(row).findViewById(R.id.thumbnail);
		return ((BitmapDrawable) thumbnail.getDrawable()).getBitmap();
	}
}
