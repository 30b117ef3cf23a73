/*
 * Fills a ListView with the channel catalogue, one row per entry showing its title. Tapping a row
 * opens VideoPlayerActivity with the row's position as the "index" extra. Only that position
 * crosses between the screens, because the player rebuilds the list itself.
 */
package com.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.Objects.Video;
import com.Utilities.VideoListProvider;
import com.brispadev.tvesp.R;
import com.ixdemex.VideoPlayerActivity;

import java.util.ArrayList;

public class VideoAdapter extends BaseAdapter {
	/**
	 * Holds the adapter's own copy of the catalogue, built once when the adapter is created;
	 * getCount and getView both read from it.
	 */
	ArrayList<Video> videoList = VideoListProvider.getVideoList();
	Context context;
	
	public VideoAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return videoList.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Each call inflates a new row from list_row, and the click listener below keeps this
		// call's position.
		View view = inflater.inflate(R.layout.list_row, null);
		TextView textViewTitle = view.findViewById(R.id.txtTitle);
		textViewTitle.setText(videoList.get(position).getTitle());
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, VideoPlayerActivity.class);
                // Only the position is sent, and the player uses it to find the title and URL. For
                // example, tapping the third row sends 2, which resolves to "la 2 hd".
                intent.putExtra("index", position);
				context.startActivity(intent);
				
			}
		});
		return view;
	}

}
