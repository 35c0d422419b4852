package com.dradalin.BlouseCuttingStitchingVIDEOS.customewidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Makes a tile with the first letter of a name on a colour picked from a key
 */
public class LetterTileProvider {

	// dark enough for the white letter to stay readable on each
	private static final int[] COLORS = {0xFFC62828, 0xFF1565C0, 0xFF2E7D32, 0xFFEF6C00, 0xFF6A1B9A, 0xFF00838F};

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public LetterTileProvider(Context context) {
		paint.setColor(Color.WHITE);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public Bitmap getLetterTile(String displayName, String key, int width, int height) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(COLORS[Math.abs(key.hashCode() % COLORS.length)]);
		String letter = displayName.isEmpty() ? "" : displayName.substring(0, 1).toUpperCase();
		paint.setTextSize(Math.min(width, height) / 2f);
		canvas.drawText(letter, width / 2f, (height - paint.ascent() - paint.descent()) / 2f, paint);
		return bitmap;
	}
}
