package com.zennofen.wk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point. bind returns a TeacherSearchResultViewBinding, which also
 * serves as the Unbinder for target.
 */
public final class TeacherSearchResultActivity_ViewBinder implements ViewBinder<TeacherSearchResultActivity> {
    @Override
    public Unbinder bind(Finder finder, TeacherSearchResultActivity target, Object source) {
        return new TeacherSearchResultViewBinding<TeacherSearchResultActivity>(target, finder, source);
    }
}
