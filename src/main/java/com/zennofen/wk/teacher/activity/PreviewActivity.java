/*
 * Shows a swipeable, zoomable preview of images passed in the launching Intent's extras. onCreate
 * calls setupViewPager once. It reads a count, plus paths stored under "position0", "position1"
 * and so on, and builds one PhotoDraweeView per path with its own Fresco controller, kept in
 * photoViews. ImagePagerAdapter then hands out those same prebuilt views by index. The "i/count"
 * label is set from the starting index and updated by PageChangeListener on every page change.
 */
package com.zennofen.wk.teacher.activity;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zennofen.wk.R;
import com.zennofen.wk.activity.BaseActivity;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.imagepipeline.image.ImageInfo;

import java.util.ArrayList;
import java.util.List;

import me.relex.photodraweeview.PhotoDraweeView;

/**
 * 图片预览
 */

public class PreviewActivity extends BaseActivity {

    /**
     * Doubles as the key of the starting index (an int) and, with an index appended as in
     * "position2", the key of each image path string.
     */
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_COUNT = "count";
    /**
     * True means each path is a filesystem path wrapped in a file URI; false means it is parsed as
     * a full URI string.
     */
    public static final String EXTRA_LOCAL = "local";

    @BindView(R.id.image_pager_num)
    TextView num;
    @BindView(R.id.image_pager)
    ViewPager viewPager;
    @BindView(R.id.back)
    ImageView back;

    private Bundle extras;
    /**
     * Index i holds the view for image i; the adapter reads this list, so it is filled before
     * setAdapter is called.
     */
    private List<PhotoDraweeView> photoViews = new ArrayList<>();
    private List<String> imagePaths = new ArrayList<>();
    private ImagePagerAdapter adapter;
    private boolean local = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        bindButterKnife();
        setupViewPager();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setupViewPager() {
        extras = getIntent().getExtras();
        // Bundle.getBoolean returns false when the key is absent, so a missing flag treats every
        // path as a URI string.
        local = extras.getBoolean(EXTRA_LOCAL);
        // A missing count reads as 0, which builds no pages and leaves the pager empty.
        for (int i = 0; i < extras.getInt(EXTRA_COUNT); i++) {
            PhotoDraweeView imageView = new PhotoDraweeView(activity);
            imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            Uri uri;
            if (local) {
                uri = new Uri.Builder()
                        .scheme("file")
                        .path(extras.getString(EXTRA_POSITION + i))
                        .build();
            } else {
                uri = Uri.parse(extras.getString(EXTRA_POSITION + i));
            }
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            controller.setUri(uri);
            controller.setOldController(imageView.getController());
            // Once the image is decoded, its real width and height are passed to the photo view so
            // zooming is sized to the image; a null info is ignored.
            controller.setControllerListener(new BaseControllerListener() {
                @Override
                public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
                    ImageInfo info = (ImageInfo) imageInfo;
                    super.onFinalImageSet(id, info, animatable);
                    if (info == null) {
                        return;
                    }
                    if (imageView != null) {
                        imageView.update(info.getWidth(), info.getHeight());
                    }
                }
            });
            imageView.setController(controller.build());
            imagePaths.add(extras.getString(EXTRA_POSITION + i));
            photoViews.add(imageView);
        }
        // The int addition happens before string concatenation, so start index 2 with count 5
        // shows "3/5".
        num.setText(extras.getInt(EXTRA_POSITION) + 1 + "/" + extras.getInt(EXTRA_COUNT));
        adapter = new ImagePagerAdapter();
        viewPager.addOnPageChangeListener(new PageChangeListener());
        viewPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dp_10));
        viewPager.setAdapter(adapter);
        // Opens the pager on the image the caller asked for instead of page 0.
        viewPager.setCurrentItem(extras.getInt(EXTRA_POSITION));
    }

    @Override
    protected void onDestroy() {
        // Drops the references to the prebuilt views when the activity ends.
        photoViews.clear();
        super.onDestroy();
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int arg0) {
            // Uses the same 1-based "i/count" format as the initial label; page 0 of 5 shows
            // "1/5".
            num.setText(arg0 + 1 + "/" + getIntent().getExtras().get(EXTRA_COUNT));
        }

    }

    /**
     * Pages are not created per position: every view already exists in photoViews and is only
     * attached to or detached from the pager.
     */
    public class ImagePagerAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            return photoViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // The identity check works because instantiateItem returns the page view itself as its
            // key object.
            return arg0 == arg1;
        }

        /**
         * Only detaches the view; it stays in photoViews, so scrolling back re-adds the same
         * instance with its loaded image.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public Object instantiateItem(View container, int position) {
            PhotoDraweeView photoView = photoViews.get(position);
            ((ViewPager) container).addView(photoView);
            return photoView;
        }
    }
}
