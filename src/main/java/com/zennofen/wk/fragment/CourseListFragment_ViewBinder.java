/*
 * Binds CourseListFragment's annotated views for ButterKnife. bind casts the target and passes it
 * to createUnbinder, which returns a CourseListFragmentViewBinding built from the target, finder
 * and source as the Unbinder. Each method also marks its own slot in a shared coverage probe array
 * from JaCoCo's offline agent.
 */
package com.zennofen.wk.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * butterknife的使用 进行的view注入
 */

public final class CourseListFragment_ViewBinder implements ViewBinder {
  /**
   * $jacocoInit fetches this probe array lazily and all instances share it. Being transient keeps
   * it out of serialization.
   */
  private static transient boolean[] $jacocoData;

  public CourseListFragment_ViewBinder() {
    // Slot 0 marks construction, slot 1 marks createUnbinder and slot 2 marks bind.
    boolean[] zArr = $jacocoInit();
    zArr[0] = true;
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    boolean[] zArr = $jacocoInit();
    // target must be a CourseListFragment or the cast throws.
    Unbinder createUnbinder = createUnbinder(finder, (CourseListFragment) target, source);
    zArr[2] = true;
    return createUnbinder;
  }

  public Unbinder createUnbinder(Finder finder, CourseListFragment target, Object source) {
    boolean[] zArr = $jacocoInit();
    CourseListFragmentViewBinding courseListFragmentViewBinding = new CourseListFragmentViewBinding<>(target, finder, source);
    zArr[1] = true;
    return courseListFragmentViewBinding;
  }

  private static /* synthetic */ boolean[] $jacocoInit() {
    boolean[] $jacocoData = CourseListFragment_ViewBinder.$jacocoData;
    if ($jacocoData != null) {
      return $jacocoData;
    }
    // The probe count of 3 matches the three slots in use, and the id and class name tell the
    // agent which array to return.
    boolean[] $jacocoInit = Offline.getProbes(-7497894187554661174L, "com/zennofen/wk/fragment/CourseListFragment_ViewBinder", 3);
    CourseListFragment_ViewBinder.$jacocoData = $jacocoInit;
    return $jacocoInit;
  }
}
