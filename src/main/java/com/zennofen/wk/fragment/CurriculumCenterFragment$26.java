/*
 * A click listener that returns the filters in CurriculumCenterFragment to their starting state.
 * It passes "0", -1 and "" to several fragment accessors and puts the five header labels back to
 * their placeholder titles. It checks the first entry of several TitleBean and CityZoneBean lists
 * and unchecks all entries of one list. Then it refreshes the matching adapters, posts a delayed
 * scroll-back of both ListViews, calls access$7200 with 0, 0 and finally dismisses the object
 * returned by access$9500.
 */
package com.zennofen.wk.fragment;

import android.view.View;
import android.widget.ListView;

import com.zennofen.wk.bean.CityZoneBean;
import com.zennofen.wk.bean.TitleBean;

// Resets every filter selection to its default.
class CurriculumCenterFragment$26 implements View.OnClickListener {
	final CurriculumCenterFragment fragment;
	final ListView firstListView;
	final ListView secondListView;

	/**
	 * The two ListViews are kept so the posted CurriculumCenterFragment$26$1 can scroll them.
	 */
	CurriculumCenterFragment$26(CurriculumCenterFragment fragment, ListView firstListView, ListView secondListView) {
		this.fragment = fragment;
		this.firstListView = firstListView;
		this.secondListView = secondListView;
	}

	public void onClick(View v) {
		CurriculumCenterFragment.access$7600(fragment, "0");
		CurriculumCenterFragment.access$7900(fragment, "0");
		CurriculumCenterFragment.access$8100(fragment, -1);
		CurriculumCenterFragment.access$8200(fragment, "0");
		CurriculumCenterFragment.access$8400(fragment, "0");
		fragment.tvCampusName.setText("校区");
		fragment.tvQuarter.setText("季度");
		fragment.tvGrade.setText("年级");
		fragment.tvSubject.setText("学科");
		fragment.tvClassType.setText("班型");
		CurriculumCenterFragment.access$8600(fragment, "");
		CurriculumCenterFragment.access$9600(fragment);
		CurriculumCenterFragment.access$9300(fragment);
		// Only index 0 stays checked: a list of 4 ends as true, false, false, false, and an empty
		// list is left untouched.
		for (int i = 0;
		 i < CurriculumCenterFragment.access$9700(fragment).size(); i++) {
			TitleBean list = (TitleBean) CurriculumCenterFragment.access$9700(fragment).get(i);
			
			if (i == 0) {
				list.setCheck(true);
			} else {
				list.setCheck(false);
			}
		}
		CurriculumCenterFragment.access$9800(fragment).notifyDataSetChanged();
		// Unlike the other lists, this one ends with no entry checked.
		for (int i2 = 0;
		 i2 < CurriculumCenterFragment.access$9900(fragment).size(); i2++) {
			TitleBean list = (TitleBean) CurriculumCenterFragment.access$9900(fragment).get(i2);
			list.setCheck(false);
		}
		CurriculumCenterFragment.access$7400(fragment, CurriculumCenterFragment.access$10000(fragment));
		CurriculumCenterFragment.access$7400(fragment, CurriculumCenterFragment.access$10000(fragment));
		CurriculumCenterFragment.access$7400(fragment, CurriculumCenterFragment.access$10100(fragment));
		CurriculumCenterFragment.access$10200(fragment).notifyDataSetChanged();
		for (int i3 = 0;
		 i3 < CurriculumCenterFragment.access$10300(fragment).size(); i3++) {
			TitleBean list = (TitleBean) CurriculumCenterFragment.access$10300(fragment).get(i3);
			if (i3 == 0) {
				list.setCheck(true);
			} else {
				list.setCheck(false);
			}
		}
		CurriculumCenterFragment.access$10400(fragment).notifyDataSetChanged();
		for (int i4 = 0;
		 i4 < CurriculumCenterFragment.access$10500(fragment).size(); i4++) {
			TitleBean list = (TitleBean) CurriculumCenterFragment.access$10500(fragment).get(i4);
			if (i4 == 0) {
				list.setCheck(true);
			} else {
				list.setCheck(false);
			}
		}
		CurriculumCenterFragment.access$10600(fragment).notifyDataSetChanged();
		// These two CityZoneBean lists are not refreshed here; the notifyDataSetChanged calls
		// after the post below follow.
		for (int i5 = 0;
		 i5 < CurriculumCenterFragment.access$8700(fragment).size(); i5++) {
			CityZoneBean.DataBean data = (CityZoneBean.DataBean) CurriculumCenterFragment.access$8700(fragment).get(i5);
			if (i5 == 0) {
				data.setCheck(true);
			} else {
				data.setCheck(false);
			}
		}
		for (int i6 = 0;
		 i6 < CurriculumCenterFragment.access$8500(fragment).size(); i6++) {
			CityZoneBean.DataBean data2 = (CityZoneBean.DataBean) CurriculumCenterFragment.access$8500(fragment).get(i6);
			if (i6 == 0) {
				data2.setCheck(true);
			} else {
				data2.setCheck(false);
			}
		}
		// postDelayed runs the scroll-back on the UI thread 500 ms later, after this handler has
		// returned and the adapter refreshes below have been queued.
		firstListView.postDelayed(new CurriculumCenterFragment$26$1(this), 500L);
		CurriculumCenterFragment.access$9000(fragment).notifyDataSetChanged();
		CurriculumCenterFragment.access$8900(fragment).notifyDataSetChanged();
		CurriculumCenterFragment.access$9400(fragment).notifyDataSetChanged();
		CurriculumCenterFragment.access$7200(fragment, 0, 0);
		// Dismissal comes last, after every reset above has been applied.
		CurriculumCenterFragment.access$9500(fragment).dismiss();
	}
	
}
