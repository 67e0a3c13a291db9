/*
 * Shows one teacher's profile screen. onCreate inflates the layout, binds views through
 * ButterKnife, fills the name, HTML description and avatar from the launching intent's extras,
 * then builds a two-tab pager of TeacherVideoFragment pages for that teacher. Order matters: views
 * must be bound before bindExtras touches them, and bindExtras must store teacherId before
 * setupViewPager passes it to the fragments. MyImageGetter lets images inside the description
 * arrive later, refreshing the TextView once each bitmap is loaded. Each method also marks JaCoCo
 * probes in a lazily fetched static array.
 */
package com.zennofen.wk.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import butterknife.BindView;

import com.zennofen.wk.R;
import com.zennofen.wk.adapter.MyPagerAdapter;
import com.zennofen.wk.customeview.FixedSpeedScroller;
import com.zennofen.wk.fragment.TeacherVideoFragment;
import com.zennofen.wk.image.ImageLoader2;
import com.zennofen.wk.util.URLDrawable;
import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TeacherDetailActivity extends BaseActivity {
    private static transient boolean[] $jacocoData;

    @BindView(R.id.teacher_detail_avatar)
    SimpleDraweeView avatar;

    @BindView(R.id.teacher_detail_desciption)
    TextView description;

    /**
     * Pager pages in tab order: index 0 is created with type "0" and index 1 with type "1".
     */
    public List<Fragment> fragments;

    private int selectedIndex;

    @BindView(R.id.teacher_detail_pager)
    ViewPager mViewPager;

    @BindView(R.id.teacher_detail_name)
    TextView name;
    private MyPagerAdapter pagerAdapter;
    private int pendingIndex;
    private String teacherId;

    @BindView(R.id.teacher_detail_tabs)
    TabLayout tabLayout;

    public TeacherDetailActivity() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        this.fragments = new ArrayList<>();
        this.selectedIndex = 0;
        this.pendingIndex = 0;
        $jacocoInit[1] = true;
    }

    /**
     * Html.ImageGetter that returns a URLDrawable right away and fills it in from the ImageLoader2
     * callback.
     */
    public static class MyImageGetter implements Html.ImageGetter {
        private static transient boolean[] $jacocoData;

        TextView textView;

        public MyImageGetter(TextView textView) {
            boolean[] zArr = $jacocoInit();
            this.textView = textView;
            zArr[0] = true;
        }

        @Override
        public Drawable getDrawable(String source) {
            boolean[] zArr = $jacocoInit();
            URLDrawable remoteDrawable = new URLDrawable();
            zArr[1] = true;
            ImageLoader2.loadBitmap(source, new ImageLoader2.ImageLoadCallback() {
                private static transient boolean[] $jacocoData;

                {
                    boolean[] zArr = $jacocoInit();
                    zArr[0] = true;
                }

                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    boolean[] zArr = $jacocoInit();
                    // The drawable handed to fromHtml earlier is mutated in place, so no new
                    // Spanned needs building.
                    remoteDrawable.bitmap = bitmap;
                    zArr[1] = true;
                    // Sets the bounds to the bitmap's pixel size, for example 0,0,300,200 for a
                    // 300x200 image, so the span reserves that space.
                    remoteDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    zArr[2] = true;
                    MyImageGetter.this.textView.invalidate();
                    zArr[3] = true;
                    // Setting the same text again makes the TextView lay out the span with the
                    // drawable's new bounds; invalidate only redraws.
                    TextView textView = MyImageGetter.this.textView;
                    MyImageGetter myImageGetter = MyImageGetter.this;
                    textView.setText(myImageGetter.textView.getText());
                    zArr[4] = true;
                }

                private static boolean[] $jacocoInit() {
                    boolean[] zArr;
                    zArr = $jacocoData;
                    if (zArr == null) {
                        // 5 slots, matching indices 0 to 4 used by the callback.
                        zArr = Offline.getProbes(-9115382649598951793L, "com/zennofen/wk/activity/TeacherDetailActivity$MyImageGetter$1", 5);
                        $jacocoData = zArr;
                    }
                    return zArr;
                }
            });
            zArr[2] = true;
            return remoteDrawable;
        }

        private static boolean[] $jacocoInit() {
            boolean[] zArr;
            zArr = $jacocoData;
            if (zArr == null) {
                // 3 slots, matching indices 0 to 2 used by the getter.
                zArr = Offline.getProbes(7077206563578591644L, "com/zennofen/wk/activity/TeacherDetailActivity$MyImageGetter", 3);
                $jacocoData = zArr;
            }
            return zArr;
        }
    }

    @Override
    @android.support.annotation.RequiresApi(api = 24)
    protected void onCreate(Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        super.onCreate(savedInstanceState);
        $jacocoInit[2] = true;
        setContentView(R.layout.activity_teacher_detail);
        $jacocoInit[3] = true;
        bindButterKnife();
        $jacocoInit[4] = true;
        bindExtras();
        $jacocoInit[5] = true;
        setupViewPager();
        $jacocoInit[6] = true;
    }

    @android.support.annotation.RequiresApi(api = 24)
    private void bindExtras() {
        boolean[] $jacocoInit = $jacocoInit();
        // The screen expects extras carrying "name", "description", "imageUrl" and "id"; getExtras
        // returns null when the intent has none.
        Bundle bundle = getIntent().getExtras();
        $jacocoInit[7] = true;
        name.setText(bundle.getString("name"));
        $jacocoInit[8] = true;
        // Each img tag in the description is passed to MyImageGetter; the null tag handler leaves
        // unknown tags unhandled.
        description.setText(Html.fromHtml(bundle.getString("description"), new MyImageGetter(description), null));
        $jacocoInit[9] = true;
        ImageLoader2.displayImage(avatar, bundle.getString("imageUrl"));
        $jacocoInit[10] = true;
        // Must be set before setupViewPager runs, since both fragments are created with this id.
        this.teacherId = bundle.getString("id");
        $jacocoInit[11] = true;
    }

    // Replaces the ViewPager's private scroller through reflection to set the page switch duration
    private void setupScroller() {
        boolean[] $jacocoInit = $jacocoInit();
        try {
            // Any failure in the lookup, access or set falls into the catch, leaving the pager's
            // default scroller and timing in place.
            Field declaredField = ViewPager.class.getDeclaredField("mScroller");
            $jacocoInit[12] = true;
            declaredField.setAccessible(true);
            $jacocoInit[13] = true;
            FixedSpeedScroller fixedSpeedScroller = new FixedSpeedScroller(this.activity, new AccelerateInterpolator());
            $jacocoInit[14] = true;
            // Each page switch animates over 400 ms with accelerating speed.
            fixedSpeedScroller.setScrollDuration(400);
            $jacocoInit[15] = true;
            declaredField.set(this.mViewPager, fixedSpeedScroller);
            $jacocoInit[16] = true;
        } catch (Exception e) {
            $jacocoInit[17] = true;
        }
        $jacocoInit[18] = true;
    }

    public void setupViewPager() {
        boolean[] $jacocoInit = $jacocoInit();
        // Both pages show the same teacher and differ only in the second argument.
        this.fragments.add(TeacherVideoFragment.newInstance(this.teacherId, "0"));
        $jacocoInit[19] = true;
        this.fragments.add(TeacherVideoFragment.newInstance(this.teacherId, "1"));
        $jacocoInit[20] = true;
        this.pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), this.fragments);
        $jacocoInit[21] = true;
        this.mViewPager.setCurrentItem(0);
        $jacocoInit[22] = true;
        this.mViewPager.setAdapter(this.pagerAdapter);
        $jacocoInit[23] = true;
        // Tabs are created here from the adapter's pages, so titles are set afterward; getTabAt(0)
        // and getTabAt(1) exist only because two fragments were added.
        this.tabLayout.setupWithViewPager(this.mViewPager);
        $jacocoInit[24] = true;
        this.tabLayout.getTabAt(0).setText("视频课程");
        $jacocoInit[25] = true;
        this.tabLayout.getTabAt(1).setText("直播讲座");
        $jacocoInit[26] = true;
        // The scroller is replaced last, after the adapter and tabs are attached.
        setupScroller();
        $jacocoInit[27] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr;
        zArr = $jacocoData;
        if (zArr == null) {
            // 28 slots, matching indices 0 to 27 marked across this class's methods.
            zArr = Offline.getProbes(-3846445819338288393L, "com/zennofen/wk/activity/TeacherDetailActivity", 28);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
