/*
 * Fills a TestActivity's video-player fields from views found through a ButterKnife Finder, and
 * routes clicks on seven of those views to the single onViewClicked method. The constructor binds
 * in a fixed order and stops at the first id it cannot find. unbind then clears the activity's
 * fields, detaches the seven listeners and forgets the target. It may be called only once per
 * instance.
 */
package com.zennofen.wk.activity;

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
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

public class TestActivityViewBinding<T extends TestActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these seven fields holds a clickable view so that unbind can remove its listener after
   * the matching activity field has already been nulled.
   */
  private View showHideControllClickView;

  private View playPauseClickView;

  private View playNextClickView;

  private View videoVoiceClickView;

  private View fullClickView;

  private View playClickView;

  private View backClickView;

  public TestActivityViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Typed lookups check the found view against the given class, so a layout whose video_view is
    // some other widget fails here rather than at first use.
    target.cover = finder.findRequiredViewAsType(source, R.id.video_cover, "field 'cover'", ImageView.class);
    target.videoView = finder.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", IjkVideoView.class);
    // The click overlay is bound as a plain View with no cast, so any widget type may carry this
    // id.
    view = finder.findRequiredView(source, R.id.video_click, "field 'showHideControllView' and method 'onViewClicked'");
    target.showHideControllView = view;
    showHideControllClickView = view;
    // All seven listeners pass the clicked view on unchanged, so onViewClicked must tell the
    // sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // bgControll and bgTitle are also plain Views, but unlike the overlay they get no listener and
    // are not kept for unbind.
    target.bgControll = finder.findRequiredView(source, R.id.bg_controll_view, "field 'bgControll'");
    // The volume bar is a vertical seek bar from a third-party library, not a widget from
    // android.widget.
    target.voiceSeekBar = finder.findRequiredViewAsType(source, R.id.mySeekBar, "field 'voiceSeekBar'", VerticalSeekBar.class);
    target.bgTitle = finder.findRequiredView(source, R.id.video_title_view, "field 'bgTitle'");
    target.title = finder.findRequiredViewAsType(source, R.id.video_title, "field 'title'", TextView.class);
    view = finder.findRequiredView(source, R.id.play_or_pause, "field 'play_pause' and method 'onViewClicked'");
    target.play_pause = finder.castView(view, R.id.play_or_pause, "field 'play_pause'", ImageView.class);
    playPauseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.play_next, "field 'playNext' and method 'onViewClicked'");
    target.playNext = finder.castView(view, R.id.play_next, "field 'playNext'", ImageView.class);
    playNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The progress bar is a standard SeekBar, separate from the vertical volume bar above; no
    // change listener is set on either one here.
    target.seekBar = finder.findRequiredViewAsType(source, R.id.video_progress, "field 'seekBar'", SeekBar.class);
    target.playerTime = finder.findRequiredViewAsType(source, R.id.video_play_time, "field 'playerTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.video_voice, "field 'videoVoice' and method 'onViewClicked'");
    target.videoVoice = finder.castView(view, R.id.video_voice, "field 'videoVoice'", ImageView.class);
    videoVoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.video_fullscreen, "field 'full' and method 'onViewClicked'");
    target.full = finder.castView(view, R.id.video_fullscreen, "field 'full'", ImageView.class);
    fullClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.controll = finder.findRequiredViewAsType(source, R.id.video_controll, "field 'controll'", RelativeLayout.class);
    target.loading = finder.findRequiredViewAsType(source, R.id.video_loading, "field 'loading'", ProgressBar.class);
    target.speed = finder.findRequiredViewAsType(source, R.id.net_speed, "field 'speed'", TextView.class);
    // play is a TextView rather than an image, yet it shares the same click handler as the image
    // buttons.
    view = finder.findRequiredView(source, R.id.curriumlum_detail_play, "field 'play' and method 'onViewClicked'");
    target.play = finder.castView(view, R.id.curriumlum_detail_play, "field 'play'", TextView.class);
    playClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl = finder.findRequiredViewAsType(source, R.id.video_rl, "field 'rl'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields lets the views be collected even if the activity outlives
    // its layout.
    target.cover = null;
    target.videoView = null;
    target.showHideControllView = null;
    target.bgControll = null;
    target.voiceSeekBar = null;
    target.bgTitle = null;
    target.title = null;
    target.play_pause = null;
    target.playNext = null;
    target.seekBar = null;
    target.playerTime = null;
    target.videoVoice = null;
    target.full = null;
    target.controll = null;
    target.loading = null;
    target.speed = null;
    target.play = null;
    target.rl = null;
    target.back = null;

    // The kept click views are still needed here because the target's own fields were just nulled.
    // Each listener captures target, so removing it breaks the link from view to activity.
    showHideControllClickView.setOnClickListener(null);
    showHideControllClickView = null;
    playPauseClickView.setOnClickListener(null);
    playPauseClickView = null;
    playNextClickView.setOnClickListener(null);
    playNextClickView = null;
    videoVoiceClickView.setOnClickListener(null);
    videoVoiceClickView = null;
    fullClickView.setOnClickListener(null);
    fullClickView = null;
    playClickView.setOnClickListener(null);
    playClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;

    // Cleared only after all detaching is done, so the guard above can recognise a finished
    // unbind.
    this.target = null;
  }
}
