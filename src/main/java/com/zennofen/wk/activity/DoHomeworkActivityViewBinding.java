/*
 * Binds the four views of the homework screen, a text input, a grid, a commit button and a top
 * bar, into a DoHomeworkActivity and clears them on unbind; no click listeners are attached here.
 */
package com.zennofen.wk.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.SimpleTopBarLayout;

public class DoHomeworkActivityViewBinding<T extends DoHomeworkActivity> implements Unbinder {
    protected T target;

    public DoHomeworkActivityViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so the layout must
        // contain all four ids.
        target.content = finder.findRequiredViewAsType(source, R.id.do_homework_content, "field 'content'", EditText.class);
        target.gridView = finder.findRequiredViewAsType(source, R.id.do_homework_gridview, "field 'gridView'", GridView.class);
        target.commit = finder.findRequiredViewAsType(source, R.id.do_do_homework_commit, "field 'commit'", Button.class);
        target.topBarLayout = finder.findRequiredViewAsType(source, R.id.top_bar, "field 'topBarLayout'", SimpleTopBarLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.content = null;
        target.gridView = null;
        target.commit = null;
        target.topBarLayout = null;

        this.target = null;
    }
}
