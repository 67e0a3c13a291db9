package com.zennofen.wk.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.SeekBar;

import com.zennofen.wk.R;
import com.zennofen.wk.backend.BackendServer;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.customeview.IjkPlayerCustomView;
import com.zennofen.wk.util.UserPrefs;
import com.zennofen.wk.widget.media.IjkVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sample player screen plays a local file through IjkPlayerCustomView: the play button starts
 * it, the play/pause button pauses it, the seek bar moves it (past the end it finishes), and with
 * "Wi-Fi only" set a switch to a mobile network pauses it.
 */
@RunWith(RobolectricTestRunner.class)
public class TestPlayerActivityTest {
    private ActivityController<TestPlayerActivity> controller;
    private TestPlayerActivity activity;
    private IjkVideoView videoView;

    @Before
    public void setUp() throws Exception {
        // The app's server address is read once, at the first screen: the stand-in's.
        TestBackend.get();
        RemoteHosts.close();

        setNetwork(ConnectivityManager.TYPE_WIFI, 0);
        controller = Robolectric.buildActivity(TestPlayerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestPlayerActivity.class)).setup();
        activity = controller.get();
        videoView = activity.findViewById(R.id.video_view);

        // a lesson the backend stand-in serves (6 s by its MP4 header), from its file on disk
        IjkPlayerCustomView playerView = activity.findViewById(R.id.ijkplayer);
        playerView.setUrl(new File(new File(BackendServer.DATA_FILE).getParentFile(), "files/11-1.mp4").getPath());

        click(R.id.curriumlum_detail_play);
        waitUntilPlaying();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    @Test
    public void playsPausesAndSeeksLocalFile() {
        SeekBar seekBar = activity.findViewById(R.id.video_progress);
        assertEquals(6000, seekBar.getMax());

        click(R.id.play_or_pause);
        assertFalse(videoView.isPlaying());

        drag(seekBar, 3000);
        assertEquals(3000, videoView.getCurrentPosition());

        click(R.id.play_or_pause);
        assertTrue(videoView.isPlaying());
    }

    @Test
    public void seekingPastTheEndFinishesAndPlayStartsOver() throws Exception {
        SeekBar seekBar = activity.findViewById(R.id.video_progress);
        drag(seekBar, 5500);
        assertFalse(videoView.isPlaying());
        assertEquals("播放完成", ShadowToast.getTextOfLatestToast());

        click(R.id.play_or_pause);
        waitUntilPlaying();
        assertTrue(videoView.getCurrentPosition() < 1000);
    }

    @Test
    public void mobileNetworkPausesWhenOnlyWifiIsAllowed() {
        setNetwork(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();

        assertFalse(videoView.isPlaying());
        assertEquals("非wifi环境已暂停播放", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playGoesOnOverMobileDataWhenItIsAllowed() {
        UserPrefs.setWifiState(activity, 0);
        click(R.id.play_or_pause);
        assertFalse(videoView.isPlaying());

        setNetwork(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE);
        click(R.id.play_or_pause);
        assertTrue(videoView.isPlaying());
    }

    /**
     * Drags the thumb as a finger does: the touch starts (which stops the once-a-second task that
     * moves the thumb to the playing position from its own thread), moves, and ends.
     */
    static void drag(SeekBar seekBar, int progress) {
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(seekBar);
        seekBar.setProgress(progress);
        listener.onStopTrackingTouch(seekBar);
        idle();
    }

    private void waitUntilPlaying() throws InterruptedException {
        for (int i = 0; i < 250 && !videoView.isPlaying(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(videoView.isPlaying());
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Butter Knife's click listeners take the next click only after the main looper ran.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void setNetwork(int type, int subType) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, subType, true, NetworkInfo.State.CONNECTED));
    }
}
