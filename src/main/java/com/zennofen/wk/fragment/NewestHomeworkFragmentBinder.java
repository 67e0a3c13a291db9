/*
 * Binds eight views of the NewestHomeworkFragment layout into the fragment's fields and nulls them
 * in unbind: a grid, four text views for the dates, content and title, a button, the scroll
 * container and a no-homework text. Each view is found with findRequiredViewAsType, which looks up
 * the view and checks its type in one call. No listener is attached anywhere. The null target left
 * by unbind makes a repeated unbind throw.
 */
package com.zennofen.wk.fragment;

import android.widget.Button;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class NewestHomeworkFragmentBinder<T extends NewestHomeworkFragment> implements Unbinder {
  private static transient boolean[] $jacocoData;

  protected T target;

  /**
   * Lookups run in field order, and the first missing or mistyped view aborts construction with an
   * exception. For example, a missing newest_homework_content leaves gridView, publishDate and
   * commitDate already set while content and the later fields stay unassigned.
   */
  public NewestHomeworkFragmentBinder(T target, Finder finder, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;
    $jacocoInit[0] = true;

    target.gridView = finder.findRequiredViewAsType(source, R.id.newest_homework_gridview, "field 'gridView'", GridView.class);
    $jacocoInit[1] = true;
    target.publishDate = finder.findRequiredViewAsType(source, R.id.newest_homework_publish_date, "field 'publishDate'", TextView.class);
    $jacocoInit[2] = true;
    target.commitDate = finder.findRequiredViewAsType(source, R.id.newest_homework_commit_date, "field 'commitDate'", TextView.class);
    $jacocoInit[3] = true;
    target.content = finder.findRequiredViewAsType(source, R.id.newest_homework_content, "field 'content'", TextView.class);
    $jacocoInit[4] = true;
    target.title = finder.findRequiredViewAsType(source, R.id.newest_homework_publish_title, "field 'title'", TextView.class);
    $jacocoInit[5] = true;
    target.doHomework = finder.findRequiredViewAsType(source, R.id.newest_homework_do, "field 'doHomework'", Button.class);
    $jacocoInit[6] = true;
    // This lookup uses the plain id scroll rather than a newest_homework_ id, so the layout passed
    // as source must contain a ScrollView under that id.
    target.mainScrollView = finder.findRequiredViewAsType(source, R.id.scroll, "field 'mainScrollView'", ScrollView.class);
    $jacocoInit[7] = true;
    target.noHomework = finder.findRequiredViewAsType(source, R.id.no_homework, "field 'noHomework'", TextView.class);
    $jacocoInit[8] = true;
  }

  /**
   * Checks for an earlier unbind through the null target, then clears all eight fields so the
   * fragment holds no view references once its views are gone.
   */
  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    T target = this.target;
    $jacocoInit[9] = true;
    if (target == null) {
      IllegalStateException cause = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[10] = true;
      throw cause;
    }
    target.gridView = null;
    target.publishDate = null;
    target.commitDate = null;
    target.content = null;
    target.title = null;
    target.doHomework = null;
    target.mainScrollView = null;
    target.noHomework = null;

    this.target = null;
    $jacocoInit[11] = true;
  }

  /**
   * Twelve slots: 0 to 8 for the constructor and 9 to 11 for unbind, with slot 10 set only on the
   * repeat-unbind path.
   */
  private static boolean[] $jacocoInit() {
    boolean[] result = $jacocoData;
    if (result != null) return result;
    $jacocoData = result = Offline.getProbes(383979783117586900L, "com/zennofen/wk/fragment/NewestHomeworkFragment_ViewBinding", 12);
    return result;
  }
}
