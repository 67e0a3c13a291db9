/*
 * Shows a VIP course that can be bought. onCreate inflates the layout, binds the views with
 * ButterKnife and takes the CurriculumBeanDB DAO from the application's daoSession. onClick parses
 * the shown count and unit price, then does one of these: changes the count and total, opens a
 * grade picker, asks for storage permissions, or stores a cart row and raises the cart badge. The
 * badge count is kept in UserPrefs: it is written on each add and read back in onResume.
 */
package com.zennofen.wk.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.MyApplication;
import com.zennofen.wk.R;
import com.zennofen.wk.bean.CurriculumBeanDB;
import com.zennofen.wk.bean.GradeBean;
import com.zennofen.wk.dialog.ChoiceGradeDialogFragment;
import com.zennofen.wk.greendao.CurriculumBeanDBDao;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

import pub.devrel.easypermissions.EasyPermissions;

public class OfflineVipDetailActivity extends BaseActivity implements ChoiceGradeDialogFragment.OnGradeSelectedListener, EasyPermissions.PermissionCallbacks {
    private static transient boolean[] $jacocoData;
    @BindView(R.id.offline_vip_detail_share)
    ImageView share;
    @BindView(R.id.offline_vip_detail_curriculum_name)
    TextView curriculumName;
    @BindView(R.id.offline_vip_detail_grade)
    TextView grade;
    @BindView(R.id.offline_vip_detail_unit_price)
    TextView unitPrice;
    @BindView(R.id.offline_vip_detail_buy_num_reduce)
    TextView reduce;
    @BindView(R.id.offline_vip_detail_buy_num)
    TextView buyNum;
    @BindView(R.id.offline_vip_detail_buy_num_add)
    TextView add;
    @BindView(R.id.offline_vip_detail_total_price)
    TextView totalPrice;
    @BindView(R.id.offline_vip_detail_buy)
    TextView buy;
    @BindView(R.id.offline_vip_detail_call)
    ImageView call;
    @BindView(R.id.offline_vip_detail_cart)
    ImageView cart;
    @BindView(R.id.offline_vip_detail_cart_num)
    TextView cartNum;
    @BindView(R.id.offline_vip_detail_shopping_cart)
    TextView shoppingCart;
    /**
     * Set in onCreate. The cart branch of onClick inserts through it, so that branch depends on
     * onCreate having run.
     */
    private CurriculumBeanDBDao curriculumDao;

    public OfflineVipDetailActivity() {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[0] = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean[] $jacocoData = $jacocoInit();
        super.onCreate(savedInstanceState);
        $jacocoData[1] = true;
        setContentView(R.layout.activity_offline_vip_detail);
        $jacocoData[2] = true;
        bindButterKnife();
        $jacocoData[3] = true;
        curriculumDao = MyApplication.instance.daoSession.getCurriculumBeanDBDao();
        $jacocoData[4] = true;
    }

    @OnClick({R.id.offline_vip_detail_buy_num_reduce, R.id.offline_vip_detail_buy_num_add, R.id.offline_vip_detail_grade, R.id.offline_vip_detail_share, R.id.offline_vip_detail_shopping_cart, R.id.offline_vip_detail_cart})
    public void onClick(View view) {
        boolean[] $jacocoData = $jacocoInit();
        int num = Integer.parseInt(buyNum.getText().toString());
        $jacocoData[5] = true;
        int price = Integer.parseInt(unitPrice.getText().toString().replace("\uffe5", ""));
        $jacocoData[6] = true;
        switch (view.getId()) {
            case R.id.offline_vip_detail_buy_num_add:
                int i = Integer.parseInt(buyNum.getText().toString());
                $jacocoData[12] = true;
                buyNum.setText((i + 1) + "");
                $jacocoData[13] = true;
                totalPrice.setText("\uffe5" + ((i + 1) * price));
                $jacocoData[14] = true;
                break;
            case R.id.offline_vip_detail_buy_num_reduce:
                if (num <= 0) {
                    $jacocoData[8] = true;
                } else {
                    $jacocoData[9] = true;
                    buyNum.setText((num - 1) + "");
                    $jacocoData[10] = true;
                    totalPrice.setText("\uffe5" + ((num - 1) * price));
                    $jacocoData[11] = true;
                }
                break;
            case R.id.offline_vip_detail_grade:
                ChoiceGradeDialogFragment dialogFragment = new ChoiceGradeDialogFragment();
                $jacocoData[15] = true;
                // The dialog is shown through a new transaction under the tag dialogFragment. The
                // activity implements the dialog's OnGradeSelectedListener, and onGradeSelected
                // writes the chosen grade into the grade view.
                dialogFragment.show(getSupportFragmentManager().beginTransaction(), "dialogFragment");
                $jacocoData[16] = true;
                break;
            case R.id.offline_vip_detail_share:
                String[] perms = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                $jacocoData[17] = true;
                // If both permissions are already held, nothing further happens. Otherwise
                // EasyPermissions asks for them with request code 1 and the given rationale text.
                if (EasyPermissions.hasPermissions(this, perms)) {
                    $jacocoData[18] = true;
                } else {
                    EasyPermissions.requestPermissions(this, "权限申请\n此权限用于调用分享功能", 1, perms);
                    $jacocoData[19] = true;
                }
                break;
            case R.id.offline_vip_detail_shopping_cart:
                // A null user id is treated as not logged in: a toast is shown and no row is
                // stored.
                if (UserPrefs.getId(activity) == null) {
                    $jacocoData[20] = true;
                    ToastUtils.show(activity, "您还没有登录");
                    $jacocoData[21] = true;
                } else {
                    // Builds a fresh row from the current count with choice state 1, view type 3
                    // and the user id as token. For example, a count of 2 at price 30 stores unit
                    // price 3000 and price 6000.
                    CurriculumBeanDB db = new CurriculumBeanDB();
                    $jacocoData[22] = true;
                    db.setName(curriculumName.getText().toString());
                    $jacocoData[23] = true;
                    db.setNum(num);
                    $jacocoData[24] = true;
                    // The cart keeps prices in cents, so the shown yuan price is multiplied by 100.
                    db.setUnitPrice(price * 100);
                    $jacocoData[25] = true;
                    // The stored price is the count times the unit price.
                    db.setPrice(num * price * 100);
                    $jacocoData[26] = true;
                    db.setChoiceState(1);
                    $jacocoData[27] = true;
                    db.setToken(UserPrefs.getId(activity));
                    $jacocoData[28] = true;
                    db.setViewtype(3);
                    $jacocoData[29] = true;
                    // A new entity is inserted on every press. No existing row is looked up or
                    // updated here, and a count of 0 still inserts a row.
                    curriculumDao.insert(db);
                    $jacocoData[30] = true;
                    ToastUtils.show(activity, "加入购物车成功");
                    $jacocoData[31] = true;
                    // The badge is raised by one from its shown text and saved to UserPrefs, so
                    // onResume can restore the same number.
                    int cartNum = Integer.parseInt(this.cartNum.getText().toString()) + 1;
                    $jacocoData[32] = true;
                    this.cartNum.setText(cartNum + "");
                    $jacocoData[33] = true;
                    UserPrefs.setCartNum(activity, cartNum);
                    $jacocoData[34] = true;
                }
                break;
            default:
                $jacocoData[7] = true;
                break;
        }
        $jacocoData[35] = true;
    }

    @Override
    protected void onResume() {
        boolean[] $jacocoData = $jacocoInit();
        super.onResume();
        $jacocoData[36] = true;
        // Each time the screen returns, the badge is reset from the count stored in UserPrefs,
        // replacing whatever the view last showed.
        cartNum.setText(UserPrefs.getCartNum(activity) + "");
        $jacocoData[37] = true;
    }

    @Override
    public void onGradeSelected(GradeBean gradeBean) {
        boolean[] $jacocoData = $jacocoInit();
        grade.setText(gradeBean.getText());
        $jacocoData[38] = true;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        boolean[] $jacocoData = $jacocoInit();
        // Neither permission callback does anything beyond recording its coverage probe.
        $jacocoData[39] = true;
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[40] = true;
    }

    // Lazily fetches this class's coverage probe array from the JaCoCo offline runtime.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-7960926469108418450L, "com/zennofen/wk/activity/OfflineVipDetailActivity", 41);
            $jacocoData = probes;
        }
        return probes;
    }
}
