package com.ixdemex;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.MediaController;

/**
 * Streams a channel in the player's videoView. The background step only makes the Uri; the
 * VideoView itself does the streaming.
 */
public class VideoStreamerAsyncTask extends AsyncTask<Void, Void, Uri> {

    VideoPlayerActivity activity;
    String url;

    public VideoStreamerAsyncTask(VideoPlayerActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    protected Uri doInBackground(Void... params) {
        return Uri.parse(url);
    }

    @Override
    protected void onPostExecute(Uri uri) {
        activity.videoView.setMediaController(new MediaController(activity));
        activity.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                activity.isErrorOccured = true;
                // false lets the VideoView show its own message.
                return false;
            }
        });
        activity.videoView.setVideoURI(uri);
        activity.videoView.start();
    }
}
