/*
 * Connects the order-list screen's back icon, title indicator and pager from a view source to
 * fields on the target activity, and routes clicks on the back icon to the activity's
 * onViewClicked. The constructor does all lookups at once, and unbind undoes them; unbind may run
 * only once per instance. Each step also marks a JaCoCo coverage probe in a boolean array that is
 * fetched lazily from Offline.getProbes and shared by all instances of the class.
 */
package com.zennofen.wk.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MyOrderListActivityBinding<T extends MyOrderListActivity> implements Unbinder {
    private static transient boolean[] $jacocoData;
    /**
     * The bound activity; unbind sets it to null and later checks it, so a null value means the
     * bindings are already cleared.
     */
    protected T target;
    /**
     * Keeps the raw view found for the back icon so unbind can detach the click listener that was
     * put on it.
     */
    private View ivBackView;

    public MyOrderListActivityBinding(final T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // ButterKnife's required lookup fails if the id is absent, and its error message includes
        // the description string; the cast on the next line is checked against ImageView in the
        // same way.
        View findRequiredView = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        $jacocoInit[1] = true;
        target.ivBack = finder.castView(findRequiredView, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.ivBackView = findRequiredView;
        $jacocoInit[2] = true;
        // The listener captures the constructor's final target, so it keeps calling that activity
        // until unbind removes it. ButterKnife's DebouncingOnClickListener filters out rapid
        // repeat clicks before it calls doClick.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            private transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void doClick(View view) {
                boolean[] probes = $jacocoInit();
                target.onViewClicked(view);
                // This probe is set only after onViewClicked returns, so it stays false if the
                // handler throws.
                probes[1] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] data = this.$jacocoData;
                if (data != null) {
                    return data;
                }
                // Each anonymous listener class has its own 2-entry probe array: entry 0 is marked
                // on creation and entry 1 after a click is handled.
                boolean[] probes = Offline.getProbes(-3547913592744198949L, "com/zennofen/wk/activity/MyOrderListActivity_ViewBinding$1", 2);
                this.$jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[3] = true;
        target.magicIndicatorTitle = finder.findRequiredViewAsType(source, R.id.magic_indicator_title, "field 'magicIndicatorTitle'", MagicIndicator.class);
        $jacocoInit[4] = true;
        target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        $jacocoInit[5] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T t = this.target;
        $jacocoInit[6] = true;
        // A second unbind finds target null and throws, and probe 7 records that this branch was
        // taken.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[7] = true;
            throw illegalStateException;
        }
        t.ivBack = null;
        t.magicIndicatorTitle = null;
        t.viewPager = null;
        $jacocoInit[8] = true;
        // Removing the listener stops clicks from reaching an activity whose view fields are now
        // null.
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
        this.target = null;
        $jacocoInit[9] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The array has 10 entries, one for each probe index 0 to 9 used in the constructor
            // and unbind.
            probes = Offline.getProbes(-758487988789116836L, "com/zennofen/wk/activity/MyOrderListActivity_ViewBinding", 10);
            $jacocoData = probes;
        }
        return probes;
    }
}
