/*
 * Shows the signed-in user's cart courses from a greenDAO table in a swipe-enabled list, tracks
 * which ones are chosen, and sends the chosen ones to checkout or deletes them. onCreate binds
 * views, builds the adapter, loads rows filtered by the user id from UserPrefs, and registers a
 * receiver for the "delete_cart" action that reloads the list; onDestroy unregisters it. A choice
 * state of 1 marks a chosen row and 0 an unchosen one. Several totals are kept in step by hand:
 * displayPrice sums every cart row, the adapter's total price and selected count cover chosen
 * rows, and UserPrefs holds the cart size.
 */
package com.zennofen.wk.activity;

import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;
import com.zennofen.wk.MyApplication;
import com.zennofen.wk.R;
import com.zennofen.wk.adapter.CurriculumRecycleAdapter;
import com.zennofen.wk.bean.CurriculumBeanDB;
import com.zennofen.wk.customeview.RecyclerViewDivider;
import com.zennofen.wk.customeview.RecyclerViewEmptySupport;
import com.zennofen.wk.customeview.SimpleTopBarLayout;
import com.zennofen.wk.greendao.CurriculumBeanDBDao;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.IntentUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Prices are whole cents and are shown divided by 100, so 1990 is displayed as ￥19.9. Bound views
 * are ready only after bindButterKnife() in onCreate.
 */
public class ShoppingCartActivity extends BaseActivity {
    @BindView(R.id.top_bar)
    SimpleTopBarLayout topBarLayout;
    @BindView(R.id.shopping_cart_allmoney)
    TextView allMoney;
    @BindView(R.id.shopping_cart_all_select)
    CheckBox allSelect;
    @BindView(R.id.shopping_cart_settlement)
    TextView settlement;
    @BindView(R.id.shopping_cart_delete)
    TextView delete;
    @BindView(R.id.shopping_cart_all_select_delete)
    CheckBox deleteCheck;
    @BindView(R.id.hopping_cart_settlement_rl)
    RelativeLayout settlementRl;
    @BindView(R.id.hopping_cart_delete_rl)
    RelativeLayout deleteRl;
    @BindView(R.id.header)
    RecyclerViewHeader header;

    @BindView(R.id.shopping_cart_listview)
    RecyclerViewEmptySupport mRecyclerView;
    @BindView(R.id.empty_include)
    View emptyView;

    /**
     * Opened in onCreate from the application's dao session; loadCart, the receiver and both
     * delete paths use it, so it must be set before any of them run.
     */
    CurriculumBeanDBDao courseDao;

    /**
     * Built in initRecyclerView over cartList itself, so notifyDataSetChanged after cartList is
     * edited redraws the rows; it also holds the selected total price, the selected count and the
     * select mode that initTopBar toggles between 0 and 1.
     */
    CurriculumRecycleAdapter courseAdapter;
    /**
     * Rows shown on screen; loadCart reverses it, so it runs in the opposite order of the query
     * result.
     */
    List<CurriculumBeanDB> cartList = new ArrayList<>();
    /**
     * Raw query result, kept as a field so the receiver can refill it.
     */
    List<CurriculumBeanDB> loadedList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
        // Bound views are null until this call, so every step below that touches a bound view must
        // come after it.
        bindButterKnife();
        courseDao = MyApplication.instance.daoSession.getCurriculumBeanDBDao();

        initTopBar();
        // Must run before loadCart, which calls into courseAdapter.
        initRecyclerView();
        // With no user id stored, no rows are queried and the cart starts empty with the box
        // unchecked.
        if (UserPrefs.getId(activity) != null)
            loadCart();
        registerDeleteReceiver();


        // Set before the listener below is attached, so this initial check does not run the
        // select-all loop.
        if (cartList.size() > 0) {
            allSelect.setChecked(true);
        } else {
            allSelect.setChecked(false);
        }

        allSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking marks every row chosen and shows displayPrice, the sum over all rows;
                // e.g. rows of 1990 and 500 cents give a count of 2 and ￥24.9.
                if (isChecked) {
                    for (int i = 0; i < cartList.size(); i++) {
                        CurriculumBeanDB course = cartList.get(i);
                        course.setChoiceState(1);
                    }
                    settlement.setText("去结算（" + cartList.size() + "）");
                    courseAdapter.setTotalPrice(displayPrice);
                    allMoney.setText("￥" + ((double)displayPrice)/100);
                    courseAdapter.setSelectedCount(cartList.size());
                } else {
                    for (int i = 0; i < cartList.size(); i++) {
                        CurriculumBeanDB course = cartList.get(i);
                        course.setChoiceState(0);
                    }
                    courseAdapter.setTotalPrice(0);
                    settlement.setText("去结算（0）");
                    allMoney.setText("￥0.0");
                    courseAdapter.setSelectedCount(0);
                }
                // Redraws so the rows reflect the choice states just changed.
                courseAdapter.notifyDataSetChanged();
            }
        });

        // Unlike the bottom box, this listener changes no text views, only the choice states and
        // the adapter's totals.
        deleteCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // In edit mode this flips each course's choice state, and the selected count and
                // price follow them as with the bottom select-all above.
                if (isChecked) {
                    for (int i = 0; i < cartList.size(); i++) {
                        CurriculumBeanDB course = cartList.get(i);
                        course.setChoiceState(1);
                    }
                    courseAdapter.setTotalPrice(displayPrice);
                    courseAdapter.setSelectedCount(cartList.size());
                } else {
                    for (int i = 0; i < cartList.size(); i++) {

                        CurriculumBeanDB course = cartList.get(i);
                        course.setChoiceState(0);
                    }
                    courseAdapter.setTotalPrice(0);
                    courseAdapter.setSelectedCount(0);
                }
                courseAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Adds an edit/done text button to the top bar that toggles the adapter's select mode and
     * swaps the bottom settlement bar for the delete bar.
     */
    private void initTopBar() {
        final TextView editText = new TextView(this);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        editText.setTextColor(getResources().getColor(R.color.black33));
        editText.setPadding(10, 10, 10, 10);
        editText.setText("编辑");
        topBarLayout.addRightView(editText);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation settlementGone = AnimationUtils.loadAnimation(activity, R.anim.bottom_view_gone_anim);
                Animation deleteVisible = AnimationUtils.loadAnimation(activity, R.anim.bottom_view_visible_anim);

                // Leaving mode 0 hides settlementRl and shows deleteRl; the else branch reverses
                // this, reusing the same two animations with their roles swapped.
                if (courseAdapter.getSelectMode() == 0) {
                    courseAdapter.setSelectMode(1);
                    editText.setText("完成");

                    settlementRl.startAnimation(settlementGone);
                    settlementRl.setVisibility(View.GONE);
                    deleteRl.startAnimation(deleteVisible);
                    deleteRl.setVisibility(View.VISIBLE);
                } else {
                    courseAdapter.setSelectMode(0);
                    editText.setText("编辑");
                    settlementRl.startAnimation(deleteVisible);
                    settlementRl.setVisibility(View.VISIBLE);
                    deleteRl.startAnimation(settlementGone);
                    deleteRl.setVisibility(View.GONE);

                }
                // Redraws so the rows pick up the new select mode.
                courseAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Cents; holds the initial sum in loadCart and the receiver, and is reused in the delete
     * dialog as the sum of the removed prices.
     */
    int totalPrice;
    /**
     * Cents summed over all cart rows, chosen or not; select-all shows it, and deletions subtract
     * from it.
     */
    int displayPrice;

    /**
     * Queries rows whose token equals the stored user id, marks each one chosen, sums their prices
     * and shows the whole cart as selected. totalPrice is not reset here; it starts at 0 and
     * onCreate calls this once.
     */
    private void loadCart() {
        loadedList = courseDao.queryBuilder().where(CurriculumBeanDBDao.Properties.token.eq(UserPrefs.getId(activity))).build().list();
        for (int i = 0; i < loadedList.size(); i++) {
            CurriculumBeanDB course = loadedList.get(i);
            course.setChoiceState(1);
            totalPrice += course.getPrice();
            cartList.add(course);
        }

        UserPrefs.setCartNum(activity, cartList.size());

        MLog.i("cartNUm = " + UserPrefs.getCartNum(activity));
        MLog.i("list.size = " + cartList.size());


        courseAdapter.setTotalPrice(totalPrice);
        displayPrice = totalPrice;

        // Reversed before notifyDataSetChanged, so the first draw already shows the new order.
        Collections.reverse(cartList);

        courseAdapter.notifyDataSetChanged();

        courseAdapter.setSelectedCount(cartList.size());


        // Count and price match the all-chosen state set above; e.g. three rows totalling 4500
        // cents show a count of 3 and ￥45.0.
        settlement.setText("去结算(" + cartList.size() + ")");
        allMoney.setText("￥" + ((double)totalPrice)/100);

    }

    private void initRecyclerView() {
        // The adapter receives references to the same price text, settle text and both select-all
        // boxes that this activity updates.
        courseAdapter = new CurriculumRecycleAdapter(cartList, this);
        courseAdapter.setPriceText(allMoney);
        courseAdapter.setSelectAllBottom(allSelect);
        courseAdapter.setSettleText(settlement);
        courseAdapter.setSelectAllTop(deleteCheck);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new jp.wasabeef.recyclerview.animators.FadeInLeftAnimator());

        mRecyclerView.addItemDecoration(new RecyclerViewDivider(
                this, LinearLayoutManager.VERTICAL, DensityUtil.dip2px(this, 6),
                android.support.v4.content.ContextCompat.getColor(this, android.R.color.transparent)));
        // Drag and swipe-to-dismiss are off; rows leave the list through the swipe menu's delete
        // item, the delete button or a reload by the receiver.
        mRecyclerView.setLongPressDragEnabled(false);
        mRecyclerView.setItemViewSwipeEnabled(false);
        header.attachTo(mRecyclerView, true);


        TextView textView = (TextView) emptyView.findViewById(R.id.empty);
        textView.setText("购物车空空如也");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.empty_cart), null, null);
        textView.setCompoundDrawablePadding(DensityUtil.dip2px(activity, 6));
        mRecyclerView.setEmptyView(emptyView);

        // Replaced right away by the creator set below
        com.yanzhenjie.recyclerview.SwipeMenuCreator swipeMenuCreator = new com.yanzhenjie.recyclerview.SwipeMenuCreator() {
            @Override
            public void onCreateMenu(com.yanzhenjie.recyclerview.SwipeMenu leftMenu, com.yanzhenjie.recyclerview.SwipeMenu rightMenu, int position) {
                com.yanzhenjie.recyclerview.SwipeMenuItem deleteItem = new com.yanzhenjie.recyclerview.SwipeMenuItem(activity)
                        .setBackgroundColor(activity.getResources().getColor(R.color.red))
                        .setTextColor(Color.WHITE)
                        .setText("删除")
                        .setTextSize(16)
                        .setWidth(DensityUtil.dip2px(activity, 100))
                        .setHeight(-1);
                rightMenu.addMenuItem(deleteItem);
            }
        };
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);

        // Each row's right menu gets a single delete item whose width is the dp_50 dimension.
        mRecyclerView.setSwipeMenuCreator(new com.yanzhenjie.recyclerview.SwipeMenuCreator() {
            @Override
            public void onCreateMenu(com.yanzhenjie.recyclerview.SwipeMenu leftMenu, com.yanzhenjie.recyclerview.SwipeMenu rightMenu, int position) {
                CurriculumBeanDB course = cartList.get(position);

                int width = getResources().getDimensionPixelSize(R.dimen.dp_50);
                com.yanzhenjie.recyclerview.SwipeMenuItem deleteItem = new com.yanzhenjie.recyclerview.SwipeMenuItem(activity);
                deleteItem.setText("删除")
                        .setBackgroundColor(getResources().getColor(R.color.fb6))
                        .setTextColor(Color.WHITE)
                        .setTextSize(15)
                        .setWidth(width)
                        .setHeight(Color.WHITE);
                rightMenu.addMenuItem(deleteItem);


            }
        });


        mRecyclerView.setOnItemMenuClickListener(new com.yanzhenjie.recyclerview.OnItemMenuClickListener() {
            @Override
            public void onItemClick(com.yanzhenjie.recyclerview.SwipeMenuBridge menuBridge, int position) {
                menuBridge.closeMenu();
                // -1 is this library's right-menu direction, the side the creator fills.
                if (menuBridge.getDirection() == -1) {
                    // Only a chosen row counts toward the selected total and count, so only then
                    // are its price and one selection taken off; e.g. a selected total of 2490
                    // minus a 500 row shows ￥19.9.
                    if (cartList.get(position).getChoiceState() == 1) {
                        courseAdapter.setTotalPrice(courseAdapter.getTotalPrice() - cartList.get(position).getPrice());
                        displayPrice = displayPrice - cartList.get(position).getPrice();
                        courseAdapter.setSelectedCount(courseAdapter.getSelectedCount() - 1);
                    }
                    if (courseAdapter.getTotalPrice() > 0) {
                        allMoney.setText("￥" + ((double)courseAdapter.getTotalPrice())/100);
                    } else {
                        allMoney.setText("￥0.0");
                    }
                    // The row is read from cartList for the database delete before removeItem is
                    // called with the same position.
                    courseDao.delete(cartList.get(position));
                    courseAdapter.removeItem(position);
                    settlement.setText("去结算(" + courseAdapter.getSelectedCount() + ")");
                    ToastUtils.show(activity, "删除成功");
                    // The stored cart count is reset from cartList's current size.
                    UserPrefs.setCartNum(activity, cartList.size());
                }

            }
        });
        // SwipeRecyclerView takes the menu creator and menu listener only before its adapter.
        mRecyclerView.setAdapter(courseAdapter);

        // Opens a detail page for the tapped course by its business id: view type 1 goes to
        // CurriculumDetailActivity, 2 goes to OfflineCourseDetailActivity, and any other type does
        // nothing.
        courseAdapter.setItemClickListener(new CurriculumRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //点击条目跳转到课程详情
                CurriculumBeanDB course = cartList.get(position);

                switch (course.getViewtype()) {
                    case 1: {
                        Bundle courseBundle = new Bundle();
                        courseBundle.putString("id", course.getBusinessId());
                        startActivity(CurriculumDetailActivity.class, courseBundle);
                    }
                    break;
                    case 2: {
                        Bundle courseBundle = new Bundle();
                        courseBundle.putString("id", course.getBusinessId());
                        startActivity(OfflineCourseDetailActivity.class, courseBundle);
                    }
                    break;
                }
            }
        });

    }


    /**
     * Built at field initialisation with this activity. registerDeleteReceiver and onDestroy must
     * stay paired, since unregistering a receiver that was never registered throws.
     */
    private BroadcastReceiver deleteReceiver = new CartRefreshReceiver(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(deleteReceiver);
    }

    private void registerDeleteReceiver() {
        // Any broadcast with this action makes CartRefreshReceiver reload the cart.
        IntentFilter filter = new IntentFilter("delete_cart");
        registerReceiver(deleteReceiver, filter);
    }

    @OnClick({R.id.shopping_cart_settlement,R.id.shopping_cart_delete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shopping_cart_settlement: {
                // The adapter's selected count gates checkout, while the list that is sent is
                // rebuilt from each row's choice state.
                if (courseAdapter.getSelectedCount() == 0) {

                    ToastUtils.show(activity, "您还没有选择需要结算的课程");
                } else {
                    Bundle bundle = new Bundle();
                    ArrayList<CurriculumBeanDB> selectedItems = new ArrayList<>();
                    for (int i = 0; i < cartList.size(); i++) {

                        CurriculumBeanDB course = cartList.get(i);
                        if (course.getChoiceState() != 1) {

                        } else {
                            selectedItems.add(course);
                        }
                    }

                    // OrderDetailActivity gets the chosen courses as a parcelable list under
                    // "list", the selected count under "size", and "isCart" set to true.
                    bundle.putParcelableArrayList("list", selectedItems);
                    bundle.putInt("size", courseAdapter.getSelectedCount());
                    bundle.putBoolean("isCart", true);
                    IntentUtil.startActivity(activity, OrderDetailActivity.class, bundle);
                }
            }
            break;
            case R.id.shopping_cart_delete: {
                // Indexes are collected in ascending order alongside the items, which the shifted
                // removal below depends on.
                final List<Integer> removeIndex = new ArrayList<>();

                final List<CurriculumBeanDB> selectedItems = new ArrayList<>();
                for (int i = 0; i < cartList.size(); i++) {

                    CurriculumBeanDB course = cartList.get(i);
                    if (course.getChoiceState() != 1) {

                    } else {
                        selectedItems.add(course);
                        removeIndex.add(i);
                    }
                }
                if (selectedItems.size() > 0) {
                    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity);
                    builder.setMessage("是否删除选中的课程");
                    // Reset so the confirm handler can reuse totalPrice as the sum of the deleted
                    // prices; e.g. deleting rows of 1990 and 500 cents takes 2490 off
                    // displayPrice.
                    totalPrice = 0;
                    builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // With chosen indexes 1, 3 and 4, removeItem receives 1, 2 and 2.
                            for (int i = 0; i < selectedItems.size(); i++) {
                                courseDao.delete(selectedItems.get(i));
                                totalPrice += selectedItems.get(i).getPrice();

                                // earlier removals shift the remaining positions down by one each
                                courseAdapter.removeItem(removeIndex.get(i) - i);
                            }
                            displayPrice = displayPrice - totalPrice;

                            // All chosen rows were just deleted, so the selection and its price
                            // drop to zero.
                            settlement.setText("去结算(0)");
                            allMoney.setText("￥0");
                            courseAdapter.setTotalPrice(0);
                            courseAdapter.setSelectedCount(0);
                            UserPrefs.setCartNum(activity, cartList.size());
                        }
                    });
                    // Choosing no only closes the dialog; nothing is deleted, though totalPrice
                    // has already been zeroed.
                    builder.setNegativeButton("否", null);
                    builder.create().show();
                } else {
                    ToastUtils.show(activity, "请先选择需要删除的课程");
                }
            }
            break;
        }
    }

}
