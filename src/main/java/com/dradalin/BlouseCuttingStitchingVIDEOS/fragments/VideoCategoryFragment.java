/*
 * Lists the entries under one category: the category arrives through the fragment arguments, a
 * POST request with code 1 fetches a JSON array, and the parsed items are sorted by name and shown
 * through MovieListAdapter. Tapping a row opens CategoryVideoActivity with that item's id and
 * name. The list field is shared with the adapter, so it is refilled in place and then signalled.
 */
package com.dradalin.BlouseCuttingStitchingVIDEOS.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dradalin.BlouseCuttingStitchingVIDEOS.R;
import com.dradalin.BlouseCuttingStitchingVIDEOS.activities.CategoryVideoActivity;
import com.dradalin.BlouseCuttingStitchingVIDEOS.adapter.MovieListAdapter;
import com.dradalin.BlouseCuttingStitchingVIDEOS.api.AsyncTaskCompleteListener;
import com.dradalin.BlouseCuttingStitchingVIDEOS.api.RequestApiController;
import com.dradalin.BlouseCuttingStitchingVIDEOS.model.CategoryModel;
import com.dradalin.BlouseCuttingStitchingVIDEOS.model.Movies;
import com.dradalin.BlouseCuttingStitchingVIDEOS.utils.AppConstant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoCategoryFragment extends BaseFragment implements AdapterView.OnItemClickListener,AsyncTaskCompleteListener {

	// adapter
	private MovieListAdapter adapter;

	private List<Movies> list = new ArrayList<Movies>();

	private ListView lstVideo;

	private CategoryModel cm;

	/**
	 * The category is stored as a Serializable under "category", the key onCreateView reads back.
	 */
	public static VideoCategoryFragment getInstance(CategoryModel cate){
		VideoCategoryFragment f = new VideoCategoryFragment();
		Bundle b=new Bundle();
		b.putSerializable("category",cate);
		f.setArguments(b);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		cm=(CategoryModel) getArguments().getSerializable("category");

		// BaseFragment sets activity only when the host is a BaseActionBarTabActivity, so this
		// fragment needs such a host.
		activity.setActionBarName(cm.name);

		View rootView = inflater.inflate(R.layout.fragment_category, container, false);

		lstVideo=rootView.findViewById(R.id.lstVideo);
		lstVideo.setOnItemClickListener(this);
		adapter=new MovieListAdapter(getActivity(), R.layout.item_list_cat, list);
		lstVideo.setAdapter(adapter);

		// RequestApiController takes the "url" entry as the address, and type and parent go out as
		// form fields.
		Map<String, String> map = new HashMap<String, String>();
		map.put("url", "http://backend.example/new111/api.php?");
		map.put("type", "cat");
		map.put("parent", cm.id);
		new RequestApiController(getActivity(), map, true,1, AppConstant.M_POST, this);

		return rootView;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,long arg3) {

		Intent in = new Intent(getActivity(),CategoryVideoActivity.class);
		// position indexes the sorted list, which is the same list the adapter shows, so the
		// tapped row maps to the right item.
		in.putExtra("catid", list.get(position).id);
		in.putExtra("name", list.get(position).name);
		in.putExtra("app_name", cm.name);
		startActivity(in);
	}

	@Override
	public void onTaskCompleted(String response, boolean isLoading,	int requestCode) {

		if (requestCode == 1) {
			if (response != null) {
				try {
					JSONArray jsa = new JSONArray(response);
					// Both lists are emptied first; if an object lacks id, name or slug, getString
					// throws, the loop stops with only the earlier items added, and the adapter is
					// not notified.
					list.clear();
					cm.mList.clear();
					for (int m = 0; m < jsa.length(); m++) {
						JSONObject mJson = jsa.getJSONObject(m);
						Movies movie=new Movies();
						movie.id = mJson.getString("id");
						movie.name = mJson.getString("name");
						movie.slug = mJson.getString("slug");
						cm.mList.add(movie);
						list.add(movie);
					}

					// Only the displayed list is sorted, ignoring case, so names b, A, c show as
					// A, b, c, while cm.mList keeps the server's order.
					Collections.sort(list, new Comparator<Movies>() {
						public int compare(Movies o1, Movies o2) {
							return o1.name.compareToIgnoreCase(o2.name);
						}
					});
					adapter.notifyDataSetChanged();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void onError(Object errorMessage, boolean isCalledFromCatch,int requestCode) {
		
	}
}
