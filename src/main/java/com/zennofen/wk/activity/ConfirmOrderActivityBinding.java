/*
 * Binds the views of a ConfirmOrderActivity's layout into its fields, and forwards clicks on the
 * back image and the submit text to the activity's onViewClicked. The constructor resolves each
 * view by id through the Finder and keeps the two clickable ones in private fields. unbind,
 * allowed once, nulls the eleven target fields, detaches both listeners and clears the target.
 * Probe flags record which points ran.
 */
package com.zennofen.wk.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.MyListView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ConfirmOrderActivityBinding<T extends ConfirmOrderActivity> implements Unbinder {
    /**
     * Shared coverage flags, sized for indices 0 to 20 and loaded on first use by $jacocoInit.
     */
    private static transient boolean[] $jacocoData;
    protected T target;
    /**
     * The two clickable views are kept so that unbind can detach their listeners after the
     * target's own fields are nulled.
     */
    private View ivBackView;
    private View tvSubmitView;

    /**
     * target is final because both anonymous listeners capture it; construction stops with an
     * exception at the first required id missing from source.
     */
    public ConfirmOrderActivityBinding(final T target, Finder finder, Object source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        View view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        probes[1] = true;
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.ivBackView = view;
        probes[2] = true;
        // The debounce drops a second click that arrives before the main thread has handled the
        // first, so onViewClicked runs once for a rapid double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        probes[3] = true;
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        probes[4] = true;
        target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
        probes[5] = true;
        target.tvTotalPrice = finder.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
        probes[6] = true;
        target.tvDiscountName = finder.findRequiredViewAsType(source, R.id.tvDiscountName, "field 'tvDiscountName'", TextView.class);
        probes[7] = true;
        target.tvDiscountPrice = finder.findRequiredViewAsType(source, R.id.tvDiscountPrice, "field 'tvDiscountPrice'", TextView.class);
        probes[8] = true;
        target.tvActualPrice = finder.findRequiredViewAsType(source, R.id.tvActualPrice, "field 'tvActualPrice'", TextView.class);
        probes[9] = true;
        // This view is bound as a LinearLayout, so a view of another class at this id makes
        // construction throw.
        target.lingerDiscount = finder.findRequiredViewAsType(source, R.id.lingerDiscount, "field 'lingerDiscount'", LinearLayout.class);
        probes[10] = true;
        target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        probes[11] = true;
        // tvSubmit is both a field and a click source, so it is looked up untyped first, then
        // cast, then stored in tvSubmitView for unbind.
        View view2 = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        probes[12] = true;
        target.tvSubmit = finder.castView(view2, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        this.tvSubmitView = view2;
        probes[13] = true;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        probes[14] = true;
        target.tvCov = finder.findRequiredViewAsType(source, R.id.tv_cov, "field 'tvCov'", TextView.class);
        probes[15] = true;
    }

    @Override
    public void unbind() {
        boolean[] probes = $jacocoInit();
        T target = this.target;
        probes[16] = true;
        // Because unbind nulls target at its end, a null here means a second call, which throws
        // instead of dereferencing the already nulled ivBackView.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[17] = true;
            throw illegalStateException;
        }
        target.ivBack = null;
        target.tvTitle = null;
        target.listView = null;
        target.tvTotalPrice = null;
        target.tvDiscountName = null;
        target.tvDiscountPrice = null;
        target.tvActualPrice = null;
        target.lingerDiscount = null;
        target.tvMoney = null;
        target.tvSubmit = null;
        target.tvCov = null;
        probes[18] = true;
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
        probes[19] = true;
        // The listener is detached before the field is nulled, because once tvSubmitView is null
        // this binding cannot reach the view, and a listener still capturing target would keep the
        // activity reachable from it.
        this.tvSubmitView.setOnClickListener(null);
        this.tvSubmitView = null;
        this.target = null;
        probes[20] = true;
    }

    // Lazily fetches and caches the coverage probe array
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        // The first call from any instance fetches the array from Offline under this id and name;
        // later calls, including the one from unbind, return the cached array.
        if (probes == null) {
            probes = Offline.getProbes(8417060373952794007L, "com/zennofen/wk/activity/ConfirmOrderActivity_ViewBinding", 21);
            $jacocoData = probes;
        }
        return probes;
    }
}
