/*
 * Fills the list, top bar and refresh layout fields of a MessageActivity from its layout and nulls
 * them again on unbind. No click listeners are set, so binding is just three required lookups,
 * each of which throws if its id is missing or the view has another type.
 */
package com.zennofen.wk.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.RefreshLayout;
import com.zennofen.wk.customeview.SimpleTopBarLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MessageActivityBinding<T extends MessageActivity> implements Unbinder {
  protected T target;

  public MessageActivityBinding(T target, Finder finder, Object source) {
    boolean[] probes = $jacocoInit();
    this.target = target;
    probes[0] = true;
    // findRequiredViewAsType does lookup and cast in one call, so no raw view needs to be kept for
    // unbind.
    target.mListView = finder.findRequiredViewAsType(source, R.id.message_listview, "field 'mListView'", ListView.class);
    probes[1] = true;
    target.topbarLayout = finder.findRequiredViewAsType(source, R.id.top_bar, "field 'topbarLayout'", SimpleTopBarLayout.class);
    probes[2] = true;
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", RefreshLayout.class);
    probes[3] = true;
  }

  @Override
  public void unbind() {
    boolean[] probes = $jacocoInit();
    T target = this.target;
    probes[4] = true;
    // A null target means unbind already ran; a repeated call throws rather than passing silently.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      probes[5] = true;
      throw illegalStateException;
    }
    target.mListView = null;
    target.topbarLayout = null;
    target.refreshLayout = null;
    this.target = null;
    probes[6] = true;
  }

  private static transient boolean[] $jacocoData;

  // Lazily fetches this class's coverage probes.
  private static boolean[] $jacocoInit() {
    boolean[] data = $jacocoData;
    if (data != null) {
      return data;
    }
    // Seven flags, indices 0 through 6.
    boolean[] probes = Offline.getProbes(4392721002448528942L, "com/zennofen/wk/activity/MessageActivity_ViewBinding", 7);
    $jacocoData = probes;
    return probes;
  }
}
