/*
 * Builds a video player view that wraps a VideoPlayerController around an IjkVideoView and drives
 * its on-screen controls. Taps, horizontal drags, the progress SeekBar and the click handler turn
 * into play, pause, seek, fullscreen and next-episode calls on the controller. The controller
 * reports back through the PlayerListener callbacks for prepared, buffering, playing, completion
 * and error. A Timer task copies the position into the SeekBar every second, and an 8-second
 * CountDownTimer hides the controls. The hosting Activity must forward onResume, onPause, onStop
 * and onDestroy, because they register and release the volume observer and the network receiver.
 */
package com.zennofen.wk.customeview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.AttributeSet;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.bean.CurriculumListBean;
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
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 视频自定义播放器View
 */
public class IjkPlayerCustomView extends RelativeLayout implements VideoPlayerController.PlayerListener {
    @BindView(R.id.play_or_pause)
    ImageView play_pause;
    @BindView(R.id.video_loading)
    ProgressBar loading;
    @BindView(R.id.net_speed)
    TextView speed;
    @BindView(R.id.curriumlum_detail_play)
    TextView play;
    @BindView(R.id.video_progress)
    SeekBar seekBar;
    @BindView(R.id.video_play_time)
    TextView playerTime;
    @BindView(R.id.video_fullscreen)
    ImageView full;
    @BindView(R.id.video_controll)
    RelativeLayout controll;
    @BindView(R.id.bg_controll_view)
    View bgControll;
    @BindView(R.id.video_rl)
    RelativeLayout rl;
    /**
     * If the layout does not supply this view, initPlayer replaces it with the controller's own
     * video view.
     */
    @BindView(R.id.video_view)
    IjkVideoView videoView;
    @BindView(R.id.video_title)
    TextView title;
    @BindView(R.id.video_title_view)
    View bgTitle;
    @BindView(R.id.video_click)
    View showHideControllView;
    @BindView(R.id.mySeekBar)
    VerticalSeekBar voiceSeekBar;
    @BindView(R.id.video_voice)
    ImageView videoVoice;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.play_next)
    ImageView playNext;
    @BindView(R.id.video_cover)
    ImageView cover;

    /**
     * Gets accelerometer events only while registered: in onPrepared, and 3 s after each
     * configuration change. It reports through playerHandler.
     */
    private OrientationHelper orientationHelper;    //监听竖屏与横屏转换

    private Sensor orientationSensor;
    private SensorManager sensorManager;

    /**
     * Index into curriculumList. setUrl(list) reads it, and playNext only ever increases it by
     * one.
     */
    private int currentIndex = 0;   //记录播放的是第几集视频，方便播放下一个视频

    VideoPlayerController player;
    private Handler playerHandler;

    /**
     * Formats Dates built from millisecond values minus the default zone's raw offset, so
     * local-time output shows the value itself; for example, 90000 ms prints 00:01:30.
     */
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

    /**
     * Both this and progressTask are null while idle, and startProgressTimer creates them only
     * when both are null, so at most one updater runs.
     */
    private Timer progressTimer;
    private TimerTask progressTask;
    /**
     * Set by a horizontal scroll; on finger-up the touch listener seeks to the SeekBar's progress
     * and clears it.
     */
    private boolean seeking = false;
    /**
     * Lets onScroll reveal the controls only once per gesture; ACTION_UP sets it back to true.
     */
    private boolean controlsEnabled = true;

    /**
     * Changed only by setPortraitLayout and setLandscapeLayout. It decides what back and the
     * fullscreen button do, and whether onScroll shows the title.
     */
    private boolean fullScreen = false;
    Activity activity;
    private AudioManager audioManager;
    private SettingsContentObserver settingsObserver;
    private GestureDetectorCompat gestureDetector;

    /**
     * Empty until setUrl runs. It is reused to reload after completion or a rewind, and onError
     * checks whether it is empty to choose its message.
     */
    private String videoUrl = "";

    private List<CurriculumListBean.DataBean> curriculumList = new ArrayList<>();


    /**
     * Registered by onResume through registerNetworkReceiver and unregistered in onDestroy.
     */
    private BroadcastReceiver networkReceiver = new NetworkChangeReceiver(this);


    /**
     * 8-second countdown whose ticks do nothing. Interactions restart it, and drags cancel it.
     */
    private CountDownTimer hideTimer = new CountDownTimer(8000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Hides the control bar, its background, the volume bar and the title; the big play
            // button and play_pause are left as they are.
            controll.setVisibility(View.GONE);
            bgControll.setVisibility(View.GONE);
            voiceSeekBar.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
            bgTitle.setVisibility(View.GONE);
        }
    };


    @SuppressLint("NewApi")
    public IjkPlayerCustomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The layout must be inflated before ButterKnife.bind, because the bound fields come from
        // it.
        inflate(context, R.layout.video_play_complete, this);
        // The context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        activity = (Activity) context;
        ButterKnife.bind(this);
        initSensors();
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        gestureDetector = new GestureDetectorCompat(activity, new MyGestureListener());
        initPlayer();
        // Runs after initPlayer because it needs the controller; at this point it passes the empty
        // videoUrl.
        setUrl(videoUrl);
        initVolumeControl();
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs on every progress change, including those from the timer task and from
                // drags, and rebuilds "position/duration"; for example, progress 65000 of max
                // 600000 shows 00:01:05/00:10:00.
                Date date = new Date(seekBar.getMax() - TimeZone.getDefault().getRawOffset());
                Date playDate = new Date(seekBar.getProgress() - TimeZone.getDefault().getRawOffset());
                playerTime.setText(timeFormat.format(playDate) + "/" + timeFormat.format(date));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                stopProgressTimer();
                hideTimer.cancel();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing below 1000 ms resets and re-prepares from videoUrl instead of seeking.
                // Releasing within the last second seeks to the very end. Any other release seeks
                // to the exact progress.
                if (seekBar.getProgress() < 1000) {
                    player.reset();
                    player.setDataSource(videoUrl);
                    player.prepare();
                    seekBar.setProgress(0);
                } else if (seekBar.getProgress() > player.getDuration() - 1000) {
                    player.seekTo(player.getDuration());
                } else {
                    player.seekTo(seekBar.getProgress());
                }
                // Restarts position polling and the auto-hide countdown that were stopped when the
                // drag began.
                startProgressTimer();
                MLog.logDebug("onStopTrackingTouch");
                hideTimer.start();
            }
        });
    }

    public IjkPlayerCustomView(Context context) {
        // Every constructor chains down to the four-argument one, so setup happens in one place.
        this(context, null);
    }

    public IjkPlayerCustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IjkPlayerCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    private void initSensors() {
        playerHandler = new PlayerEventHandler(activity, false);
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer is only looked up here; it is not registered.
        orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        orientationHelper = new OrientationHelper(playerHandler);
    }

    /**
     * 设置播放的URl
     */
    public void setUrl(String url) {
        videoUrl = url;
        // Hands the URL to the controller without starting, since autoStart is off; playback
        // begins through startPlayback or resumePlayback.
        player.setDataSource(videoUrl);
    }

    public void setUrl(List<CurriculumListBean.DataBean> list) {
        // A null list is ignored. Otherwise the list becomes the playlist, and the item at
        // currentIndex supplies the URL, cover and title; an empty list throws
        // IndexOutOfBoundsException from get.
        if (list == null) {
            return;
        }
        curriculumList = list;
        videoUrl = curriculumList.get(currentIndex).getmVideoUrl();
        ImageLoader2.loadImage(cover, curriculumList.get(currentIndex).getmVideoCover());
        player.setDataSource(videoUrl);
        title.setText(curriculumList.get(currentIndex).getTitle());
    }

    /**
     * 设置播放Title
     */
    public void setTitle(String text) {
        title.setText(text);
    }

    public void setCover(String coverUrl) {

    }

    /**
     * VideoController初始化
     */
    private void initPlayer() {
        //设置播放器
        player = new VideoPlayerController(activity, videoView); //VideoController初始化
        // With autoStart off, setDataSource alone never starts playback; only an explicit start
        // does.
        player.setAutoStart(false); //初始化视频不播放
        player.setAspectRatio("fitParent"); //默认比例
        player.setFullScreen(false); //是否全屏
        // Routes the controller's prepared, buffering, playing, completion and error events to
        // this view.
        player.setPlayerListener(this); //设置监听器
        if (videoView == null) {        //VideoView初始化
            videoView = player.getVideoView();
        }
        // Starts in the 16:9 portrait layout.
        setPortraitLayout();
        seekBar.setProgress(0);
        showHideControllView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every event goes to the gesture detector first. When a drag ends, the detector
                // returns false for ACTION_UP because onFling returns false, so the last branch
                // handles it. Returning true keeps the whole gesture coming to this view.
                boolean onEventUp = event.getAction() == MotionEvent.ACTION_UP;
                if (gestureDetector.onTouchEvent(event)) {

                } else if (!onEventUp) {

                } else {
                    // 手指抬起：结束拖动，若拖动过进度则跳转到新位置
                    controlsEnabled = true;
                    MLog.logDebug("ACTION UP");
                    if (seeking) {
                        hideTimer.start();
                        seeking = false;
                        player.seekTo(seekBar.getProgress());
                    }
                    startProgressTimer();
                }
                return true;
            }
        });
    }

    //设置竖屏布局
    public void setPortraitLayout() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl.getLayoutParams();
        // Integer division comes first: with a screen width of 1080, 1080 / 16 = 67 and 67 * 9 =
        // 603 px.
        params.height = DensityUtil.getScreenWidth(activity) / 16 * 9;
        rl.setLayoutParams(params);
        full.setImageResource(R.mipmap.tu1);
        fullScreen = false;
    }

    //设置横屏全屏布局
    public void setLandscapeLayout() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl.getLayoutParams();
        // Landscape fills the full screen height.
        params.height = DensityUtil.getScreenHeight(activity);
        rl.setLayoutParams(params);
        full.setImageResource(R.mipmap.tu2);
        fullScreen = true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-registers the accelerometer 3 s after every configuration change; the fullscreen
        // button and back-in-fullscreen unregister it before switching.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sensorManager.registerListener(orientationHelper, orientationSensor, SensorManager.SENSOR_DELAY_UI);
            }
        }, 3000);
        // Landscape adds FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS, and portrait clears both. Any
        // other orientation value leaves the layout unchanged.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            activity.getWindow().setAttributes(attrs);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            setLandscapeLayout();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().setAttributes(attrs);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            setPortraitLayout();
        }
    }

    /**
     * 打开设置音量监听
     */
    private void registerVolumeObserver() {
        // Unregisters any earlier observer first, so repeated onResume calls keep only one
        // registered.
        if (settingsObserver != null) {
            unregisterVolumeObserver();
        }
        settingsObserver = new SettingsContentObserver(activity, new Handler());
        // Watches all of Settings.System, including descendants, so any system setting change
        // triggers a re-read of the music volume.
        activity.getApplicationContext().getContentResolver().registerContentObserver(
                Settings.System.CONTENT_URI, true, settingsObserver);
    }

    /**
     * 销毁设置音量监听
     */
    private void unregisterVolumeObserver() {
        activity.getApplicationContext().getContentResolver().unregisterContentObserver(settingsObserver);
    }

    /**
     * Keeps voiceSeekBar in step with the music stream volume, so volume changes made outside this
     * view show up on the bar.
     */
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

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            int currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
            voiceSeekBar.setProgress(currentVolume);
        }
    }

    /**
     * 设置voiceSeekBar
     */
    private void initVolumeControl() {
        int currentVolume;
        int maxVolume;
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The bar's range equals the stream's maximum volume index, so progress maps one to one
        // onto volume steps; secondary progress at max draws the full track.
        voiceSeekBar.setMax(maxVolume);
        voiceSeekBar.setSecondaryProgress(maxVolume);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        voiceSeekBar.setProgress(currentVolume);
        voiceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires on programmatic changes too, such as the observer's setProgress, and
                // writes that same value back. Flags 0 means no system volume UI is shown.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                        seekBar.getProgress(), 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                hideTimer.cancel();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                hideTimer.start();
            }
        });
    }

    private void startProgressTimer() {
        // Returns early if either object still exists, so a running updater is never duplicated.
        if (progressTimer != null) {
            return;
        }
        if (progressTask != null) {
            return;
        }
        progressTimer = new Timer();
        progressTask = new ProgressUpdateTask(this);
        // First run is immediate, then every 1000 ms on the Timer's own thread.
        progressTimer.schedule(progressTask, 0, 1000);
    }

    private void stopProgressTimer() {
        if (progressTimer == null) {

        } else {
            // A cancelled Timer cannot be scheduled again, so both references are cleared and the
            // next start creates fresh ones.
            progressTimer.cancel();
            progressTimer = null;
        }
        if (progressTask == null) {

        } else {
            progressTask.cancel();
            progressTask = null;
        }
    }

    private class MyGestureListener implements GestureDetector.OnGestureListener {

        int startProgress;

        @Override
        public boolean onDown(MotionEvent e) {
            // Drag offsets in onScroll are measured from the progress captured at touch-down.
            startProgress = seekBar.getProgress();
            MLog.logDebug("onDown");
            MLog.logDebug("max = " + seekBar.getMax());
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            MLog.logDebug("onShowPress");
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            MLog.logDebug("onSingleTapUp");
            // If the control bar, its background or the big play button is showing, the tap hides
            // the overlay. Only when all three are gone does it show the controls and the title
            // and start the hide countdown.
            if (controll.getVisibility() != View.GONE) {
                controll.setVisibility(View.GONE);
                bgControll.setVisibility(View.GONE);
                voiceSeekBar.setVisibility(View.GONE);
                title.setVisibility(View.GONE);
                bgTitle.setVisibility(View.GONE);
            } else if (bgControll.getVisibility() != View.GONE) {
                controll.setVisibility(View.GONE);
                bgControll.setVisibility(View.GONE);
                voiceSeekBar.setVisibility(View.GONE);
                title.setVisibility(View.GONE);
                bgTitle.setVisibility(View.GONE);
            } else if (play.getVisibility() != View.GONE) {
                controll.setVisibility(View.GONE);
                bgControll.setVisibility(View.GONE);
                voiceSeekBar.setVisibility(View.GONE);
                title.setVisibility(View.GONE);
                bgTitle.setVisibility(View.GONE);
            } else {
                controll.setVisibility(View.VISIBLE);
                bgControll.setVisibility(View.VISIBLE);
                hideTimer.start();
                title.setVisibility(View.VISIBLE);
                bgTitle.setVisibility(View.VISIBLE);
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            // Total horizontal distance since touch-down, in pixels, not this event's delta.
            float newProgress = e2.getX() - e1.getX();

            // 横向滑动时按滑动距离占屏宽的比例调整进度
            if (Math.abs(distanceX) > Math.abs(distanceY)) {
                seeking = true;
                hideTimer.cancel();
                stopProgressTimer();
                seekBar.setProgress((int) (startProgress + ((newProgress / DensityUtil.getScreenWidth(activity)) * seekBar
                                .getMax())));
            }
            // On the first scroll event of a gesture, shows the controls if everything is hidden,
            // and the title too in fullscreen; then it blocks until ACTION_UP.
            if (controlsEnabled) {
                if (controll.getVisibility() != View.GONE) {

                } else if (bgControll.getVisibility() != View.GONE) {

                } else if (play.getVisibility() != View.GONE) {

                } else {
                    controll.setVisibility(View.VISIBLE);
                    bgControll.setVisibility(View.VISIBLE);
                    hideTimer.start();
                    if (!fullScreen) {

                    } else {
                        title.setVisibility(View.VISIBLE);
                        bgTitle.setVisibility(View.VISIBLE);
                    }
                }
                controlsEnabled = false;
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            MLog.logDebug("onLongPress");
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            MLog.logDebug("onFling");
            return false;
        }
    }

    //开始播放时显示各个控制图标，关闭播放开始图标
    private void startPlayback() {
        // First-play path: reveals the video and controls, then starts right away unless the
        // wifi-only preference is 1 and the network type is not 1. In that case a dialog asks, and
        // "否" only sets the paused icon.
        play.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        controll.setVisibility(View.VISIBLE);
        bgControll.setVisibility(View.VISIBLE);
        showHideControllView.setVisibility(View.VISIBLE);
        if (UserPrefs.getWifiState(activity) == 1) {        //仅wifi
            if (NetWorkUtils.getNetworkType(activity) != 1) {   //不是wifi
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
                                loading.setVisibility(VISIBLE);
                                speed.setVisibility(View.VISIBLE);
                                player.start();
                            }
                        })
                        .create().show();
            } else {
                loading.setVisibility(VISIBLE);
                speed.setVisibility(View.VISIBLE);
                player.start();
            }
        } else {        //可使用流量播放
            loading.setVisibility(VISIBLE);
            speed.setVisibility(View.VISIBLE);
            player.start();
        }
    }

    //播放继续时判断网络提示播放
    final void resumePlayback() {
        // Prompts only under the wifi-only preference on a non-wifi network. Both paths start
        // playback only when the player is not already playing, and they also restart position
        // polling.
        if (NetWorkUtils.getNetworkType(activity) != 1 && UserPrefs.getWifiState(activity) == 1) {
            if (UserPrefs.getWifiState(activity) == 1) {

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
            }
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

    //视频暂停，停止计时器和更改播放图标
    final void pausePlayback() {
        // Does nothing when not playing, so callers such as the network receiver can call it at
        // any time.
        if (!player.isPlaying()) {
        } else {
            player.pause();
            stopProgressTimer();
            play_pause.setImageResource(R.mipmap.pay_3);
        }
    }

    @OnClick({R.id.back, R.id.play_or_pause, R.id.video_fullscreen, R.id.curriumlum_detail_play,
            R.id.video_voice, R.id.video_click, R.id.play_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                handleBackPress();
                break;
            case R.id.curriumlum_detail_play:
                // The big play button starts first playback while the video view is still GONE,
                // and resumes otherwise.
                if (videoView.getVisibility() == GONE) {
                    startPlayback();
                } else {
                    resumePlayback();
                }
                break;
            case R.id.play_or_pause:
                // Toggles playback; pausing also brings back the big play button.
                if (player.isPlaying()) {
                    pausePlayback();
                    play.setVisibility(View.VISIBLE);
                } else {
                    resumePlayback();
                    play.setVisibility(View.GONE);
                }
                break;
            case R.id.video_fullscreen:
                // Unregisters the accelerometer before asking the controller to switch, using the
                // current fullScreen flag to pick the direction.
                sensorManager.unregisterListener(orientationHelper);
                if (fullScreen) {
                    player.setFullScreen(false);
                } else {
                    player.setFullScreen(true);
                }
                break;
            case R.id.video_voice:
                if (voiceSeekBar.getVisibility() == View.GONE) {
                    // Refreshes the bar from the current stream volume before showing it.
                    voiceSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
                    voiceSeekBar.setVisibility(VISIBLE);
                } else {
                    voiceSeekBar.setVisibility(View.GONE);
                }
                break;
            case R.id.video_click:
                break;
            case R.id.play_next:
                playNext();
                break;
        }
    }

    private void registerNetworkReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Listens for connectivity broadcasts; onResume calls this and onDestroy unregisters.
        activity.registerReceiver(networkReceiver, intentFilter);
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        play_pause.setImageResource(R.mipmap.pay_3);
        // Reloads the same URL after the reset, so the next start plays from the beginning.
        player.reset();
        player.setDataSource(videoUrl);
        stopProgressTimer();
        ToastUtils.showToast(activity, "播放完成");
        MLog.logInfo("test", "-------------------播放完成onComplete");
    }

    @Override
    public void onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        MLog.logDebug("onError = " + what + "    " + extra);
        loading.setVisibility(View.GONE);
        speed.setVisibility(View.GONE);
        // Picks the message in order: network type 0 (no network), then an empty videoUrl, then a
        // generic playback error.
        if (NetWorkUtils.getNetworkType(activity) == 0) {
            ToastUtils.showToast(activity, "当前没有网络");
        } else if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils.showToast(activity, "视频链接地址获取失败");
        } else {
            ToastUtils.showToast(activity, "视频播放未知异常");
        }
    }

    @Override
    public void onBuffering(IMediaPlayer player, int percent, int networkSpeed) {
        loading.setVisibility(VISIBLE);
        speed.setVisibility(VISIBLE);
        // Stops polling so the seek bar holds still while buffering; onPlaying undoes this and
        // restarts the hide countdown.
        stopProgressTimer();
        MLog.logDebug("onLoading");
    }

    @Override
    public void onPlaying(IMediaPlayer player, int percent, int networkSpeed) {
        MLog.logDebug("onPlay");
        loading.setVisibility(GONE);
        speed.setVisibility(View.GONE);
        startProgressTimer();
        hideTimer.start();
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        MLog.logDebug("onPrepare");
        MLog.logDebug("getDuration = " + player.getDuration());
        // The SeekBar range is the duration in milliseconds, so progress values are positions that
        // seekTo takes directly.
        seekBar.setMax(player.getDuration());
        Date date = new Date(player.getDuration() - TimeZone.getDefault().getRawOffset());
        playerTime.setText("00:00:00/" + timeFormat.format(date));
        // Sensor-driven rotation begins only once a video has been prepared.
        sensorManager.registerListener(orientationHelper, orientationSensor, SensorManager.SENSOR_DELAY_UI);
    }

    public void handleBackPress() {
        // In fullscreen, back leaves fullscreen and turns off the sensor. Otherwise it finishes
        // the Activity.
        if (fullScreen) {
            sensorManager.unregisterListener(orientationHelper);
            player.setFullScreen(false);
        } else {
            ((Activity) getContext()).finish();
        }
    }

    public void playNext() {
        // Example: with 3 items and currentIndex 2, 3 >= 3 shows the last-video toast; a playlist
        // that was never set behaves the same way.
        if (currentIndex + 1 >= curriculumList.size()) {
            ToastUtils.showToast(activity, "这已经是最后一个视频了");
            return;
        }
        loading.setVisibility(VISIBLE);
        speed.setVisibility(View.VISIBLE);
        player.reset();
        currentIndex++;
        ImageLoader2.loadImage(cover, curriculumList.get(currentIndex).getmVideoCover());
        title.setText(curriculumList.get(currentIndex).getTitle());
        videoUrl = curriculumList.get(currentIndex).getmVideoUrl();
        player.setDataSource(videoUrl);
        // Goes through resumePlayback, so a non-wifi prompt may appear before the next episode
        // starts.
        resumePlayback();
    }

    /**
     * 播放器 的 声明周期函数
     */
    public void onResume() {
        // Registers the volume observer and the network receiver that onDestroy releases.
        player.resume();
        play_pause.setImageResource(R.mipmap.pay_2);
        registerVolumeObserver();
        registerNetworkReceiver();
    }

    public void onPause() {
        player.suspend();
        stopProgressTimer();
        // Rotation by sensor stays off until the next onPrepared or configuration change.
        sensorManager.unregisterListener(orientationHelper);
    }

    public void onStop() {
        player.stop();
        stopProgressTimer();
    }

    public void onDestroy() {
        player.reset();
        stopProgressTimer();
        unregisterVolumeObserver();
        // Must come after an onResume, because unregistering a receiver that was never registered
        // throws IllegalArgumentException.
        activity.unregisterReceiver(networkReceiver);
    }
}
