/*
 * Binds LatestModel entries to list rows, each showing the name rendered from HTML and a thumbnail
 * that Picasso loads from smallThumb. Row views are reused through a holder kept in the view tag,
 * and the list given here is the one the owning fragment refills before calling
 * notifyDataSetChanged.
 */
package com.dradalin.BlouseCuttingStitchingVIDEOS.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradalin.BlouseCuttingStitchingVIDEOS.R;
import com.dradalin.BlouseCuttingStitchingVIDEOS.model.LatestModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LatestVideoAdapter extends ArrayAdapter<LatestModel> {

	private Context mContext;
	private List<LatestModel> list;
	private LayoutInflater inflater;
	private int resourceId;

	public LatestVideoAdapter(Context context, int resource, List<LatestModel> objects) {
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
		// A row view is inflated and its two children looked up only when no recycled view is
		// offered; recycled rows reuse the holder from their tag.
		if (convertView == null) {
			convertView = inflater.inflate(resourceId, null);
			holder = new Holder();
			holder.videoName = convertView.findViewById(R.id.videoName);
			holder.thumbnail = convertView.findViewById(R.id.thumbnail);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		LatestModel video = list.get(position);
		holder.videoName.setText(Html.fromHtml(video.name));
		// A null or empty smallThumb loads the no_thumbnail drawable itself; otherwise that
		// drawable shows until the remote image arrives.
		if(TextUtils.isEmpty(video.smallThumb)) {
			Picasso.with(mContext).load(R.drawable.no_thumbnail).into(holder.thumbnail);
		} else {
			Picasso.with(mContext).load(video.smallThumb).placeholder(R.drawable.no_thumbnail).into(holder.thumbnail);
		}
		return convertView;
	}

	private static class Holder {
		TextView videoName;
		ImageView thumbnail;
	}
}
