/*
 * Turns the home carousel one page per timer message, wrapping from the last page back to the
 * first.
 */
package com.zennofen.wk.fragment;

import android.os.Handler;
import android.os.Message;

class HomePageHandler extends Handler {
    final HomePageFragment outer;

    HomePageHandler(HomePageFragment outer) {
      this.outer = outer;
    }

    @Override
    public void handleMessage(Message msg) {
        // E.g. with five banners, page 4 goes to 0 and page 2 goes to 3.
        if (outer.viewPager.getCurrentItem() == outer.imagePagerAdapter.getCount() - 1) {
            outer.viewPager.setCurrentItem(0);
        } else {
            outer.viewPager.setCurrentItem(outer.viewPager.getCurrentItem() + 1);
        }
    }
}
