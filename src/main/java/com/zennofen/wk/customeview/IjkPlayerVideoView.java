/*
 * Wraps an IjkVideoView and a VideoPlayerController in an inflated layout and drives their
 * controls. A Handler reposts progressUpdate every second while playing. The click and onPlaying
 * paths remove it before posting so only one loop runs, and the pause, stop, release and
 * completion paths remove it. The host sets the url, starts play, forwards resume, pause, stop and
 * release, and routes clicks to onClick.
 */
package com.zennofen.wk.customeview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennofen.wk.R;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.widget.media.IjkVideoView;
import com.zennofen.wk.widget.media.VideoPlayerController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 单个视频播放器View: play/pause, seek bar, volume bar, full screen by turning the activity, and
 * the title shown in full screen. The host activity passes its life cycle on.
 */
public class IjkPlayerVideoView extends RelativeLayout implements VideoPlayerController.PlayerListener {
    RelativeLayout rl;
    RelativeLayout controll;
    ImageView play_pause;
    ImageView full;
    ImageView voice;
    ImageView cover;
    ImageView playNext;
    View bgControll;
    View showHideControllView;
    View bgTitle;
    ProgressBar loading;
    SeekBar seekBar;
    SeekBar voiceSeekBar;
    TextView title;
    TextView playerTime;
    TextView buffer;
    TextView play;
    IjkVideoView videoView;

    private final Activity activity;
    private final AudioManager audioManager;
    private final VideoPlayerController player;
    /**
     * Posts to the looper of the thread that constructs the view. progressUpdate touches the seek
     * bar, so that must be the UI thread.
     */
    private final Handler progressHandler = new Handler();
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    /**
     * Tracks the current layout: it starts true, changes only in setPortrait, and is passed to
     * setFullScreen on the full-screen click.
     */
    private boolean portrait = true;

    private final Runnable progressUpdate = new Runnable() {
        @Override
        public void run() {
            seekBar.setProgress(player.getCurrentPosition());
            // Buffered share of the duration. Dividing by 100.00 keeps the math floating point, so
            // 40% of a 600000 ms video gives 0.4 * 600000 = 240000 instead of 0.
            seekBar.setSecondaryProgress((int) (videoView.getBufferPercentage() / 100.00 * player.getDuration()));
            // Reposts itself every second until removeCallbacks is called; posting twice without
            // removing would run two loops.
            progressHandler.postDelayed(this, 1000);
        }
    };

    public IjkPlayerVideoView(Context context) {
        this(context, null);
    }

    public IjkPlayerVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The context must be an Activity: full screen turns it.
     */
    public IjkPlayerVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.video_play_complete, this);
        // The cast throws ClassCastException for any context that is not itself an Activity, such
        // as a wrapper around one.
        activity = (Activity) context;
        // Runs after inflate so the child views it looks up already exist, and every view field is
        // used only after it.
        ButterKnife.bind(this);
        // One video only: no back button of its own and no next video.
        findViewById(R.id.back).setVisibility(GONE);
        playNext.setVisibility(GONE);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        player = new VideoPlayerController(activity, videoView);
        player.setAspectRatio("fitParent");
        player.setPlayerListener(this);
        voiceSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        voiceSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        voiceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Also fires when code calls setProgress, as the voice click does; fromUser is not
                // checked, so the current volume is just written back. Flags 0 shows no system
                // volume panel.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showTime(progress, seekBar.getMax());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                progressHandler.removeCallbacks(progressUpdate);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                player.seekTo(seekBar.getProgress());
                // The timer restarts only when playing. After a seek while paused it stays off
                // until play is pressed.
                if (player.isPlaying()) {
                    progressHandler.post(progressUpdate);
                }
            }
        });
    }

    private void showTime(int position, int duration) {
        // Elapsed milliseconds shown as HH:mm:ss: the zone offset the formatter adds is taken off.
        int offset = TimeZone.getDefault().getRawOffset();
        // Example: with a raw offset of 28800000 ms, position 65000 becomes Date(-28735000), which
        // the formatter prints as 00:01:05.
        playerTime.setText(timeFormat.format(new Date(position - offset)) + "/"
                + timeFormat.format(new Date(duration - offset)));
    }

    /**
     * Portrait: 16:9 of the screen width with the window's status bar. Landscape: the whole
     * screen, with the title.
     */
    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl.getLayoutParams();
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        if (portrait) {
            // Integer division runs first: a 1080 px width gives 1080 / 16 = 67, then 67 * 9 = 603
            // px.
            params.height = DensityUtil.getScreenWidth(activity) / 16 * 9;
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            full.setImageResource(R.mipmap.tu1);
        } else {
            params.height = DensityUtil.getScreenHeight(activity);
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            full.setImageResource(R.mipmap.tu2);
        }
        // The flag change applies only once the attributes are set back on the window, and the new
        // height only once the params are reapplied.
        activity.getWindow().setAttributes(attrs);
        rl.setLayoutParams(params);
        title.setVisibility(portrait ? GONE : VISIBLE);
        bgTitle.setVisibility(portrait ? GONE : VISIBLE);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reached when the activity handles orientation changes itself instead of being recreated.
        // Any orientation but landscape counts as portrait.
        setPortrait(newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setVideoUrl(String url) {
        player.setVideoUrl(url);
    }

    /**
     * Shows the video and its controls and starts playing.
     */
    public void startPlay() {
        play.setVisibility(GONE);
        videoView.setVisibility(VISIBLE);
        controll.setVisibility(VISIBLE);
        bgControll.setVisibility(VISIBLE);
        showHideControllView.setVisibility(VISIBLE);
        // The loading and buffer indicators stay up until onPlaying or onError hides them. The
        // progress timer also starts only in onPlaying.
        loading.setVisibility(VISIBLE);
        buffer.setVisibility(VISIBLE);
        play_pause.setImageResource(R.mipmap.pay_2);
        player.start();
    }

    public void resume() {
        player.resume();
        if (player.isPlaying()) {
            progressHandler.post(progressUpdate);
        }
    }

    public void pause() {
        // Uses suspend, unlike the pause button, which calls pause, and leaves the play icon as it
        // was.
        player.suspend();
        progressHandler.removeCallbacks(progressUpdate);
    }

    public void stop() {
        player.stop();
        progressHandler.removeCallbacks(progressUpdate);
    }

    public void release() {
        player.release();
        progressHandler.removeCallbacks(progressUpdate);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.curriumlum_detail_play:
                // The first tap, while the video view is still hidden, shows the player and starts
                // it. Later taps go on to the play_or_pause case.
                if (videoView.getVisibility() == GONE) {
                    startPlay();
                    break;
                }
                // Shown again after a pause: same as the play button.
            case R.id.play_or_pause:
                if (player.isPlaying()) {
                    player.pause();
                    progressHandler.removeCallbacks(progressUpdate);
                    play_pause.setImageResource(R.mipmap.pay_3);
                    play.setVisibility(VISIBLE);
                } else {
                    player.start();
                    // Removed before posting so exactly one timer loop runs even if one was
                    // already queued.
                    progressHandler.removeCallbacks(progressUpdate);
                    progressHandler.post(progressUpdate);
                    play_pause.setImageResource(R.mipmap.pay_2);
                    play.setVisibility(GONE);
                }
                break;
            case R.id.video_fullscreen:
                // portrait is true outside full screen, so this asks to enter full screen from
                // portrait and to leave it otherwise. This view's layout changes only when
                // setPortrait runs, as from onConfigurationChanged.
                player.setFullScreen(portrait);
                break;
            case R.id.video_voice:
                if (voiceSeekBar.getVisibility() == GONE) {
                    voiceSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
                    voiceSeekBar.setVisibility(VISIBLE);
                } else {
                    voiceSeekBar.setVisibility(GONE);
                }
                break;
            case R.id.video_click:
                int visibility = controll.getVisibility() == GONE ? VISIBLE : GONE;
                controll.setVisibility(visibility);
                bgControll.setVisibility(visibility);
                // Hiding the controls also hides the volume bar. Showing them leaves it hidden
                // until the voice button is tapped.
                if (visibility == GONE) {
                    voiceSeekBar.setVisibility(GONE);
                }
                break;
        }
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        progressHandler.removeCallbacks(progressUpdate);
        play_pause.setImageResource(R.mipmap.pay_3);
        // After completion, a tap on the play view falls through to play_or_pause, whose start
        // branch runs when the player is not playing.
        play.setVisibility(VISIBLE);
        ToastUtils.showToast(activity, "播放完成");
    }

    @Override
    public void onError(IMediaPlayer mp, int what, int extra) {
        loading.setVisibility(GONE);
        buffer.setVisibility(GONE);
        ToastUtils.showToast(activity, "视频播放未知异常");
    }

    @Override
    public void onBuffering(IMediaPlayer mp, int percent, int extra) {
        loading.setVisibility(VISIBLE);
        buffer.setVisibility(VISIBLE);
    }

    @Override
    public void onPlaying(IMediaPlayer mp, int percent, int extra) {
        loading.setVisibility(GONE);
        buffer.setVisibility(GONE);
        // Remove then post, so resuming after a buffering stall does not start a second timer
        // loop.
        progressHandler.removeCallbacks(progressUpdate);
        progressHandler.post(progressUpdate);
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        // The seek bar max is the duration, so progress and player positions share one unit and
        // seekTo can take progress as is.
        seekBar.setMax(player.getDuration());
        showTime(0, player.getDuration());
    }
}
