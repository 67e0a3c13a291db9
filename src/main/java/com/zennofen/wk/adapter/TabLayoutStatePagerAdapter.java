/*
 * Serves tab pages from a fragment list and a parallel title list, built on the state-saving pager
 * adapter. getCount treats a null list as zero pages, and getItem returns null for a null or empty
 * list. For example, three fragments give a count of 3, and getItem(1) returns the second
 * fragment. getItemPosition returns POSITION_NONE for every page, so each notifyDataSetChanged
 * drops the current pages and asks getItem again. titles is never null-checked and must cover
 * every fragment index.
 */
package com.zennofen.wk.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Pager adapter supplying the fragments and tab titles of a TabLayout; a null or empty fragment list yields no pages.
 */
public class TabLayoutStatePagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;
	private static transient boolean[] $jacocoData;

    public TabLayoutStatePagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        boolean[] zArr = getProbes();
        this.fragments = fragments;
        this.titles = titles;
        zArr[0] = true;
    }

    // 避免调用notifyDataSetChanged不刷新的问题
    @Override
    public int getItemPosition(Object object) {
        getProbes()[1] = true;
        // POSITION_NONE tells the pager that no existing page keeps its place. After each data
        // change, every page is rebuilt from the lists.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        boolean[] zArr = getProbes();
        // Both guards lead to a null result. When getCount reports zero pages, the pager does not
        // normally ask for an item anyway.
        if (fragments != null) {
            if (fragments.size() != 0) {
                // The list is non-empty here, but position must still be below its size or get
                // throws.
                fragment = fragments.get(position);
                zArr[5] = true;
                zArr[6] = true;
                return fragment;
            }
            zArr[3] = true;
        } else {
            zArr[2] = true;
        }
        fragment = null;
        zArr[4] = true;
        zArr[6] = true;
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence charSequence;
        boolean[] zArr = getProbes();
        // Unlike fragments, titles is read without a null check, so a null titles list throws
        // here.
        charSequence = titles.get(position);
        zArr[7] = true;
        return charSequence;
    }

    @Override
    public int getCount() {
        int i;
        boolean[] zArr = getProbes();
        // A null list reports zero pages, matching the null result of getItem. An empty list also
        // yields 0 through size().
        if (fragments == null) {
            i = 0;
            zArr[8] = true;
        } else {
            i = fragments.size();
            zArr[9] = true;
        }
        zArr[10] = true;
        return i;
    }

	private static boolean[] getProbes() {
		boolean[] zArr = $jacocoData;
		if (zArr == null) {
			zArr = Offline.getProbes(6223828902107667489L, "com/zennofen/wk/adapter/TabLayoutStatePagerAdapter", 11);
			$jacocoData = zArr;
		}
		return zArr;
	}
}
