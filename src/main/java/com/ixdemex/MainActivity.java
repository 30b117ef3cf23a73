/*
 * Sets up the two ad SDKs and fills the lvVideos list through VideoAdapter; tapping a row there
 * opens the player for that channel.
 */
package com.ixdemex;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.adapter.VideoAdapter;
import com.brispadev.tvesp.R;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class MainActivity extends Activity {
	ListView listView;
	private static final String MY_INTERSTITIAL_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);



		StartAppSDK.init(this,"YOUR_STARTAPP_APP_ID", true);
		setContentView(R.layout.activity_main);
		listView = findViewById(R.id.lvVideos);
		// The adapter gets this activity as its Context and uses it both to inflate rows and to
		// start VideoPlayerActivity.
		listView.setAdapter(new VideoAdapter(this));


		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");




	}



}
