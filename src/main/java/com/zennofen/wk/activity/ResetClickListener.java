/*
 * Resets every filter on a ConditionClassActivity when its reset control is clicked, working
 * directly on the activity's fields and adapters. It sets default values and label captions and
 * marks the first entry of several option lists as checked, while term titles are all unchecked
 * instead. It then refreshes the adapters and posts a ResetScrollRunnable that scrolls firstList
 * and secondList to the top. Last, it dismisses the activity's popupWindow.
 */
package com.zennofen.wk.activity;

import android.view.View;
import android.widget.ListView;

import com.zennofen.wk.bean.CityZoneBean;
import com.zennofen.wk.bean.TitleBean;

class ResetClickListener implements View.OnClickListener {
    final ConditionClassActivity conditionActivity;
    final ListView firstList;
    final ListView secondList;

    ResetClickListener(ConditionClassActivity conditionActivity, ListView firstList, ListView secondList) {
        this.conditionActivity = conditionActivity;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public void onClick(View v) {
        // Three calls get "0" and the grade gets (byte) -1, while the four labels below get their
        // default captions.
        conditionActivity.stringCampus("0");
        conditionActivity.stringQuarter("0");
        conditionActivity.stringGrade((byte) -1);
        conditionActivity.stringSubject("0");
        conditionActivity.tvCampusName.setText("校区");
        conditionActivity.tvQuarter.setText("季度");
        conditionActivity.tvGrade.setText("年级");
        conditionActivity.tvSubject.setText("学科");
        conditionActivity.stringDateTime("");

        conditionActivity.clearFilterDate();
        conditionActivity.resetFilterState();

        // Index 0 is checked and every other entry cleared, so an empty list leaves nothing
        // checked; question titles, cityZoneData and leftList are reset the same way.
        for (int i = 0; i < conditionActivity.getCampusEntities.size(); i++) {
            TitleBean titleBean = conditionActivity.getCampusEntities.get(i);
            if (i == 0) {
                titleBean.setCheck(true);
            } else {
                titleBean.setCheck(false);
            }
        }
        conditionActivity.campusAdapter.notifyDataSetChanged();

        // Term titles get no default selection; yearEntities and gradeEntities go through
        // addTitleTerms before the single notify on termTitleAdapter.
        for (int i = 0; i < conditionActivity.titleTermEntities.size(); i++) {
            TitleBean titleBean = conditionActivity.titleTermEntities.get(i);
            titleBean.setCheck(false);
        }
        conditionActivity.addTitleTerms(conditionActivity.yearEntities);
        conditionActivity.addTitleTerms(conditionActivity.gradeEntities);
        conditionActivity.termTitleAdapter.notifyDataSetChanged();

        for (int i = 0; i < conditionActivity.titleQuestionEntities.size(); i++) {
            TitleBean titleBean = conditionActivity.titleQuestionEntities.get(i);
            if (i == 0) {
                titleBean.setCheck(true);
            } else {
                titleBean.setCheck(false);
            }
        }
        conditionActivity.titleQuestionAdapter.notifyDataSetChanged();
        for (int i = 0; i < conditionActivity.cityZoneData.size(); i++) {
            CityZoneBean.DataBean cityZone = conditionActivity.cityZoneData.get(i);
            if (i == 0) {
                cityZone.setCheck(true);
            } else {
                cityZone.setCheck(false);
            }
        }
        for (int i = 0; i < conditionActivity.leftList.size(); i++) {
            CityZoneBean.DataBean cityZone = conditionActivity.leftList.get(i);
            if (i == 0) {
                cityZone.setCheck(true);
            } else {
                cityZone.setCheck(false);
            }
        }
        // The scroll is not run now but posted on firstList with a 500 ms delay; the runnable
        // reaches both lists through this listener's fields.
        firstList.postDelayed(new ResetScrollRunnable(this), 500);
        conditionActivity.leftListAdapter.notifyDataSetChanged();
        conditionActivity.rightZoneAdapter.notifyDataSetChanged();
        conditionActivity.rightListAdapter.notifyDataSetChanged();

        conditionActivity.updatePosition(0, 0);
        // The popup is dismissed only after all state and adapters have been reset.
        conditionActivity.popupWindow.dismiss();
    }
}
