/*
 * Shows one course's detail and outline. onCreate reads the intent extras, scrolls to the top and
 * attaches the list adapter, then starts two requests keyed by the extra named id. The detail
 * request fills the course name, the HTML description, the teacher avatar and the teacher name
 * when the response code is 10000; for any other code it toasts the server message. The outline
 * request appends the returned items to outlineItems, updates the lesson-count heading and
 * refreshes the list. Both requests go through getSchedulerTransformer and a ProgressSubscriber
 * that uses the same progress dialog.
 */
package com.zennofen.wk.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.zennofen.wk.R;
import com.zennofen.wk.adapter.CurriculumDetailAdapter;
import com.zennofen.wk.bean.CurriculumDetailBean;
import com.zennofen.wk.bean.CurriculumListBean;
import com.zennofen.wk.image.ImageLoader2;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.util.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

import rx.Observable;

public class OrderCurriculumDetailActivity extends BaseActivity {
    private static transient boolean[] $jacocoData;
    @BindView(R.id.order_curriumlum_detail_name)
    TextView curriumlumName;
    @BindView(R.id.order_curriumlum_detail_teacher_avatar)
    SimpleDraweeView avatar;
    @BindView(R.id.order_curriumlum_detail_teacher_name)
    TextView teacher;
    @BindView(R.id.order_curriumlum_detail_explain)
    TextView curriumlumExplain;
    @BindView(R.id.order_curriumlum_detail_outline)
    TextView outline;
    @BindView(R.id.order_curriumlum_detail_listview)
    ListView mListView;
    @BindView(R.id.scroll)
    ScrollView scrollView;
    /**
     * Created in the constructor, so the adapter never receives null. The outline callback adds to
     * this same list in place rather than assigning a new one.
     */
    private List<CurriculumListBean.DataBean> outlineItems;
    /**
     * Set in onCreate before either load runs. Both loads read the course id from it under the key
     * id, so a null extras bundle makes them throw NullPointerException.
     */
    private Bundle extras;
    private CurriculumDetailAdapter adapter;

    public OrderCurriculumDetailActivity() {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[0] = true;
        outlineItems = new ArrayList<>();
        $jacocoData[1] = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean[] $jacocoData = $jacocoInit();
        super.onCreate(savedInstanceState);
        $jacocoData[2] = true;
        setContentView(R.layout.activity_order_curriculum_detail);
        $jacocoData[3] = true;
        bindButterKnife();
        $jacocoData[4] = true;
        initImmersionBar();
        $jacocoData[5] = true;
        extras = getIntent().getExtras();
        $jacocoData[6] = true;
        scrollView.smoothScrollTo(0, 0);
        $jacocoData[7] = true;
        // The adapter is attached before the loads start, so it already exists when the outline
        // callback notifies it.
        setupAdapter();
        $jacocoData[8] = true;
        loadCurriculumDetail();
        $jacocoData[9] = true;
        loadOutline();
        $jacocoData[10] = true;
    }

    private void setupAdapter() {
        boolean[] $jacocoData = $jacocoInit();
        adapter = new CurriculumDetailAdapter(outlineItems, activity);
        $jacocoData[11] = true;
        // Play icons are turned off for this list.
        adapter.setShowPlayIcon(false);
        $jacocoData[12] = true;
        mListView.setAdapter(adapter);
        $jacocoData[13] = true;
    }

    private void loadCurriculumDetail() {
        boolean[] $jacocoData = $jacocoInit();
        // If the extra is absent, getString returns null and null is passed as the id.
        Observable<CurriculumDetailBean> detail = apiService.getCurriculumDetail(extras.getString("id"));
        $jacocoData[14] = true;
        Observable transform = detail.compose(getSchedulerTransformer());
        ProgressSubscriber.ProgressSubscriberBuilder builder = new ProgressSubscriber.ProgressSubscriberBuilder(activity);
        $jacocoData[15] = true;
        // Both requests show the same progressDialogFragment.
        ProgressSubscriber.ProgressSubscriberBuilder dialogBuilder = builder.setProgressDialogFragment(progressDialogFragment);
        ProgressSubscriber.ResultCallback callback = new ProgressSubscriber.ResultCallback() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoData = $jacocoInit();
                $jacocoData[0] = true;
            }

            @Override
            public void onResult(Object response) {
                boolean[] $jacocoData = $jacocoInit();
                CurriculumDetailBean bean = (CurriculumDetailBean) response;
                $jacocoData[1] = true;
                // The response code is compared as the string 10000. A null code throws
                // NullPointerException here; any other value takes the toast branch.
                if (bean.getCode().equals("10000")) {
                    $jacocoData[2] = true;
                    CurriculumDetailBean.DataBean data = bean.getData();
                    $jacocoData[3] = true;
                    curriumlumName.setText(data.getCourseName());
                    $jacocoData[4] = true;
                    // Html.fromHtml renders the description and asks the ImageGetter for each img
                    // tag's drawable. The getter is TeacherDetailActivity.MyImageGetter, built
                    // with this text view, and null means no custom tag handler.
                    curriumlumExplain.setText(Html.fromHtml(data.getDescription(), new TeacherDetailActivity.MyImageGetter(curriumlumExplain), null));
                    $jacocoData[5] = true;
                    ImageLoader2.load(avatar, data.getTMidIcon());
                    $jacocoData[6] = true;
                    teacher.setText(data.getTName());
                    $jacocoData[7] = true;
                    $jacocoData[8] = true;
                } else {
                    ToastUtils.show(activity, bean.getMessage());
                    $jacocoData[9] = true;
                }
                $jacocoData[10] = true;
            }

            // Each anonymous callback class keeps its own probe array: this one is registered
            // under the $1 name with 11 probes.
            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-8737063348068731029L, "com/zennofen/wk/activity/OrderCurriculumDetailActivity$1", 11);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        $jacocoData[16] = true;
        ProgressSubscriber.ProgressSubscriberBuilder resultCallback = dialogBuilder.setCallback(callback);
        $jacocoData[17] = true;
        ProgressSubscriber progressSubscriber = resultCallback.build();
        $jacocoData[18] = true;
        // loadOutline subscribes right after this returns, without waiting for this request's
        // result.
        transform.subscribe(progressSubscriber);
        $jacocoData[19] = true;
    }

    private void loadOutline() {
        boolean[] $jacocoData = $jacocoInit();
        Observable<CurriculumListBean> curriculumOutline = apiService.getCurriculumOutline(extras.getString("id"));
        $jacocoData[20] = true;
        Observable transform = curriculumOutline.compose(getSchedulerTransformer());
        ProgressSubscriber.ProgressSubscriberBuilder builder = new ProgressSubscriber.ProgressSubscriberBuilder(activity);
        $jacocoData[21] = true;
        ProgressSubscriber.ProgressSubscriberBuilder dialogBuilder = builder.setProgressDialogFragment(progressDialogFragment);
        ProgressSubscriber.ResultCallback callback = new ProgressSubscriber.ResultCallback() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoData = $jacocoInit();
                $jacocoData[0] = true;
            }

            @Override
            public void onResult(Object response) {
                boolean[] $jacocoData = $jacocoInit();
                CurriculumListBean listBean = (CurriculumListBean) response;
                $jacocoData[1] = true;
                // Items are appended to those already held, and a null data list makes addAll
                // throw. The heading uses the full list size, so 8 items give 课程大纲(8次课).
                outlineItems.addAll(listBean.getData());
                $jacocoData[2] = true;
                outline.setText("课程大纲(" + outlineItems.size() + "次课)");
                $jacocoData[3] = true;
                // Tells the adapter that the data changed, so the ListView redraws its rows.
                adapter.notifyDataSetChanged();
                $jacocoData[4] = true;
                // Only this callback calls dismissProgressDialogFragment. Unlike the detail
                // callback, it does not check the response code.
                dismissProgressDialogFragment();
                $jacocoData[5] = true;
            }

            // Registered under the $2 name with 6 probes, separate from the detail callback's
            // array.
            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-8123583940860470250L, "com/zennofen/wk/activity/OrderCurriculumDetailActivity$2", 6);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        $jacocoData[22] = true;
        ProgressSubscriber.ProgressSubscriberBuilder resultCallback = dialogBuilder.setCallback(callback);
        $jacocoData[23] = true;
        ProgressSubscriber progressSubscriber = resultCallback.build();
        $jacocoData[24] = true;
        transform.subscribe(progressSubscriber);
        $jacocoData[25] = true;
    }

    // Lazily fetches this class's coverage probe array from the JaCoCo offline runtime.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(2178488131832647324L, "com/zennofen/wk/activity/OrderCurriculumDetailActivity", 28);
            $jacocoData = probes;
        }
        return probes;
    }
}
