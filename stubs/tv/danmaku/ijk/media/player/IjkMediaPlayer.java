// Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media.player.IjkMediaPlayer); decodes and renders nothing.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

/**
 * A player without a decoder. prepareAsync checks on a background thread that the source can be
 * opened (a file exists, an http url answers below 400), reads its duration from the MP4 header
 * (moov/mvhd) and its video size where the platform's metadata reader can; then, on the main
 * looper, it reports the size and "prepared" (and starts at once unless the player option
 * "start-on-prepared" is 0). While started the position runs with the clock; at the duration it
 * reports completion. A duration of 0 means unknown (a live stream): the position runs on without
 * end. An unopenable source reports an error, and completion when the error listener does not
 * handle it.
 */
public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_SWS = 3;
    public static final int OPT_CATEGORY_PLAYER = 4;

    private static final int IDLE = 0, INITIALIZED = 1, PREPARING = 2, PREPARED = 3, STARTED = 4,
            PAUSED = 5, COMPLETED = 6, STOPPED = 7, ERROR = 8, END = 9;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> playerOptions = new HashMap<>();
    private int state = IDLE;
    /** Bumped on reset/release so that a prepare still running is dropped. */
    private int generation;
    private String dataSource;
    private Map<String, String> headers;
    private long duration;
    private int videoWidth;
    private int videoHeight;
    private long basePosition;
    private long startedAt;
    private boolean renderingStarted;
    private SurfaceHolder surfaceHolder;
    private boolean screenOnWhilePlaying;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;

    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            if (state != STARTED) {
                return;
            }
            basePosition = duration;
            setState(COMPLETED);
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(IjkMediaPlayer.this);
            }
        }
    };

    /**
     * Only the player category is kept, and only its "start-on-prepared" entry is ever read.
     * Format, codec and sws options are dropped here, unlike ijkplayer, which hands every category
     * to its native ffmpeg layer.
     */
    public void setOption(int category, String name, String value) {
        if (category == OPT_CATEGORY_PLAYER) {
            playerOptions.put(name, value);
        }
    }

    public void setOption(int category, String name, long value) {
        setOption(category, name, String.valueOf(value));
    }

    @Override
    public void setDisplay(SurfaceHolder sh) {
        surfaceHolder = sh;
        updateScreenOn();
    }

    @Override
    public void setDataSource(Context context, Uri uri) throws IOException {
        setDataSource(context, uri, null);
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) {
        if ("file".equals(uri.getScheme())) {
            setDataSource(uri.getPath());
        } else {
            setDataSource(uri.toString());
        }
        this.headers = headers;
    }

    @Override
    public void setDataSource(String path) {
        if (state != IDLE) {
            throw new IllegalStateException("setDataSource in state " + state);
        }
        dataSource = path;
        headers = null;
        state = INITIALIZED;
    }

    @Override
    public String getDataSource() {
        return dataSource;
    }

    @Override
    public void prepareAsync() {
        if (state != INITIALIZED && state != STOPPED) {
            throw new IllegalStateException("prepareAsync in state " + state);
        }
        state = PREPARING;
        final int gen = generation;
        final String source = dataSource;
        final Map<String, String> sourceHeaders = headers;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final int httpError = open(source, sourceHeaders);
                final long[] meta = httpError == 0 ? probe(source, sourceHeaders) : new long[3];
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (gen == generation && state == PREPARING) {
                            onOpened(httpError, meta);
                        }
                    }
                });
            }
        }, "IjkMediaPlayer-prepare").start();
    }

    /** @return 0 when the source can be opened, else the http status or -1 */
    private static int open(String source, Map<String, String> headers) {
        if (source.startsWith("http://") || source.startsWith("https://")) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) connect(source, headers);
                int code = connection.getResponseCode();
                return code < 400 ? 0 : code;
            } catch (Exception e) {
                return -1;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        if (source.contains("://")) {
            return 0;
        }
        return new File(source).canRead() ? 0 : -1;
    }

    /** A connection to the url that sends the given headers and gives up after 10 s. */
    private static URLConnection connect(String url, Map<String, String> headers) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        return connection;
    }

    /** @return duration, width, height; zeros where the MP4 header or the metadata reader gives nothing */
    private static long[] probe(String source, Map<String, String> headers) {
        long[] meta = new long[3];
        meta[0] = mp4Duration(source, headers);
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            if (source.contains("://")) {
                retriever.setDataSource(source, headers != null ? headers : new HashMap<String, String>());
            } else {
                retriever.setDataSource(source);
            }
            int[] keys = {MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH,
                    MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT};
            for (int i = 0; i < keys.length; i++) {
                String value = retriever.extractMetadata(keys[i]);
                meta[i + 1] = value == null ? 0 : Long.parseLong(value.trim());
            }
        } catch (Throwable e) {
            // Not readable here: unknown size.
        } finally {
            try {
                if (retriever != null) {
                    retriever.release();
                }
            } catch (Throwable ignored) {
            }
        }
        return meta;
    }

    /** @return the duration in ms that the movie header (moov/mvhd) gives, 0 where there is none */
    private static long mp4Duration(String source, Map<String, String> headers) {
        // Only an MP4 movie header yields a duration in this stub, so any other container gives 0
        // and plays as an endless stream. ijkplayer's ffmpeg demuxers read durations from many
        // formats.
        try {
            InputStream stream = source.contains("://") ? connect(source, headers).getInputStream() : new FileInputStream(source);
            try (DataInputStream in = new DataInputStream(new BufferedInputStream(stream))) {
                while (true) {
                    long size = in.readInt() & 0xffffffffL;
                    byte[] type = new byte[4];
                    in.readFully(type);
                    long body = size == 1 ? in.readLong() - 16 : size - 8;
                    String name = new String(type, "ISO-8859-1");
                    if (name.equals("mvhd")) {
                        int version = in.readUnsignedByte();
                        in.readFully(new byte[version == 1 ? 19 : 11]);
                        long timescale = in.readInt() & 0xffffffffL;
                        long units = version == 1 ? in.readLong() : in.readInt() & 0xffffffffL;
                        return timescale == 0 ? 0 : units * 1000 / timescale;
                    }
                    // moov holds mvhd: its boxes are read next; any other box is skipped
                    in.skipNBytes(name.equals("moov") ? 0 : body);
                }
            }
        } catch (Exception e) {
            // No movie header (or none to read): unknown duration.
            return 0;
        }
    }

    private void onOpened(int httpError, long[] meta) {
        if (httpError != 0) {
            setState(ERROR);
            boolean handled = onErrorListener != null
                    && onErrorListener.onError(this, MEDIA_ERROR_IO, httpError);
            if (!handled && onCompletionListener != null) {
                onCompletionListener.onCompletion(this);
            }
            return;
        }
        duration = meta[0];
        videoWidth = (int) meta[1];
        videoHeight = (int) meta[2];
        basePosition = 0;
        renderingStarted = false;
        setState(PREPARED);
        // The sample aspect ratio is always reported as 1:1 here, whereas ijkplayer reports the
        // ratio of the decoded stream.
        if (videoWidth > 0 && videoHeight > 0 && onVideoSizeChangedListener != null) {
            onVideoSizeChangedListener.onVideoSizeChanged(this, videoWidth, videoHeight, 1, 1);
        }
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared(this);
        }
        // Buffering is reported once, as a fixed 100 percent right after prepare, unlike
        // ijkplayer, which reports buffering progress as data arrives.
        if (onBufferingUpdateListener != null && state != END) {
            onBufferingUpdateListener.onBufferingUpdate(this, 100);
        }
        if (state == PREPARED && !"0".equals(playerOptions.get("start-on-prepared"))) {
            start();
        }
    }

    @Override
    public void start() {
        if (state != PREPARED && state != PAUSED && state != COMPLETED) {
            return;
        }
        if (state == COMPLETED) {
            basePosition = 0;
        }
        startedAt = SystemClock.elapsedRealtime();
        setState(STARTED);
        scheduleCompletion();
        if (!renderingStarted) {
            renderingStarted = true;
            if (onInfoListener != null) {
                onInfoListener.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
            }
        }
    }

    @Override
    public void pause() {
        if (state == STARTED) {
            basePosition = getCurrentPosition();
            handler.removeCallbacks(completion);
            setState(PAUSED);
        }
    }

    @Override
    public void stop() {
        if (state == PREPARED || state == STARTED || state == PAUSED || state == COMPLETED) {
            handler.removeCallbacks(completion);
            basePosition = 0;
            setState(STOPPED);
        }
    }

    @Override
    public void seekTo(long msec) {
        if (state != PREPARED && state != STARTED && state != PAUSED && state != COMPLETED) {
            return;
        }
        long target = Math.max(0, duration > 0 ? Math.min(msec, duration) : msec);
        basePosition = target;
        startedAt = SystemClock.elapsedRealtime();
        if (state == COMPLETED) {
            setState(PAUSED);
        }
        scheduleCompletion();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onSeekCompleteListener != null && state != END) {
                    onSeekCompleteListener.onSeekComplete(IjkMediaPlayer.this);
                }
            }
        });
    }

    private void scheduleCompletion() {
        handler.removeCallbacks(completion);
        if (state == STARTED && duration > 0) {
            handler.postDelayed(completion, Math.max(0, duration - getCurrentPosition()));
        }
    }

    @Override
    public long getCurrentPosition() {
        if (state == STARTED) {
            long position = basePosition + SystemClock.elapsedRealtime() - startedAt;
            return duration > 0 ? Math.min(position, duration) : position;
        }
        return basePosition;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public boolean isPlaying() {
        return state == STARTED;
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        screenOnWhilePlaying = screenOn;
        updateScreenOn();
    }

    private void setState(int newState) {
        state = newState;
        updateScreenOn();
    }

    private void updateScreenOn() {
        if (surfaceHolder != null) {
            surfaceHolder.setKeepScreenOn(screenOnWhilePlaying && state == STARTED);
        }
    }

    @Override
    public void reset() {
        generation++;
        handler.removeCallbacks(completion);
        dataSource = null;
        headers = null;
        duration = 0;
        videoWidth = 0;
        videoHeight = 0;
        basePosition = 0;
        setState(IDLE);
    }

    @Override
    public void release() {
        reset();
        setState(END);
        surfaceHolder = null;
        onPreparedListener = null;
        onCompletionListener = null;
        onBufferingUpdateListener = null;
        onSeekCompleteListener = null;
        onVideoSizeChangedListener = null;
        onErrorListener = null;
        onInfoListener = null;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }
}
