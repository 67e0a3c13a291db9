/*
 * The constructor looks up the text view once and stores it in the holder. unbind nulls it and the
 * target, so calling unbind twice throws.
 */
package com.zennofen.wk.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

/**
 * Attaches the text of a GradeCurriculumAdapter.ViewHolder.
 */
public class GradeCurriculumViewBinding<T extends GradeCurriculumAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public GradeCurriculumViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // Throws when the row holds no TextView with this id, and the message names the field.
        target.text = finder.findRequiredViewAsType(source, R.id.itemview_grade_curriculum_text, "field 'text'", TextView.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.text = null;
        this.target = null;
    }
}
