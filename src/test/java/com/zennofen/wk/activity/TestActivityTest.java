/*
 * Runs the second sample player with its remote hosts closed and a connected Wi-Fi network, so
 * each video fails to load while the screen still sees a connection. waitForToast polls the latest
 * toast for up to about ten seconds, idling the main looper each round, then asserts it.
 * ShadowToast.reset between videos keeps the first failure's toast from satisfying the second
 * wait.
 */
package com.zennofen.wk.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.zennofen.wk.R;
import com.zennofen.wk.backend.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The second sample player names two outside videos. With their hosts out of reach each one
 * reports the failure, and the next button moves to the second video once.
 */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Test
    public void unreachableSamplesReportFailureAndNextMovesOnOnce() throws Exception {
        // The app's server address is read once, at the first screen: the stand-in's.
        TestBackend.get();
        // Hosts are closed before the activity exists, so the very first load already fails.
        RemoteHosts.close();
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network is set so the screen sees a usable connection while the hosts
        // stay out of reach.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)).setup();
        TestActivity activity = controller.get();
        waitForToast("视频播放未知异常");

        ShadowToast.reset();
        activity.findViewById(R.id.play_next).performClick();
        assertEquals("标题2", ((TextView) activity.findViewById(R.id.video_title)).getText().toString());
        waitForToast("视频播放未知异常");

        // A second next on the last video must not move again; one idle is enough for its toast.
        activity.findViewById(R.id.play_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("这已经是最后一个视频了", ShadowToast.getTextOfLatestToast());
        controller.pause().stop().destroy();
    }

    private static void waitForToast(String text) throws InterruptedException {
        // 500 rounds of 20 ms bound the wait to about 10 seconds; if the text never matches, the
        // final assert reports the last toast seen.
        for (int i = 0; i < 500 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }
}
