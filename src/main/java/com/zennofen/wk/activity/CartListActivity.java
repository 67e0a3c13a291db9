/*
 * Shows the signed-in user's cart of course terms, grouped by campus in an expandable list, and
 * lets the user select courses either to check out or, in edit mode, to delete. The presenter
 * delivers the cart to showCart, and fillShoppingCart splits it into two parallel lists: groupList
 * holds one entry per campus, and courseLists holds that campus's courses at the same index. It
 * also copies both into backup lists, which keyword search filters. Each course's choice state (0
 * unselected, 1 selected, 2 not selectable) is changed by the adapter's choice callbacks, which
 * keep totalPrice and selectedCampusId in step with it. Checkout passes the selected term ids and
 * cart ids on to ConfirmOrderActivity. Delete removes the selected courses from the local
 * database, the shown lists and the backups, then sends their cart ids to the presenter.
 */
package com.zennofen.wk.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.adapter.CartListAdapter;
import com.zennofen.wk.base.BaseMvpActivity;
import com.zennofen.wk.base.MvpPresenter;
import com.zennofen.wk.bean.CartCourseBean;
import com.zennofen.wk.bean.CartGroupBean;
import com.zennofen.wk.bean.CartListBean;
import com.zennofen.wk.bean.CourseBean;
import com.zennofen.wk.bean.ShoppingCartListBean;
import com.zennofen.wk.customeview.EmptyView;
import com.zennofen.wk.customeview.XComDialog;
import com.zennofen.wk.dbutil.OrderListDbUtil;
import com.zennofen.wk.event.CartChangedEvent;
import com.zennofen.wk.contract.CartListContract;
import com.zennofen.wk.presenter.CartListPresenter;
import com.zennofen.wk.util.DateCompareUtil;
import com.zennofen.wk.util.FormatUtil;
import com.zennofen.wk.util.HideKeyBoardUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.NetWorkUtils;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter's results and the adapter's checkbox taps both arrive here, and both change the
 * same group and course lists, so every handler runs on the lists the adapter is currently
 * drawing.
 */
public class CartListActivity extends BaseMvpActivity implements TextView.OnEditorActionListener,
        CartListAdapter.CourseChoiceListener, CartListContract.View2 {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ivCheckAll)
    ImageView ivCheckAll;
    @BindView(R.id.tvCheckAll)
    TextView tvCheckAll;
    @BindView(R.id.tv_allmoney)
    TextView tvAllmoney;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;
    @BindView(R.id.rel_settlement)
    RelativeLayout relSettlement;
    @BindView(R.id.ivCheckDelAll)
    ImageView ivCheckDelAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rel_delete)
    RelativeLayout relDelete;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.emptyView)
    EmptyView emptyView;
    @BindView(R.id.searchView)
    EditText searchView;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.mainLayout)
    FrameLayout mainLayout;

    /**
     * The adapter is built over this exact list object, so it and courseLists are cleared and
     * refilled in place rather than reassigned; a new list here would leave the adapter drawing
     * the old one.
     */
    private List<CartGroupBean> groupList;
    /**
     * Index i holds the courses of the campus at groupList index i; every loop in this class
     * relies on the two lists keeping the same length and order.
     */
    List<List<CartCourseBean>> courseLists;
    /**
     * The whole cart as last loaded, in the same index pairing. The backups share course objects
     * with the shown lists, so a choice state set through one is seen through the other.
     */
    List<CartGroupBean> groupListBackup;
    List<List<CartCourseBean>> courseListBackup;
    private CartListAdapter cartAdapter;
    /**
     * false is checkout mode with the settlement bar shown; true is delete mode with the delete
     * bar shown.
     */
    boolean editMode = false;
    /**
     * Select-all state of the delete bar; it is only recomputed in edit mode.
     */
    boolean allChecked = false;
    private OrderListDbUtil cartDataManager;
    private ShoppingCartListBean shoppingCartBean;
    private StringBuilder shoppingCartIdBuilder;
    private StringBuilder termIdBuilder;
    /**
     * Running sum of getPrice over the selected courses, kept by the choice callbacks rather than
     * recomputed at checkout; it is passed on as payAmount.
     */
    private int totalPrice = 0;
    private String searchKeyword = "";
    /**
     * Empty string means no campus is chosen yet. Outside edit mode it pins every new selection to
     * this one campus.
     */
    private String selectedCampusId = "";
    private String TAG = CartListActivity.class.getSimpleName();

    protected CartListPresenter createCartPresenter() {
        return new CartListPresenter();
    }

    /**
     * fetchCartList and deleteSelected cast the presenter to CartListContract.Presenter, so
     * whatever this returns must implement that interface.
     */
    @Override
    protected MvpPresenter createPresenter() {
        return createCartPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addcart;
    }

    /**
     * Runs on the main thread whenever a CartChangedEvent is posted; the screen goes back to
     * checkout mode with nothing counted before the cart is reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void order(CartChangedEvent msg) {
        resetSettleMode();
        loadCartList();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // resetSettleMode uses only bound views and totalPrice, so it can run before initViews
        // creates the lists. loadCartList must come last because showCart fills the lists and
        // adapter that initViews creates.
        registerEventBus();
        resetSettleMode();
        initViews();
        initListener();
        loadCartList();
    }

    /**
     * Returns the screen to checkout mode with no campus and a zero total. It does not touch
     * course choice states or the lists themselves.
     */
    private void resetSettleMode() {
        editMode = false;
        allChecked = false;
        selectedCampusId = "";
        relSettlement.setVisibility(View.VISIBLE);
        relDelete.setVisibility(View.GONE);
        totalPrice = 0;
        // The right-hand label reads Edit here; toggleEditMode switches it to Done while edit mode
        // is on.
        tvRight.setText("编辑");
        tvRight.setTextColor(getResources().getColor(R.color.black33));
        refreshTotalPrice();
    }

    private void initViews() {
        searchView.setOnEditorActionListener(this);
        cartDataManager = new OrderListDbUtil(activity);
        groupList = new ArrayList<>();
        courseLists = new ArrayList<>();
        courseListBackup = new ArrayList<>();
        groupListBackup = new ArrayList<>();
        cartAdapter = new CartListAdapter(groupList, courseLists, activity);
        expandableListView.setAdapter(cartAdapter);
        expandableListView.setGroupIndicator(null);
        // Consuming every group click stops groups from collapsing. Together with the expandGroup
        // loops after each fill and filter, this keeps every campus's courses visible.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;
            }
        });
        // The list stays hidden until showCart finds at least one group with courses.
        mainLayout.setVisibility(View.GONE);
        emptyView.setErrorType(5);
    }

    private void initListener() {
        // Only pull-to-refresh is active, and it resets and reloads in the same way as the event
        // path and the empty-view tap.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                resetSettleMode();
                loadCartList();
            }
        });
        emptyView.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetSettleMode();
                loadCartList();
            }
        });
        cartAdapter.setTermClickListener(new CartListAdapter.TermClickListener() {
            @Override
            public void onTermClicked(String termId) {
                Bundle bundle = new Bundle();
                // The term id is passed as a string under "id"; the "" + concatenation turns a
                // null id into the text "null" rather than failing.
                bundle.putString("id", "" + termId);
                navigateWithBundle(CourseDetailsActivity.class, bundle);
            }
        });
        cartAdapter.setCourseChoiceListener(this);
    }

    private void loadCartList() {
        // A network type of 0 is treated as offline. In that case the loading indicator is hidden
        // and a network-unavailable toast is shown, and no request is made.
        if (NetWorkUtils.getNetworkType(activity) != 0) {
            emptyView.setErrorType(1);
            fetchCartList();
        } else {
            hideLoading2();
            emptyView.setErrorType(4);
            ToastUtils.show(activity, "网络不可用");
        }
    }

    private void fetchCartList() {
        // With no stored user id, the user is sent to the login screen instead of a request being
        // made.
        if (UserPrefs.getId(activity) != null) {
            ((CartListContract.Presenter) presenter).requestCart(UserPrefs.getId(activity));
        } else {
            navigateTo(LoginActivity.class);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.ivCheckAll, R.id.ivCheckDelAll, R.id.tv_delete, R.id.tv_settlement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                toggleEditMode();
                break;
            case R.id.ivCheckDelAll:
                // The delete bar's select-all flips the flag first, and applyCheckAll then pushes
                // the new value onto every group and selectable course.
                allChecked = !allChecked;
                applyCheckAll();
                break;
            case R.id.ivCheckAll:
                selectAll();
                break;
            case R.id.tv_settlement:
                submitOrder();
                break;
            case R.id.tv_delete:
                confirmDelete();
                break;
        }
    }

    /**
     * Switching in either direction clears all selection: allChecked goes false, applyCheckAll
     * then unselects every selectable course and group, and the campus and total are reset.
     * Choices from one mode therefore never carry into the other. This matters because edit mode
     * lets a selection span campuses and checkout mode does not.
     */
    private void toggleEditMode() {
        editMode = !editMode;
        // Both animations are loaded on every toggle. The one for the bar being hidden and the one
        // for the bar being shown each start just before that bar's visibility changes.
        Animation gone_Anim = AnimationUtils.loadAnimation(activity, R.anim.bottom_view_gone_anim); //消失
        Animation visibale_Anim = AnimationUtils.loadAnimation(activity, R.anim.bottom_view_visible_anim);//出现
        if (editMode) {
            tvRight.setText("完成");
            tvRight.setTextColor(getResources().getColor(R.color.fb6));
            relDelete.startAnimation(visibale_Anim);
            relDelete.setVisibility(View.VISIBLE);
            relSettlement.startAnimation(gone_Anim);
            relSettlement.setVisibility(View.GONE);
            ivCheckDelAll.setImageResource(R.mipmap.ic_check_un);
        } else {
            tvRight.setText("编辑");
            tvRight.setTextColor(getResources().getColor(R.color.black33));
            relDelete.startAnimation(gone_Anim);
            relDelete.setVisibility(View.GONE);
            relSettlement.startAnimation(visibale_Anim);
            relSettlement.setVisibility(View.VISIBLE);
        }
        allChecked = false;
        selectedCampusId = "";
        totalPrice = 0;
        refreshTotalPrice();
        applyCheckAll();

    }

    private void selectAll() {

    }

    @Override
    public void onGroupChoiceChanged(int groupPosition, boolean isChecked) {
        if (isChecked) {
            if (!editMode) {
                if (selectedCampusId.equals("")) {
                    selectedCampusId = groupList.get(groupPosition).getCampusId();
                } else {
                    if (groupList.get(groupPosition).getCampusId().equals(selectedCampusId)) {
                        selectedCampusId = groupList.get(groupPosition).getCampusId();
                    } else {
                        initComponents();
                        return;
                    }
                }
            } else {
                selectedCampusId = groupList.get(groupPosition).getCampusId();
            }
            // The total restarts from zero and sums only this group's courses. Example: courses
            // priced 100 and 200 plus one at 300 in state 2 give a total of 300, and the state-2
            // course stays unselected.
            totalPrice = 0;
            for (int i = 0; i < courseLists.get(groupPosition).size(); i++) {
                //状态为2的课程不能选择
                if (courseLists.get(groupPosition).get(i).getChoiceState() == 2) {
                } else {
                    courseLists.get(groupPosition).get(i).setChoiceState(1);
                    totalPrice += courseLists.get(groupPosition).get(i).getPrice();
                }
            }
            groupList.get(groupPosition).setCheck(true);
        } else {
            // In checkout mode, unchecking a group from a campus other than the selected one is
            // ignored. Otherwise the campus is cleared, the total is set to 0, and every course
            // except those in state 2 is unselected.
            if (!editMode) {
                if (groupList.get(groupPosition).getCampusId().equals(selectedCampusId)) {
                } else {
                    return;
                }
            }
            selectedCampusId = "";
            totalPrice = 0;
            for (int i = 0; i < courseLists.get(groupPosition).size(); i++) {
                if (courseLists.get(groupPosition).get(i).getChoiceState() == 2) {
                } else {
                    courseLists.get(groupPosition).get(i).setChoiceState(0);
                }
            }
            groupList.get(groupPosition).setCheck(false);
        }
        refreshCheckAllState();
        refreshTotalPrice();
        cartAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCourseChoiceChanged(int groupPosition, int childPosition, boolean isChecked) {
        if (editMode) {

        } else {
            if (selectedCampusId.equals("")) {

            } else {
                if (courseLists.get(groupPosition).get(childPosition).getCampusId().equals(selectedCampusId)) {

                } else {
                    initComponents();
                    return;
                }
            }
        }
        if (isChecked) {
            // State-2 courses cannot be toggled in either direction, so the early returns leave
            // the total and the group flag untouched.
            if (courseLists.get(groupPosition).get(childPosition).getChoiceState() == 2) {
                return;
            }
            courseLists.get(groupPosition).get(childPosition).setChoiceState(1);
            // The group counts as checked only when none of its courses is left at 0; state-2
            // courses do not block it. Example: in a group of A (state 0) and B (state 2),
            // selecting A checks the group.
            boolean isAllSelected = true;
            for (int i = 0; i < courseLists.get(groupPosition).size(); i++) {
                if (courseLists.get(groupPosition).get(i).getChoiceState() == 0) {
                    isAllSelected = false;
                    break;
                }
            }
            selectedCampusId = courseLists.get(groupPosition).get(childPosition).getCampusId();
            groupList.get(groupPosition).setCheck(isAllSelected);
            totalPrice += courseLists.get(groupPosition).get(childPosition).getPrice();
        } else {
            if (courseLists.get(groupPosition).get(childPosition).getChoiceState() == 2) {
                return;
            }
            courseLists.get(groupPosition).get(childPosition).setChoiceState(0);
            // Once no course in the group is still at 1, the campus is released so another campus
            // can be chosen in checkout mode.
            boolean isAllNotSelected = true;
            for (int i = 0; i < courseLists.get(groupPosition).size(); i++) {
                if (courseLists.get(groupPosition).get(i).getChoiceState() == 1) {
                    isAllNotSelected = false;
                    break;
                }
            }
            if (!isAllNotSelected) {

            } else {
                selectedCampusId = "";
            }
            groupList.get(groupPosition).setCheck(false);
            // The course's price is subtracted, and the total is clamped so it never shows below
            // zero.
            totalPrice -= courseLists.get(groupPosition).get(childPosition).getPrice();
            if (totalPrice > 0) {
            } else totalPrice = 0;
        }
        refreshCheckAllState();
        refreshTotalPrice();
        cartAdapter.notifyDataSetChanged();
    }

    /**
     * Only edit mode recomputes the delete bar's select-all. allChecked ends true only if no shown
     * course is in state 0, and state-2 courses do not count against it. With no groups shown, the
     * flag stays true.
     */
    private void refreshCheckAllState() {
        if (!editMode) {

        } else {
            boolean is1isAllCheck = true;
            //每班选择之后
            for (int i = 0; i < groupList.size(); i++) {
                for (int j = 0; j < courseLists.get(i).size(); j++) {
                    if (courseLists.get(i).get(j).getChoiceState() == 0) {
                        is1isAllCheck = false;
                        break;
                    }
                }
            }
            if (is1isAllCheck) {
                allChecked = true;
                ivCheckDelAll.setImageResource(R.mipmap.ic_check);
            } else {
                allChecked = false;
                ivCheckDelAll.setImageResource(R.mipmap.ic_check_un);
            }
        }
    }

    //全选
    private void applyCheckAll() {
        // Leaves totalPrice and selectedCampusId as they are, so callers that need them cleared
        // reset them themselves.
        if (allChecked) {
            ivCheckDelAll.setImageResource(R.mipmap.ic_check);
        } else {
            ivCheckDelAll.setImageResource(R.mipmap.ic_check_un);
        }
        for (int i = 0; i < groupList.size(); i++) {
            groupList.get(i).setCheck(allChecked);
            for (int j = 0; j < courseLists.get(i).size(); j++) {
                if (allChecked) {
                    if (courseLists.get(i).get(j).getChoiceState() == 2) {
                    } else {
                        courseLists.get(i).get(j).setChoiceState(1);
                    }
                } else {
                    if (courseLists.get(i).get(j).getChoiceState() == 2) {
                    } else {
                        courseLists.get(i).get(j).setChoiceState(0);
                    }
                }
            }
        }
        cartAdapter.notifyDataSetChanged();
    }

    private void submitOrder() {
        // The first pass collects the term ids of selected courses and keeps courses from two
        // discount families out of the same order. state stays 0 until a term name containing "5人"
        // or "10人" sets it to 1, or one containing "20人" or "40人" sets it to 2.
        termIdBuilder = new StringBuilder();
        int state = 0;
        for (int i = 0; i < groupList.size(); i++) {
            for (int j = 0; j < courseLists.get(i).size(); j++) {
//                状态为1时数据选中
                if (courseLists.get(i).get(j).getChoiceState() == 1) {
                    termIdBuilder.append(courseLists.get(i).get(j).getTermId()).append(",");
//                    拼装时检测选择清单内是不是存在不同优惠的班型
                    if (courseLists.get(i).get(j).getTermName().contains("5人") || courseLists.get(i).get(j).getTermName().contains("10人")) {
                        // A course from the other family than the one already seen shows the
                        // separate-orders toast and aborts checkout. Example: a selected "5人" term
                        // followed by a "20人" term sets state to 1, then hits this branch. Names
                        // that match neither family leave state unchanged.
                        if (state == 2) {
                            ToastUtils.show(activity, "订单中存在不同优惠的班型，请分开下单");
                            return;
                        } else {
                            state = 1;
                        }
                    } else if (courseLists.get(i).get(j).getTermName().contains("20人") || courseLists.get(i).get(j).getTermName().contains("40人")) {
                        if (state == 1) {
                            ToastUtils.show(activity, "订单中存在不同优惠的班型，请分开下单");
                            return;
                        } else {
                            state = 2;
                        }
                    }
                }
            }
        }
        // The second pass walks each group backwards, so cart ids come out in the reverse order of
        // term ids within a group. Example: selected X then Y gives termIds "tX,tY" but ids
        // "cY,cX".
        shoppingCartIdBuilder = new StringBuilder();
        for (int i = 0; i < groupList.size(); i++) {
            for (int j = courseLists.get(i).size() - 1; j >= 0; j--) {
//                状态为1时数据选中
                if (courseLists.get(i).get(j).getChoiceState() == 1) {
                    shoppingCartIdBuilder.append(courseLists.get(i).get(j).getShoppingCartId()).append(",");
                }
            }
        }
        if (termIdBuilder.toString().equals("")) {
            ToastUtils.show(activity, "请先勾选需要购买的课程");
        } else {
            if (shoppingCartIdBuilder.toString().equals("")) {
                ToastUtils.show(activity, "请先勾选需要购买的课程");
            } else {
                // Both builders end with a trailing comma, which is cut off here. The two strings
                // are sent as separate comma lists together with the running total.
                String ids = shoppingCartIdBuilder.toString().substring(0, shoppingCartIdBuilder.toString().length() - 1);
                String termIds = termIdBuilder.toString().substring(0, termIdBuilder.toString().length() - 1);
                Bundle bundle = new Bundle();
                bundle.putString("shoppingCartIds", ids);
                bundle.putString("termIds", termIds);
                bundle.putInt("payAmount", totalPrice);
                navigateWithBundle(ConfirmOrderActivity.class, bundle);
            }
        }
    }

    private void confirmDelete() {
        // Only tests whether any shown course is in state 1; the break leaves just the inner loop,
        // and the flag cannot turn false again.
        boolean isSelected = false;
        for (int i = 0; i < groupList.size(); i++) {
            for (int j = courseLists.get(i).size() - 1; j >= 0; j--) {
                //状态为1时数据选中
                if (courseLists.get(i).get(j).getChoiceState() == 1) {
                    isSelected = true;
                    break;
                }
            }
        }
        if (!isSelected) {
            ToastUtils.show(activity, "请先勾选需要删除的课程");
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("提示")
                    .setMessage("是否删除选中课程？")
                    .setPositiveButton(getString(R.string.btn_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteSelected();
                        }
                    })
                    .setNegativeButton(getString(R.string.btn_cancel), null)
                    .create().show();
        }
    }

    /**
     * Both branches of the allChecked test do the same work. Cart ids are collected in a first
     * pass because the second pass removes the courses they come from.
     */
    private void deleteSelected() {
        shoppingCartIdBuilder = new StringBuilder();
        List<CartCourseBean> deleted = new ArrayList<>();
        if (!allChecked) {
            for (int i = 0; i < groupList.size(); i++) {
                for (int j = courseLists.get(i).size() - 1; j >= 0; j--) {
                    //状态为1时数据选中
                    if (courseLists.get(i).get(j).getChoiceState() == 1) {
                        shoppingCartIdBuilder.append(courseLists.get(i).get(j).getShoppingCartId()).append(",");
                    }
                }
            }
            for (int i = 0; i < groupList.size(); i++) {
                // Each group is walked backwards so removing index j does not shift courses still
                // to be visited. A group that becomes empty is dropped from both lists at i, and i
                // is stepped back so the group that moved into i is not skipped.
                for (int j = courseLists.get(i).size() - 1; j >= 0; j--) {
                    //状态为1时数据选中
                    if (courseLists.get(i).get(j).getChoiceState() == 1) {
//                        本地删除
                        deleteCourse(courseLists.get(i).get(j).getTermId());
                        deleted.add(courseLists.get(i).get(j));
                        courseLists.get(i).remove(courseLists.get(i).get(j));
                        if (courseLists.get(i).size() == 0) {
                            courseLists.remove(i);
                            groupList.remove(i);
                            // the next group has moved to index i
                            i--;
                        }
                    }
                }
            }
        } else {
            for (int i = 0; i < groupList.size(); i++) {
                for (int j = courseLists.get(i).size() - 1; j >= 0; j--) {
                    //状态为1时数据选中
                    if (courseLists.get(i).get(j).getChoiceState() == 1) {
                        shoppingCartIdBuilder.append(courseLists.get(i).get(j).getShoppingCartId()).append(",");
                    }
                }
            }
            for (int i = 0; i < groupList.size(); i++) {
                for (int j = courseLists.get(i).size() - 1; j >= 0; j--) {
                    //状态为1时数据选中
                    if (courseLists.get(i).get(j).getChoiceState() == 1) {
//                        本地删除
                        deleteCourse(courseLists.get(i).get(j).getTermId());
                        deleted.add(courseLists.get(i).get(j));
                        courseLists.get(i).remove(courseLists.get(i).get(j));
                        if (courseLists.get(i).size() == 0) {
                            courseLists.remove(i);
                            groupList.remove(i);
                            // the next group has moved to index i
                            i--;
                        }
                    }
                }
            }
        }
        // The whole cart that searches filter loses them too, and a campus left with none.
        for (int i = courseListBackup.size() - 1; i >= 0; i--) {
            // removeAll compares with equals, dropping every deleted course from each backup
            // group. Walking i backwards keeps earlier indices valid, and removing the group at
            // the same index keeps the backup pairing.
            courseListBackup.get(i).removeAll(deleted);
            if (courseListBackup.get(i).size() == 0) {
                courseListBackup.remove(i);
                groupListBackup.remove(i);
            }
        }
        // The local removal has already happened by this point. The ids go to the presenter under
        // the key "ids" only if a user id exists; otherwise the user is sent to login.
        if (UserPrefs.getId(activity) != null) {
            if (shoppingCartIdBuilder.toString().equals("")) {

            } else {
                String ids = shoppingCartIdBuilder.toString().substring(0, shoppingCartIdBuilder.toString().length() - 1);
                Map<String, String> map = new HashMap<>();
                map.put("ids", "" + ids);
                ((CartListContract.Presenter) presenter).requestByIdWithParams(UserPrefs.getId(activity), map);
            }
        } else {
            navigateTo(LoginActivity.class);
        }
        cartAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchKeyword = searchView.getText().toString().trim();
            HideKeyBoardUtil.hideSoftKeyboard(activity);
            MLog.logInfo("test", "---------------搜索：" + searchKeyword);
            if (shoppingCartBean == null) {

            } else {
                filterByKeyword(searchKeyword);
                // An empty filter result hides the list and shows the empty view instead.
                if (groupList.size() <= 0 || courseLists.size() <= 0) {
                    mainLayout.setVisibility(View.GONE);
                    emptyView.setNoDataImag(R.mipmap.img_empty_course);
                    emptyView.setNoDataContent("暂无数据!");
                    emptyView.setErrorType(2);
                } else {
                    cartAdapter.notifyDataSetChanged();
                    mainLayout.setVisibility(View.VISIBLE);
                    emptyView.setErrorType(5);
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void onRequestEnd() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showLongToast(String msg) {
        courseLists.clear();
        groupList.clear();
        groupListBackup.clear();
        courseListBackup.clear();
        cartAdapter.notifyDataSetChanged();
        mainLayout.setVisibility(View.GONE);
        emptyView.setErrorType(3);
    }

    @Override
    public void showData(Object data) {
        CartListBean bean = (CartListBean) data;
        if (bean.getData() == null || bean.getData().size() <= 0) {
            mainLayout.setVisibility(View.GONE);
            emptyView.setNoDataImag(R.mipmap.img_empty_course);
            emptyView.setNoDataContent("暂无数据");
            emptyView.setErrorType(2);
        } else {
            groupList.clear();
            courseLists.clear();
            fillCartList(bean);
            if (groupList.size() <= 0 || courseLists.size() <= 0) {
                mainLayout.setVisibility(View.GONE);
                emptyView.setNoDataImag(R.mipmap.img_empty_course);
                emptyView.setNoDataContent("暂无数据!");
                emptyView.setErrorType(2);
            } else {
                cartAdapter.notifyDataSetChanged();
                mainLayout.setVisibility(View.VISIBLE);
                emptyView.setErrorType(5);
            }
        }
    }

    //删除接口返回
    @Override
    public void showCartRemoved(Object data) {
        // deleteSelected already updated the local lists before the request, so the success path
        // only confirms and redraws.
        ToastUtils.show(activity, "删除成功!");
        cartAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCart(Object data) {
        shoppingCartBean = (ShoppingCartListBean) data;
        // With no data the lists are not cleared; their old contents stay while the list view is
        // hidden.
        if (shoppingCartBean.getData() == null || shoppingCartBean.getData().size() <= 0) {
            mainLayout.setVisibility(View.GONE);
            emptyView.setNoDataImag(R.mipmap.img_empty_course);
            emptyView.setNoDataContent("暂无数据");
            emptyView.setErrorType(2);
        } else {
            // All four lists are cleared in place because the adapter and the backups hold
            // references to them.
            groupList.clear();
            courseLists.clear();
            groupListBackup.clear();
            courseListBackup.clear();
            fillShoppingCart(shoppingCartBean);
            if (groupList.size() <= 0 || courseLists.size() <= 0) {
                mainLayout.setVisibility(View.GONE);
                emptyView.setNoDataImag(R.mipmap.img_empty_course);
                emptyView.setNoDataContent("暂无数据!");
                emptyView.setErrorType(2);
            } else {
                cartAdapter.notifyDataSetChanged();
                mainLayout.setVisibility(View.VISIBLE);
                emptyView.setErrorType(5);
            }
        }
    }

    private void fillShoppingCart(ShoppingCartListBean bean) {
        // Works in three passes over the response: one group per cart item, then duplicates
        // removed by campus id, then each group's items collected in response order. Example:
        // items from campuses A, B, A give groups [A, B] and courses [[item0, item2], [item1]].
        for (int j = 0; j < bean.getData().size(); j++) {
            groupList.add(new CartGroupBean(bean.getData().get(j).getCampusId(), bean.getData().get(j).getCampusName()));
        }
        //去重
        for (int i = 0; i < groupList.size(); i++) {
            // Scanning j from the end keeps removals from shifting entries that are still to be
            // compared, and the first occurrence of each campus is the one kept.
            for (int j = groupList.size() - 1; j > i; j--) {
                if (groupList.get(j).getCampusId().equals(groupList.get(i).getCampusId())) {
                    groupList.remove(j);
                }
            }
        }
        for (int i = 0; i < groupList.size(); i++) {//先加组,后加每组的子数据
            List<CartCourseBean> courses = new ArrayList<>();
            for (int j = 0; j < bean.getData().size(); j++) {
                // The choice state is set before the campus test, so every item is reassigned on
                // each group's pass. Status 1 with a start time not yet passed becomes 2
                // (unselectable), status 1 with a passed start time keeps its state, and any other
                // status becomes 0.
                if (bean.getData().get(j).getStatus() == 1) {
//                    当前时间是否已经过了预计开课时间
                    if (DateCompareUtil.isDatePassed(bean.getData().get(j).getCycleStartTime())) {
                    } else {
                        bean.getData().get(j).setChoiceState(2);
                    }
                } else {
                    bean.getData().get(j).setChoiceState(0);
                }
                if (bean.getData().get(j).getCampusId().equals(groupList.get(i).getCampusId())) {
                    courses.add(bean.getData().get(j));
                }
            }
            courseLists.add(courses);
        }
        // Groups are expanded here because group clicks are consumed, so the user has no other way
        // to open them.
        for (int i = 0; i < cartAdapter.getGroupCount(); i++) {
            expandableListView.expandGroup(i);
        }
        // The backups receive the same group objects and the same inner course lists, not copies.
        groupListBackup.addAll(groupList);
        courseListBackup.addAll(courseLists);
    }

    /**
     * Every search filters the whole cart kept in the backup, and an empty keyword puts the whole
     * cart back.
     */
    private void filterByKeyword(String keyWords) {
        // The backups are created in initViews, so this guard only matters if a search arrives
        // before that.
        if (groupListBackup == null) {
            return;
        }
        groupList.clear();
        courseLists.clear();
        if (TextUtils.isEmpty(keyWords)) {
            // An empty keyword restores the backup's own inner lists, so the shown lists and the
            // backups share them again.
            groupList.addAll(groupListBackup);
            courseLists.addAll(courseListBackup);
        } else {
            for (int i = 0; i < courseListBackup.size(); i++) {//通过一级目录筛选二级目录,并相应改变一级目录
                List<CartCourseBean> list = new ArrayList<>();
                for (int j = 0; j < courseListBackup.get(i).size(); j++) {
                    // Matching is a plain substring test on the term name, case-sensitive as
                    // String.contains is. Example: with backup groups [["Math 1", "Art"], ["Math
                    // 2"]], the keyword "Math" shows both groups with one course each.
                    if (courseListBackup.get(i).get(j).getTermName().contains(keyWords)) {
                        list.add(courseListBackup.get(i).get(j));
                    }
                }
                if (list.size() == 0) {

                } else {
                    // Groups with no matching course are left out, so a shown group's index can
                    // differ from its backup index.
                    groupList.add(groupListBackup.get(i));
                    courseLists.add(list);
                }
            }
        }
        // Selected courses that the keyword hides are unselected, and the total is rebuilt from
        // the courses still shown.
        totalPrice = 0;
        boolean anySelected = false;
        for (int i = 0; i < courseListBackup.size(); i++) {
            for (int j = 0; j < courseListBackup.get(i).size(); j++) {
                CartCourseBean course = courseListBackup.get(i).get(j);
                if (course.getChoiceState() != 1) {
                    continue;
                }
                boolean shown = false;
                for (int k = 0; k < courseLists.size(); k++) {
                    // contains compares with equals, which decides whether a selected backup
                    // course is still on screen.
                    if (courseLists.get(k).contains(course)) {
                        shown = true;
                        break;
                    }
                }
                if (shown) {
                    anySelected = true;
                    totalPrice += course.getPrice();
                } else {
                    course.setChoiceState(0);
                    // The backup group at i is the same object that the adapter shows when it is
                    // visible, so its checkbox clears as well.
                    groupListBackup.get(i).setCheck(false);
                }
            }
        }
        // With nothing left selected, the campus is released so checkout mode accepts a new
        // campus.
        if (!anySelected) {
            selectedCampusId = "";
        }
        refreshCheckAllState();
        refreshTotalPrice();
        // The set of groups has changed, so each one is expanded again.
        for (int i = 0; i < cartAdapter.getGroupCount(); i++) {
            expandableListView.expandGroup(i);
        }
    }

    private void fillCartList(CartListBean bean) {
    }

    private void fillCourseList(List<CourseBean> bean) {
    }

    private void deleteCourse(String id) {
        // Removes the local database rows for this user and term id; this happens in addition to
        // the presenter request made in deleteSelected.
        cartDataManager.deleteWhere(UserPrefs.getId(activity), id);
    }

    @Override
    public void onTermNotice(String nid) {
        Bundle bundle = new Bundle();
        bundle.putString("id", nid);
    }

    private void refreshTotalPrice() {
        // The total is formatted by FormatUtil, prefixed with the yen sign, and passed on with a
        // relative size of 0.6f.
        String allprice = "¥" + FormatUtil.formatPrice(totalPrice);
        FormatUtil.setRelativeSizeText(0.6f, tvAllmoney, allprice, false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover the case where initViews never created the lists; the backups are
        // not cleared here.
        if (courseLists == null) {

        } else {
            courseLists.clear();
        }
        if (groupList == null) {

        } else {
            groupList.clear();
        }
        MLog.logInfo("test", "------------销毁");
    }

    /**
     * Shown whenever a checkout-mode selection crosses campuses. The only dismissal wired here is
     * a tap on tvHide.
     */
    public void initComponents() {
        new XComDialog(activity, R.layout.view_warn_dialog).showWithOptions(false, false)
                .setMatchWidth().setBinder(new XComDialog.ViewBinder2() {
            @Override
            public void bind(View view, final XComDialog dialog) {
                TextView tvHide = (TextView) view.findViewById(R.id.tvHide);
                tvHide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }
}
