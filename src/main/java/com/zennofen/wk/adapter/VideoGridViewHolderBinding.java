/*
 * Fills the image, title and description fields of a VideoGridAdapter holder with views found in
 * the source, and empties them in unbind. The image must be a Fresco SimpleDraweeView and the
 * other two must be TextViews. unbind can run once: it clears the holder reference last, so a
 * second call throws IllegalStateException.
 */
package com.zennofen.wk.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class VideoGridViewHolderBinding<T extends VideoGridAdapter.ViewHolder> implements Unbinder {
  private static transient boolean[] $jacocoData;

  protected T target;

  public VideoGridViewHolderBinding(T target, Finder finder, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;
    $jacocoInit[0] = true;
    // If a lookup throws, construction stops, and any fields set by earlier lookups stay set on
    // the holder.
    target.image = finder.findRequiredViewAsType(source, R.id.video_image, "field 'image'", SimpleDraweeView.class);
    $jacocoInit[1] = true;
    target.title = finder.findRequiredViewAsType(source, R.id.video_title, "field 'title'", TextView.class);
    $jacocoInit[2] = true;
    target.description = finder.findRequiredViewAsType(source, R.id.video_description, "field 'description'", TextView.class);
    $jacocoInit[3] = true;
  }

  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    T target = this.target;
    $jacocoInit[4] = true;
    // A null target means an earlier unbind has completed.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[5] = true;
      throw illegalStateException;
    }
    target.image = null;
    target.title = null;
    target.description = null;

    this.target = null;
    $jacocoInit[6] = true;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = VideoGridViewHolderBinding.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(9047150203797196853L, "com/zennofen/wk/adapter/VideoGridAdapter$ViewHolder_ViewBinding", 7);
      VideoGridViewHolderBinding.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
