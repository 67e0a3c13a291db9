/*
 * Wires the custom player view's child views and click handlers from a layout source, and undoes
 * that wiring. The constructor looks up each id through the ButterKnife Finder, writes the results
 * straight into the target's fields, and attaches seven listeners that all route to the target's
 * onViewClicked. Those seven views are also kept in this binding's own fields so unbind can detach
 * them. unbind may run once; it clears the target's fields, detaches the listeners, then drops the
 * target, and each step sets an entry in a JaCoCo probe array.
 */
package com.zennofen.wk.customeview;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.widget.media.IjkVideoView;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class IjkPlayerCustomViewBinding<T extends IjkPlayerCustomView> implements Unbinder {
    private static transient boolean[] probeData;

    /**
     * This is set in the constructor and cleared at the end of unbind. A null value marks the
     * bindings as already released.
     */
    protected T target;

    /**
     * The clickable views are held here, apart from the target's fields, because unbind nulls the
     * target's fields before it removes these views' listeners.
     */
    private View videoClickView;

    private View playPauseView;

    private View playNextView;

    private View videoVoiceView;

    private View fullScreenView;

    private View playView;

    private View backView;

    /**
     * Lookups run in a fixed order, each followed by a probe write. If a required view is missing,
     * the exception stops construction at that point, and the probes set so far show how far it
     * got. target is stored before any lookup.
     */
    public IjkPlayerCustomViewBinding(final T target, Finder finder, Object source) {
        boolean[] coverage = probes();
        this.target = target;
        coverage[0] = true;
        // findRequiredViewAsType fails with an exception carrying the description string when the
        // id is not found or the view is not of the given class.
        target.cover = finder.findRequiredViewAsType(source, R.id.video_cover, "field 'cover'", ImageView.class);
        coverage[1] = true;
        target.videoView = finder.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", IjkVideoView.class);
        coverage[2] = true;
        // This click target is kept as a plain View, so no cast is needed. The same reference goes
        // into both this binding and the target.
        this.videoClickView = finder.findRequiredView(source, R.id.video_click, "field 'showHideControllView' and method 'onViewClicked'");
        target.showHideControllView = this.videoClickView;
        coverage[3] = true;
        // Each listener gets this binding and the target. All seven forward to the same
        // onViewClicked, which must tell the controls apart by the view it receives.
        this.videoClickView.setOnClickListener(new ShowHideClickListener(this, target));
        coverage[4] = true;
        target.bgControll = finder.findRequiredView(source, R.id.bg_controll_view, "field 'bgControll'");
        coverage[5] = true;
        target.voiceSeekBar = finder.findRequiredViewAsType(source, R.id.mySeekBar, "field 'voiceSeekBar'", VerticalSeekBar.class);
        coverage[6] = true;
        target.bgTitle = finder.findRequiredView(source, R.id.video_title_view, "field 'bgTitle'");
        coverage[7] = true;
        target.title = finder.findRequiredViewAsType(source, R.id.video_title, "field 'title'", TextView.class);
        coverage[8] = true;
        // For clickable views the target wants typed, the raw View is found first and kept for
        // listener removal. castView then gives the typed reference for the target's field.
        this.playPauseView = finder.findRequiredView(source, R.id.play_or_pause, "field 'play_pause' and method 'onViewClicked'");
        coverage[9] = true;
        target.play_pause = finder.castView(this.playPauseView, R.id.play_or_pause, "field 'play_pause'", ImageView.class);
        coverage[10] = true;
        this.playPauseView.setOnClickListener(new PlayPauseClickListener(this, target));
        coverage[11] = true;
        this.playNextView = finder.findRequiredView(source, R.id.play_next, "field 'playNext' and method 'onViewClicked'");
        coverage[12] = true;
        target.playNext = finder.castView(this.playNextView, R.id.play_next, "field 'playNext'", ImageView.class);
        coverage[13] = true;
        this.playNextView.setOnClickListener(new PlayNextClickListener(this, target));
        coverage[14] = true;
        target.seekBar = finder.findRequiredViewAsType(source, R.id.video_progress, "field 'seekBar'", SeekBar.class);
        coverage[15] = true;
        target.playerTime = finder.findRequiredViewAsType(source, R.id.video_play_time, "field 'playerTime'", TextView.class);
        coverage[16] = true;
        this.videoVoiceView = finder.findRequiredView(source, R.id.video_voice, "field 'videoVoice' and method 'onViewClicked'");
        coverage[17] = true;
        target.videoVoice = finder.castView(this.videoVoiceView, R.id.video_voice, "field 'videoVoice'", ImageView.class);
        coverage[18] = true;
        this.videoVoiceView.setOnClickListener(new VoiceClickListener(this, target));
        coverage[19] = true;
        this.fullScreenView = finder.findRequiredView(source, R.id.video_fullscreen, "field 'full' and method 'onViewClicked'");
        coverage[20] = true;
        target.full = finder.castView(this.fullScreenView, R.id.video_fullscreen, "field 'full'", ImageView.class);
        coverage[21] = true;
        this.fullScreenView.setOnClickListener(new FullScreenClickListener(this, target));
        coverage[22] = true;
        target.controll = finder.findRequiredViewAsType(source, R.id.video_controll, "field 'controll'", RelativeLayout.class);
        coverage[23] = true;
        target.loading = finder.findRequiredViewAsType(source, R.id.video_loading, "field 'loading'", ProgressBar.class);
        coverage[24] = true;
        target.speed = finder.findRequiredViewAsType(source, R.id.net_speed, "field 'speed'", TextView.class);
        coverage[25] = true;
        this.playView = finder.findRequiredView(source, R.id.curriumlum_detail_play, "field 'play' and method 'onViewClicked'");
        coverage[26] = true;
        target.play = finder.castView(this.playView, R.id.curriumlum_detail_play, "field 'play'", TextView.class);
        coverage[27] = true;
        this.playView.setOnClickListener(new PlayClickListener(this, target));
        coverage[28] = true;
        target.rl = finder.findRequiredViewAsType(source, R.id.video_rl, "field 'rl'", RelativeLayout.class);
        coverage[29] = true;
        this.backView = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        coverage[30] = true;
        target.back = finder.castView(this.backView, R.id.back, "field 'back'", ImageView.class);
        coverage[31] = true;
        this.backView.setOnClickListener(new BackClickListener(this, target));
        coverage[32] = true;
    }

    @Override
    public void unbind() {
        boolean[] coverage = probes();
        T t = this.target;
        coverage[33] = true;
        // A second unbind ends here instead of reaching the listener fields, which would already
        // be null.
        if (t == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            coverage[34] = true;
            throw exception;
        }
        // Target fields are cleared before the listeners are removed. The binding's own view
        // fields still point at the clickable views, so the steps below can reach them.
        t.cover = null;
        t.videoView = null;
        t.showHideControllView = null;
        t.bgControll = null;
        t.voiceSeekBar = null;
        t.bgTitle = null;
        t.title = null;
        t.play_pause = null;
        t.playNext = null;
        t.seekBar = null;
        t.playerTime = null;
        t.videoVoice = null;
        t.full = null;
        t.controll = null;
        t.loading = null;
        t.speed = null;
        t.play = null;
        t.rl = null;
        t.back = null;
        coverage[35] = true;
        // Detaching each listener stops later clicks from calling into the target, and nulling the
        // field releases the view.
        this.videoClickView.setOnClickListener(null);
        this.videoClickView = null;
        coverage[36] = true;
        this.playPauseView.setOnClickListener(null);
        this.playPauseView = null;
        coverage[37] = true;
        this.playNextView.setOnClickListener(null);
        this.playNextView = null;
        coverage[38] = true;
        this.videoVoiceView.setOnClickListener(null);
        this.videoVoiceView = null;
        coverage[39] = true;
        this.fullScreenView.setOnClickListener(null);
        this.fullScreenView = null;
        coverage[40] = true;
        this.playView.setOnClickListener(null);
        this.playView = null;
        coverage[41] = true;
        this.backView.setOnClickListener(null);
        this.backView = null;
        // Clearing target last is what makes the guard above reject any further unbind call.
        this.target = null;
        coverage[42] = true;
    }

    // Lazily fetches this class's coverage probe array from the JaCoCo agent.
    private static boolean[] probes() {
        boolean[] data = probeData;
        if (data == null) {
            String className = "com/zennofen/wk/customeview/IjkPlayerCustomView_ViewBinding";
            long classId = -4624746501521069779L;
            // There are 43 slots: the constructor writes indices 0 through 32, and unbind writes
            // 33 through 42.
            int probeCount = 43;
            data = Offline.getProbes(classId, className, probeCount);
            probeData = data;
        }
        return data;
    }
}
