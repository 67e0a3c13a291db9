/*
 * Supplies ButterKnife's view binding for TeacherDetailActivity: bind forwards to createUnbinder,
 * which constructs a TeacherDetailViewBinding with the target, finder and source and returns it as
 * the Unbinder. Coverage probes are marked in a static array fetched once.
 */
package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class TeacherDetailActivity_ViewBinder implements ViewBinder<TeacherDetailActivity> {
    private static transient boolean[] $jacocoData;

    public TeacherDetailActivity_ViewBinder() {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

  @Override 
  public Unbinder bind(Finder finder, TeacherDetailActivity target, Object source) {
    boolean[] zArr = $jacocoInit();
    Unbinder createUnbinder = createUnbinder(finder, target, source);
    // Marked only after the binding is built, so a failing constructor leaves this slot unset.
    zArr[2] = true;
    return createUnbinder;
  }

  public Unbinder createUnbinder(Finder finder, TeacherDetailActivity target, Object source) {
    boolean[] zArr = $jacocoInit();
    TeacherDetailViewBinding teacherDetailViewBinding = new TeacherDetailViewBinding(target, finder, source);
    zArr[1] = true;
    return teacherDetailViewBinding;
  }

    private static boolean[] $jacocoInit() {
        boolean[] zArr;
        zArr = $jacocoData;
        if (zArr == null) {
            // 3 slots, matching indices 0 to 2 used by the constructor and both methods.
            zArr = Offline.getProbes(-7876278342670825024L, "com/zennofen/wk/activity/TeacherDetailActivity_ViewBinder", 3);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
