/*
 * Shows and edits the signed-in user's profile. On creation it fetches the profile by the stored
 * user id, fills in the name, phone, avatar, sex radio buttons and grade label, and keeps the
 * chosen sex and grade id in fields. A save action added to the top bar sends the name, sex and
 * grade id back to the server; on the success code it posts a LoginEvent and closes the screen.
 * The grade changes through ChoiceGradeDialogFragment's callback and the address through
 * ReceivingAddressActivity's result. Camera access goes through EasyPermissions, with one flag
 * shared by openCamera, the grant callback and the camera result.
 */
package com.zennofen.wk.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.bean.GradeBean;
import com.zennofen.wk.bean.UserInfoBean;
import com.zennofen.wk.customeview.SimpleTopBarLayout;
import com.zennofen.wk.dialog.ChoiceGradeDialogFragment;
import com.zennofen.wk.event.LoginEvent;
import com.zennofen.wk.image.ImageLoader2;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.util.CameraUtil;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.FileUtil;
import com.zennofen.wk.util.IntentUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the grade dialog listener and the EasyPermissions callbacks so that grade picks and
 * permission results are delivered back to this activity.
 */
public class UserInfoActivity extends BaseActivity implements ChoiceGradeDialogFragment.OnGradeSelectedListener , EasyPermissions.PermissionCallbacks {

    /**
     * Used only as the permission request code; the camera intent itself is launched and matched
     * in onActivityResult with the literal request code 0.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 1;
    private static final int REQUEST_PICK_IMAGE = 2;
    private static final int REQUEST_ADDRESS = 3;


    @BindView(R.id.top_bar)
    SimpleTopBarLayout topBarLayout;
    @BindView(R.id.user_info_avatar)
    SimpleDraweeView avatar;
    @BindView(R.id.user_info_name)
    TextView name;
    @BindView(R.id.user_info_phone)
    TextView phone;
    @BindView(R.id.user_info_female)
    RadioButton female;
    @BindView(R.id.user_info_male)
    RadioButton male;
    @BindView(R.id.user_info_grade)
    TextView grade;
    @BindView(R.id.user_info_address)
    TextView address;
    @BindView(R.id.user_info_address_click)
    LinearLayout addressClick;
    @BindView(R.id.user_info_grade_click)
    RelativeLayout gradeClick;
    @BindView(R.id.rg_sex)
    RadioGroup sex;

    private String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};
    // Cleared once the permission callback has opened the camera, so it is not opened twice
    private boolean cameraPermissionGranted = true;

    private AlertDialog.Builder dialogBuilder;
    /**
     * Sex value sent on save: 0 for male, 1 for female, the same encoding the loaded profile uses,
     * where 1 shows as female.
     */
    private int selectedSex = 0;
    /**
     * Kept as a string; it is filled from the server's integer grade or from the dialog's
     * GradeBean id, and is sent unchanged on save, so it stays null until one of those happens.
     */
    private String gradeId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        bindButterKnife();
        loadUserInfo();
        addSaveAction();
        showAvatarSourceDialog();
        // Male is checked before the listener is registered, so this does not fire the listener;
        // the default selectedSex of 0 already agrees with it.
        male.setChecked(true);
        sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                // Checking female from the loaded profile also passes through here, so selectedSex
                // follows the server value; any other id leaves it unchanged.
                switch (checkedId){
                    case R.id.user_info_male :
                        selectedSex = 0;
                        break;
                    case (R.id.user_info_female) :
                        selectedSex = 1;
                        break;
                }
            }
        });
    }

    /**
     * Builds a two-item source picker: item 0 goes through the camera permission check, item 1
     * starts the gallery pick, whose result comes back under REQUEST_PICK_IMAGE.
     */
    private void showAvatarSourceDialog() {
        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("选择图片来源");
        String[] mItems = {"相机" , "本地图库"};
        dialogBuilder.setItems(mItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case 0:
                        openCamera();
                        break;
                    case 1:
                        CameraUtil.pickImage(REQUEST_PICK_IMAGE);
                        break;
                }
            }
        });
        dialogBuilder.setNegativeButton("取消" , null);
        dialogBuilder.create();
    }

    private void addSaveAction(){
        TextView textView = new TextView(this);
        textView.setText("保存");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP , 15);
        textView.setTextColor(getResources().getColor(R.color.black33));
        topBarLayout.addRightView(textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving needs a non-empty name; the loading indicator is shown after the request
                // is subscribed and is dismissed in the result callback.
                if (!TextUtils.isEmpty(name.getText().toString())){
                    saveUserInfo();
                    showLoading("修改中...");
                }else {
                    ToastUtils.showToast(activity , "姓名不能为空");
                }
            }
        });
    }

    private void loadUserInfo(){
        apiService.getUserInfo(UserPrefs.getId(activity))
                .compose(getSchedulerTransformer())
                .subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(activity)
                 .setProgressDialogFragment(progressDialogFragment)
                 .setCallback(new ProgressSubscriber.ResultCallback() {
                     @Override
                     public void onResult(Object object) {
                         // The result is cast to UserInfoBean, and every field below is read from
                         // its getData() payload.
                         UserInfoBean userInfoBean = ((UserInfoBean) object);
                         MLog.logJson(userInfoBean.toString());
                         ImageLoader2.loadImage(avatar , userInfoBean.getData().getMidIcon());
                         phone.setText(userInfoBean.getData().getTelephone());
                         name.setText(userInfoBean.getData().getUserName());
                         ImageLoader2.loadImage(avatar, userInfoBean.getData().getMidIcon());

                         // String concatenation turns the integer grade into the string form that
                         // saveUserInfo sends, so an unchanged grade goes back to the server
                         // exactly as it was loaded.
                         gradeId = userInfoBean.getData().getGrade() + "";

                         // Only a sex of 1 selects female; every other value, 0 included, selects
                         // male.
                         if (userInfoBean.getData().getSex() == 1){
                             female.setChecked(true);
                             male.setChecked(false);
                         }else {
                             female.setChecked(false);
                             male.setChecked(true);
                         }

                         // Grades 0 through 12 map to labels: 0 is the preschool-to-primary stage,
                         // 1 to 6 the primary years, 7 to 9 junior middle and 10 to 12 senior
                         // high; any other value leaves the label as it was.
                         switch (userInfoBean.getData().getGrade()){
                             case 0 :
                                 grade.setText("幼升小");
                                 break;
                             case 1:
                                 grade.setText("一年级");
                                 break;
                             case 2 :
                                 grade.setText("二年级");
                                 break;
                             case  3 :
                                 grade.setText("三年级");
                                 break;
                             case 4:
                                 grade.setText("四年级");
                                 break;
                             case 5 :
                                 grade.setText("五年级");
                                 break;
                             case 6:
                                 grade.setText("六年级");
                                 break;
                             case 7 :
                                 grade.setText("初一");
                                 break;
                             case 8:
                                 grade.setText("初二");
                                 break;
                             case 9 :
                                 grade.setText("初三");
                                 break;
                             case  10:
                                 grade.setText("高一");
                                 break;
                             case 11 :
                                 grade.setText("高二");
                                 break;
                             case 12 :
                                 grade.setText("高三");
                                 break;
                         }
                         dismissLoading();
                     }
                 })
                 .build());
    }

    private void saveUserInfo(){
        // The map carries the three editable fields: the name text, selectedSex as an integer and
        // gradeId as a string.
        Map<String , Object> map = new HashMap<>();
        map.put("userName" , name.getText().toString());
        map.put("sex" , selectedSex);
        map.put("grade" , gradeId);

        MLog.logDebug("name = " + name.getText().toString());
        MLog.logDebug("sex = " + selectedSex);
        MLog.logDebug("grade = " + gradeId);

        apiService.updateUserInfo(UserPrefs.getId(activity) , map)
                .compose(getSchedulerTransformer())
                .subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(activity)
                        .setProgressDialog(progressDialog)
                        .setCallback(new ProgressSubscriber.ResultCallback() {
                            @Override
                            public void onResult(Object object) {
                                ResponseBody responseBody = ((ResponseBody) object);
                                try {
                                    JSONObject jsonObject = new JSONObject(responseBody.string());
                                    // Only a code string equal to "10000" counts as success; any
                                    // other code shows the server's message and keeps the screen
                                    // open.
                                    if (jsonObject.getString("code").equals("10000")){
                                        ToastUtils.showToast(activity , "修改成功");
                                        // A LoginEvent goes out on the shared event bus before the
                                        // activity finishes.
                                        eventBus.post(new LoginEvent());
                                        finish();
                                    }else{
                                        ToastUtils.showToast(activity , jsonObject.getString("message"));
                                    }
                                    // This line is reached on both branches, but not when reading
                                    // or parsing the body throws; in that case only the stack
                                    // trace is printed.
                                    dismissLoading();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .build());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and results without an intent are dropped before any request code is
        // examined.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }

        Uri originalUri = data.getData();

        // The avatar is decoded at a 50dp square converted to pixels for this device.
        int size = DensityUtil.dp2px(activity, 50f);

        switch (requestCode) {
            // Matches the request code 0 passed to CameraUtil.openCamera.
            case 0:
                // Photo taken with the camera
                Bundle extras = data.getExtras();

                // The camera returns its image as a Bitmap in the "data" extra of the result
                // intent.
                Bitmap bitmap = (Bitmap) extras.get("data");

                // The bitmap is saved under the app's "image" directory; if no path comes back,
                // the avatar is left unchanged.
                String path = CameraUtil.saveBitmap(bitmap, FileUtil.createAppDir("image"));

                if (path != null) {
                    ImageLoader2.loadResizedImage(avatar, path, size, size);
                }
                // Resets the flag so that the next openCamera call, with permission already held,
                // launches the camera again.
                cameraPermissionGranted = true;

                break;
            case REQUEST_PICK_IMAGE:
                // The gallery Uri is resolved to a file path before loading, at the same square
                // size as the camera photo.
                ImageLoader2.loadResizedImage(avatar, CameraUtil.getRealPathFromUri(activity, originalUri), size, size);
                break;
            case REQUEST_ADDRESS :
                // The chosen address is read from the "address" string extra set by
                // ReceivingAddressActivity.
                address.setText(data.getStringExtra("address"));
                break;
        }

    }

    @OnClick({R.id.user_info_avatar , R.id.user_info_address_click , R.id.user_info_grade_click})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.user_info_avatar :
                // A tap on the avatar only shows a toast saying that changing the avatar is not
                // supported yet.
                ToastUtils.showToast(activity , "暂不支持修改头像");
                break;
            case R.id.user_info_address_click :
                IntentUtil.startActivityForResult(activity ,  ReceivingAddressActivity.class , REQUEST_ADDRESS);
                break;
            case R.id.user_info_grade_click :
                // The chosen grade comes back through onGradeSelected, not through a return value.
                ChoiceGradeDialogFragment dialogFragment = new ChoiceGradeDialogFragment();
                dialogFragment.show(getSupportFragmentManager().beginTransaction() , "dialogFragment");
                break;
        }
    }

    /**
     * The annotation makes EasyPermissions call this method again once the camera permission is
     * granted under REQUEST_CAMERA_PERMISSION.
     */
    @AfterPermissionGranted(REQUEST_CAMERA_PERMISSION)
    private void openCamera(){
        if (EasyPermissions.hasPermissions(this , cameraPermissions)){
            // When the permission is granted from the prompt, onPermissionsGranted opens the
            // camera and clears the flag, so the annotated re-call returns here; the camera is
            // then launched once, and the flag is set back to true when the photo result arrives.
            if (!cameraPermissionGranted){
                return;
            }
            CameraUtil.openCamera(0);
        }else {
            // Without the permission, the method asks for it and shows the given rationale, then
            // relies on the callbacks below.
            EasyPermissions.requestPermissions(this, "该权限用于调用系统相机" ,
                            REQUEST_CAMERA_PERMISSION, cameraPermissions);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode){
            case REQUEST_CAMERA_PERMISSION :
                // Opens the camera straight away, then clears the flag so that the annotated
                // re-invocation of openCamera does not open it a second time.
                CameraUtil.openCamera(0);
                cameraPermissionGranted = false;
                break;
        }
    }

    /**
     * A denial does nothing, so the camera is not opened and no message is shown.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }



    @Override
    public void onGradeSelected(GradeBean grade) {
        // Updates both the visible label and the id that the next save sends.
        this.grade.setText(grade.getText());
        this.gradeId = grade.getId();
    }
}
