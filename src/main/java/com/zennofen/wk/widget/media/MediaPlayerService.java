/*
 * Holds one process-wide IMediaPlayer in a static field and offers helpers to start or stop this
 * Service. setPlayer replaces the held player: unless the new one is the same object, it stops the
 * old player if it is playing and releases it before storing the new one. getPlayer returns
 * whatever is held, possibly null. onBind returns null, so the Service is reached only through
 * startService and stopService.
 */
package com.zennofen.wk.widget.media;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class MediaPlayerService extends Service {
    /**
     * Static, so the held player is shared by all callers whether or not a service instance
     * exists.
     */
    private static IMediaPlayer player = null;
    private static transient boolean[] $jacocoData;

    public MediaPlayerService() {
        $jacocoInit()[0] = true;
    }

    /**
     * An explicit intent naming this class, used by both start and stop so that they target the
     * same service.
     */
    public static Intent createIntent(Context context) {
        boolean[] zArr = $jacocoInit();
        Intent intent = new Intent(context, MediaPlayerService.class);
        zArr[1] = true;
        return intent;
    }

    public static void startPlayerService(Context context) {
        boolean[] zArr = $jacocoInit();
        context.startService(createIntent(context));
        zArr[2] = true;
    }

    public static void stopPlayerService(Context context) {
        boolean[] zArr = $jacocoInit();
        context.stopService(createIntent(context));
        zArr[3] = true;
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        $jacocoInit()[4] = true;
        return null;
    }

    public static void setPlayer(IMediaPlayer mediaPlayer) {
        boolean[] zArr = $jacocoInit();
        if (player == null) {
            zArr[5] = true;
        } else if (player == mediaPlayer) {
            zArr[6] = true;
        } else {
            zArr[7] = true;
            // A player that is not playing is released without calling stop first.
            if (!player.isPlaying()) {
                zArr[8] = true;
            } else {
                zArr[9] = true;
                player.stop();
                zArr[10] = true;
            }
            player.release();
            player = null;
            zArr[11] = true;
        }
        // Passing null releases the old player and leaves none held.
        player = mediaPlayer;
        zArr[12] = true;
    }

    public static IMediaPlayer getPlayer() {
        boolean[] zArr = $jacocoInit();
        IMediaPlayer iMediaPlayer = player;
        zArr[13] = true;
        return iMediaPlayer;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] probes2 = Offline.getProbes(-4221524717983210609L, "com/zennofen/wk/widget/media/MediaPlayerService", 14);
        $jacocoData = probes2;
        return probes2;
    }
}
