/*
 * Binds the image-and-text screen of an ImageTextActivity, with each view looked up by resource id
 * through the Finder. The views are the back and right images, the title, the title bar, a
 * zoomable image view, a text view, a nested scroll container and a web view. Only the back image
 * gets a click listener, which calls the activity's parameterless onViewClicked. unbind nulls all
 * eight fields, detaches that listener and clears target. It must run once, after the constructor,
 * or it throws.
 */
package com.zennofen.wk.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ImageTextActivityBinding<T extends ImageTextActivity> implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;

    /**
     * Saved so the listener can still be removed in unbind after target.leftImg has been nulled.
     */
    private View viewLeftImg;

    public ImageTextActivityBinding(final T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;

        View view;
        // Fetched as a plain view first, because it is needed both for the typed field and for
        // setOnClickListener.
        view = finder.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
        $jacocoInit[1] = true;
        target.leftImg = finder.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
        viewLeftImg = view;
        $jacocoInit[2] = true;
        view.setOnClickListener(new LeftImgClick(this, target));
        $jacocoInit[3] = true;
        target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        $jacocoInit[4] = true;
        // The right image is bound but given no listener, so this binding does nothing when it is
        // clicked.
        target.rightImg = finder.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
        $jacocoInit[5] = true;
        target.layoutTitle = finder.findRequiredViewAsType(source, R.id.layoutTitle, "field 'layoutTitle'", RelativeLayout.class);
        $jacocoInit[6] = true;
        // findRequiredViewAsType checks that the found view is a SubsamplingScaleImageView before
        // storing it, and fails otherwise.
        target.imageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", SubsamplingScaleImageView.class);
        $jacocoInit[7] = true;
        target.tvText = finder.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
        $jacocoInit[8] = true;
        target.nestedScrollView = finder.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        $jacocoInit[9] = true;
        target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        $jacocoInit[10] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T target = this.target;
        $jacocoInit[11] = true;
        // Guards against a repeated unbind. target is nulled at the end of the first call.
        if (target == null) {
            IllegalStateException e = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[12] = true;
            throw e;
        }

        target.leftImg = null;
        target.title = null;
        target.rightImg = null;
        target.layoutTitle = null;
        target.imageView = null;
        target.tvText = null;
        target.nestedScrollView = null;
        target.webView = null;
        $jacocoInit[13] = true;

        // Without this step, the back image would keep a listener that references the activity.
        viewLeftImg.setOnClickListener(null);
        viewLeftImg = null;

        this.target = null;
        $jacocoInit[14] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // 15 slots: 0 to 10 in the constructor and 11 to 14 in unbind.
            probes = Offline.getProbes(669141746188987839L, "com/zennofen/wk/activity/ImageTextActivity_ViewBinding", 15);
            $jacocoData = probes;
        }
        return probes;
    }

    /* compiled from: ImageTextActivity_ViewBinding */
    private static class LeftImgClick extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final ImageTextActivityBinding outer;
        final ImageTextActivity activity;

        /**
         * Stores the binding and the activity, then marks probe 0.
         */
        LeftImgClick(ImageTextActivityBinding binding, ImageTextActivity imageTextActivity) {
            super();
            boolean[] $jacocoInit = $jacocoInit();
            this.outer = binding;
            this.activity = imageTextActivity;
            $jacocoInit[0] = true;
        }

        @Override
        public void doClick(View view) {
            boolean[] $jacocoInit = $jacocoInit();
            // Unlike the other screens, the clicked view is not passed on, because the activity's
            // handler here takes no argument.
            this.activity.onViewClicked();
            $jacocoInit[1] = true;
        }

        // Lazily fetches the coverage probe array for this class.
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                // Two slots: 0 on construction and 1 for each forwarded click.
                probes = Offline.getProbes(4196174929134676004L, "com/zennofen/wk/activity/ImageTextActivity_ViewBinding$1", 2);
                $jacocoData = probes;
            }
            return probes;
        }
    }
}
