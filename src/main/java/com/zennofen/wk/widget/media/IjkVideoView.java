/*
 * Wraps an ijkplayer in a frame holding one centered SurfaceView. setVideoPath opens the source
 * through openVideo, which releases any earlier player, prepares a new one asynchronously and
 * registers it with MediaPlayerService; the player's callbacks come back to this view.
 * currentState follows the player while targetState remembers what the caller last asked for, so
 * onPrepared can carry out a start or seek asked for too early. The surface callbacks attach the
 * display whenever a surface exists, and onMeasure sizes the surface from the video size or a
 * fixed ratio.
 */
package com.zennofen.wk.widget.media;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Plays one video source on a surface inside itself, through an ijkplayer. Setting a path opens
 * and prepares the source at once; start() and seekTo() given before it is prepared are carried
 * out when it is. The surface is sized to the video by the aspect ratio mode.
 */
public class IjkVideoView extends FrameLayout implements SurfaceHolder.Callback,
        IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnInfoListener, IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnVideoSizeChangedListener {

    /**
     * Aspect ratio modes, read only by onMeasure; FIT keeps the whole picture visible and is the
     * default.
     */
    public static final int RATIO_FIT_PARENT = 0;
    public static final int RATIO_FILL_PARENT = 1;
    public static final int RATIO_WRAP_CONTENT = 2;
    public static final int RATIO_MATCH_PARENT = 3;
    public static final int RATIO_16_9 = 4;
    public static final int RATIO_4_3 = 5;

    /**
     * States of the current player; only PREPARED, PLAYING, PAUSED and COMPLETED let calls reach
     * it, as isInPlaybackState checks.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_COMPLETED = 5;

    private final SurfaceView surfaceView;
    /**
     * Null until the surface is created and again after it is destroyed; openVideo passes it even
     * when null, and surfaceCreated attaches it later.
     */
    private SurfaceHolder surfaceHolder;
    private IMediaPlayer mediaPlayer;
    private Uri uri;
    private int currentState = STATE_IDLE;
    /**
     * What the caller last asked for; release(false) keeps it, so a start asked for before a
     * reopen still happens.
     */
    private int targetState = STATE_IDLE;
    /**
     * A seek in milliseconds asked for before the player was ready; 0 means none.
     */
    private int seekWhenPrepared;
    private int bufferPercentage;
    /**
     * Set when prepared and on every size change; while it is 0 onMeasure leaves the surface at
     * full size.
     */
    private int videoWidth;
    private int videoHeight;
    private int aspectRatio = RATIO_FIT_PARENT;

    private IMediaPlayer.OnPreparedListener onPreparedListener;
    private IMediaPlayer.OnCompletionListener onCompletionListener;
    private IMediaPlayer.OnErrorListener onErrorListener;
    private IMediaPlayer.OnInfoListener onInfoListener;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        surfaceView = new SurfaceView(context);
        // The surface is the only child; its callback lets this view attach and detach the
        // player's display as the surface comes and goes.
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setVideoPath(String path) {
        uri = Uri.parse(path);
        // A new source drops any pending seek left from the previous one.
        seekWhenPrepared = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    public Uri getVideoUri() {
        return uri;
    }

    /**
     * Opens the current source in a new player and prepares it; the previous player is released.
     */
    public void openVideo() {
        if (uri == null) {
            return;
        }
        // false keeps targetState, so a pending start carries over to the new player.
        release(false);
        IjkMediaPlayer player = new IjkMediaPlayer();
        // Playback starts from start(), not by itself once prepared.
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0);
        mediaPlayer = player;
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setOnInfoListener(this);
        player.setOnBufferingUpdateListener(this);
        player.setOnVideoSizeChangedListener(this);
        // The buffer percentage starts again at 0 with the new player.
        bufferPercentage = 0;
        try {
            player.setDataSource(getContext(), uri);
        } catch (IOException | IllegalArgumentException e) {
            // A source that cannot be set marks both states as error and reports MEDIA_ERROR_IO
            // through onError to the error listener; nothing is prepared.
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            onError(player, IMediaPlayer.MEDIA_ERROR_IO, 0);
            return;
        }
        // With no surface yet this passes null, and surfaceCreated sets the display later.
        player.setDisplay(surfaceHolder);
        player.setScreenOnWhilePlaying(true);
        player.prepareAsync();
        // Stays PREPARING until onPrepared, so start and seekTo until then are only recorded.
        currentState = STATE_PREPARING;
        // The process keeps one current player: a newer one stops and releases an older one. The
        // service runs while it holds one.
        MediaPlayerService.setPlayer(player);
        MediaPlayerService.startPlayerService(getContext());
    }

    /**
     * Stops and drops the player. With clearTargetState the pending start is forgotten as well.
     */
    public void release(boolean clearTargetState) {
        if (mediaPlayer == null) {
            return;
        }
        IMediaPlayer player = mediaPlayer;
        // Cleared first so isInPlaybackState turns false at once and onPrepared ignores a late
        // callback from the old player.
        mediaPlayer = null;
        // While MediaPlayerService still holds this player it is taken out of the service and the
        // service stopped; a player the service no longer holds is released here directly.
        if (MediaPlayerService.getPlayer() == player) {
            MediaPlayerService.setPlayer(null);
            MediaPlayerService.stopPlayerService(getContext());
        } else {
            player.release();
        }
        currentState = STATE_IDLE;
        if (clearTargetState) {
            targetState = STATE_IDLE;
        }
    }

    public void stopPlayback() {
        if (mediaPlayer != null) {
            // Stopped before release; release(true) also forgets a pending start, so a later
            // prepare will not play by itself.
            mediaPlayer.stop();
        }
        release(true);
    }

    public boolean isOpen() {
        return mediaPlayer != null;
    }

    private boolean isInPlaybackState() {
        return mediaPlayer != null && currentState != STATE_ERROR && currentState != STATE_IDLE
                && currentState != STATE_PREPARING;
    }

    public void start() {
        // Before the player is ready only targetState changes and onPrepared calls start again; in
        // ERROR or IDLE the target waits for the next openVideo.
        if (isInPlaybackState()) {
            mediaPlayer.start();
            currentState = STATE_PLAYING;
        }
        targetState = STATE_PLAYING;
    }

    public void pause() {
        // Only a playing player is paused, but the target becomes PAUSED either way, which cancels
        // a start queued during preparing.
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            currentState = STATE_PAUSED;
        }
        targetState = STATE_PAUSED;
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            // A seek on a ready player runs now and clears any stored one; otherwise the position
            // waits for onPrepared, and a seek to 0 stores nothing since 0 means none.
            mediaPlayer.seekTo(msec);
            seekWhenPrepared = 0;
        } else {
            seekWhenPrepared = msec;
        }
    }

    public int getDuration() {
        // -1 here and 0 in getCurrentPosition are what callers get while no prepared player
        // exists; the player's long milliseconds are cast to int.
        return isInPlaybackState() ? (int) mediaPlayer.getDuration() : -1;
    }

    public int getCurrentPosition() {
        return isInPlaybackState() ? (int) mediaPlayer.getCurrentPosition() : 0;
    }

    public int getBufferPercentage() {
        return mediaPlayer != null ? bufferPercentage : 0;
    }

    public void setAspectRatio(int aspectRatio) {
        // Takes effect at the next measure pass; a value outside the constants behaves like FIT.
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        onInfoListener = listener;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        // A callback from a player already replaced or released is dropped, so an old source
        // cannot start over the new one.
        if (mp != mediaPlayer) {
            return;
        }
        currentState = STATE_PREPARED;
        videoWidth = mp.getVideoWidth();
        videoHeight = mp.getVideoHeight();
        // The listener runs before the stored seek and start, so it sees the player prepared but
        // not yet playing.
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared(mp);
        }
        if (seekWhenPrepared != 0) {
            // seekTo now finds a ready player and clears seekWhenPrepared.
            seekTo(seekWhenPrepared);
        }
        if (targetState == STATE_PLAYING) {
            start();
        }
        // The video size is known now, so the surface is measured again.
        requestLayout();
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        currentState = STATE_COMPLETED;
        // Setting the target too means reopening the source does not start playback until start is
        // called again.
        targetState = STATE_COMPLETED;
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion(mp);
        }
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        // Returns true whatever the listener returns; openVideo also calls this directly with the
        // player whose source failed.
        currentState = STATE_ERROR;
        targetState = STATE_ERROR;
        if (onErrorListener != null) {
            onErrorListener.onError(mp, what, extra);
        }
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        // The listener's result is ignored and true is always returned.
        if (onInfoListener != null) {
            onInfoListener.onInfo(mp, what, extra);
        }
        return true;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        bufferPercentage = percent;
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
        videoWidth = width;
        videoHeight = height;
        requestLayout();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Kept so a player opened later gets this surface in openVideo.
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The display is detached when the surface goes, and surfaceCreated reattaches it when a
        // new surface appears.
        surfaceHolder = null;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }

    /**
     * Lays the surface out in the middle of this view at the size the aspect ratio mode gives.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The frame measures itself and the surface first; the code below measures the surface
        // again only when there is a ratio and the frame has a size, so for MATCH_PARENT, an
        // unknown video size or a zero size the surface keeps the full frame.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        float ratio;
        if (aspectRatio == RATIO_16_9) {
            ratio = 16f / 9f;
        } else if (aspectRatio == RATIO_4_3) {
            ratio = 4f / 3f;
        } else if (videoWidth > 0 && videoHeight > 0) {
            ratio = (float) videoWidth / videoHeight;
        } else {
            ratio = 0;
        }
        if (ratio <= 0 || width == 0 || height == 0 || aspectRatio == RATIO_MATCH_PARENT) {
            return;
        }
        int childWidth;
        int childHeight;
        // Each side is the video size capped by the frame: a 640x360 video in a 1000x800 frame
        // gets 640x360.
        if (aspectRatio == RATIO_WRAP_CONTENT && videoWidth > 0) {
            childWidth = Math.min(videoWidth, width);
            childHeight = Math.min(videoHeight, height);
        } else {
            // wider is true when the picture is wider than the frame: a 1200x600 video (2.0) in a
            // 1000x800 frame (1.25) is wider, so FIT gives 1000x500 and FILL gives 1600x800,
            // leaving the frame to crop the sides.
            boolean wider = ratio > (float) width / height;
            // Fit keeps the whole picture inside; fill covers the view and crops the rest.
            if (wider == (aspectRatio != RATIO_FILL_PARENT)) {
                childWidth = width;
                childHeight = Math.round(width / ratio);
            } else {
                childHeight = height;
                childWidth = Math.round(height * ratio);
            }
        }
        // Exact specs force the surface to this size, and FrameLayout then centers it by the
        // CENTER gravity set in the constructor.
        surfaceView.measure(View.MeasureSpec.makeMeasureSpec(childWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(childHeight, View.MeasureSpec.EXACTLY));
    }
}
