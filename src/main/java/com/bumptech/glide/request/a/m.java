/*
 * Passes a width and height fixed at construction to the size callback, and ignores b(n).
 */
package com.bumptech.glide.request.a;

import android.support.annotation.NonNull;

@Deprecated
public abstract class m<Z> extends b<Z> {
    private final int b;
    private final int a;

    @Override
    public void b(@NonNull n cb) {
    }

    public m() {
        // Both dimensions default to Integer.MIN_VALUE.
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public m(int width, int height) {
        this.a = width;
        this.b = height;
    }

    @Override
    public final void a(@NonNull n cb) {
        // When l.a rejects the pair, an IllegalArgumentException is thrown whose message states
        // the rule: both > 0 or Target#SIZE_ORIGINAL.
        if (!com.bumptech.glide.f.l.a(this.a, this.b)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + this.a + " and height: " + this.b + ", either provide dimensions in the constructor or call override()");
        }
        cb.a(this.a, this.b);
    }
}
