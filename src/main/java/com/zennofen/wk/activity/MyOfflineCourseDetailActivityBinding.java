/*
 * Binds the course detail screen of a MyOfflineCourseDetailActivity: a ListView, an avatar image,
 * several detail TextViews, two clickable TextViews and a RecyclerView. The constructor assigns
 * twelve fields, and unbind nulls the same twelve. The dohomework and myComment TextViews each get
 * a listener that forwards the clicked view to the activity's shared onClick. Their raw views are
 * held here so unbind can detach those listeners. A missing id or a wrong view type aborts
 * construction at that lookup, leaving the earlier fields set.
 */
package com.zennofen.wk.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MyOfflineCourseDetailActivityBinding<T extends MyOfflineCourseDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Raw view of the dohomework TextView, kept so unbind can remove its listener after the field is
   * nulled.
   */
  private View dohomeworkView;

  private View myCommentView;

  public MyOfflineCourseDetailActivityBinding(final T target, Finder finder, Object source) {
    boolean[] probes = $jacocoInit();
    this.target = target;
    probes[0] =  true;
    target.mListView = finder.findRequiredViewAsType(source, R.id.my_offline_detail_expandable_listview, "field 'mListView'", ListView.class);
    probes[1] =  true;
    target.courseName = finder.findRequiredViewAsType(source, R.id.my_offline_detail_course_name, "field 'courseName'", TextView.class);
    probes[2] =  true;
    // The avatar is a Fresco SimpleDraweeView, so the layout must declare that class at this id or
    // the typed lookup throws.
    target.avatar = finder.findRequiredViewAsType(source, R.id.my_offline_detail_avatar, "field 'avatar'", SimpleDraweeView.class);
    probes[3] =  true;
    target.teacherName = finder.findRequiredViewAsType(source, R.id.my_offline_detail_teacher, "field 'teacherName'", TextView.class);
    probes[4] =  true;
    target.startTime = finder.findRequiredViewAsType(source, R.id.my_offline_detail_start_time, "field 'startTime'", TextView.class);
    probes[5] =  true;
    target.detailNum = finder.findRequiredViewAsType(source, R.id.my_offline_detail_num, "field 'detailNum'", TextView.class);
    probes[6] =  true;
    target.leave = finder.findRequiredViewAsType(source, R.id.my_offline_detail_leave, "field 'leave'", TextView.class);
    probes[7] =  true;
    target.absen = finder.findRequiredViewAsType(source, R.id.my_offline_detail_absenteeism, "field 'absen'", TextView.class);
    probes[8] =  true;
    target.reach = finder.findRequiredViewAsType(source, R.id.my_offline_detail_reach, "field 'reach'", TextView.class);
    probes[9] =  true;
    // Uses findRequiredView and castView instead of the typed lookup because the uncast view is
    // stored and given a listener.
    View view = finder.findRequiredView(source, R.id.my_offline_detail_dohomework, "field 'dohomework' and method 'onClick'");
    probes[10] =  true;
    target.dohomework = finder.castView(view, R.id.my_offline_detail_dohomework, "field 'dohomework'", TextView.class);
    this.dohomeworkView = view;
    probes[11] =  true;
    // Both clickable TextViews forward to one onClick, so the activity distinguishes homework from
    // teacher comment by the passed view.
    view.setOnClickListener(new MyOfflineDetailDohomeworkClick(this, target));
    probes[12] =  true;
    View view2 = finder.findRequiredView(source, R.id.my_offline_detail_teacher_comment, "field 'myComment' and method 'onClick'");
    probes[13] =  true;
    target.myComment = finder.castView(view2, R.id.my_offline_detail_teacher_comment, "field 'myComment'", TextView.class);
    this.myCommentView = view2;
    probes[14] =  true;
    view2.setOnClickListener(new MyOfflineDetailTeacherCommentClick(this, target));
    probes[15] =  true;
    // Looked up after both listeners are attached, so a failure here leaves those listeners in
    // place with recyclerView unset.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.my_offline_detail_zhiqu_recycleview, "field 'recyclerView'", RecyclerView.class);
    probes[16] =  true;
  }

  @Override
  public void unbind() {
    boolean[] probes = $jacocoInit();
    T target = this.target;
    probes[17] =  true;
    // A second unbind throws because the first leaves target null.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      probes[18] =  true;
      throw illegalStateException;
    }
    // Every field set in the constructor is nulled here, including the two clickable TextViews
    // whose listeners are removed just after.
    target.mListView = null;
    target.courseName = null;
    target.avatar = null;
    target.teacherName = null;
    target.startTime = null;
    target.detailNum = null;
    target.leave = null;
    target.absen = null;
    target.reach = null;
    target.dohomework = null;
    target.myComment = null;
    target.recyclerView = null;
    probes[19] =  true;
    // Listeners are removed through the stored views, since the matching target fields were nulled
    // above.
    this.dohomeworkView.setOnClickListener(null);
    this.dohomeworkView = null;
    probes[20] =  true;
    this.myCommentView.setOnClickListener(null);
    this.myCommentView = null;
    this.target = null;
    probes[21] =  true;
  }

  private static transient boolean[] $jacocoData;

  // Lazily fetches this class's coverage probes.
  private static boolean[] $jacocoInit() {
    boolean[] data = $jacocoData;
    if (data != null) {
      return data;
    }
    // Twenty-two flags, indices 0 through 21.
    boolean[] probes = Offline.getProbes(1781114836925471354L, "com/zennofen/wk/activity/MyOfflineCourseDetailActivity_ViewBinding", 22);
    $jacocoData = probes;
    return probes;
  }

    /**
     * Homework listener, debounced against rapid repeat clicks and forwarding the view to onClick.
     */
    private static class MyOfflineDetailDohomeworkClick extends DebouncingOnClickListener {

      final MyOfflineCourseDetailActivityBinding outer;

      final MyOfflineCourseDetailActivity activity;

      MyOfflineDetailDohomeworkClick(MyOfflineCourseDetailActivityBinding binding, MyOfflineCourseDetailActivity activity) {
        boolean[] probes = $jacocoInit();
        this.outer = binding;
        this.activity = activity;
        probes[0] = true;
      }

      @Override
      public void doClick(View view) {
        boolean[] probes = $jacocoInit();
        this.activity.onClick(view);
        probes[1] = true;
      }

      private static transient boolean[] $jacocoData;

      // Lazily fetches this class's coverage probes.
      private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
          return data;
        }
        boolean[] probes = Offline.getProbes(-2993859548696430040L, "com/zennofen/wk/activity/MyOfflineCourseDetailActivity_ViewBinding$1", 2);
        $jacocoData = probes;
        return probes;
      }
    }

    /**
     * Teacher comment listener, forwarding to the same onClick as the homework view.
     */
    private static class MyOfflineDetailTeacherCommentClick extends DebouncingOnClickListener {

      final MyOfflineCourseDetailActivityBinding outer;

      final MyOfflineCourseDetailActivity activity;

      MyOfflineDetailTeacherCommentClick(MyOfflineCourseDetailActivityBinding binding, MyOfflineCourseDetailActivity activity) {
        boolean[] probes = $jacocoInit();
        this.outer = binding;
        this.activity = activity;
        probes[0] = true;
      }

      @Override
      public void doClick(View view) {
        boolean[] probes = $jacocoInit();
        this.activity.onClick(view);
        probes[1] = true;
      }

      private static transient boolean[] $jacocoData;

      // Lazily fetches this class's coverage probes.
      private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
          return data;
        }
        boolean[] probes = Offline.getProbes(-7385474441630890868L, "com/zennofen/wk/activity/MyOfflineCourseDetailActivity_ViewBinding$2", 2);
        $jacocoData = probes;
        return probes;
      }
    }
}
