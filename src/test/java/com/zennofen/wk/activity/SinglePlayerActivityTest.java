/*
 * Opens the single-video player with a title and the path of a temporary local file, waits for
 * playback, then drives its controls and its lifecycle along one path: open, play, pause, full
 * screen, destroy. Along the way it checks the video view, the title text, MediaPlayerService's
 * static player, and the services Robolectric records as started and stopped.
 */
package com.zennofen.wk.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.TextView;

import com.zennofen.wk.R;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.widget.media.IjkVideoView;
import com.zennofen.wk.widget.media.MediaPlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A course material video opened with its title and url plays at once in IjkPlayerVideoView;
 * its buttons pause it and turn the screen to full screen. While it is open, MediaPlayerService holds
 * the player; closing the screen releases it and stops the service.
 */
@RunWith(RobolectricTestRunner.class)
public class SinglePlayerActivityTest {

    @Test
    public void playsMaterialVideoFromIntent() throws Exception {
        // The app's server address is read once, at the first screen: the stand-in's.
        TestBackend.get();
        // A temp file that is deleted when the JVM exits gives the player a local path; a few
        // bytes are written so the file is not empty.
        File file = File.createTempFile("material", ".mp4");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SinglePlayerActivity.class)
                .putExtra("title", "课前预习")
                .putExtra("url", file.getPath());
        ActivityController<SinglePlayerActivity> controller = Robolectric.buildActivity(SinglePlayerActivity.class, intent).setup();
        SinglePlayerActivity activity = controller.get();
        IjkVideoView videoView = activity.findViewById(R.id.video_view);
        // At most 250 rounds of 20 ms, about 5 seconds: playback starts off the main thread, so
        // each round sleeps and then runs whatever the player has posted to the main looper.
        for (int i = 0; i < 250 && !videoView.isPlaying(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(videoView.isPlaying());
        assertEquals("课前预习", ((TextView) activity.findViewById(R.id.video_title)).getText().toString());
        // the playing player is handed to MediaPlayerService, which runs while a video is open
        assertNotNull(MediaPlayerService.getPlayer());
        assertEquals(MediaPlayerService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        // Each click is followed by idle so the UI work it posts runs before the state is read.
        activity.findViewById(R.id.play_or_pause).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(videoView.isPlaying());

        activity.findViewById(R.id.video_fullscreen).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        // Pause, stop and destroy are driven in that order, as when the screen is left; only after
        // destroy must the static player be null and a service stop be recorded.
        controller.pause().stop().destroy();
        assertNull(MediaPlayerService.getPlayer());
        assertEquals(MediaPlayerService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }
}
