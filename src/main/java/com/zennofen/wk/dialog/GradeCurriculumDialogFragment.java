/*
 * Shows a dialog with two grids, grades on top and the courses of the chosen grade below, and
 * hands the picked grade index, course index and course id back to the target fragment.
 * onCreateDialog binds the views, wires both grids, reads the starting positions from the
 * arguments, then fetches the course tree. When the tree arrives, the grades are flattened, a
 * course list is stored per grade index, and the stored positions are checked. Clicks update the
 * shared gradePosition, curriculumPosition and classId fields, which the confirm button validates
 * and sends back.
 */
package com.zennofen.wk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.adapter.GradeCurriculumAdapter;
import com.zennofen.wk.bean.CouseBean;
import com.zennofen.wk.bean.GradeBean;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.network.RetrofitClient;
import com.zennofen.wk.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GradeCurriculumDialogFragment extends DialogFragment {

    @BindView(R.id.dialog_grade_gridview_grade)
    GridView gradeGridView;
    @BindView(R.id.dialog_grade_gridview_curriculum)
    GridView curriculumGridView;
    @BindView(R.id.dialog_grade_gridview_confirm)
    Button confirm;

    private GradeCurriculumAdapter gradeAdapter;
    private GradeCurriculumAdapter curriculumAdapter;

    private List<GradeBean> grades = new ArrayList<>();
    /**
     * Courses shown in the lower grid. The list is only cleared and refilled, never replaced, and
     * each change is followed by notifyDataSetChanged on curriculumAdapter.
     */
    private List<GradeBean.ChildrenBean> curriculums = new ArrayList<>();
    /**
     * Course lists keyed by index in grades. Key 0 holds a single synthetic 全部课程 entry with id "",
     * and each other key holds that grade's own children, which may be null.
     */
    private HashMap<Integer, List<GradeBean.ChildrenBean>> curriculumsByGrade = new HashMap<>();
    /**
     * 年级
     */
    private int gradePosition;
    /**
     * 课程
     */
    private int curriculumPosition;

    /**
     * 课程id
     */
    private String classId;

    /**
     * The argument keys written here must match the ones read in onCreateDialog and
     * updateCheckStates.
     */
    public static GradeCurriculumDialogFragment newInstance(int gradePostion, int curriculumPosition, String classId) {
        Bundle args = new Bundle();
        args.putInt("gradePosition", gradePostion);
        args.putInt("curriculumPosition", curriculumPosition);
        args.putString("classId", classId);
        GradeCurriculumDialogFragment fragment = new GradeCurriculumDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_grade_curriculum, null);
        ButterKnife.bind(this, contentView);
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
        // The builder is shown with no title or buttons, and its window content is then replaced
        // by the inflated layout, so the layout's own confirm button is the only action.
        android.support.v7.app.AlertDialog dialog = builder.show();
        dialog.getWindow().setContentView(contentView);


        // Adapters and listeners must exist before loadGrades, because the response callback
        // notifies both adapters.
        setupGridViews();

        // Positions are read before loading so the response can pick the stored grade's course
        // list and check both items.
        gradePosition = getArguments().getInt("gradePosition");
        curriculumPosition = getArguments().getInt("curriculumPosition");

        loadGrades();

        return dialog;
    }

    /**
     * 同步check状态
     */
    private void updateCheckStates() {
        // classId is read from the arguments only here, so it keeps its default of null until the
        // course data has loaded.
        classId = getArguments().getString("classId");
        // Only the item at gradePosition is checked, and a position outside the list leaves every
        // grade unchecked.
        for (int i = 0; i < grades.size(); i++) {
            GradeBean bean = grades.get(i);
            if (i == gradePosition) {
                bean.setCheck(true);
            } else {
                bean.setCheck(false);
            }
        }
        gradeAdapter.notifyDataSetChanged();

        for (int i = 0; i < curriculums.size(); i++) {
            GradeBean.ChildrenBean bean = curriculums.get(i);
            if (i == curriculumPosition) {
                bean.setCheck(true);
            } else {
                bean.setCheck(false);
            }
        }
        curriculumAdapter.notifyDataSetChanged();
    }

    private  void setupGridViews() {
        gradeAdapter = new GradeCurriculumAdapter(grades, getContext());
        curriculumAdapter = new GradeCurriculumAdapter(getContext(), curriculums);

        gradeGridView.setAdapter(gradeAdapter);
        curriculumGridView.setAdapter(curriculumAdapter);


        gradeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicking the grade that is already checked is ignored, so the course list and
                // classId stay as they are.
                GradeBean bean = grades.get(position);
                if (bean.isCheck()) {
                    return;
                }

                for (int i = 0; i < grades.size(); i++) {
                    GradeBean gradeBean = grades.get(i);
                    if (i == position) {
                        gradeBean.setCheck(true);
                    } else {
                        gradeBean.setCheck(false);
                    }
                }
                gradeAdapter.notifyDataSetChanged();
                // Swaps in that grade's courses. A missing or empty entry in curriculumsByGrade
                // just empties the lower grid.
                updateCurriculums(curriculumsByGrade.get(position));

                GradeCurriculumDialogFragment.this.gradePosition = position;

                // Index 0 is the synthetic all-grades entry, so classId becomes "" and the choice
                // is complete. Any other grade sets classId to null until a course is clicked, and
                // onClick refuses that state.
                if (position == 0) {
                    classId = "";
                } else {
                    classId = null;
                }
                // No course is checked after a grade change.
                for (int i = 0; i < curriculums.size(); i++) {
                    GradeBean.ChildrenBean childrenBean = curriculums.get(i);
                    childrenBean.setCheck(false);
                }
                curriculumAdapter.notifyDataSetChanged();
                // Columns equal the course count up to a cap of six, so 4 courses give 4 columns
                // and 9 courses give 6.
                if (curriculums.size() < 6) {
                    curriculumGridView.setNumColumns(curriculums.size());
                } else {
                    curriculumGridView.setNumColumns(6);
                }
            }
        });

        curriculumGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GradeBean.ChildrenBean bean = curriculums.get(position);
                if (bean.isCheck()) {
                    return;
                }

                for (int i = 0; i < curriculums.size(); i++) {
                    GradeBean.ChildrenBean childrenBean = curriculums.get(i);
                    if (i == position) {
                        childrenBean.setCheck(true);
                    } else {
                        childrenBean.setCheck(false);
                    }
                }
                curriculumAdapter.notifyDataSetChanged();

                // The clicked course's id becomes the result, which is "" for the synthetic 全部课程
                // entry.
                classId = bean.getId();

                GradeCurriculumDialogFragment.this.curriculumPosition = position;
            }
        });
    }


    /**
     * 加载年级数据
     */
    private void loadGrades() {
        // applySchedulers moves emissions to the main thread, so the callback can touch lists,
        // adapters and views directly.
        RetrofitClient.getInstance(getContext()).apiService.getCourses()
                .compose(applySchedulers())
                .subscribe(new ProgressSubscriber(getContext(), new ProgressSubscriber.ResultCallback() {
                    @Override
                    public void onResult(Object o) {
                        CouseBean bean = (CouseBean) o;
                        // Only a response whose code string is "10000" is parsed. Any other code
                        // shows its message and leaves both grids empty.
                        if (bean.getCode().equals("10000")) {
                            CouseBean.DataBean data = bean.getData();
                            List<CouseBean.DataBean.ChildrenBean> children = data.getChildren();

                            //全部科目
                            GradeBean tempBean = new GradeBean();
                            tempBean.setText("全部");
                            tempBean.setId("");
                            // A synthetic 全部 grade with id "" takes index 0, ahead of the real
                            // grades.
                            grades.add(tempBean);
                            // Grades from each top-level child are flattened in order, and
                            // children without grades are skipped. For example, children A[g1,
                            // g2], B[null], C[g3] give grades [全部, g1, g2, g3].
                            for (int i = 0; i < children.size(); i++) {
                                if (children.get(i).getChildren() == null) {
                                    continue;
                                }
                                List<GradeBean> childrenBeen = children.get(i).getChildren();
                                grades.addAll(childrenBeen);
                            }
                            gradeAdapter.notifyDataSetChanged();

                            // Each grade index gets its course list. In the example above, key 0
                            // maps to [全部课程] and keys 1 to 3 map to the children of g1, g2 and g3.
                            for (int i = 0; i < grades.size(); i++) {
                                if (i == 0) {
                                    List<GradeBean.ChildrenBean> tempList = new ArrayList<>();
                                    GradeBean.ChildrenBean allBean = new GradeBean.ChildrenBean();
                                    allBean.setText("全部课程");
                                    allBean.setId("");
                                    tempList.add(allBean);
                                    curriculumsByGrade.put(i, tempList);
                                } else {
                                    curriculumsByGrade.put(i, grades.get(i).getChildren());
                                }
                            }
                            // Courses are filled before updateCheckStates so that
                            // curriculumPosition indexes the stored grade's list.
                            updateCurriculums(curriculumsByGrade.get(gradePosition));
                            updateCheckStates();
                        } else {
                            ToastUtils.show(getContext(), bean.getMessage());
                        }
                    }
                }));
    }

    private void updateCurriculums(List<GradeBean.ChildrenBean> list) {
        // A null or empty list clears the grid without changing the column count.
        if (list == null || list.size() <= 0) {
            //清空课程
            curriculums.clear();
            curriculumAdapter.notifyDataSetChanged();
            return;
        }
        //加载新的数据
        curriculums.clear();
        curriculums.addAll(list);
        if (curriculums.size() < 6) {
            curriculumGridView.setNumColumns(curriculums.size());
        } else {
            curriculumGridView.setNumColumns(6);
        }
        curriculumAdapter.notifyDataSetChanged();
    }

    /**
     * 适配rxjava的线程空间转换
     */
    public Observable.Transformer applySchedulers() {
        // Subscription and unsubscription run on the io scheduler, and results are observed on the
        // Android main thread.
        return new Observable.Transformer() {
            @Override
            public Object call(Object observable) {
                return ((Observable) observable).subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }


    @OnClick(R.id.dialog_grade_gridview_confirm)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_grade_gridview_confirm:
                Fragment targetFragment = getTargetFragment();
                // Without a target fragment the click does nothing and the dialog stays open.
                if (targetFragment == null) {
                    return;
                }

                // A real grade chosen without a course leaves classId null and is refused with a
                // toast. Grade 0 passes even when classId is null.
                if (classId == null && gradePosition != 0) {
                    ToastUtils.show(getContext(), "请先选择学科");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("curriculumPosition", curriculumPosition);
                intent.putExtra("gradePosition", gradePosition);
                intent.putExtra("classId", classId);
                // The result goes straight to the target's onActivityResult with request code 10,
                // and then the dialog closes. For example, grade 2 with its second course sends
                // gradePosition 2, curriculumPosition 1 and that course's id.
                targetFragment.onActivityResult(10, Activity.RESULT_OK, intent);
                dismiss();
                break;
        }
    }
}
