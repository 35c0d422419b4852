/*
 * Shows the videos of one category: it reads the category from its arguments, starts loading a
 * full-screen interstitial ad, and posts a request with code 1 whose JSON array reply fills the
 * list shown by LatestVideoAdapter. Thumbnail addresses for each video are derived from its key
 * code during parsing. Tapping a row opens VideoDescriptiuonActivity with that video's key code,
 * big thumbnail, name and description, plus the category name.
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
import com.dradalin.BlouseCuttingStitchingVIDEOS.activities.VideoDescriptiuonActivity;
import com.dradalin.BlouseCuttingStitchingVIDEOS.adapter.LatestVideoAdapter;
import com.dradalin.BlouseCuttingStitchingVIDEOS.api.AsyncTaskCompleteListener;
import com.dradalin.BlouseCuttingStitchingVIDEOS.api.RequestApiController;
import com.dradalin.BlouseCuttingStitchingVIDEOS.model.CategoryModel;
import com.dradalin.BlouseCuttingStitchingVIDEOS.model.LatestModel;
import com.dradalin.BlouseCuttingStitchingVIDEOS.utils.AppConstant;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoLatestFragment extends BaseFragment implements AdapterView.OnItemClickListener, AsyncTaskCompleteListener {

    private ListView lstVideo;

    // adapter
    private LatestVideoAdapter adapter;

    CategoryModel cm = null;

    private List<LatestModel> list = new ArrayList<LatestModel>();
    /**
     * Created anew each time the view is created, and shown once it finishes loading.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Stores the category in the arguments under "category", where onCreateView expects it.
     */
    public static VideoLatestFragment getInstance(CategoryModel cate){
        VideoLatestFragment f = new VideoLatestFragment();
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

        // Relies on BaseFragment having found a BaseActionBarTabActivity host; otherwise activity
        // stays null.
        activity.setActionBarName(cm.name);

        View rootView = inflater.inflate(R.layout.activity_videolist, container, false);

        mInterstitialAd=new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getString(R.string.admodfull));
        AdRequest adRequest=new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // The ad is shown from onAdLoaded, so it appears once loading succeeds; a failed load
        // shows nothing.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });

        lstVideo=rootView.findViewById(R.id.lstVideo);
        lstVideo.setOnItemClickListener(this);
        adapter=new LatestVideoAdapter(getContext(), R.layout.video_list_item, list);
        lstVideo.setAdapter(adapter);

        Map<String, String> map = new HashMap<String, String>();

        // Only the category id is sent, as the cat form field; RequestApiController removes "url"
        // from the map before sending.
        map.put("url", "http://backend.example/new111/api.php?");
        map.put("cat", cm.id);
        new RequestApiController(getActivity(), map, true, 1, AppConstant.M_POST,this);
        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        Intent in =new Intent(getContext(),VideoDescriptiuonActivity.class);
        // position indexes list directly, which matches the adapter because this list is not
        // sorted.
        in.putExtra("keycode",list.get(position).KeyCode);
        in.putExtra("bigThumb",list.get(position).bigThumb);
        in.putExtra("name",list.get(position).name);
        in.putExtra("description",list.get(position).description);
        in.putExtra("app_name", cm.name);
        startActivity(in);
    }

    @Override
    public void onTaskCompleted(String response, boolean isLoading, int requestCode) {
        if(requestCode == 1)
        {
            if(response != null)
            {
                try {
                    JSONArray jsa = new JSONArray(response);
                    // The list is cleared before parsing; a missing id, name, keycode or
                    // description makes getString throw, leaving only the earlier videos and no
                    // adapter refresh.
                    list.clear();
                    for (int i = 0; i < jsa.length(); i++) {
                        LatestModel video = new LatestModel();
                        JSONObject videoJson = jsa.getJSONObject(i);
                        video.id = videoJson.getString("id");
                        video.name = videoJson.getString("name");
                        video.KeyCode = videoJson.getString("keycode");
                        video.description = videoJson.getString("description");
                        // Both thumbnails come from the key code alone: keycode abc gives a path
                        // ending in /vi/abc/default.jpg for the row image and /vi/abc/0.jpg for
                        // the detail image.
                        video.smallThumb = "http://img.youtube.com/vi/" + video.KeyCode + "/default.jpg";
                        video.bigThumb = "http://img.youtube.com/vi/" + video.KeyCode + "/0.jpg";
                        list.add(video);
                    }
                    adapter.notifyDataSetChanged();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onError(Object errorMessage, boolean isCalledFromCatch, int requestCode) {

    }
    /**
     * Checks isLoaded, so a call before the ad is ready does nothing.
     */
    public void showInterstitial()
    {
        if(mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
        }
    }
}
