/*
 * Builds an order-confirmation screen from items passed in the launching Intent, lists them, and
 * submits them as one order. onCreate creates the adapter first, then loadCartItems fills the
 * shared courseItems list and adds up totalPrice, discountPrice and actualPrice, which are amounts
 * in hundredths of the currency unit. submitOrder reads those totals, payType and courseItems. On
 * the success code, its callback deletes matching rows from the local cart table, broadcasts
 * DELETE_CART_ACTION for each one, and opens the payment screen with the order number and
 * actualPrice. On any other code it shows the server message and opens the order list.
 */
package com.zennofen.wk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.MyApplication;
import com.zennofen.wk.R;
import com.zennofen.wk.adapter.OrderAdapter;
import com.zennofen.wk.bean.CurriculumBean;
import com.zennofen.wk.bean.CurriculumBeanDB;
import com.zennofen.wk.bean.CurriculumDetailBean;
import com.zennofen.wk.bean.OrderRequestBody;
import com.zennofen.wk.bean.OrderSubmitBean;
import com.zennofen.wk.bean.TermDetailBean;
import com.zennofen.wk.greendao.CurriculumBeanDBDao;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.IntentUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * 订单详情页面
 */
public class OrderDetailActivity extends BaseActivity {

    /**
     * Broadcast once for each ordered item that is found and deleted in the local cart table after
     * a successful submit.
     */
    public static final String DELETE_CART_ACTION = "delete_cart";

    @BindView(R.id.order_detail_commit_order)
    TextView orderCommit;
    @BindView(R.id.order_detail_address)
    TextView address;
    @BindView(R.id.order_detail_cancle_order)
    TextView cancleOrder;
    @BindView(R.id.order_detail_listview)
    ListView mListView;
    @BindView(R.id.order_detail_need_pay)
    TextView price;
    @BindView(R.id.order_detail_name)
    TextView name;
    @BindView(R.id.order_detail_phone)
    TextView phone;
    @BindView(R.id.order_detail_disprice)
    TextView disPriceText;
    @BindView(R.id.order_detail_actual_price)
    TextView actualPriceText;

    private OrderAdapter orderAdapter;
    /**
     * The adapter wraps this same list, so items added in place appear after notifyDataSetChanged.
     */
    private List<CurriculumBean.DataBean> courseItems = new ArrayList<>();

    private int totalPrice;
    private int discountPrice;
    private int actualPrice;
    /**
     * Each matching item overwrites this, so the last item decides: "term" for a TermDetailBean
     * item, otherwise empty.
     */
    private String payType ="";

    /**
     * Never changed in this class, so createOrder always receives an empty promo code.
     */
    private String promoCode = "";
    private CurriculumBeanDBDao curriculumDao;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        bindButterKnife();
        // The callback in submitOrder uses this DAO to delete ordered cart rows.
        curriculumDao = MyApplication.instance.daoSession.getCurriculumBeanDBDao();
        // Must run before loadCartItems, which calls notifyDataSetChanged on orderAdapter.
        setupListView();
        loadCartItems();
        name.setText(UserPrefs.getUsername(activity));
        String phones = UserPrefs.getPhone(activity);
        // Shows only the first three and last four characters with five asterisks between them, so
        // an 11-character number keeps 7 of its characters.
        if (!TextUtils.isEmpty(phones))
            phone.setText(phones.substring(0, 3) + "*****" + phones.substring(phones.length() - 4, phones.length()));

    }

    /**
     * Reads the "size", "list" and "viewtype" extras and turns each of three Parcelable kinds into
     * a CurriculumBean.DataBean.
     */
    private void loadCartItems() {
        Bundle b = this.getIntent().getExtras();
        // The loop count comes from the "size" extra, not from the list's own length.
        for (int i = 0; i < b.getInt("size"); i++) {

            // Cart rows add nothing to discountPrice and always use view type 1. Their id is
            // businessId, the same key submitOrder later uses to find the cart row.
            if (b.getParcelableArrayList("list").get(i) instanceof CurriculumBeanDB) {
                payType = "";
                CurriculumBeanDB dbBean = (CurriculumBeanDB) b.getParcelableArrayList("list").get(i);
                CurriculumBean.DataBean bean = new CurriculumBean.DataBean();
                bean.setCourseName(dbBean.getName());
                bean.setPrice(dbBean.getPrice());
                totalPrice = totalPrice + dbBean.getPrice();
                bean.setGrade(dbBean.getGrade());
                bean.setClassName(dbBean.getClassName());
                bean.setViewType(1);
                bean.setTName(dbBean.getTName());
                bean.setDescription(dbBean.getDescription());
                bean.setId(dbBean.getBusinessId());
                bean.settMidIcon(dbBean.getImageUrl());
                courseItems.add(bean);
            } else if (b.getParcelableArrayList("list").get(i) instanceof CurriculumDetailBean.DataBean) {
                payType = "";
                CurriculumDetailBean.DataBean detailBean = (CurriculumDetailBean.DataBean) b.getParcelableArrayList("list").get(i);
                CurriculumBean.DataBean bean = new CurriculumBean.DataBean();
                bean.setCourseName(detailBean.getCourseName());
                bean.setPrice(detailBean.getPrice());
                totalPrice = totalPrice + detailBean.getPrice();
                // A zero disPrice means no discount, so the full price counts toward
                // discountPrice.
                if (detailBean.getDisPrice() == 0) {
                    discountPrice = discountPrice + detailBean.getPrice();
                } else {
                    discountPrice = discountPrice + detailBean.getDisPrice();
                }
                bean.setTName(detailBean.getTName());
                bean.setViewType(b.getInt("viewtype"));

                bean.setGrade(detailBean.getGrade());
                bean.setClassName(detailBean.getClassName());
                bean.setId(detailBean.getId());
                bean.settMidIcon(detailBean.getTMidIcon());
                courseItems.add(bean);
            } else if(b.getParcelableArrayList("list").get(i) instanceof TermDetailBean.DataBean){
                payType = "term";
                TermDetailBean.DataBean detailBean = (TermDetailBean.DataBean) b.getParcelableArrayList("list").get(i);
                CurriculumBean.DataBean bean = new CurriculumBean.DataBean();
                bean.setCourseName(detailBean.getName());
                bean.setPrice(detailBean.getPrice());
                totalPrice = totalPrice + detailBean.getPrice();
                // A zero disPrice adds nothing. Otherwise an open class adds its actualPrice and
                // any other class adds its disPrice.
                if (detailBean.getDisPrice() == 0) {

                } else {
                    if (detailBean.isOpenClass()){
                        discountPrice = discountPrice + detailBean.getActualPrice();
                    }else {
                        discountPrice = discountPrice + detailBean.getDisPrice();
                    }

                }
                // For a non-open class, actualPrice is replaced by the running discountPrice
                // instead of being added to.
                if (detailBean.getActualPrice() == 0) {

                } else {
                    if (detailBean.isOpenClass()){
                        actualPrice = actualPrice + detailBean.getActualPrice();
                    }else {
                        actualPrice = discountPrice;
                    }
                }
                bean.setTName(detailBean.getTeacherName());
                bean.setViewType(b.getInt("viewtype"));

                bean.setGrade(detailBean.getGrade());
                bean.setSubjectName(detailBean.getSubjectName());
                bean.setId(detailBean.getId());
                bean.setClassroomId(detailBean.getClassroomId());
                bean.setDisPrice(detailBean.getDisPrice());
                bean.setActualPrice(detailBean.getActualPrice());
                bean.settMidIcon(detailBean.getTeacherImg());
                bean.setClassSize(detailBean.getClassSize());
                bean.setStartTime(detailBean.getStartTime());
                bean.setQuantity(detailBean.getQuantity());
                courseItems.add(bean);
            }
        }
        orderAdapter.notifyDataSetChanged();
        DensityUtil.setListViewHeight(mListView);
        // Shown in major units, e.g. 12990 becomes "￥129.9".
        price.setText("￥" + totalPrice / 100.0);
        // Zero means no item added a discount, so the total is shown and stored. For example, a
        // single cart row priced 3000 leaves discountPrice at 0, so it becomes 3000, and the next
        // block then sets actualPrice to 3000 as well.
        if (discountPrice != 0) {
            disPriceText.setText("￥" + discountPrice / 100.0);
        } else {
            disPriceText.setText("￥" + totalPrice / 100.0);
            discountPrice = totalPrice;
        }

        // This is the amount submitted with the order and passed to the payment screen.
        if (actualPrice != 0) {
            actualPriceText.setText("￥" + actualPrice / 100.0);
        } else {
            actualPriceText.setText("￥" + discountPrice / 100.0);
            actualPrice = discountPrice;
        }


    }

    private void setupListView() {
        orderAdapter = new OrderAdapter(courseItems, activity);

        // Adding this header shifts every list position by one, which the click handler corrects
        // for.
        View view = LayoutInflater.from(activity).inflate(R.layout.empy_header_view, null);
        mListView.addHeaderView(view);
        mListView.setAdapter(orderAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position 0 is the empty header view
                if (position > 0) {
                    // Subtracting one maps the list position, past the header, to the adapter
                    // index. Every item type opens the same detail screen with "isGone" set to
                    // true.
                    CurriculumBean.DataBean bean = orderAdapter.getCurriculum(position - 1);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getId());
                    bundle.putBoolean("isGone", true);
                    IntentUtil.startActivity(activity, OfflineCourseDetailActivity.class, bundle);

                }

            }
        });


    }

    /**
     * 提交订单
     */
    private void submitOrder() {

        // The amount is actualPrice after the fallbacks in loadCartItems. Address fields are sent
        // blank and the pay way is fixed at 1.
        OrderRequestBody requestBody = new OrderRequestBody();
        requestBody.setAmount(actualPrice);
        requestBody.setCity("");
        requestBody.setPayWay(1);
        requestBody.setPostalCode("");
        requestBody.setProvince("");
        // The order quantity is the number of lines. Each line has quantity 1 and the item's
        // undiscounted price.
        requestBody.setQuantity(courseItems.size());
        requestBody.setReceiverAddress("");
        requestBody.setReceiverContact(name.getText().toString());
        // This sends the stored phone number, not the masked text shown on screen.
        requestBody.setReceiverTelephone(UserPrefs.getPhone(activity));
        requestBody.setZone("");
        List<OrderRequestBody.LinesBean> lines = new ArrayList<>();

        for (int i = 0; i < courseItems.size(); i++) {
            OrderRequestBody.LinesBean linesBean = new OrderRequestBody.LinesBean();
            linesBean.setQuantity(1);
            linesBean.setItemId(courseItems.get(i).getId());
            linesBean.setItemName(courseItems.get(i).getCourseName());
            linesBean.setPrice(courseItems.get(i).getPrice());
            linesBean.setClassroomId(courseItems.get(i).getClassroomId());
            lines.add(linesBean);
        }
        requestBody.setLines(lines);

        MLog.logJson("format_json---->" + new Gson().toJson(requestBody));
        RequestBody requestBody1 = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(requestBody));
        // Sends the user id, the JSON body, payType and promoCode.
        Observable<ResponseBody> orderSubmitList = apiService.createOrder(UserPrefs.getId(activity), requestBody1,payType, promoCode);
        // ProgressSubscriber uses the screen's shared progressDialog, and onResult receives the
        // raw ResponseBody.
        orderSubmitList.compose(getSchedulerTransformer()).subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(activity).setProgressDialog(progressDialog).setCallback(new ProgressSubscriber.ResultCallback() {
            @Override
            public void onResult(Object result) {

                try {
                    // string() reads the body; an IOException from reading it is caught below.
                    JSONObject jsonObject = new JSONObject(((ResponseBody)result).string());
                    MLog.logJson(jsonObject.toString());
                    // The success code is compared as the string "10000".
                    if (jsonObject.getString("code").equals("10000")) {

                        for (int i = 0; i < courseItems.size(); i++) {
                            // Looks up each item's id against businessId in the cart table. Items
                            // that did not come from the cart find no row and are skipped.
                            CurriculumBeanDB curriculumBeanDB = curriculumDao.queryBuilder().where(CurriculumBeanDBDao.Properties.businessId
                                    .eq(courseItems.get(i).getId())).build().unique();
                            if (curriculumBeanDB == null) {

                            } else {
                                // The broadcast is sent before the row is deleted, once per
                                // deleted row.
                                Intent intent = new Intent(DELETE_CART_ACTION);
                                sendBroadcast(intent);
                                curriculumDao.delete(curriculumBeanDB);
                            }

                        }
                        jsonObject = jsonObject.getJSONObject("data");
                        Bundle bundle = new Bundle();
                        // Every "t" character is removed from orderNo before it is passed on as
                        // orderId.
                        bundle.putString("orderId", jsonObject.getString("orderNo").replace("t", ""));
                        bundle.putInt("money", actualPrice);
                        IntentUtil.startActivity(activity, PaymentOptionsActivity.class, bundle);
                        // Closes this screen so the user cannot return to the submitted order from
                        // the payment screen.
                        finish();
                    } else {
                        ToastUtils.show(activity, jsonObject.getString("message"));
                        startActivity(MyOrderListActivity.class);
                        activity.finish();

                    }
                    // Reached only when neither branch throws. If a JSONException or IOException
                    // occurs, this line is skipped.
                    dismissLoading();
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).build());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.order_detail_address, R.id.order_detail_commit_order,
            R.id.order_detail_cancle_order_tip})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_detail_address:
                IntentUtil.startActivity(activity, ReceivingAddressActivity.class);
                break;
            case R.id.order_detail_commit_order:
                // The loading indicator shown here is dismissed inside the submitOrder callback.
                showLoading("提交中...");
                submitOrder();

                break;
            // Clicking the cancel-order tip does nothing.
            case R.id.order_detail_cancle_order_tip:
                break;
            default:
                break;
        }
    }
}
