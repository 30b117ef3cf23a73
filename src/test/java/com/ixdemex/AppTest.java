/*
 * Robolectric tests that drive the channel list and the player through their real views: a row
 * click yields the intent that is then used to build the player, so extras pass exactly as on a
 * device. Player checks read the VideoView's shadow to see the URL and play state the streaming
 * task set. Ad and consent checks read the messages logged under each tag. Those logs pile up
 * across every activity started in one test, so log indices count calls from both screens in the
 * order the screens started.
 */
package com.ixdemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.Utilities.VideoListProvider;
import com.brispadev.tvesp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Runs before every test, so each player built by setup() already has its Uri set when the
     * assertions read it.
     */
    @Before
    public void runTasksInline() {
        // The streaming task then runs on the calling thread instead of a pool.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private MainActivity startMain() {
        // setup() takes the activity through create, start and resume, so the list adapter and the
        // ad calls exist before the test looks.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // Opens the player as a tap on row `position` of the channel list does.
    private VideoPlayerActivity openChannel(int position) {
        MainActivity main = startMain();
        ListView listView = main.findViewById(R.id.lvVideos);
        // getView with a null convertView builds a fresh row, and clicking that row view starts
        // the player.
        listView.getAdapter().getView(position, null, listView).performClick();
        // Pops the intent MainActivity tried to start; building the player from it carries the
        // tapped position as the "index" extra.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(VideoPlayerActivity.class, started).setup().get();
    }

    private String log(String tag, int index) {
        // The index counts every message under the tag since the test began; a missing entry
        // throws instead of failing an assert.
        return ShadowLog.getLogsForTag(tag).get(index).msg;
    }

    @Test
    public void channelListShowsEveryTitleInOrder() {
        ListView listView = startMain().findViewById(R.id.lvVideos);
        assertEquals(24, listView.getAdapter().getCount());
        // Each row is compared with the provider entry at the same position, so a reordering fails
        // as well as a wrong title.
        for (int i = 0; i < 24; i++) {
            TextView row = (TextView) listView.getAdapter().getView(i, null, listView);
            assertEquals(VideoListProvider.getVideoList().get(i).getTitle(), row.getText().toString());
        }
    }

    @Test
    public void tappingRowOpensThatChannel() {
        VideoPlayerActivity player = openChannel(3);
        // Position 3 travels as "index" and selects the entry titled "antena 3".
        assertEquals(3, player.getIntent().getIntExtra("index", -1));
        assertEquals("antena 3", ((TextView) player.findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void playerStreamsChannelUrl() {
        ShadowVideoView video = shadowOf(openChannel(5).videoView);
        assertEquals(VideoListProvider.getVideoList().get(5).getUrl(), video.getVideoURIString());
        // START shows that start() ran after the URI was set.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void missingIndexPlaysFirstEntry() {
        // The intent has an extra, but not "index", so the player falls back to entry 0.
        Intent intent = new Intent().putExtra("other", 1);
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        assertEquals(VideoListProvider.getVideoList().get(0).getUrl(), shadowOf(player.videoView).getVideoURIString());
    }

    @Test
    public void streamErrorIsRecordedAndLeftToVideoView() {
        VideoPlayerActivity player = openChannel(2);
        assertFalse(player.isErrorOccured);
        // Calling the listener directly with what=1 must return false and flip the flag from false
        // to true.
        assertFalse(shadowOf(player.videoView).getOnErrorListener().onError(null, 1, 0));
        assertTrue(player.isErrorOccured);
    }

    @Test
    public void backFinishesPlayer() {
        VideoPlayerActivity player = openChannel(1);
        player.findViewById(R.id.btnBack).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void playersStopsStreamAndOffersOtherApps() {
        VideoPlayerActivity player = openChannel(6);
        player.findViewById(R.id.btnPlayers).performClick();
        // STOP shows the stream is halted before the chooser is offered.
        assertEquals(ShadowVideoView.STOP, shadowOf(player.videoView).getCurrentVideoState());
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Select Player", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(VideoListProvider.getVideoList().get(6).getUrl(), view.getDataString());
        assertEquals("video/*", view.getType());
    }

    @Test
    public void bothScreensStartAds() {
        openChannel(0);
        // Each screen starts its ad SDKs once, so index 1 is the player's call.
        assertEquals(2, ShadowLog.getLogsForTag("MobileAds").size());
        assertEquals("initialize ca-app-pub-0000000000000000~0000000000", log("MobileAds", 1));
        assertEquals(2, ShadowLog.getLogsForTag("StartAppSDK").size());
        assertEquals("init YOUR_STARTAPP_APP_ID true", log("StartAppSDK", 1));
    }

    @Test
    public void consentIsAskedOnceAndEitherAnswerRecorded() {
        VideoPlayerActivity player = openChannel(4);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Index 2 follows the two init lines; the timestamp may be any number.
        assertTrue(log("StartAppSDK", 2).matches("setUserConsent pas \\d+ false"));
        assertTrue(player.getPreferences(0).getBoolean("gdpr_dialog_was_shown", false));

        // Clears the recorded dialog so a second open can show that none appears while the saved
        // flag is set.
        ShadowAlertDialog.reset();
        openChannel(4);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        player.getPreferences(0).edit().clear().commit();
        openChannel(4);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(log("StartAppSDK", 7).matches("setUserConsent pas \\d+ true"));
    }
}
