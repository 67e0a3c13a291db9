/*
 * Shows a resource in an ImageView and holds it as an Animatable when it is one. Each drawable
 * callback calls the superclass, clears the resource and shows the given drawable through e. A
 * ready resource goes through the subclass's a(Z) and is then animated. g and h start and stop the
 * held animatable.
 */
package com.bumptech.glide.request.a;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.b.f;

public abstract class i<Z> extends q<ImageView, Z> implements f.a {

    @Nullable
    private Animatable b;

    public i(ImageView imageView) {
        super(imageView);
    }

    @Deprecated
    public i(ImageView imageView, boolean flag) {
        super(imageView, flag);
    }

    @Override
    @Nullable
    public Drawable b() {
        return ((ImageView) this.a).getDrawable();
    }

    @Override
    public void e(Drawable drawable) {
        ((ImageView) this.a).setImageDrawable(drawable);
    }

    @Override
    public void b(@Nullable Drawable drawable) {
        super.b(drawable);
        b((Z) null);
        e(drawable);
    }

    @Override
    public void c(@Nullable Drawable drawable) {
        super.c(drawable);
        b((Z) null);
        e(drawable);
    }

    @Override
    public void a(@Nullable Drawable drawable) {
        // Unlike the other two drawable callbacks, this one stops the running animation before
        // clearing it.
        super.a(drawable);
        if (this.b != null) {
            this.b.stop();
        }
        b((Z) null);
        e(drawable);
    }

    @Override
    public void a(@NonNull Z resource, @Nullable f<? super Z> transition) {
        // A null transition, or one whose a returns false, takes the full set-and-animate path;
        // otherwise only the animatable tracking runs and a(Z) is skipped.
        if (transition == null || !transition.a(resource, this)) {
            b(resource);
        } else {
            c(resource);
        }
    }

    @Override
    public void g() {
        if (this.b != null) {
            this.b.start();
        }
    }

    @Override
    public void h() {
        if (this.b != null) {
            this.b.stop();
        }
    }

    /**
     * The subclass sets the resource first, then c starts it or drops the previous animatable; a
     * null resource also clears the field.
     */
    private void b(@Nullable Z resource) {
        a(resource);
        c(resource);
    }

    // Starts the resource if it is animatable and remembers it for later start/stop calls.
    private void c(@Nullable Z resource) {
        if (resource instanceof Animatable) {
            this.b = (Animatable) resource;
            this.b.start();
        } else {
            this.b = null;
        }
    }

    protected abstract void a(@Nullable Z resource);
}
