/*
 * Plays a video in an IjkVideoView through a VideoPlayerController, with a control overlay for
 * play/pause, next video, a seek bar, a volume slider and fullscreen. Player callbacks drive the
 * UI: onPrepared sizes the seek bar to the duration and registers the accelerometer listener,
 * onPlaying starts a once-per-second Timer that copies the position into the seek bar, and
 * buffering, pausing or dragging stop that timer. An 8 s countdown hides the overlay, and touches
 * on a transparent view go through a GestureDetector, where a tap toggles the controls and a
 * horizontal drag seeks. onResume registers a volume observer and a network receiver and onPause
 * removes them; the receiver starts or pauses playback by network type and a wifi-only preference.
 */
package com.zennofen.wk.activity;

import android.arch.lifecycle.Lifecycle;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.image.ImageLoader2;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.NetWorkUtils;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;
import com.zennofen.wk.widget.media.IjkVideoView;
import com.zennofen.wk.widget.media.OrientationHelper;
import com.zennofen.wk.widget.media.PlayerEventHandler;
import com.zennofen.wk.widget.media.VideoPlayerController;
import com.zennofen.wk.widget.media.VideoPlayerController.PlayerListener;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class TestActivity extends BaseActivity implements PlayerListener {

    /**
     * 0 while videoUrl is the current source, 1 after play_next has switched to nextVideoUrl;
     * play_next refuses to go past 1.
     */
    private int videoIndex = 0;
    /**
     * Created in initPlayer and reports its events back to this activity through PlayerListener.
     */
    VideoPlayerController player;
    /**
     * Both timer fields are null while no polling runs; startProgressTimer returns early if either
     * is set, so only one polling timer exists at a time.
     */
    private Timer progressTimer;
    private TimerTask progressTask;
    /**
     * Formats millisecond positions as HH:mm:ss; callers subtract the default zone's raw offset so
     * the local-time format shows the elapsed span, e.g. 3 725 000 ms prints 01:02:05.
     */
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    /**
     * Set while a horizontal drag previews a position; the ACTION_UP branch of the touch listener
     * commits the seek and clears it.
     */
    private boolean seeking = false;
    /**
     * Lets a drag reveal the controls only once per gesture; cleared in onScroll, set again on
     * ACTION_UP.
     */
    private boolean controlsEnabled = true;
    /**
     * Kept in step by setPortraitLayout and setLandscapeLayout; decides what the fullscreen button
     * and the back key do.
     */
    private boolean fullscreen = false;
    private AudioManager audioManager;
    private GestureDetectorCompat gestureDetector;
    private Handler uiHandler;
    private SensorManager sensorManager;
    private Sensor sensor;
    /**
     * Registered in onPrepared and again 3 s after each configuration change; unregistered by the
     * fullscreen button, the back key in fullscreen and onPause.
     */
    private OrientationHelper sensorListener;
    /**
     * Replaced on every registerVolumeObserver call, so unregisterVolumeObserver acts on the most
     * recent instance.
     */
    private SettingsContentObserver settingsObserver;
    @BindView(R.id.video_view)
    IjkVideoView videoView;
    @BindView(R.id.video_click)
    View showHideControllView;
    @BindView(R.id.video_controll)
    RelativeLayout controll;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.video_title)
    TextView title;
    @BindView(R.id.video_cover)
    ImageView cover;
    @BindView(R.id.curriumlum_detail_play)
    TextView play;
    @BindView(R.id.play_or_pause)
    ImageView play_pause;
    @BindView(R.id.play_next)
    ImageView playNext;
    @BindView(R.id.video_progress)
    SeekBar seekBar;
    @BindView(R.id.video_voice)
    ImageView videoVoice;
    @BindView(R.id.video_fullscreen)
    ImageView full;
    @BindView(R.id.video_play_time)
    TextView playerTime;
    @BindView(R.id.mySeekBar)
    VerticalSeekBar voiceSeekBar;
    @BindView(R.id.video_rl)
    RelativeLayout rl;
    @BindView(R.id.video_loading)
    ProgressBar loading;
    @BindView(R.id.net_speed)
    TextView speed;
    @BindView(R.id.bg_controll_view)
    View bgControll;
    @BindView(R.id.video_title_view)
    View bgTitle;

    /**
     * Hides the whole overlay 8 s after the last start(); calling start() again restarts the full
     * 8 s, and cancel() keeps the controls up while a seek bar is being dragged.
     */
    private CountDownTimer hideControlsTimer = new CountDownTimer(8000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            controll.setVisibility(View.GONE);
            bgControll.setVisibility(View.GONE);
            voiceSeekBar.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
            bgTitle.setVisibility(View.GONE);
        }
    };

    /**
     * Reacts to connectivity broadcasts while resumed. With the wifi-only preference equal to 1,
     * mobile types 2 to 4 pause playback; otherwise they behave like Wi-Fi. Playback is started
     * only when videoView is visible, i.e. after the big play button has revealed the player.
     */
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (NetWorkUtils.getNetworkType(context)) {
                case 0://无网络
                    MLog.logDebug("当前没有网络");
                    break;
                case 1://Wi-Fi网络
                    if (videoView.getVisibility() == View.VISIBLE) {
                        startPlayback();
                    }
                    MLog.logDebug("当前处于wifi网络");
                    break;
                case 2://2G网络
                    // On 2G the toast is shown whether or not something was playing; on 3G and 4G
                    // it appears only while playing.
                    if (UserPrefs.getWifiState(activity) != 1) {
                        if (videoView.getVisibility() == View.VISIBLE) {
                            startPlayback();
                        }
                    } else {
                        ToastUtils.show(activity, "非wifi环境已暂停播放");
                        pausePlayback();
                    }
                    if (player.isPlaying()) {
                        MLog.logDebug("当前处于2G网络");
                    }
                    break;
                case 3://3G网络
                    if (UserPrefs.getWifiState(activity) != 1) {
                        if (videoView.getVisibility() == View.VISIBLE) {
                            startPlayback();
                        }
                    } else {
                        if (player.isPlaying()) {
                            ToastUtils.show(activity, "非wifi环境已暂停播放");
                        }
                        pausePlayback();
                    }
                    MLog.logDebug("当前处于3G网络");
                    break;
                case 4://4G网络
                    if (UserPrefs.getWifiState(activity) != 1) {
                        if (videoView.getVisibility() == View.VISIBLE) {
                            startPlayback();
                        }
                    } else {
                        if (player.isPlaying()) {
                            ToastUtils.show(activity, "非wifi环境已暂停播放");
                        }
                        pausePlayback();
                    }
                    MLog.logDebug("当前处于4G网络");
                    break;
            }
        }
    };

    /**
     * The two sources videoIndex chooses between; the seek bar restart path and onCompletion set
     * one of them back on the player.
     */
    private String videoUrl = "http://media.example/5ece9bb3-43db-4074-b143-916507b64475.mp4";
    private String nextVideoUrl = "http://vod.example/de7130d39031868222992623598/f0.f230.m3u8";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_player);

        // Binding must come before initPlayer and initVolumeControl, which read the bound views.
        bindButterKnife();

        initSensors();

        // Must be set before initVolumeControl, which reads the music stream's volume range.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        gestureDetector = new GestureDetectorCompat(activity, new MyGestureListener());

        initPlayer();

        // Only sets the source; the cover image and big play button stay in front until
        // showPlayerUi runs.
        player.setVideoUrl(videoUrl);//播放地址
        ImageLoader2.load(cover, "http://media.example//834963b6-656c-45cb-9d21-ac759b57a1e1.png");

        initVolumeControl();
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Reads max and progress from the bar rather than the callback argument, so drags
                // and ProgressTask updates refresh the label the same way; e.g. progress 65 000 of
                // 600 000 shows 00:01:05/00:10:00.
                Date dTotal = new Date(seekBar.getMax() - TimeZone.getDefault().getRawOffset());
                Date dCurrent = new Date(seekBar.getProgress() - TimeZone.getDefault().getRawOffset());
                playerTime.setText(timeFormat.format(dCurrent) + "/" + timeFormat.format(dTotal));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stopping the poller keeps it from moving the thumb back while the user drags,
                // and cancelling the countdown keeps the controls visible.
                stopProgressTimer();
                hideControlsTimer.cancel();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                // Releasing within the first second reloads the current video's URL and prepares
                // it again, so playback restarts from zero instead of seeking. Releasing within
                // the last second seeks to the exact duration.
                if (progress < 1000) {
                    player.stop();
                    player.setVideoUrl(videoIndex == 0 ? videoUrl : nextVideoUrl);
                    player.prepare();
                    seekBar.setProgress(0);
                } else if (progress > (player.getDuration() - 1000)) {
                    player.seekTo(player.getDuration());
                } else {
                    player.seekTo(seekBar.getProgress());
                }
                // Polling and the hide countdown both resume once the finger lifts, whichever of
                // the three branches ran.
                startProgressTimer();
                MLog.logDebug("onStopTrackingTouch");
                hideControlsTimer.start();
            }
        });
    }

    private void initSensors() {
        // The handler is not registered with the sensor here; OrientationHelper posts to it once
        // the listener is registered in onPrepared or after a configuration change.
        uiHandler = new PlayerEventHandler(this, false);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorListener = new OrientationHelper(uiHandler);
    }

    private void initPlayer() {
        player = new VideoPlayerController(this, videoView);
        player.setLive(false);
        player.setScaleType("fitParent");
        player.setFullScreen(false);
        player.setPlayerListener(this);
        // Keeps videoView non-null for the visibility checks elsewhere if binding left it empty.
        if (videoView == null) {
            videoView = player.getVideoView();
        }
        setPortraitLayout();
        // The listener gets every event first; a tap's ACTION_UP is claimed by onSingleTapUp
        // returning true, while the end of a drag or fling is not claimed, so the else branch
        // commits the seek. Returning true keeps the whole gesture on this view.
        seekBar.setProgress(0);
        showHideControllView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                boolean up = event.getAction() == MotionEvent.ACTION_UP;
                if (gestureDetector.onTouchEvent(event)) {
                    // handled by the gesture detector
                } else if (up) {
                    controlsEnabled = true;
                    MLog.logDebug("ACTION UP");
                    // Commits the position previewed during onScroll and restarts the hide
                    // countdown that the drag cancelled.
                    if (seeking) {
                        hideControlsTimer.start();
                        seeking = false;
                        player.seekTo(seekBar.getProgress());
                    }
                    startProgressTimer();
                }
                return true;
            }
        });
    }

    /**
     * onDown snapshots the seek position, onScroll maps the horizontal distance from the
     * touch-down point onto the seek bar, and onSingleTapUp toggles the overlay.
     */
    private class MyGestureListener implements GestureDetector.OnGestureListener {
        int downProgress;

        @Override
        public boolean onDown(MotionEvent motionEvent) {
            // Scroll offsets are measured from this snapshot, so repeated onScroll calls set an
            // absolute position instead of adding up.
            downProgress = seekBar.getProgress();
            MLog.logDebug("onDown");
            MLog.logDebug("max = " + seekBar.getMax());
            return true;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {
            MLog.logDebug("onShowPress");
        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            MLog.logDebug("onSingleTapUp");
            // The controls appear only when the panel, its background and the big play button are
            // all hidden; while the play button shows, a tap hides instead. A tap shows the title
            // even outside fullscreen.
            if (controll.getVisibility() == View.GONE
                    && bgControll.getVisibility() == View.GONE
                    && play.getVisibility() == View.GONE) {
                controll.setVisibility(View.VISIBLE);
                bgControll.setVisibility(View.VISIBLE);
                hideControlsTimer.start();
                title.setVisibility(View.VISIBLE);
                bgTitle.setVisibility(View.VISIBLE);
            } else {
                controll.setVisibility(View.GONE);
                bgControll.setVisibility(View.GONE);
                voiceSeekBar.setVisibility(View.GONE);
                title.setVisibility(View.GONE);
                bgTitle.setVisibility(View.GONE);
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            // motionEvent is the gesture's down event, so delta is the total horizontal travel,
            // not the per-call distance v.
            float delta = motionEvent1.getX() - motionEvent.getX();
            // Only a mostly horizontal scroll seeks. Example: width 1080 px, max 600 000,
            // downProgress 100 000, 270 px to the right gives 100 000 + 270/1080 × 600 000 = 250
            // 000; SeekBar clamps results outside 0..max.
            if (Math.abs(v) > Math.abs(v1)) {
                seeking = true;
                hideControlsTimer.cancel();
                stopProgressTimer();
                float total = DensityUtil.getScreenWidth(activity);
                seekBar.setProgress((int) (downProgress + delta / total * seekBar.getMax()));
            }
            // Runs once per gesture because the flag is cleared below; during a drag the title is
            // shown only in fullscreen.
            if (controlsEnabled) {
                if (controll.getVisibility() == View.GONE
                        && bgControll.getVisibility() == View.GONE
                        && play.getVisibility() == View.GONE) {
                    controll.setVisibility(View.VISIBLE);
                    bgControll.setVisibility(View.VISIBLE);
                    hideControlsTimer.start();
                    if (fullscreen) {
                        title.setVisibility(View.VISIBLE);
                        bgTitle.setVisibility(View.VISIBLE);
                    }
                }
                controlsEnabled = false;
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {
            MLog.logDebug("onLongPress");
        }

        /**
         * Returning false leaves a fling's ACTION_UP unclaimed, so the touch listener's up branch
         * still commits the seek.
         */
        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            MLog.logDebug("onFling");
            return false;
        }
    }

    private void setPortraitLayout() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl.getLayoutParams();
        // Integer division truncates before multiplying: a width of 1080 gives 1080 / 16 = 67,
        // then 67 × 9 = 603 px.
        layoutParams.height = DensityUtil.getScreenWidth(activity) / 16 * 9;
        rl.setLayoutParams(layoutParams);
        full.setImageResource(R.mipmap.tu1);
        fullscreen = false;
    }

    private void setLandscapeLayout() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl.getLayoutParams();
        // In landscape the container takes the full screen height, and the fullscreen button
        // switches to the icon for leaving fullscreen.
        layoutParams.height = DensityUtil.getScreenHeight(activity);
        rl.setLayoutParams(layoutParams);
        full.setImageResource(R.mipmap.tu2);
        fullscreen = true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The fullscreen button and the back key unregister the orientation listener before
        // switching. It is registered again only 3 s after the new configuration arrives, if the
        // screen is still in front then, and each configuration change posts one more registration.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_UI);
                }
            }
        }, 3000);

        // Landscape hides the status bar and lets the window extend past the decor limits;
        // portrait removes both flags. The layout methods also update the fullscreen field.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            setLandscapeLayout();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            setPortraitLayout();
        }
    }

    /**
     * 注册ContentObserver来监听音量变化
     */
    private void registerVolumeObserver() {
        // A new observer is created each time, delivering onChange on the handler of the thread
        // calling onResume.
        settingsObserver = new SettingsContentObserver(this, new Handler());
        // notifyForDescendants is true, so any change under Settings.System, volume entries
        // included, triggers onChange, which rereads the music stream.
        getApplicationContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, settingsObserver);
    }

    /**
     * 反注册ContentObserver
     */
    private void unregisterVolumeObserver() {
        getApplicationContext().getContentResolver().unregisterContentObserver(settingsObserver);
    }

    /**
     * 设置音量条
     */
    private void initVolumeControl() {
        // The slider spans 0 to the music stream's maximum; secondary progress is filled to the
        // maximum so the full track is drawn.
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        voiceSeekBar.setMax(max);
        voiceSeekBar.setSecondaryProgress(max);
        voiceSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        voiceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Writes the slider value to the music stream with no flags, so no system volume
                // panel appears; it also runs when the observer or the volume button set the
                // progress, writing back the value just read.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                        seekBar.getProgress(), 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                hideControlsTimer.cancel();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                hideControlsTimer.start();
            }
        });
    }

    public class SettingsContentObserver extends ContentObserver {
        Context context;

        public SettingsContentObserver(Context c, Handler handler) {
            super(handler);
            context = c;
        }

        @Override
        public boolean deliverSelfNotifications() {
            return super.deliverSelfNotifications();
        }

        /**
         * Mirrors the current music volume onto the slider whenever a watched setting changes.
         */
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            int currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
            voiceSeekBar.setProgress(currentVolume);
        }
    }

    /**
     * Runs on the Timer's own thread once a second. The buffered mark is percentage/100 ×
     * duration, e.g. 40 % of 600 000 ms gives 240 000.
     */
    private class ProgressTask extends TimerTask {
        @Override
        public void run() {
            seekBar.setProgress(player.getCurrentPosition());
            MLog.logDebug("buffer = " + player.getVideoView().getBufferPercentage());
            seekBar.setSecondaryProgress((int) (((double) player.getVideoView().getBufferPercentage()) / 100 * ((double) player.getDuration())));
        }
    }

    private void startProgressTimer() {
        if (progressTimer != null) return;
        if (progressTask != null) return;
        progressTimer = new Timer();
        progressTask = new ProgressTask();
        // First run without delay, then every 1000 ms until stopProgressTimer.
        progressTimer.schedule(progressTask, 0, 1000);
    }

    private void stopProgressTimer() {
        if (progressTimer != null) {
            // A cancelled Timer cannot schedule again, so both fields are nulled to let
            // startProgressTimer build fresh ones.
            progressTimer.cancel();
            progressTimer = null;
        }
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
    }

    //显示播放相关ui
    private void showPlayerUi() {
        // Reveals the video and controls in place of the cover and big play button. With the
        // wifi-only preference set and a network other than Wi-Fi, a dialog asks first; declining
        // only shows the paused icon. The progress timer starts later in onPlaying.
        play.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        controll.setVisibility(View.VISIBLE);
        bgControll.setVisibility(View.VISIBLE);
        showHideControllView.setVisibility(View.VISIBLE);
        if (UserPrefs.getWifiState(activity) == 1 && NetWorkUtils.getNetworkType(activity) != 1) {
            new AlertDialog.Builder(activity).setTitle("当前处于非wifi网络，是否继续播放").setNegativeButton("否", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    play_pause.setImageResource(R.mipmap.pay_3);
                }
            }).setPositiveButton("是", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    loading.setVisibility(View.VISIBLE);
                    speed.setVisibility(View.VISIBLE);
                    player.start();
                }
            }).create().show();
        } else {
            loading.setVisibility(View.VISIBLE);
            speed.setVisibility(View.VISIBLE);
            player.start();
        }
    }

    //控制播放
    final void startPlayback() {

        // Same wifi-only gate as showPlayerUi; either path does nothing if the player is already
        // playing, and starts polling before playback.
        if (UserPrefs.getWifiState(activity) == 1 && NetWorkUtils.getNetworkType(activity) != 1) {
            new AlertDialog.Builder(activity)
                    .setTitle("当前处于非wifi网络，是否继续播放")
                    .setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            play_pause.setImageResource(R.mipmap.pay_3);
                        }
                    })
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (player.isPlaying()) {
                            } else {
                                play.setVisibility(View.GONE);
                                startProgressTimer();
                                player.start();
                                play_pause.setImageResource(R.mipmap.pay_2);
                            }
                        }
                    })
                    .create().show();
        } else {
            if (player.isPlaying()) {
            } else {
                play_pause.setImageResource(R.mipmap.pay_2);
                play.setVisibility(View.GONE);
                startProgressTimer();
                player.start();
            }
        }
    }

    final void pausePlayback() {
        // A no-op unless playing, so the network receiver may call it repeatedly.
        if (player.isPlaying()) {
            player.pause();
            stopProgressTimer();
            play_pause.setImageResource(R.mipmap.pay_3);
        }
    }

    @OnClick({R.id.video_click, R.id.curriumlum_detail_play, R.id.video_fullscreen, R.id.play_or_pause, R.id.play_next, R.id.back, R.id.video_voice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.video_click:

                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.curriumlum_detail_play:

                // The first press reveals the player via showPlayerUi; once the video view is
                // visible, later presses only resume.
                if (videoView.getVisibility() == View.GONE) {
                    showPlayerUi();
                } else {
                    startPlayback();
                }
                break;
            case R.id.play_or_pause:
                if (player.isPlaying()) {
                    pausePlayback();
                    play.setVisibility(View.VISIBLE);
                } else {
                    startPlayback();
                    play.setVisibility(View.GONE);
                }
                break;
            case R.id.play_next:
                // Only two sources exist, so a second press on play_next only shows a toast.
                if ((videoIndex + 1) == 2) {
                    ToastUtils.show(activity, "这已经是最后一个视频了");
                } else {
                    loading.setVisibility(View.VISIBLE);
                    speed.setVisibility(View.VISIBLE);
                    title.setText("标题2");
                    // Stops and swaps the source before startPlayback; the index is advanced even
                    // if the wifi dialog is then declined.
                    player.stop();
                    player.setVideoUrl(nextVideoUrl);
                    startPlayback();
                    videoIndex++;
                }
                break;
            case R.id.video_fullscreen:

                // Removed so the accelerometer does not rotate the screen back straight away; it
                // is registered again 3 s after the next configuration change.
                sensorManager.unregisterListener(sensorListener);

                if (fullscreen) {
                    player.setFullScreen(false);
                } else {
                    player.setFullScreen(true);
                }
                break;
            case R.id.video_voice:
                if (voiceSeekBar.getVisibility() == View.GONE) {
                    // Refreshes the slider from the current volume before showing it, as hardware
                    // keys may have changed it while hidden.
                    voiceSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
                    voiceSeekBar.setVisibility(View.VISIBLE);
                } else {
                    voiceSeekBar.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void registerNetworkReceiver() {
        IntentFilter filter = new IntentFilter();
        // Registered in onResume and removed in onPause, so network changes are handled only while
        // the screen is in the foreground.
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

        //接收网络变化的广播
        registerReceiver(networkReceiver, filter);

    }

    @Override
    public void onCompletion(IMediaPlayer player) {
        // Resets to the paused state and loads videoUrl, even when nextVideoUrl was playing;
        // videoIndex keeps its value.
        play_pause.setImageResource(R.mipmap.pay_3);
        this.player.stop();
        this.player.setVideoUrl(videoUrl);//播放地址
        stopProgressTimer();
        ToastUtils.show(activity, "播放完成");
        MLog.logInfo("test", "-------------------播放完成onComplete");
    }

    @Override
    public void onError(IMediaPlayer player, int i, int i1) {
        MLog.logDebug("onError = " + i + "    " + i1);
        loading.setVisibility(View.GONE);
        speed.setVisibility(View.GONE);
        // Chooses the message in order: no network first, then an empty videoUrl, then a general
        // failure.
        if (NetWorkUtils.getNetworkType(activity) == 0) {
            ToastUtils.show(activity, "当前没有网络");
        } else if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils.show(activity, "视频链接地址获取失败");
        } else {
            ToastUtils.show(activity, "视频播放未知异常");
        }
    }

    @Override
    public void onBuffering(IMediaPlayer player, int i, int i1) {
        // Shows the spinner and speed label and stops polling; onPlaying hides them and restarts
        // it.
        loading.setVisibility(View.VISIBLE);
        speed.setVisibility(View.VISIBLE);
        stopProgressTimer();
        MLog.logDebug("onLoading");
    }

    @Override
    public void onPlaying(IMediaPlayer player, int i, int i1) {
        MLog.logDebug("onPlay");
        // Polling and the hide countdown restart each time playback (re)starts.
        loading.setVisibility(View.GONE);
        speed.setVisibility(View.GONE);
        startProgressTimer();
        hideControlsTimer.start();
    }

    @Override
    public void onPrepared(IMediaPlayer player) {
        MLog.logDebug("onPrepare");
        MLog.logDebug("getDuration = " + this.player.getDuration());
        // The seek bar works in milliseconds, so its maximum is the duration and all seek
        // positions map straight onto it.
        seekBar.setMax(this.player.getDuration());
        Date date = new Date(this.player.getDuration() - TimeZone.getDefault().getRawOffset());
        playerTime.setText("00:00:00/" + timeFormat.format(date));
        // The first registration of the orientation listener, so rotation follows the sensor only
        // once a source is prepared.
        sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onBackPressed() {
        // In fullscreen the back key leaves fullscreen instead of closing, and unregisters the
        // sensor like the fullscreen button does.
        if (fullscreen) {
            sensorManager.unregisterListener(sensorListener);
            player.exitFullScreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Prepares the source again when returning after onStop.
        player.prepare();
    }

    @Override
    protected void onResume() {
        super.onResume();
        player.onResume();
        // The play/pause icon is reset to its playing image on every resume, whatever the player
        // state.
        play_pause.setImageResource(R.mipmap.pay_2);
        // Paired with the unregister calls in onPause.
        registerVolumeObserver();
        registerNetworkReceiver();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Undoes the registrations made in onResume and onPrepared, and stops polling.
        player.onPause();
        stopProgressTimer();
        unregisterVolumeObserver();
        unregisterReceiver(networkReceiver);
        sensorManager.unregisterListener(sensorListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        player.onStop();
        stopProgressTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the player and the poller as the screen is destroyed.
        player.stop();
        stopProgressTimer();
        unregisterVolumeObserver();
    }
}
