/*
 * Pages a ViewPager through a fixed list of prebuilt views. instantiateItem adds the view at a
 * position to the container and returns that view as the page key. isViewFromObject matches a page
 * to its key by identity, and destroyItem removes the same view again. The page count is the list
 * size, so the list must be non-null.
 */
package com.zennofen.wk.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ViewPagerAdapter extends PagerAdapter {
    private static transient boolean[] $jacocoData;
    /**
     * Kept by reference from the constructor. getCount, instantiateItem and destroyItem all index
     * into it, so the pages follow the caller's list.
     */
    private List<View> views;

    public ViewPagerAdapter(List<View> views) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        this.views = new ArrayList<>();
        this.views = views;
        $jacocoInit[1] = true;
    }

    @Override
    public int getCount() {
        boolean[] $jacocoInit = $jacocoInit();
        // Throws NullPointerException if the constructor received a null list.
        int size = this.views.size();
        $jacocoInit[2] = true;
        return size;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean result;
        // The key returned by instantiateItem is the view itself, so an identity check is enough.
        // For example, the view at position 2 matches only the object returned for position 2.
        if (view == object) {
            $jacocoInit[3] = true;
            result = true;
        } else {
            result = false;
            $jacocoInit[4] = true;
        }
        $jacocoInit[5] = true;
        return result;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        boolean[] $jacocoInit = $jacocoInit();
        // Removes the view by looking up position again. Because instantiateItem returned that
        // same view, this is the view passed in as object.
        container.removeView(this.views.get(position));
        $jacocoInit[6] = true;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        boolean[] $jacocoInit = $jacocoInit();
        View view = this.views.get(position);
        $jacocoInit[7] = true;
        // A view can have only one parent, so the pager must destroy a page before it instantiates
        // the same position again. Otherwise addView throws IllegalStateException.
        container.addView(view);
        $jacocoInit[8] = true;
        view.setOnClickListener(new View.OnClickListener() {
            private static transient boolean[] $jacocoData;

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(4732373663070571697L, "com/zennofen/wk/adapter/ViewPagerAdapter$1", 2);
                    $jacocoData = probes;
                }
                return probes;
            }

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onClick(View v) {
                $jacocoInit()[1] = true;
            }
        });
        $jacocoInit[9] = true;
        return view;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = ViewPagerAdapter.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(3329267796687152304L, "com/zennofen/wk/adapter/ViewPagerAdapter", 10);
            ViewPagerAdapter.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
