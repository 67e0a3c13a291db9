/*
 * Shows the lessons of one term, each with its students' comments, in an expandable list, and lets
 * the teacher post a comment for a student through a bottom popup. onCreateView binds the views
 * and builds one adapter over two shared lists. It then picks a load mode from the "type"
 * argument, and swipe-to-refresh repeats that load. Each load fetches from
 * sessionStore.getClassComments, clears both lists and refills them so they stay aligned by index,
 * then notifies the adapter. A comment click in the adapter opens the popup, and its send button
 * posts the text and rating through submitComment.
 */
package com.zennofen.wk.teacher.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.RefreshLayout;
import com.zennofen.wk.customeview.SupportPopupWindow;
import com.zennofen.wk.fragment.BaseFragment;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.teacher.adapter.ClassCommentAdapter;
import com.zennofen.wk.teacher.bean.ClassCommentBean;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.PopupUtil;
import com.zennofen.wk.util.UserPrefs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class ClassCommentFragment extends BaseFragment {

    @BindView(R.id.fragment_class_comment_expand_listview)
    ExpandableListView commentListView;

    @BindView(R.id.main_frame)
    FrameLayout frameLayout;

    // 下拉刷新布局
    @BindView(R.id.refresh)
    RefreshLayout refreshLayout;

    /**
     * Mode selector read from the "type" argument. A value of 1 gives always-expanded groups with
     * comment mode on, and any other value gives the flat list. It is also sent with every list
     * request.
     */
    private int type;

    /**
     * Read from the "id" argument and sent as termId with each list request.
     */
    private String termId;

    /**
     * Parallel to studentGroups: index i here is the lesson whose students sit at index i there.
     * The adapter holds these same list instances, so they are cleared and refilled in place and
     * never reassigned.
     */
    private List<ClassCommentBean.DataBean> lessons = new ArrayList<>();

    /**
     * One entry per lesson, never null. A lesson without a comment list gets an empty list, so the
     * indexes stay aligned with lessons.
     */
    private List<List<ClassCommentBean.DataBean.StudentScheduleCommentsBean>> studentGroups = new ArrayList<>();

    private ClassCommentAdapter commentAdapter;

    /**
     * Last option checked in the popup: -1 bad, 0 normal, 1 good. It is reset to 0 each time the
     * popup opens and is sent with the comment.
     */
    private int status;

    /**
     * Both fields point at the most recently opened popup. The success handler in submitComment
     * clears and dismisses the popup through these fields, not through the one that sent the
     * request.
     */
    private SupportPopupWindow popupWindow;

    private EditText commentEdit;

    /**
     * onCreateView reads "type" and "id" back from the arguments. A fragment created without these
     * arguments would get null from getArguments() there.
     */
    public static ClassCommentFragment newInstance(int type, String termId) {

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", termId);

        ClassCommentFragment fragment = new ClassCommentFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_comment, null);

        ButterKnife.bind(this, view);

        // onCreateView can run again for the same fragment instance, and these fields outlive the
        // view, so stale rows are dropped before the adapter is rebuilt.
        lessons.clear();
        studentGroups.clear();

        initAdapter();

        // The refresh spinner shows until a result callback calls hideRefreshing.
        showRefreshing(refreshLayout);

        termId = getArguments().getString("id");
        type = getArguments().getInt("type");

        if (type == 1) {

            commentListView.setGroupIndicator(null);
            // Returning true consumes every group click, so the groups expanded during loading
            // can't be collapsed.
            commentListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                    return true;
                }
            });

            commentAdapter.setCommentMode(true);

            loadGroupedComments();

        } else {

            commentAdapter.setCommentMode(false);

            loadFlatComments();

        }

        // A pull-to-refresh reruns the same mode's load. The lists are only cleared when the
        // result arrives, so the old rows stay visible meanwhile.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                if (type == 1) {

                    loadGroupedComments();

                } else {

                    loadFlatComments();

                }

            }
        });

        return view;
    }

    private void initAdapter() {

        // The adapter gets the shared lists and a callback. A comment click passes back the lesson
        // and the student, which showCommentPopup keeps for the later submit.
        commentAdapter = new ClassCommentAdapter(
                lessons, studentGroups, activity, new ClassCommentAdapter.CommentClickListener() {
            @Override
            public void onCommentClick(ClassCommentBean.DataBean data, ClassCommentBean.DataBean.StudentScheduleCommentsBean student) {
                showCommentPopup(data, student);
            }
        });

        DensityUtil.hideKeyboardOnTouch(commentListView, activity);

        commentListView.setAdapter(commentAdapter);

    }

    //加载点评，每次课作为一个展开的分组
    private void loadGroupedComments() {

        // Same request as the flat load. Only the handling of the result differs.
        HashMap<String, Object> options = new HashMap<>();
        options.put("termId", termId);
        options.put("type", type);

        Observable<ClassCommentBean> classObservable = sessionStore.getClassComments(UserPrefs.getId(activity), options);

        Observable observable = classObservable.compose(ioToMainTransformer());

        ProgressSubscriber subscriber = new ProgressSubscriber.ProgressSubscriberBuilder(activity)
                .setRefreshLayout(refreshLayout)
                .setCallback(new ProgressSubscriber.ResultCallback() {
                    @Override
                    public void onResult(Object result) {

                        hideRefreshing(refreshLayout);

                        // Clearing inside the callback makes a refresh replace the rows instead of
                        // appending to them.
                        lessons.clear();
                        studentGroups.clear();

                        ClassCommentBean classCommentBean = (ClassCommentBean) result;

                        for (int i = 0; i < classCommentBean.getData().size(); i++) {

                            ClassCommentBean.DataBean dataBean = classCommentBean.getData().get(i);

                            // Overwrites startTime on the bean itself with an ordinal title, so
                            // the adapter shows that title. For example, index 0 becomes "第一次课"
                            // and index 2 becomes "第三次课".
                            dataBean.setStartTime("第" + toChineseNumeral(i + 1) + "次课");

                            lessons.add(dataBean);

                            // A lesson whose comment list is null adds an empty entry to studentGroups.
                            if (classCommentBean.getData().get(i).getStudentScheduleComments() != null) {

                                // Stores the bean's own list rather than a copy, unlike the flat
                                // load.
                                studentGroups.add(classCommentBean.getData().get(i).getStudentScheduleComments());

                            } else {

                                studentGroups.add(new ArrayList<ClassCommentBean.DataBean.StudentScheduleCommentsBean>());

                            }

                            // Every group is expanded as it is added, which matches the click
                            // listener that blocks collapsing.
                            commentListView.expandGroup(i);

                        }

                        commentAdapter.notifyDataSetChanged();

                        MLog.logJson(classCommentBean.toString());

                    }
                })
                .build();

        observable.subscribe(subscriber);

    }

    //加载点评，不展开分组
    private void loadFlatComments() {

        HashMap<String, Object> options = new HashMap<>();
        options.put("termId", termId);
        options.put("type", type);

        Observable<ClassCommentBean> classObservable = sessionStore.getClassComments(UserPrefs.getId(activity), options);

        Observable observable = classObservable.compose(ioToMainTransformer());

        ProgressSubscriber subscriber = new ProgressSubscriber.ProgressSubscriberBuilder(activity)
                .setRefreshLayout(refreshLayout)
                .setCallback(new ProgressSubscriber.ResultCallback() {
                    @Override
                    public void onResult(Object result) {

                        hideRefreshing(refreshLayout);

                        lessons.clear();
                        studentGroups.clear();

                        ClassCommentBean classCommentBean = (ClassCommentBean) result;

                        // All beans are added at once, and startTime is left as received.
                        lessons.addAll(classCommentBean.getData());

                        for (int i = 0; i < classCommentBean.getData().size(); i++) {

                            if (classCommentBean.getData().get(i).getStudentScheduleComments() == null) {

                                studentGroups.add(new ArrayList<ClassCommentBean.DataBean.StudentScheduleCommentsBean>());

                            } else {

                                // Each student list is copied into a new ArrayList, so
                                // studentGroups does not share the bean's list.
                                List<ClassCommentBean.DataBean.StudentScheduleCommentsBean> group = new ArrayList<>();

                                for (int j = 0; j < classCommentBean.getData().get(i).getStudentScheduleComments().size(); j++) {

                                    group.add(classCommentBean.getData().get(i).getStudentScheduleComments().get(j));

                                }

                                studentGroups.add(group);

                            }

                        }

                        commentAdapter.notifyDataSetChanged();

                        MLog.logJson(classCommentBean.toString());

                    }
                })
                .build();

        observable.subscribe(subscriber);

    }

    /**
     * Inflates a fresh popup on every comment click. The data and student parameters are final
     * because the send listener captures them.
     */
    private void showCommentPopup(final ClassCommentBean.DataBean data, final ClassCommentBean.DataBean.StudentScheduleCommentsBean student) {

        View contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_class_comment, null);

        // Full width and content height, shown against frameLayout at the bottom.
        popupWindow = new SupportPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.setAnimationStyle(R.style.dialogStyle);

        Button send = (Button) contentView.findViewById(R.id.itemview_pop_class_comment_send);

        commentEdit = (EditText) contentView.findViewById(R.id.itemview_pop_class_comment_content);
        DensityUtil.hideKeyboardOnTouch(commentEdit, activity);

        RadioGroup group = (RadioGroup) contentView.findViewById(R.id.itemview_pop_class_comment_rg);

        status = 0;

        // Maps the checked radio id to status. Any other id leaves status unchanged.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {

                switch (i) {
                    case R.id.itemview_pop_class_comment_rb_bad:
                        status = -1;
                        break;
                    case R.id.itemview_pop_class_comment_rb_normal:
                        status = 0;
                        break;
                    case R.id.itemview_pop_class_comment_rb_good:
                        status = 1;
                        break;
                }

            }
        });

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This loading message is dismissed first thing in submitComment's result
                // callback, before the response is parsed.
                showLoadingWithMessage("点评中...");

                // The text is read when send is clicked, so edits made up to that moment are
                // included.
                submitComment(data, student, commentEdit.getText().toString());

            }
        });

        PopupUtil.showAtBottom(popupWindow, frameLayout);

    }

    /**
     * Posts one comment for the given student. The request carries the text, the lesson's term id,
     * the lesson id as scheduleId, and the current value of status.
     */
    private void submitComment(ClassCommentBean.DataBean data, ClassCommentBean.DataBean.StudentScheduleCommentsBean student, String content) {

        HashMap<String, Object> options = new HashMap<>();
        options.put("comment", content);
        // Uses the term taken from the lesson bean, not the fragment's termId field.
        options.put("termId", data.getTerm().getId());
        options.put("scheduleId", data.getId());
        options.put("status", status);

        MLog.logDebug("studentId = " + student.getStudentId());

        Observable<ResponseBody> commentObservable = sessionStore.postComment(UserPrefs.getId(activity), student.getStudentId(), options);

        Observable observable = commentObservable.compose(ioToMainTransformer());

        ProgressSubscriber subscriber = new ProgressSubscriber<>(activity, new ProgressSubscriber.ResultCallback<ResponseBody>() {
            @Override
            public void onResult(ResponseBody responseBody) {

                dismissLoading();

                try {

                    // The body can be read only once, so it is parsed straight into a JSONObject.
                    JSONObject responseObject = new JSONObject(responseBody.string());

                    // Only a "code" string equal to 10000 counts as success. Any other code shows
                    // the failure toast and leaves the popup open with its text, so the teacher
                    // can send again. A missing "code" key throws JSONException.
                    if (responseObject.getString("code").equals("10000")) {

                        showToast("点评成功");

                        // The success path reloads the list, then clears the input and closes the
                        // popup.
                        loadGroupedComments();

                        commentEdit.setText("");
                        popupWindow.dismiss();

                    } else {
                        showToast("点评失败");
                    }

                } catch (JSONException e) {

                    // On a parse or read failure the stack trace is printed and nothing else
                    // happens: no toast, and the popup stays open.
                    e.printStackTrace();

                } catch (IOException e) {

                    e.printStackTrace();

                }

            }
        });

        observable.subscribe(subscriber);

    }

    /**
     * Converts only 1 to 9 into a numeral, and any other value returns an empty string. For
     * example, a tenth lesson is titled "第次课".
     */
    private String toChineseNumeral(int num) {
        String chinese = "";
        switch (num) {
            case 1:
                chinese = "一";
                break;
            case 2:
                chinese = "二";
                break;
            case 3:
                chinese = "三";
                break;
            case 4:
                chinese = "四";
                break;
            case 5:
                chinese = "五";
                break;
            case 6:
                chinese = "六";
                break;
            case 7:
                chinese = "七";
                break;
            case 8:
                chinese = "八";
                break;
            case 9:
                chinese = "九";
                break;
        }
        return chinese;
    }


}
