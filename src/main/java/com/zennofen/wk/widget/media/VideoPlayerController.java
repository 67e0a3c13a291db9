/*
 * Wraps one IjkVideoView and registers itself for that view's prepared, completion, error and info
 * events, which it forwards to the PlayerListener when one is set. The url and position fields are
 * shared across the calls: setDataSource stores the url and zeroes the position, stop and suspend
 * save the current position, and prepare reopens a closed player and seeks back to it. suspend and
 * resume work as a pair through playingOnLeave. autoStart is read only inside setDataSource and
 * prepare, so changing it affects only later calls.
 */
package com.zennofen.wk.widget.media;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import com.zennofen.wk.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Drives an IjkVideoView for a player screen: source, play/pause/seek, the activity life cycle,
 * the aspect ratio and full screen (the activity turned to landscape), and reports the player's
 * events to one PlayerListener. Several names stand for the same action, as the screens call them.
 */
public class VideoPlayerController implements IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener {

    /**
     * What the player screens hear from the player. percent is the buffered share of the source,
     * extra the player's own detail of the event.
     */
    public interface PlayerListener {
        void onCompletion(IMediaPlayer mp);

        void onError(IMediaPlayer mp, int what, int extra);

        void onBuffering(IMediaPlayer mp, int percent, int extra);

        void onPlaying(IMediaPlayer mp, int percent, int extra);

        void onPrepared(IMediaPlayer mp);
    }

    private final Activity activity;
    private final IjkVideoView videoView;
    /**
     * May stay null; every forward checks it before calling.
     */
    private PlayerListener playerListener;
    private String url;
    private boolean autoStart;
    private boolean live;
    private boolean fullScreenOnly;
    /** Set when the screen left while playing, so that coming back plays on. */
    private boolean playingOnLeave;
    /**
     * Milliseconds to seek back to when prepare reopens a closed player; 0 means play from the
     * beginning.
     */
    private int position;

    public VideoPlayerController(Activity activity, IjkVideoView videoView) {
        this.activity = activity;
        // With a null view it looks up R.id.video_view in the activity, so the activity's content
        // must already be set; a different view type under that id fails the cast.
        this.videoView = videoView != null ? videoView : (IjkVideoView) activity.findViewById(R.id.video_view);
        this.videoView.setOnPreparedListener(this);
        this.videoView.setOnCompletionListener(this);
        this.videoView.setOnErrorListener(this);
        this.videoView.setOnInfoListener(this);
    }

    public IjkVideoView getVideoView() {
        return videoView;
    }

    public void setPlayerListener(PlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    /**
     * A live stream has no end to seek in: seekTo is ignored.
     */
    public void setLive(boolean live) {
        this.live = live;
    }

    /**
     * "fitParent", "fillParent", "wrapContent", "fitXY", "16:9" or "4:3"; anything else fits.
     */
    public void setAspectRatio(String scaleType) {
        // Null or any unlisted name, such as "21:9", keeps the fit-parent default.
        int ratio = IjkVideoView.RATIO_FIT_PARENT;
        if ("fillParent".equals(scaleType)) {
            ratio = IjkVideoView.RATIO_FILL_PARENT;
        } else if ("wrapContent".equals(scaleType)) {
            ratio = IjkVideoView.RATIO_WRAP_CONTENT;
        } else if ("fitXY".equals(scaleType)) {
            ratio = IjkVideoView.RATIO_MATCH_PARENT;
        } else if ("16:9".equals(scaleType)) {
            ratio = IjkVideoView.RATIO_16_9;
        } else if ("4:3".equals(scaleType)) {
            ratio = IjkVideoView.RATIO_4_3;
        }
        videoView.setAspectRatio(ratio);
    }

    public void setScaleType(String scaleType) {
        setAspectRatio(scaleType);
    }

    /**
     * Turns the activity to landscape for full screen, back to portrait otherwise. The screen
     * lays itself out again in onConfigurationChanged.
     */
    public void setFullScreen(boolean fullScreen) {
        // Once full-screen-only is set, leaving full screen is refused, so the activity stays
        // landscape.
        if (!fullScreen && fullScreenOnly) {
            return;
        }
        activity.setRequestedOrientation(fullScreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void playInFullScreen(boolean fullScreen) {
        setFullScreen(fullScreen);
    }

    public void exitFullScreen() {
        setFullScreen(false);
    }

    public void setFullScreenOnly(boolean fullScreenOnly) {
        this.fullScreenOnly = fullScreenOnly;
        // Turning the flag on goes to landscape at once; turning it off changes nothing until the
        // next setFullScreen(false).
        if (fullScreenOnly) {
            setFullScreen(true);
        }
    }

    /**
     * Opens and prepares the source without starting it, unless auto start is set. An empty url
     * opens nothing.
     */
    public void setDataSource(String url) {
        this.url = url;
        // A new source drops any position saved for the previous one, so prepare does not seek
        // into it.
        position = 0;
        if (TextUtils.isEmpty(url)) {
            // A null or empty url stops the old source, and a later start then reports an error.
            videoView.stopPlayback();
            return;
        }
        videoView.setVideoPath(url);
        if (autoStart) {
            videoView.start();
        }
    }

    public void setVideoUrl(String url) {
        setDataSource(url);
    }

    /**
     * Opens the source again after a stop; an open source is left as it is.
     */
    public void prepare() {
        // Only a closed player that has a url is reopened; a saved position, for example 42000
        // after a stop at 42 s, is sought right after openVideo.
        if (!videoView.isOpen() && !TextUtils.isEmpty(url)) {
            videoView.openVideo();
            if (position > 0) {
                videoView.seekTo(position);
            }
        }
        // With auto start set, this starts playback even when the player was already open.
        if (autoStart) {
            videoView.start();
        }
    }

    public void start() {
        if (TextUtils.isEmpty(url)) {
            // With no source, the listener gets an IO error with a null player, and the view is
            // left alone.
            onError(null, IMediaPlayer.MEDIA_ERROR_IO, 0);
            return;
        }
        if (!videoView.isOpen()) {
            prepare();
        }
        videoView.start();
    }

    /**
     * Plays the source again from its start.
     */
    public void replay() {
        // Zeroing the position first keeps prepare from seeking to an old saved point before the
        // seek to 0.
        position = 0;
        if (!videoView.isOpen()) {
            prepare();
        }
        videoView.seekTo(0);
        start();
    }

    public void pause() {
        videoView.pause();
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    public int getDuration() {
        return videoView.getDuration();
    }

    public int getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    public void seekTo(int msec) {
        if (live) {
            return;
        }
        videoView.seekTo(msec);
    }

    /**
     * Stops and drops the player, keeping the position for a later resume or prepare.
     */
    public void stop() {
        // The position is saved only while the player is open and reports a non-negative duration;
        // otherwise the last saved value stays.
        if (videoView.isOpen() && videoView.getDuration() >= 0) {
            position = videoView.getCurrentPosition();
        }
        videoView.stopPlayback();
    }

    public void reset() {
        stop();
    }

    public void onStop() {
        stop();
    }

    public void release() {
        // Clearing the flag keeps a later resume from starting playback after release.
        playingOnLeave = false;
        videoView.release(true);
    }

    /**
     * The screen is leaving: pause, and remember to play on if it was playing.
     */
    public void suspend() {
        // Pausing rather than stopping keeps the player open, so resume only has to start it; when
        // nothing is playing, the flag is left as it was.
        if (videoView.isPlaying()) {
            playingOnLeave = true;
            position = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    public void onPause() {
        suspend();
    }

    /**
     * The screen is back: a stopped source is opened again at its position, and playback goes on
     * if it was playing when the screen left.
     */
    public void resume() {
        if (!videoView.isOpen()) {
            prepare();
        }
        // Playback starts only if it was running at suspend, and the flag is then cleared either
        // way, so a second resume does not start it again.
        if (playingOnLeave) {
            videoView.start();
        }
        playingOnLeave = false;
    }

    public void onResume() {
        resume();
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        if (playerListener != null) {
            playerListener.onPrepared(mp);
        }
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        // Completion clears the saved position, so the next reopen does not seek to an old point.
        position = 0;
        if (playerListener != null) {
            playerListener.onCompletion(mp);
        }
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        if (playerListener != null) {
            playerListener.onError(mp, what, extra);
        }
        // Returns true whether or not a listener is set.
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        // With no listener, the info is reported as unhandled.
        if (playerListener == null) {
            return false;
        }
        // Buffering start sends the buffered percentage at that moment; buffering end and the
        // first rendered frame both count as playing; any other code is ignored but still returns
        // true.
        if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
            playerListener.onBuffering(mp, videoView.getBufferPercentage(), extra);
        } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END
                || what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            playerListener.onPlaying(mp, videoView.getBufferPercentage(), extra);
        }
        return true;
    }
}
