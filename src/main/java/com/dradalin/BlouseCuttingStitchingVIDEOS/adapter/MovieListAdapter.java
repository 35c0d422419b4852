/*
 * Binds Movies entries to list rows, showing each name rendered from HTML beside a letter tile
 * bitmap that LetterTileProvider builds from that name. Rows reuse views through a holder kept in
 * the view tag, and the backing list is shared with the owning fragment, which refills and sorts
 * it in place.
 */
package com.dradalin.BlouseCuttingStitchingVIDEOS.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradalin.BlouseCuttingStitchingVIDEOS.R;
import com.dradalin.BlouseCuttingStitchingVIDEOS.customewidget.LetterTileProvider;
import com.dradalin.BlouseCuttingStitchingVIDEOS.model.Movies;

import java.util.List;

public class MovieListAdapter extends ArrayAdapter<Movies> {

	private Context mContext;
	private List<Movies> list;
	private LayoutInflater inflater;
	private int resourceId;

	public MovieListAdapter(Context context, int resource, List<Movies> objects) {
		super(context, resource, objects);
		mContext = context;
		list = objects;
		resourceId = resource;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		// Inflation and the two findViewById lookups happen only when no recycled view is offered;
		// otherwise the holder stored in the tag is reused.
		if (convertView == null) {
			convertView = inflater.inflate(resourceId, null);
			holder = new Holder();
			holder.videoName = convertView.findViewById(R.id.videoName);
			holder.thumbnail = convertView.findViewById(R.id.thumbnail);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		Movies movie = list.get(position);
		holder.videoName.setText(Html.fromHtml(movie.name));
		// The tile is rebuilt on every bind with a fresh provider, passing the letter_tile_size
		// dimension in pixels for both size arguments and the movie name for both text arguments.
		int letterTileSize = mContext.getResources().getDimensionPixelSize(R.dimen.letter_tile_size);
		Bitmap letterTile = new LetterTileProvider(mContext).getLetterTile(movie.name, movie.name, letterTileSize, letterTileSize);
		holder.thumbnail.setImageBitmap(letterTile);
		return convertView;
	}

	private static class Holder {
		TextView videoName;
		ImageView thumbnail;
	}
}
