/*
 * Lists a teacher's videos and opens a course detail screen when one is tapped. newInstance stores
 * the teacher id and video type in the arguments, and onCreate copies them into fields.
 * onCreateView binds the views, shows a progress dialog and calls initListView, which attaches an
 * adapter over the videos list and then calls loadVideos. loadVideos sends the request through
 * sessionStore and ioToMainTransformer. Its callback refills that same list, notifies the adapter
 * and dismisses the dialog.
 */
package com.zennofen.wk.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.zennofen.wk.R;
import com.zennofen.wk.activity.CurriculumDetailActivity;
import com.zennofen.wk.adapter.TeacherDetailVideoAdapter;
import com.zennofen.wk.bean.CurriculumBean;
import com.zennofen.wk.dialog.ProgressDialogFragment;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.IntentUtil;
import com.zennofen.wk.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

import rx.Observable;

public class TeacherVideoFragment extends BaseFragment {
    private static transient boolean[] $jacocoData;
    /**
     * Set in initListView; the item-click and result callbacks both read it, so they rely on
     * initListView having run first.
     */
    private TeacherDetailVideoAdapter adapter;
    @BindView(R.id.fragment_teacher_video_listview)
    ListView mListView;
    private String teacherId;
    private String videoType;

    /**
     * Arguments are used instead of constructor parameters because Android restores them when it
     * recreates the fragment. The keys "id" and "vType" must match those read in onCreate.
     */
    public static final TeacherVideoFragment newInstance(String id, String vType) {
        boolean[] $jacocoInit = $jacocoInit();
        TeacherVideoFragment tvf = new TeacherVideoFragment();
        $jacocoInit[2] = true;
        Bundle args = new Bundle();
        $jacocoInit[3] = true;
        args.putString("id", id);
        $jacocoInit[4] = true;
        args.putString("vType", vType);
        $jacocoInit[5] = true;
        tvf.setArguments(args);
        $jacocoInit[6] = true;
        return tvf;
    }

    public TeacherVideoFragment() {
        $jacocoInit()[0] = true;
        // Created once and never reassigned; loads change its contents in place, so the adapter
        // built over it sees each refill.
        this.videos = new ArrayList<>();
        $jacocoInit()[1] = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        // getArguments is null for a fragment built with the plain constructor, so creation has to
        // go through newInstance.
        this.teacherId = getArguments().getString("id");
        $jacocoInit[7] = true;
        this.videoType = getArguments().getString("vType");
        $jacocoInit[8] = true;
        // The fields are read before super.onCreate, and none of the reads depends on the
        // superclass having run.
        super.onCreate(savedInstanceState);
        $jacocoInit[9] = true;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        // Inflated with no parent; the container's layout params are not applied to the returned
        // view.
        View view = inflater.inflate(R.layout.fragment_teacher_video, null);
        $jacocoInit[10] = true;
        bindViews(view);
        $jacocoInit[11] = true;
        // Shown before the request starts; the result callback dismisses it once a response
        // arrives.
        showProgressDialogFragment();
        $jacocoInit[12] = true;
        initListView();
        $jacocoInit[13] = true;
        return view;
    }

    private void initListView() {
        boolean[] $jacocoInit = $jacocoInit();
        // The adapter is given the videos list itself; the result callback changes that list and
        // then calls notifyDataSetChanged on this adapter.
        this.adapter = new TeacherDetailVideoAdapter(this.videos, this.activity);
        $jacocoInit[14] = true;
        DensityUtil.configureListView(this.mListView, this.activity);
        $jacocoInit[15] = true;
        this.mListView.setAdapter(this.adapter);
        $jacocoInit()[16] = true;
        loadVideos();
        $jacocoInit()[17] = true;
        this.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit2 = $jacocoInit();
                $jacocoInit2[0] = true;
            }

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                boolean[] $jacocoInit2 = $jacocoInit();
                // The clicked position selects a bean from the adapter, and its id and price are
                // passed to the detail screen under "id" and "price".
                CurriculumBean.DataBean bean = TeacherVideoFragment.this.adapter.getBean(position);
                $jacocoInit2[1] = true;
                Bundle bundle = new Bundle();
                $jacocoInit2[2] = true;
                bundle.putString("id", bean.getId());
                $jacocoInit2[3] = true;
                bundle.putInt("price", bean.getPrice());
                $jacocoInit2[4] = true;
                IntentUtil.startActivity(TeacherVideoFragment.this.activity, CurriculumDetailActivity.class, bundle);
                $jacocoInit2[5] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    zArr = Offline.getProbes(-8252503131674073252L, "com/zennofen/wk/fragment/TeacherVideoFragment$1", 6);
                    $jacocoData = zArr;
                }
                return zArr;
            }
        });
        $jacocoInit()[18] = true;
    }

    private List<CurriculumBean.DataBean> videos;

    private void loadVideos() {
        boolean[] $jacocoInit = $jacocoInit();
        // All values are sent as strings. teacherId and videoType are whatever onCreate read and
        // may be null if the arguments lacked those keys.
        Map<String, String> params = new HashMap<>();
        $jacocoInit[19] = true;
        params.put("pageNo", "-1");
        $jacocoInit[20] = true;
        params.put("pageSize", "100");
        $jacocoInit[21] = true;
        params.put("tId", this.teacherId);
        $jacocoInit[22] = true;
        params.put("vType", this.videoType);
        $jacocoInit[23] = true;
        Observable<CurriculumBean> observable = this.sessionStore.getTeacherVideos(params);
        $jacocoInit[24] = true;
        // The transformer is applied before subscribing, so the subscriber below sees the
        // transformed stream.
        Observable observable2 = observable.compose(ioToMainTransformer());
        ProgressSubscriber.ProgressSubscriberBuilder builder = new ProgressSubscriber.ProgressSubscriberBuilder(this.activity);
        ProgressDialogFragment progressDialogFragment = this.progressDialogFragment;
        $jacocoInit[25] = true;
        // The builder gets this fragment's progressDialogFragment, the one opened in onCreateView.
        ProgressSubscriber.ProgressSubscriberBuilder builder2 = builder.setProgressDialogFragment(progressDialogFragment);
        ProgressSubscriber.ResultCallback resultCallback = new ProgressSubscriber.ResultCallback() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit2 = $jacocoInit();
                $jacocoInit2[0] = true;
            }

            @Override
            public void onResult(Object result) {
                boolean[] $jacocoInit2 = $jacocoInit();
                CurriculumBean bean = (CurriculumBean) result;
                $jacocoInit2[1] = true;
                // Only code "10000" counts as success. Results replace whatever is already
                // listed. Any other code shows the message and code in a toast and leaves the list
                // as is.
                if (bean.getCode().equals("10000")) {
                    $jacocoInit2[2] = true;
                    TeacherVideoFragment.this.videos.clear();
                    TeacherVideoFragment.this.videos.addAll(bean.getData());
                    $jacocoInit2[3] = true;
                    TeacherVideoFragment.this.adapter.notifyDataSetChanged();
                    $jacocoInit2[4] = true;
                } else {
                    // For example, message "x" with code "20001" shows "x错误码 20001".
                    ToastUtils.show(TeacherVideoFragment.this.activity, bean.getMessage() + "错误码 " + bean.getCode());
                    $jacocoInit2[5] = true;
                }
                // Runs after both branches, so the dialog is dismissed on a non-success code as
                // well as on success.
                TeacherVideoFragment.this.dismissProgressDialogFragmentDelayed();
                $jacocoInit2[6] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    zArr = Offline.getProbes(2888373652603371907L, "com/zennofen/wk/fragment/TeacherVideoFragment$2", 7);
                    $jacocoData = zArr;
                }
                return zArr;
            }
        };
        $jacocoInit[26] = true;
        ProgressSubscriber.ProgressSubscriberBuilder builder3 = builder2.setCallback(resultCallback);
        $jacocoInit[27] = true;
        ProgressSubscriber subscriber = builder3.build();
        $jacocoInit[28] = true;
        // The subscriber built above receives the result and hands it to resultCallback.
        observable2.subscribe(subscriber);
        $jacocoInit[29] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            // Thirty-two probe slots for the outer class; the two anonymous callbacks keep their
            // own arrays.
            zArr = Offline.getProbes(-2235596421547841548L, "com/zennofen/wk/fragment/TeacherVideoFragment", 32);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
