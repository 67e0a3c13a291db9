/*
 * Serves pages for a tabbed pager from two parallel lists: position i shows fragments[i] with
 * titles[i] as its tab label. The page count comes from fragments alone. Both lists are read
 * directly and never null-checked, so fragments must be non-null for getCount. titles needs an
 * entry for every fragment index.
 */
package com.zennofen.wk.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Pager adapter supplying the fragments and tab titles of a TabLayout.
 */
public class TabLayoutCourseAdapter extends FragmentPagerAdapter {
    /**
     * The pager asks getItem for a page at each index below getCount, so these fragments back
     * every page.
     */
    private List<Fragment> fragments;
    private List<String> titles;
	private static transient boolean[] $jacocoData;

    public TabLayoutCourseAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        boolean[] zArr = getProbes();
        this.fragments = fragments;
        this.titles = titles;
        zArr[0] = true;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        boolean[] zArr = getProbes();
        fragment = fragments.get(position);
        zArr[1] = true;
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence charSequence;
        boolean[] zArr = getProbes();
        // With three fragments and two titles, position 2 would throw IndexOutOfBoundsException,
        // so titles must be at least as long as fragments.
        charSequence = titles.get(position);
        zArr[2] = true;
        return charSequence;
    }

    @Override
    public int getCount() {
        boolean[] zArr = getProbes();
        // The count is fragments.size(); the titles list does not limit it.
        int size = fragments.size();
        zArr[3] = true;
        return size;
    }

	private static boolean[] getProbes() {
		boolean[] zArr = $jacocoData;
		if (zArr == null) {
			zArr = Offline.getProbes(3361462580265373330L, "com/zennofen/wk/adapter/TabLayoutCourseAdapter", 4);
			$jacocoData = zArr;
		}
		return zArr;
	}
}
