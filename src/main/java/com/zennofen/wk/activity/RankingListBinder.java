/*
 * Binds the two views of a RankingListActivity layout into its fields and clears them again. The
 * constructor looks up the tab layout and the view pager through the supplied Finder against
 * source and writes each into target. unbind then nulls both fields and drops target, so a second
 * unbind throws IllegalStateException. Each step sets one slot of a static coverage array, which
 * $jacocoInit fetches on first use.
 */
package com.zennofen.wk.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class RankingListBinder<T extends RankingListActivity> implements Unbinder {
    /**
     * Coverage probe slots shared by all instances; null until $jacocoInit first runs, then six
     * entries, indexes 0 to 5.
     */
    private static transient boolean[] $jacocoData = null;

    protected T target;

    public RankingListBinder(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        target.tabLayout = finder.findRequiredViewAsType(source, R.id.ranking_tabs, "field 'tabLayout'", TabLayout.class);
        $jacocoInit[1] = true;
        target.mViewPager = finder.findRequiredViewAsType(source, R.id.ranking_pager, "field 'mViewPager'", ViewPager.class);
        $jacocoInit[2] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T t = this.target;
        $jacocoInit[3] = true;
        // A null target means unbind already ran; throwing here stops the fields from being
        // cleared twice.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[4] = true;
            throw illegalStateException;
        }
        t.tabLayout = null;
        t.mViewPager = null;
        this.target = null;
        $jacocoInit[5] = true;
    }

    // Lazily fetches this class's JaCoCo coverage probes.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(1744719436148239226L, "com/zennofen/wk/activity/RankingListActivity_ViewBinding", 6);
        $jacocoData = probes;
        return probes;
    }
}
