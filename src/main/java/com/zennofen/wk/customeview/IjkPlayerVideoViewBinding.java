/*
 * Binds the child views of an IjkPlayerVideoView into that view's fields and sends taps on six of
 * them to its onClick. The constructor looks up each view by resource id in source through the
 * Finder and casts it where the field needs a specific type. Each of the six clickable views is
 * also kept in a private field and given a debouncing listener. unbind undoes this once: it clears
 * the target's view fields, detaches the six listeners and drops target, so a later call throws.
 * Each class here also holds a static boolean array from the JaCoCo runtime, and it sets an entry
 * to true as each block runs.
 */
package com.zennofen.wk.customeview;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.widget.media.IjkVideoView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * T is bounded by IjkPlayerVideoView, so the constructor and unbind can write that class's view
 * fields directly.
 */
public class IjkPlayerVideoViewBinding<T extends IjkPlayerVideoView> implements Unbinder {
  /**
   * All instances share this array, and $jacocoInit fills it once; entries 0 to 38 stand for the
   * blocks of this class.
   */
  private static transient boolean[] $jacocoData;

  /**
   * This is non-null from construction until unbind, which reads null here as a sign that it has
   * already run.
   */
  protected T target;

  /**
   * The clickable views are held here as well as in target because unbind clears target's fields
   * before it removes the listeners.
   */
  private View playPauseView;

  private View fullScreenView;

  private View voiceView;

  /**
   * This keeps the same View as target.showHideControllView, so its listener can still be removed
   * after that field is set to null.
   */
  private View showHideControllViewRef;

  private View playNextView;

  private View playView;

  /**
   * Every lookup is required, so the layout under source must contain all eighteen ids. The quoted
   * text names the field (and method) that needs each view, and the Finder uses it to report a
   * view that is missing.
   */
  public IjkPlayerVideoViewBinding(final T target, Finder finder, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;
    $jacocoInit[0] = true;
    target.rl = finder.findRequiredViewAsType(source, R.id.video_rl, "field 'rl'", RelativeLayout.class);
    $jacocoInit[1] = true;
    target.controll = finder.findRequiredViewAsType(source, R.id.video_controll, "field 'controll'", RelativeLayout.class);
    $jacocoInit[2] = true;
    // For a view that also takes a click, the plain View is fetched first and then cast for the
    // field, so the same object can be kept for removing the listener.
    View view = finder.findRequiredView(source, R.id.play_or_pause, "field 'play_pause' and method 'onClick'");
    $jacocoInit[3] = true;
    target.play_pause = finder.castView(view, R.id.play_or_pause, "field 'play_pause'", ImageView.class);
    playPauseView = view;
    $jacocoInit[4] = true;
    // All six listeners call the same target.onClick, so that method must tell the views apart by
    // the View it receives.
    view.setOnClickListener(new PlayOrPauseClick(this, target));
    $jacocoInit[5] = true;
    target.bgControll = finder.findRequiredView(source, R.id.bg_controll_view, "field 'bgControll'");
    $jacocoInit[6] = true;
    target.loading = finder.findRequiredViewAsType(source, R.id.video_loading, "field 'loading'", ProgressBar.class);
    $jacocoInit[7] = true;
    view = finder.findRequiredView(source, R.id.video_fullscreen, "field 'full' and method 'onClick'");
    $jacocoInit[8] = true;
    target.full = finder.castView(view, R.id.video_fullscreen, "field 'full'", ImageView.class);
    fullScreenView = view;
    $jacocoInit[9] = true;
    view.setOnClickListener(new VideoFullscreenClick(this, target));
    $jacocoInit[10] = true;
    target.seekBar = finder.findRequiredViewAsType(source, R.id.video_progress, "field 'seekBar'", SeekBar.class);
    $jacocoInit[11] = true;
    target.voiceSeekBar = finder.findRequiredViewAsType(source, R.id.mySeekBar, "field 'voiceSeekBar'", SeekBar.class);
    $jacocoInit[12] = true;
    view = finder.findRequiredView(source, R.id.video_voice, "field 'voice' and method 'onClick'");
    $jacocoInit[13] = true;
    target.voice = finder.castView(view, R.id.video_voice, "field 'voice'", ImageView.class);
    voiceView = view;
    $jacocoInit[14] = true;
    view.setOnClickListener(new VideoVoiceClick(this, target));
    $jacocoInit[15] = true;
    // This field takes a plain View, so no castView step is needed.
    view = finder.findRequiredView(source, R.id.video_click, "field 'showHideControllView' and method 'onClick'");
    target.showHideControllView = view;
    showHideControllViewRef = view;
    $jacocoInit[16] = true;
    view.setOnClickListener(new VideoClickClick(this, target));
    $jacocoInit[17] = true;
    target.bgTitle = finder.findRequiredView(source, R.id.video_title_view, "field 'bgTitle'");
    $jacocoInit[18] = true;
    target.title = finder.findRequiredViewAsType(source, R.id.video_title, "field 'title'", TextView.class);
    $jacocoInit[19] = true;
    target.playerTime = finder.findRequiredViewAsType(source, R.id.video_play_time, "field 'playerTime'", TextView.class);
    $jacocoInit[20] = true;
    target.cover = finder.findRequiredViewAsType(source, R.id.video_cover, "field 'cover'", ImageView.class);
    $jacocoInit[21] = true;
    target.buffer = finder.findRequiredViewAsType(source, R.id.net_speed, "field 'buffer'", TextView.class);
    $jacocoInit[22] = true;
    view = finder.findRequiredView(source, R.id.play_next, "field 'playNext' and method 'onClick'");
    $jacocoInit[23] = true;
    target.playNext = finder.castView(view, R.id.play_next, "field 'playNext'", ImageView.class);
    playNextView = view;
    $jacocoInit[24] = true;
    view.setOnClickListener(new PlayNextClick(this, target));
    $jacocoInit[25] = true;
    view = finder.findRequiredView(source, R.id.curriumlum_detail_play, "field 'play' and method 'onClick'");
    $jacocoInit[26] = true;
    target.play = finder.castView(view, R.id.curriumlum_detail_play, "field 'play'", TextView.class);
    playView = view;
    $jacocoInit[27] = true;
    view.setOnClickListener(new CurriumlumDetailPlayClick(this, target));
    $jacocoInit[28] = true;
    // findRequiredViewAsType casts to IjkVideoView, so the view at video_view must be that class
    // or a subclass of it.
    target.videoView = finder.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", IjkVideoView.class);
    $jacocoInit[29] = true;
  }

  @Override
  public void unbind() {
    // Each kept clickable view is used below without a null check; this relies on the constructor
    // having set all six.
    boolean[] $jacocoInit = $jacocoInit();
    T target = this.target;
    $jacocoInit[30] = true;
    // A second call finds null here because the last step below clears target.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[31] = true;
      throw illegalStateException;
    }
    // Clearing the view fields first leaves target holding none of the views bound here.
    target.rl = null;
    target.controll = null;
    target.play_pause = null;
    target.bgControll = null;
    target.loading = null;
    target.full = null;
    target.seekBar = null;
    target.voiceSeekBar = null;
    target.voice = null;
    target.showHideControllView = null;
    target.bgTitle = null;
    target.title = null;
    target.playerTime = null;
    target.cover = null;
    target.buffer = null;
    target.playNext = null;
    target.play = null;
    target.videoView = null;
    $jacocoInit[32] = true;

    // Removing each listener drops the view's reference to the listener, which itself holds
    // target.
    playPauseView.setOnClickListener(null);
    playPauseView = null;
    $jacocoInit[33] = true;
    fullScreenView.setOnClickListener(null);
    fullScreenView = null;
    $jacocoInit[34] = true;
    voiceView.setOnClickListener(null);
    voiceView = null;
    $jacocoInit[35] = true;
    showHideControllViewRef.setOnClickListener(null);
    showHideControllViewRef = null;
    $jacocoInit[36] = true;
    playNextView.setOnClickListener(null);
    playNextView = null;
    $jacocoInit[37] = true;
    playView.setOnClickListener(null);
    playView = null;

    // target is cleared only after every view has been released, so the state check above fails on
    // any repeat call.
    this.target = null;
    $jacocoInit[38] = true;
  }

  /**
   * This gets the probe array from the JaCoCo runtime on first use and caches it in the static
   * field; its size of 39 covers entries 0 to 38 used above.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = IjkPlayerVideoViewBinding.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(2653704776189393115L, "com/zennofen/wk/customeview/IjkPlayerVideoView_ViewBinding", 39);
      IjkPlayerVideoViewBinding.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }

    /**
     * Handles clicks on the play/pause view. Butter Knife's base onClick runs doClick only while a
     * shared enabled flag is set, then clears that flag until a posted task sets it again, so a
     * quick second tap on any bound view is dropped.
     */
    private static class PlayOrPauseClick extends DebouncingOnClickListener {
       private static transient boolean[] $jacocoData;

       final IjkPlayerVideoViewBinding binding;

       final IjkPlayerVideoView target;

       PlayOrPauseClick(IjkPlayerVideoViewBinding binding, IjkPlayerVideoView target) {
          boolean[] $jacocoInit = $jacocoInit();
          this.binding = binding;
          this.target = target;
          $jacocoInit[0] = true;
       }

       @Override
       public void doClick(View view) {
          boolean[] $jacocoInit = $jacocoInit();
          // The tapped view is passed on unchanged, and target.onClick receives it as its only
          // input.
          this.target.onClick(view);
          $jacocoInit[1] = true;
       }

       /**
        * This fetches the probes lazily in the same way as the outer class, with two entries: one
        * for the constructor and one for doClick.
        */
       private static boolean[] $jacocoInit() {
          boolean[] $jacocoData = PlayOrPauseClick.$jacocoData;
          if ($jacocoData == null) {
             $jacocoData = Offline.getProbes(-3658226551105730791L, "com/zennofen/wk/customeview/IjkPlayerVideoView_ViewBinding$1", 2);
             PlayOrPauseClick.$jacocoData = $jacocoData;
          }
          return $jacocoData;
       }
    }

    /**
     * Works the same way as PlayOrPauseClick, for the full-screen view.
     */
    private static class VideoFullscreenClick extends DebouncingOnClickListener {
       private static transient boolean[] $jacocoData;

       final IjkPlayerVideoViewBinding binding;

       final IjkPlayerVideoView target;

       VideoFullscreenClick(IjkPlayerVideoViewBinding binding, IjkPlayerVideoView target) {
          boolean[] $jacocoInit = $jacocoInit();
          this.binding = binding;
          this.target = target;
          $jacocoInit[0] = true;
       }

       @Override
       public void doClick(View view) {
          boolean[] $jacocoInit = $jacocoInit();
          this.target.onClick(view);
          $jacocoInit[1] = true;
       }

       private static boolean[] $jacocoInit() {
          boolean[] $jacocoData = VideoFullscreenClick.$jacocoData;
          if ($jacocoData == null) {
             $jacocoData = Offline.getProbes(-7837719422822039710L, "com/zennofen/wk/customeview/IjkPlayerVideoView_ViewBinding$2", 2);
             VideoFullscreenClick.$jacocoData = $jacocoData;
          }
          return $jacocoData;
       }
    }

    /**
     * Works the same way as PlayOrPauseClick, for the voice view.
     */
    private static class VideoVoiceClick extends DebouncingOnClickListener {
       private static transient boolean[] $jacocoData;

       final IjkPlayerVideoViewBinding binding;

       final IjkPlayerVideoView target;

       VideoVoiceClick(IjkPlayerVideoViewBinding binding, IjkPlayerVideoView target) {
          boolean[] $jacocoInit = $jacocoInit();
          this.binding = binding;
          this.target = target;
          $jacocoInit[0] = true;
       }

       @Override
       public void doClick(View view) {
          boolean[] $jacocoInit = $jacocoInit();
          this.target.onClick(view);
          $jacocoInit[1] = true;
       }

       private static boolean[] $jacocoInit() {
          boolean[] $jacocoData = VideoVoiceClick.$jacocoData;
          if ($jacocoData == null) {
             $jacocoData = Offline.getProbes(1279855943393844490L, "com/zennofen/wk/customeview/IjkPlayerVideoView_ViewBinding$3", 2);
             VideoVoiceClick.$jacocoData = $jacocoData;
          }
          return $jacocoData;
       }
    }

    /**
     * Works the same way as PlayOrPauseClick, for the video_click view that backs
     * showHideControllView.
     */
    private static class VideoClickClick extends DebouncingOnClickListener {
       private static transient boolean[] $jacocoData;

       final IjkPlayerVideoViewBinding binding;

       final IjkPlayerVideoView target;

       VideoClickClick(IjkPlayerVideoViewBinding binding, IjkPlayerVideoView target) {
          boolean[] $jacocoInit = $jacocoInit();
          this.binding = binding;
          this.target = target;
          $jacocoInit[0] = true;
       }

       @Override
       public void doClick(View view) {
          boolean[] $jacocoInit = $jacocoInit();
          this.target.onClick(view);
          $jacocoInit[1] = true;
       }

       private static boolean[] $jacocoInit() {
          boolean[] $jacocoData = VideoClickClick.$jacocoData;
          if ($jacocoData == null) {
             $jacocoData = Offline.getProbes(-2838370477132042151L, "com/zennofen/wk/customeview/IjkPlayerVideoView_ViewBinding$4", 2);
             VideoClickClick.$jacocoData = $jacocoData;
          }
          return $jacocoData;
       }
    }

    /**
     * Works the same way as PlayOrPauseClick, for the play-next view.
     */
    private static class PlayNextClick extends DebouncingOnClickListener {
       private static transient boolean[] $jacocoData;

       final IjkPlayerVideoViewBinding binding;

       final IjkPlayerVideoView target;

       PlayNextClick(IjkPlayerVideoViewBinding binding, IjkPlayerVideoView target) {
          boolean[] $jacocoInit = $jacocoInit();
          this.binding = binding;
          this.target = target;
          $jacocoInit[0] = true;
       }

       @Override
       public void doClick(View view) {
          boolean[] $jacocoInit = $jacocoInit();
          this.target.onClick(view);
          $jacocoInit[1] = true;
       }

       private static boolean[] $jacocoInit() {
          boolean[] $jacocoData = PlayNextClick.$jacocoData;
          if ($jacocoData == null) {
             $jacocoData = Offline.getProbes(1140197193456767822L, "com/zennofen/wk/customeview/IjkPlayerVideoView_ViewBinding$5", 2);
             PlayNextClick.$jacocoData = $jacocoData;
          }
          return $jacocoData;
       }
    }

    /**
     * Works the same way as PlayOrPauseClick, for the TextView bound to play.
     */
    private static class CurriumlumDetailPlayClick extends DebouncingOnClickListener {
       private static transient boolean[] $jacocoData;

       final IjkPlayerVideoViewBinding binding;

       final IjkPlayerVideoView target;

       CurriumlumDetailPlayClick(IjkPlayerVideoViewBinding binding, IjkPlayerVideoView target) {
          boolean[] $jacocoInit = $jacocoInit();
          this.binding = binding;
          this.target = target;
          $jacocoInit[0] = true;
       }

       @Override
       public void doClick(View view) {
          boolean[] $jacocoInit = $jacocoInit();
          this.target.onClick(view);
          $jacocoInit[1] = true;
       }

       private static boolean[] $jacocoInit() {
          boolean[] $jacocoData = CurriumlumDetailPlayClick.$jacocoData;
          if ($jacocoData == null) {
             $jacocoData = Offline.getProbes(3698009958923218889L, "com/zennofen/wk/customeview/IjkPlayerVideoView_ViewBinding$6", 2);
             CurriumlumDetailPlayClick.$jacocoData = $jacocoData;
          }
          return $jacocoData;
       }
    }
}
