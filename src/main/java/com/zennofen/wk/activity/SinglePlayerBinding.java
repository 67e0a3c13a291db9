/*
 * Binds the single video view of a SinglePlayerActivity and clears it again in unbind. The binding
 * has no listeners, so unbind only nulls the field and the target. A second unbind throws.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.IjkPlayerVideoView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SinglePlayerBinding<T extends SinglePlayerActivity> implements Unbinder {
  private static transient boolean[] $jacocoData;

  /**
   * Fetches and caches five coverage flags from the JaCoCo Offline runtime on the first call.
   */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(9129429181568330817L, "com/zennofen/wk/activity/SinglePlayerActivity_ViewBinding", 5);
      $jacocoData = probes;
    }
    return probes;
  }

  protected T target;

  public SinglePlayerBinding(T target, Finder finder, Object source) {
    boolean[] $jacocoData = $jacocoInit();
    this.target = target;

    $jacocoData[0] = true;
    // Throws through the Finder if living_detail_video is missing or is not an IjkPlayerVideoView.
    target.videoView = finder.findRequiredViewAsType(source, R.id.living_detail_video, "field 'videoView'", IjkPlayerVideoView.class);

    $jacocoData[1] = true;

  }

  @Override
  public void unbind() {
    boolean[] $jacocoData = $jacocoInit();
    T target = this.target;
    $jacocoData[2] = true;
    // Calling unbind after it has already run throws instead of clearing the fields a second time.
    if (target == null) {
      IllegalStateException $jacocoInlineInstruction = new IllegalStateException("Bindings already cleared.");$jacocoData[3] = true;throw $jacocoInlineInstruction;
    }

    target.videoView = null;

    this.target = null;
    $jacocoData[4] = true;
  }
}
