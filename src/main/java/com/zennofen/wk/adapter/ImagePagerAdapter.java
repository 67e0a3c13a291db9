/*
 * Shows a caller-supplied list of ImageViews as ViewPager pages: instantiateItem attaches the view
 * for a position to the container and returns that same view as the page key, isViewFromObject
 * matches a page by identity, and destroyItem detaches it again. The list is kept by reference, so
 * getCount follows its current size. An ImageView can have only one parent, so the pager must
 * destroy a position before instantiating it again.
 */
package com.zennofen.wk.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ImagePagerAdapter extends PagerAdapter {
    private static transient boolean[] $jacocoData;

    private List<ImageView> images;

    public ImagePagerAdapter(List<ImageView> images) {
        $jacocoInit()[0] = true;
        this.images = new ArrayList<>();
        this.images = images;
        $jacocoInit()[1] = true;
    }

    @Override
    public int getCount() {
        boolean[] $jacocoInit = $jacocoInit();
        int size = this.images.size();
        $jacocoInit[2] = true;
        return size;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean result;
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
        // Removes the view found by position, which is the same object instantiateItem returned
        // for that position.
        container.removeView(this.images.get(position));
        $jacocoInit[6] = true;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        boolean[] $jacocoInit = $jacocoInit();
        ImageView imageView = this.images.get(position);
        $jacocoInit[7] = true;
        container.addView(imageView);
        $jacocoInit[8] = true;
        // A no-op listener keeps the image clickable
        imageView.setOnClickListener(v -> {
        });
        $jacocoInit[9] = true;
        return imageView;
    }

    /**
     * Loads JaCoCo's probe array once and caches it in the static field; its length of 10 covers
     * indices 0 to 9.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            data = Offline.getProbes(7432510820086283677L, "com/zennofen/wk/adapter/ImagePagerAdapter", 10);
            $jacocoData = data;
        }
        return data;
    }
}
