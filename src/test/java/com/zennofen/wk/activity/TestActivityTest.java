/*
 * Robolectric tests of the sample player screen, with remote hosts made unreachable by
 * RemoteHosts.close so that every video load fails. The first test reports a connected Wi-Fi
 * network and waits for the failure toast. It then steps to the second title, checks that one more
 * step only reports the end of the list, and drags the progress bar to zero to read the reloaded
 * video address. The second test rotates and pauses the screen, lets four seconds pass, and checks
 * that the sensor listener, the connectivity receiver and the settings observer are all gone.
 */
package com.zennofen.wk.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.zennofen.wk.R;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.widget.media.IjkVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The second sample player names two outside videos. With their hosts out of reach each one
 * reports the failure, the next button moves to the second video once, and a drag back to the
 * start reloads the video shown. Left, the screen listens to nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Test
    public void unreachableSamplesReportFailureAndNextMovesOnOnce() throws Exception {
        // The app's server address is read once, at the first screen: the stand-in's.
        TestBackend.get();
        RemoteHosts.close();
        // Reports a connected Wi-Fi network to the screen's network checks.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)).setup();
        TestActivity activity = controller.get();
        waitForToast("视频播放未知异常");

        // Cleared so that the second wait needs a new failure toast from the second video.
        ShadowToast.reset();
        activity.findViewById(R.id.play_next).performClick();
        assertEquals("标题2", ((TextView) activity.findViewById(R.id.video_title)).getText().toString());
        waitForToast("视频播放未知异常");

        activity.findViewById(R.id.play_next).performClick();
        // Lets the click's toast be posted before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("这已经是最后一个视频了", ShadowToast.getTextOfLatestToast());

        // dragged back to its start, the second video loads again
        TestPlayerActivityTest.drag(activity.findViewById(R.id.video_progress), 0);
        IjkVideoView videoView = activity.findViewById(R.id.video_view);
        // The address is matched only by its ending, which is the file name of the second sample.
        assertTrue(videoView.getVideoUri().toString().endsWith("/f0.f230.m3u8"));
        // Takes the screen through its teardown so its listeners are released before the next
        // test.
        controller.pause().stop().destroy();
    }

    @Test
    public void leavingTheScreenLeavesNoListenerOn() throws Exception {
        TestBackend.get();
        RemoteHosts.close();
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class,
                new Intent(app, TestActivity.class)).setup();
        // turned, and left before the orientation listener's 3 s are up
        Configuration landscape = new Configuration(app.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        controller.pause();
        // Four seconds covers the listener's three-second delay, so anything that delay would
        // register has had its chance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // The listener object is read from the activity's sensorListener field and must no longer
        // be registered with the sensor manager.
        assertFalse(shadowOf(sensors).hasListener(ReflectionHelpers.getField(controller.get(), "sensorListener")));
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)).isEmpty());
        assertTrue(shadowOf(app.getContentResolver()).getContentObservers(Settings.System.CONTENT_URI).isEmpty());
        controller.stop().destroy();
    }

    private static void waitForToast(String text) throws InterruptedException {
        // Tries up to 500 rounds of 20 ms, about ten seconds. Each round runs the main looper so
        // that posted toasts appear.
        for (int i = 0; i < 500 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The assertion runs after the loop, so a timeout fails showing the expected text and the
        // latest one.
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }
}
