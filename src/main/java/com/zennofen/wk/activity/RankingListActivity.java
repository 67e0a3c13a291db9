/*
 * Shows two ranking lists as swipeable tabs. onCreate binds the views and then calls
 * setupViewPager. That method puts two RankFragment pages, created with arguments 1 and 2, into a
 * MyPagerAdapter, attaches the adapter to the pager and links the TabLayout to it.
 */
package com.zennofen.wk.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.zennofen.wk.R;
import com.zennofen.wk.adapter.MyPagerAdapter;
import com.zennofen.wk.fragment.RankFragment;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class RankingListActivity extends BaseActivity {
	private MyPagerAdapter adapter;

	public List<Fragment> fragments = new ArrayList<>();

	private int tabIndex = 0;
  public RankingListActivity() { boolean[] arrayOfBoolean = $jacoco$getProbes(); arrayOfBoolean[0] = true;

    this.prevTabIndex = 0;
    arrayOfBoolean[1] = true;
  }
  private int prevTabIndex;
  @BindView(R.id.ranking_pager)
  ViewPager mViewPager;
  
  @BindView(R.id.ranking_tabs)
  TabLayout tabLayout;
  
  @Override
  protected void onCreate(Bundle savedInstanceState) { boolean[] arrayOfBoolean = $jacoco$getProbes(); super.onCreate(savedInstanceState);
    arrayOfBoolean[2] = true;setContentView(R.layout.activity_ranking_list);
    arrayOfBoolean[3] = true;bindButterKnife();
    arrayOfBoolean[4] = true;setupViewPager();
    arrayOfBoolean[5] = true; }

  
  /**
   * Appends to fragments on every call, so calling it twice would add a second pair of pages.
   */
  public void setupViewPager() { boolean[] arrayOfBoolean = $jacoco$getProbes();
	this.fragments.add(RankFragment.newInstance(1));
	arrayOfBoolean[6] = true;this.fragments.add(RankFragment.newInstance(2));
	arrayOfBoolean[7] = true;this.adapter = new MyPagerAdapter(getSupportFragmentManager(), this.fragments);
    arrayOfBoolean[8] = true;this.mViewPager.setCurrentItem(0);
    arrayOfBoolean[9] = true;this.mViewPager.setAdapter(this.adapter);
    // setupWithViewPager rebuilds the tabs from the adapter, which is why the tab labels are set
    // only after it. getTabAt(1) relies on there being exactly two pages.
    arrayOfBoolean[10] = true;this.tabLayout.setupWithViewPager(this.mViewPager);
    arrayOfBoolean[11] = true;this.tabLayout.getTabAt(0).setText("热门榜");
    arrayOfBoolean[12] = true;this.tabLayout.getTabAt(1).setText("评分榜");
    arrayOfBoolean[13] = true; }
  
  /**
   * Coverage array of 14 slots, fetched from Offline on first use and cached in the static field.
   */
  private static transient boolean[] $jacoco$data; private static boolean[] $jacoco$getProbes() { boolean[] arrayOfBoolean1 = $jacoco$data; if (arrayOfBoolean1 == null) { arrayOfBoolean1 = Offline.getProbes(-2888557351673054001L, "com/zennofen/wk/activity/RankingListActivity", 14); $jacoco$data = arrayOfBoolean1; } return arrayOfBoolean1; }
}
