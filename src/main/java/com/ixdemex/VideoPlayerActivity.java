/*
 * Plays one channel chosen by its position in the catalogue. It reads the "index" extra, rebuilds
 * the catalogue to get that entry's title and URL, and starts VideoStreamerAsyncTask with this
 * activity and the URL. One button stops the built-in playback and offers the same URL to other
 * apps through a chooser; another closes the screen. It also asks about personalised ads each time
 * the screen opens until the user answers.
 */
package com.ixdemex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import com.Objects.Video;
import com.Utilities.VideoListProvider;
import com.brispadev.tvesp.R;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class VideoPlayerActivity extends Activity {

    /**
     * Preference key that records whether the ads question was answered; getPreferences keeps it
     * private to this activity.
     */
    private static final String SHARED_PREFS_GDPR_SHOWN = "gdpr_dialog_was_shown";
    TextView txtTitle;
    boolean isErrorOccured;
    String url;
    /**
     * Position in the catalogue; onCreate replaces the default 0 with the value from the intent
     * extra.
     */
    int index = 0;
    Button btnBack, btnPlayers;

    public VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StartAppSDK.init(this,"YOUR_STARTAPP_APP_ID", true);
        setContentView(R.layout.activity_video_player);

        // initialise mobile Ads
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // grab extras and grab data from the Extras
        this.index = getIntent().getExtras().getInt("index");
        // Needs the intent to carry an "index" extra in the range 0–23. The catalogue is rebuilt
        // and read at that position, so the result matches the row VideoAdapter showed.
        this.url = VideoListProvider.getVideoList().get(index).getUrl();
        final String title = VideoListProvider.getVideoList().get(index).getTitle();
        txtTitle = findViewById(R.id.txtTitle);
        txtTitle.setText(title);

        btnBack = findViewById(R.id.btnBack);
        btnPlayers = findViewById(R.id.btnPlayers);
        btnPlayers.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stops the built-in playback first, so the stream is not still playing here when
                // an external player takes it over.
                videoView.stopPlayback();
                openPlayers("Select Player");
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() closes this screen and goes back to the one that started it.
                VideoPlayerActivity.this.finish();
            }
        });

        // Must be set before any btnPlayers click, because that click handler calls stopPlayback
        // on it.
        videoView = findViewById(R.id.videoView1);
        new VideoStreamerAsyncTask(this, url).execute();

        // The dialog comes back on every launch until one of its buttons is pressed, because the
        // flag is written only inside writePersonalizedAdsConsent.
        if (!getPreferences(MODE_PRIVATE).getBoolean(SHARED_PREFS_GDPR_SHOWN, false)) {
            new AlertDialog.Builder(this)
                    .setTitle("Personalized ads")
                    .setMessage("May the ads you see be personalized to your interests?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            writePersonalizedAdsConsent(true);
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            writePersonalizedAdsConsent(false);
                        }
                    })
                    .show();
        }
    }

    /**
     * Passes the answer to StartAppSDK under "pas" with the current time, then sets the shown
     * flag. commit() writes synchronously, so the flag is stored before the method returns.
     */
    private void writePersonalizedAdsConsent(boolean consent){
        StartAppSDK.setUserConsent(this,
                "pas",
                System.currentTimeMillis(),
                consent);

        getPreferences(MODE_PRIVATE)
                .edit()
                .putBoolean(SHARED_PREFS_GDPR_SHOWN, true)
                .commit();


    }
    void openPlayers(String title){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(VideoListProvider.getVideoList().get(index).getUrl()), "video/*");
        startActivity(Intent.createChooser(intent, title));
    }


}
