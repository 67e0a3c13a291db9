/*
 * Drives the course screen of a free course through its video player under Robolectric. setUp
 * first reports an active Wi-Fi connection and registers an accelerometer, both before the
 * activity is created. It then opens course 11 at price 0, waits for the two-lesson outline to
 * load and taps the first lesson, so every test starts with lesson one playing. Each test works
 * the player through clicks, sensor events, touch events or the seek bar, running the main looper
 * after each step. tearDown takes the same activity down through pause, stop and destroy.
 */
package com.zennofen.wk.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zennofen.wk.R;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.widget.media.IjkVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A free course's lessons play from its outline on the course screen, over Wi-Fi, from videos the
 * backend stand-in serves: pause, next lesson, full screen by the button and by turning the device,
 * seeking by a swipe and by the bar, and the volume bar.
 */
@RunWith(RobolectricTestRunner.class)
public class CurriculumDetailVideoTest {
    /**
     * Kept so tearDown and turnTo act on the very activity setUp created, including its
     * configuration changes.
     */
    private ActivityController<CurriculumDetailActivity> controller;
    private CurriculumDetailActivity activity;
    private IjkVideoView videoView;
    /**
     * Full URIs of the two served lessons; tests compare videoView.getVideoUri() against these
     * strings exactly.
     */
    private String lesson1;
    private String lesson2;

    @Before
    public void setUp() throws Exception {
        String server = TestBackend.get().getUrl();
        lesson1 = server + "files/11-1.mp4";
        lesson2 = server + "files/11-2.mp4";
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network is set before setup, so it is already in place when the
        // activity's onCreate and onResume run.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        // Opened as the course lists open it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CurriculumDetailActivity.class)
                .putExtra("id", "11")
                .putExtra("price", 0)
                .putExtra("className", "初一");
        // buildActivity only creates the controller; get() hands back the instance before any
        // lifecycle call, which is what lets the sensor be added before setup() runs onCreate,
        // onStart and onResume.
        controller = Robolectric.buildActivity(CurriculumDetailActivity.class, intent);
        activity = controller.get();
        // Robolectric's sensor manager has no sensors unless added; without this, getDefaultSensor
        // in the rotation test would return null.
        shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        controller.setup();
        videoView = activity.findViewById(R.id.video_view);
        final ListView outline = activity.findViewById(R.id.curriumlum_detail_listview);
        // The outline is filled by a background request, so the adapter count is polled until both
        // lessons are listed.
        waitFor(() -> outline.getAdapter().getCount() == 2);

        // Position 0 is the first lesson; the player prepares on another thread, hence the wait
        // for isPlaying.
        outline.performItemClick(outline.getAdapter().getView(0, null, outline), 0, 0);
        waitFor(() -> videoView.isPlaying());
        assertEquals(lesson1, videoView.getVideoUri().toString());
    }

    @After
    public void tearDown() {
        // Runs after every test so each one gets a new activity and the player is stopped.
        controller.pause().stop().destroy();
    }

    @Test
    public void playsOutlineLessonsWithPauseAndNext() {
        assertEquals("第1讲 正数和负数", text(R.id.video_title));
        // the length comes from the served file's MP4 header
        assertEquals(6000, ((SeekBar) activity.findViewById(R.id.video_progress)).getMax());
        assertEquals("00:00:00/00:00:06", text(R.id.video_play_time));
        // idleFor advances the main looper's fake clock by 2 s, and the player position is
        // expected to follow it exactly: 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2000, videoView.getCurrentPosition());

        // Pausing stops the player and shows the play overlay over the video.
        click(R.id.play_or_pause);
        assertFalse(videoView.isPlaying());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.curriumlum_detail_play).getVisibility());

        // Next moves from lesson one to lesson two, whose header gives an 8000 ms length.
        click(R.id.play_next);
        waitFor(() -> videoView.isPlaying());
        assertEquals(lesson2, videoView.getVideoUri().toString());
        assertEquals("第2讲 数轴", text(R.id.video_title));
        assertEquals(8000, ((SeekBar) activity.findViewById(R.id.video_progress)).getMax());

        // At the last lesson, next only shows a toast and leaves lesson two playing.
        click(R.id.play_next);
        assertEquals("这已经是最后一个视频了", ShadowToast.getTextOfLatestToast());
        assertTrue(videoView.isPlaying());
    }

    @Test
    public void fullScreenByTurningTheDeviceAndByTheButton() {
        // Held on its side: the accelerometer reads gravity along x.
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Values 9.8, 0, 0 put gravity on the x axis, a device lying on its side; after the looper
        // runs, the activity asks for landscape.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{9.8f, 0f, 0f}).build());
        idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // A requested orientation does not change the configuration by itself here; turnTo applies
        // it, after which the comment area is hidden.
        turnTo("+land");
        assertEquals(View.GONE, activity.findViewById(R.id.curriumlum_detail_comment).getVisibility());

        // The button toggles: from landscape it asks for portrait, and a second click asks for
        // landscape again, without stopping playback.
        click(R.id.video_fullscreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        turnTo("+port");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.curriumlum_detail_comment).getVisibility());

        click(R.id.video_fullscreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertTrue(videoView.isPlaying());
    }

    @Test
    public void swipeAcrossHalfTheScreenSeeksHalfTheLesson() {
        View surface = activity.findViewById(R.id.video_click);
        // Swipe distance is measured against the display width in pixels.
        float width = activity.getResources().getDisplayMetrics().widthPixels;
        long down = SystemClock.uptimeMillis();
        // Down at x = 10, moves to 10 + w/4 and 10 + w/2, up at 10 + w/2: a horizontal travel of
        // half the width on a fixed y.
        surface.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 50, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_MOVE, 10 + width / 4, 50, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_MOVE, 10 + width / 2, 50, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(down, down + 300, MotionEvent.ACTION_UP, 10 + width / 2, 50, 0));
        // With a 6000 ms lesson starting near 0, half the width maps to half the lesson: 6000 ×
        // (w/2) / w = 3000 ms.
        idle();

        // The player's clock may run on a little while the test steps.
        assertTrue(videoView.getCurrentPosition() >= 3000 && videoView.getCurrentPosition() < 3100);
        assertTrue(videoView.isPlaying());
    }

    @Test
    public void volumeBarSetsTheMusicVolume() {
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        SeekBar volume = activity.findViewById(R.id.mySeekBar);
        // The volume icon shows the bar, whose maximum is set to the music stream's maximum.
        click(R.id.video_voice);
        assertEquals(View.VISIBLE, volume.getVisibility());
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), volume.getMax());

        // setProgress calls the bar's change listener, which sets the music stream volume to 3.
        volume.setProgress(3);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void seekingPastTheEndFinishesTheLessonAndPlayStartsItOver() {
        SeekBar seekBar = activity.findViewById(R.id.video_progress);
        // A drag: its start stops the task that moves the thumb to the playing position.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStartTrackingTouch(seekBar);
        // 5500 of the 6000 ms bar; setProgress alone reports no drag, so the test calls the start
        // and stop callbacks itself around it.
        seekBar.setProgress(5500);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        // After the seek the player runs to the end and stops, and its position then reads 0.
        waitFor(() -> !videoView.isPlaying());
        assertEquals(0, videoView.getCurrentPosition());

        // Play after the end starts lesson one again from its beginning, under 1 s in.
        click(R.id.play_or_pause);
        waitFor(() -> videoView.isPlaying());
        assertEquals(lesson1, videoView.getVideoUri().toString());
        assertTrue(videoView.getCurrentPosition() < 1000);
    }

    /** The system's part of a rotation: the new configuration reaches the screen. */
    private void turnTo(String qualifiers) {
        // setQualifiers changes the resource configuration; configurationChange then delivers the
        // new configuration to the activity.
        RuntimeEnvironment.setQualifiers(qualifiers);
        controller.configurationChange();
        idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Butter Knife's click listeners take the next click only after the main looper ran.
        idle();
    }

    /**
     * Runs every task already due on the main looper without moving its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's io threads and the player's prepare thread finish, for at most 10 s. */
    private static void waitFor(BooleanSupplier condition) {
        // Deadline on the wall clock, 10 s ahead; each round sleeps 20 ms and then runs the looper
        // so callbacks posted from background threads get handled.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupted wait fails the test instead of being ignored.
                throw new AssertionError(e);
            }
            idle();
        }
        // Checked once more after the loop, so a timeout fails the test here.
        assertTrue(condition.getAsBoolean());
    }
}
