/*
 * The constructor does all the view lookups at once and writes them into the holder. unbind nulls
 * both holder fields and the target, so a second unbind throws because target is already null.
 */
package com.zennofen.wk.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

/**
 * Attaches the grade text and ivChoice image of a GradeChoiceAdapter.ViewHolder.
 */
public class GradeChoiceViewBinding<T extends GradeChoiceAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public GradeChoiceViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // findRequiredViewAsType throws if the view is missing or of another type, and its message
        // names the field.
        target.grade = finder.findRequiredViewAsType(source, R.id.grade_name, "field 'grade'", TextView.class);
        target.ivChoice = finder.findRequiredViewAsType(source, R.id.ivChoice, "field 'ivChoice'", ImageView.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.grade = null;
        t.ivChoice = null;
        this.target = null;
    }
}
