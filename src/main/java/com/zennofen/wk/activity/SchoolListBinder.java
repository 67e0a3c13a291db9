/*
 * Connects the school list screen's eight views to SchoolListActivity fields and sends back-icon
 * clicks to the activity's onViewClicked. The eight include the list, empty view, hint bar, two
 * side-bar views and the search field. The constructor resolves each view from source through the
 * Finder, keeping only the back icon as a private reference because it is the only view given a
 * listener. unbind nulls all eight target fields, detaches that listener and clears target, so
 * calling it twice throws IllegalStateException.
 */
package com.zennofen.wk.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.EmptyView;
import com.zennofen.wk.customeview.SideBarSortView;
import com.zennofen.wk.customeview.WaveSideBarView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SchoolListBinder<T extends SchoolListActivity> implements Unbinder {
    private static transient boolean[] $jacocoData = null;

    /**
     * Back icon, kept apart from target.ivBack so unbind can still remove its listener after the
     * target field is nulled.
     */
    private View ivBackView;
    protected T target;

    public SchoolListBinder(final T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        target.relList = finder.findRequiredViewAsType(source, R.id.rel_list, "field 'relList'", RelativeLayout.class);
        $jacocoInit[1] = true;
        target.emptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
        $jacocoInit[2] = true;
        target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        $jacocoInit[3] = true;
        target.tvHintBar = finder.findRequiredViewAsType(source, R.id.tvHintBar, "field 'tvHintBar'", TextView.class);
        $jacocoInit[4] = true;
        target.customView = finder.findRequiredViewAsType(source, R.id.customView, "field 'customView'", SideBarSortView.class);
        $jacocoInit[5] = true;
        target.waveSideBarView = finder.findRequiredViewAsType(source, R.id.waveSideBarView, "field 'waveSideBarView'", WaveSideBarView.class);
        $jacocoInit[6] = true;
        // The back icon is fetched untyped, then cast to ImageView, because the same view both
        // fills ivBack and carries the listener.
        View view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        $jacocoInit[7] = true;
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.ivBackView = view;
        $jacocoInit[8] = true;
        view.setOnClickListener(new SchoolListBackClickListener(this, target));
        $jacocoInit[9] = true;
        target.edtSearch = finder.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
        $jacocoInit[10] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T t = this.target;
        $jacocoInit[11] = true;
        // target doubles as the bound flag: it is null only after a completed unbind.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[12] = true;
            throw illegalStateException;
        }
        t.relList = null;
        t.emptyView = null;
        t.listView = null;
        t.tvHintBar = null;
        t.customView = null;
        t.waveSideBarView = null;
        t.ivBack = null;
        t.edtSearch = null;
        $jacocoInit[13] = true;
        // Detaching the listener removes the click path from the back icon into the activity once
        // the screen's bindings are gone.
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
        this.target = null;
        $jacocoInit[14] = true;
    }

    // Lazily fetches this class's JaCoCo coverage probes.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Fetched once and cached in $jacocoData; the 15 slots match indexes 0 to 14, set across
        // the constructor and unbind.
        boolean[] probes = Offline.getProbes(1668376783767742919L, "com/zennofen/wk/activity/SchoolListActivity_ViewBinding", 15);
        $jacocoData = probes;
        return probes;
    }
}
