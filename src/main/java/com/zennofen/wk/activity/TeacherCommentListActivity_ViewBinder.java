/*
 * Supplies ButterKnife's view binding for TeacherCommentListActivity: bind delegates to
 * createUnbinder, which builds a TeacherCommentListBinding from the target, finder and source and
 * returns it as the Unbinder that later releases those views. Each method also marks a JaCoCo
 * coverage probe in a static array fetched on first use.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class TeacherCommentListActivity_ViewBinder implements ViewBinder<TeacherCommentListActivity> {
    private static transient boolean[] $jacocoData;

    public TeacherCommentListActivity_ViewBinder() {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

  @Override 
  public Unbinder bind(Finder finder, TeacherCommentListActivity target, Object source) {
    boolean[] zArr = $jacocoInit();
    Unbinder createUnbinder = createUnbinder(finder, target, source);
    // Slot 2 is marked only after createUnbinder returns, so a throwing binding constructor leaves
    // it unset.
    zArr[2] = true;
    return createUnbinder;
  }

  public Unbinder createUnbinder(Finder finder, TeacherCommentListActivity target, Object source) {
    boolean[] zArr = $jacocoInit();
    TeacherCommentListBinding teacherCommentListActivity_ViewBinding = new TeacherCommentListBinding(target, finder, source);
    zArr[1] = true;
    return teacherCommentListActivity_ViewBinding;
  }

    private static boolean[] $jacocoInit() {
        boolean[] zArr;
        zArr = $jacocoData;
        if (zArr == null) {
            // Fetched from the JaCoCo runtime once per class with 3 slots, matching indices 0 to 2
            // above, then cached in the static field.
            zArr = Offline.getProbes(7437959250569795272L, "com/zennofen/wk/activity/TeacherCommentListActivity_ViewBinder", 3);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
