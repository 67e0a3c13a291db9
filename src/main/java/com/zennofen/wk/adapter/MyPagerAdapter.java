/*
 * Supplies a list of Fragments to a ViewPager through FragmentStatePagerAdapter, which creates a
 * page's fragment via getItem. It may destroy that fragment, saving its state, when the page
 * leaves the kept window. getItemPosition reports every page as gone, so notifyDataSetChanged
 * rebuilds all pages from the list. A null or empty list yields no pages.
 */
package com.zennofen.wk.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MyPagerAdapter extends FragmentStatePagerAdapter {
    private static transient boolean[] $jacocoData;
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;
    private boolean scrollable = false;

    public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        boolean[] $jacocoInit = $jacocoInit();
        this.fragments = fragments;
        this.fragmentManager = fm;
        $jacocoInit[1] = true;
    }

    public void setScrollable(boolean scrollable) {
        boolean[] $jacocoInit = $jacocoInit();
        this.scrollable = scrollable;
        $jacocoInit[0] = true;
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE: after notifyDataSetChanged, each current page is
        // removed and built again through getItem, so list changes appear but the fragments are
        // recreated.
        $jacocoInit()[2] = true;
        return -2;
    }

    @Override
    public Fragment getItem(int position) {
        boolean[] $jacocoInit = $jacocoInit();
        Fragment fragment;
        if (this.fragments == null) {
            $jacocoInit[3] = true;
            fragment = null;
            $jacocoInit[5] = true;
        } else if (this.fragments.size() != 0) {
            fragment = this.fragments.get(position);
            $jacocoInit[6] = true;
        } else {
            $jacocoInit[4] = true;
            fragment = null;
            $jacocoInit[5] = true;
        }
        $jacocoInit[7] = true;
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returning null means a tab strip bound to this pager gets no page titles.
        $jacocoInit()[8] = true;
        return null;
    }

    @Override
    public int getCount() {
        boolean[] $jacocoInit = $jacocoInit();
        int i;
        if (this.fragments == null) {
            $jacocoInit[9] = true;
            i = 0;
        } else {
            $jacocoInit[10] = true;
            i = this.fragments.size();
        }
        $jacocoInit[11] = true;
        return i;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            data = Offline.getProbes(-7020385059136325941L, "com/zennofen/wk/adapter/MyPagerAdapter", 12);
            $jacocoData = data;
        }
        return data;
    }
}
