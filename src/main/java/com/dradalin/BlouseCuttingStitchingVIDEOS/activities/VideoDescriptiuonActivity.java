package com.dradalin.BlouseCuttingStitchingVIDEOS.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradalin.BlouseCuttingStitchingVIDEOS.R;
import com.squareup.picasso.Picasso;

/**
 * A video's page: its big thumbnail, name and description, and Play
 */
public class VideoDescriptiuonActivity extends BaseActionBarTabActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_description);
		final Intent intent = getIntent();
		setActionBarName(intent.getStringExtra("app_name"));
		Picasso.with(this).load(intent.getStringExtra("bigThumb")).placeholder(R.drawable.no_thumbnail).into((ImageView) findViewById(R.id.bigThumb));
		((TextView) findViewById(R.id.name)).setText(Html.fromHtml(intent.getStringExtra("name")));
		((TextView) findViewById(R.id.description)).setText(Html.fromHtml(intent.getStringExtra("description")));
		findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + intent.getStringExtra("keycode"))));
			}
		});
	}
}
