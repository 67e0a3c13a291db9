/*
 * Lets a user attach up to nine photos and a text answer to a homework item, then upload them.
 * Photos come from the gallery or the camera through a TakePhoto instance. Its results arrive in
 * takeSuccess, which inserts each image ahead of a trailing add-button item in homeworkItems, the
 * list shared with the grid adapter. Submit builds one multipart part per real image plus the text
 * and posts it; on success the local image directory is cleared and RESULT_OK is returned.
 * TakePhoto needs the lifecycle, activity-result and permission callbacks forwarded to it, and
 * invoke() parks a pending request until the permission answer arrives.
 */
package com.zennofen.wk.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.BindView;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.ComDialog;
import com.zennofen.wk.customeview.SimpleTopBarLayout;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.teacher.activity.PreviewActivity;
import com.zennofen.wk.teacher.adapter.HomeworkGridAdapter;
import com.zennofen.wk.teacher.bean.HomeworkImageBean;
import com.zennofen.wk.teacher.fragment.HomeworkFragment;
import com.zennofen.wk.util.BitmapUtil;
import com.zennofen.wk.util.FileUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class DoHomeworkActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {

  @BindView(R.id.top_bar) SimpleTopBarLayout topBarLayout;
  @BindView(R.id.do_do_homework_commit) Button commit;
  @BindView(R.id.do_homework_gridview) GridView gridView;
  @BindView(R.id.do_homework_content) EditText content;

  private HomeworkGridAdapter gridAdapter;
  /**
   * Backs the grid; the empty placeholder bean added in initGridView stays last because new images
   * are inserted at index 0, so real images occupy indices 0 to size-2.
   */
  private List<HomeworkImageBean> homeworkItems = new ArrayList<>();
  /**
   * Receives a re-encoded copy of each accepted image, saved under the app's image directory.
   */
  private List<File> compressedFiles = new ArrayList<>();
  private static final String IMAGE_DIR_NAME = "image";

  private TakePhoto takePhoto;
  private CompressConfig compressConfig;
  private CropOptions cropOptions;
  private Uri imageUri;
  /**
   * Set only when invoke() gets WAIT, and handed back to PermissionManager in
   * onRequestPermissionsResult.
   */
  private InvokeParam pendingPermissionParam; //权限参数，用于二次请求权限

  private ComDialog photoChooseDialog;

  @Override protected void onCreate(Bundle savedInstanceState) {
    /** 获取TakePhoto实例 */
    getTakePhoto().onCreate(savedInstanceState);
    // TakePhoto gets the saved state ahead of super.onCreate, so whatever it stored in
    // onSaveInstanceState is restored before the views are built.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_do_homework);
    bindButterKnife();
    initGridView();

    commit.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The loading dialog is dismissed in the result callback inside submitHomework.
        showLoading("提交中...");
        submitHomework();
      }
    });

    // The launching intent must carry extras with "title"; submitHomework reads "id" from the same
    // bundle.
    topBarLayout.setTitle(getIntent().getExtras().getString("title"));
  }

  private void initGridView() {
    // This empty bean is the add-button placeholder that takeSuccess inserts photos in front of.
    HomeworkImageBean homeworkImageBean = new HomeworkImageBean();
    homeworkItems.add(homeworkImageBean);
    gridAdapter = new HomeworkGridAdapter(homeworkItems, activity);
    gridAdapter.setShowPlaceholder(true);
    gridAdapter.setShowRemove(true);
    gridAdapter.setShowAddButton(true);
    gridView.setAdapter(gridAdapter);

    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The last cell is the placeholder, so tapping it opens the picker; with 3 photos the
        // count is 4 and position 3 opens the dialog.
        if (position == gridAdapter.getCount() - 1) {
          showPhotoChooseDialog();
        } else {
          Bundle bundle = new Bundle();
          bundle.putInt("position", position);
          bundle.putBoolean("local", true);
          // The count excludes the placeholder, and each path is stored under "position"+i, e.g.
          // position0 to position2 for three photos.
          bundle.putInt("count", gridAdapter.getCount() - 1);

          for (int i = 0; i < gridAdapter.getCount() - 1; i++) {
            bundle.putString("position" + i, homeworkItems.get(i).getImageUrl());
          }

          startActivity(PreviewActivity.class, bundle);
        }
      }
    });
  }

  private void submitHomework() {
    // One part per real image: the adapter count minus the placeholder, so with no photos the
    // array is empty.
    MultipartBody.Part[] parts = new MultipartBody.Part[gridAdapter.getCount() - 1];
    for (int i = 0; i < parts.length; i++) {
      HomeworkImageBean itemAt = gridAdapter.getItemAt(i);
      File file = new File(itemAt.getImageUrl());
      RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
      // Every image uses the same form field name "attachment" and keeps its own file name.
      parts[i] = MultipartBody.Part.createFormData("attachment", file.getName(), body);
    }

    Observable<ResponseBody> observable =
        apiService.submitHomework(UserPrefs.getId(activity), getIntent().getExtras().getString("id"),
            HomeworkFragment.textBody(content.getText().toString()), parts);

    observable.compose(getSchedulerTransformer()).subscribe(
        new ProgressSubscriber.ProgressSubscriberBuilder(activity).setProgressDialog(progressDialog)
            .setCallback(new ProgressSubscriber.ResultCallback() {
              @Override public void onResult(Object o) {
                ResponseBody responseBody = (ResponseBody) o;
                dismissLoading();
                try {
                  JSONObject jsonObject = new JSONObject(responseBody.string());
                  MLog.logJson(jsonObject.toString());
                  // Only code "10000" counts as success; any other code shows the server's message
                  // and keeps the activity open, while parse or read errors are only printed.
                  if (jsonObject.getString("code").equals("10000")) {

                    showToast("提交成功");
                    // Clears the directory that takeSuccess wrote re-encoded copies into, then
                    // returns RESULT_OK with an empty intent to the caller.
                    FileUtil.deleteRecursively(new File(FileUtil.createAppDir(IMAGE_DIR_NAME)));
                    Intent data = new Intent();
                    setResult(Activity.RESULT_OK, data);
                    activity.finish();
                  } else {
                    showToast(jsonObject.getString("message"));
                  }
                } catch (JSONException e) {
                  e.printStackTrace();
                } catch (IOException e) {
                  e.printStackTrace();
                }
              }
            })
            .build());
  }

  private void showPhotoChooseDialog() {
    /** 底部显示动画 */
    photoChooseDialog =
        new ComDialog(this, R.style.photobgWindowStyle, R.layout.dialog_photo_choose);
    photoChooseDialog.showDialog()
        .setCanceledOnTouchOutside(true)
        .setWindowSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            0.5f)
        .setWindowAnimation(R.style.dialogStyle, Gravity.BOTTOM)
        .setOnBindListener(new ComDialog.OnViewBindListener() {
          @Override public void onBind(AlertDialog dialog, View rootView) {

            Button gallery = rootView.findViewById(R.id.gallery);
            Button camera = rootView.findViewById(R.id.camera);
            Button cancel = rootView.findViewById(R.id.cancel);

            gallery.setOnClickListener(new View.OnClickListener() {
              @Override public void onClick(View v) {
                photoChooseDialog.dismissDialog();

                /** 配置压缩图片的参数 */
                compressConfig = new CompressConfig.Builder()
                    .setMaxSize(1024 * 1024)
                    .setMaxPixel(1000)
                    .enableReserveRaw(true)
                    .create();
                // The compression config caps output at 1024*1024 = 1,048,576 bytes and 1000
                // pixels, and enableReserveRaw keeps the original file, whose path is what
                // takeSuccess stores.
                takePhoto.onEnableCompress(compressConfig, true);  //设置为需要压缩
                // Only the gallery path switches to TakePhoto's own gallery; the camera path
                // instead writes to the file from createImageUri.
                takePhoto.setTakePhotoOptions(new TakePhotoOptions.Builder().setWithOwnGallery(true)
                    .create());

                /** 开启图库 */
                takePhoto.onPickFromGallery();
              }
            });

            camera.setOnClickListener(new View.OnClickListener() {
              @Override public void onClick(View v) {
                photoChooseDialog.dismissDialog();
                // A fresh timestamped file for each capture keeps later shots from reusing an
                // earlier target.
                imageUri = createImageUri();

                /** 配置压缩图片的参数 */
                compressConfig = new CompressConfig.Builder()
                    .setMaxSize(1024 * 1024)
                    .setMaxPixel(1000)
                    .enableReserveRaw(true)
                    .create();
                takePhoto.onEnableCompress(compressConfig, true);  //设置为需要压缩

                /** 打开相机 */
                takePhoto.onPickFromCapture(imageUri);
              }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
              @Override public void onClick(View v) {
                photoChooseDialog.dismissDialog();
              }
            });
          }
        })
        .invokeBindListener();
  }

  /**
   * Lazily wraps a TakePhotoImpl with TakePhotoInvocationHandler, with this activity as the
   * InvokeListener, so picker calls go through invoke() for permission checks. onCreate calls this
   * first, which is why the dialog buttons can use the takePhoto field directly.
   */
  public TakePhoto getTakePhoto() {
    if (takePhoto == null) {
      takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
          .bind(new TakePhotoImpl(this, this));
    }
    return takePhoto;
  }

  @Override public void takeSuccess(TResult result) {
    MLog.logInfo("test", "--------- 原始路径-" + result.getImage().getOriginalPath());
    MLog.logInfo("test", "---------压缩路径-" + result.getImages().get(0).getCompressPath());

    // Rejects a result that has no compressed path, even though the original path is the one that
    // gets stored.
    if (result.getImages().get(0).getCompressPath() == null) {
      ToastUtils.show(this, "图片解析错误!");
      return;
    }

    // The size includes the placeholder, so < 10 allows nine photos; with nine photos the size is
    // 10 and the limit toast is shown.
    if (homeworkItems.size() < 10) {
      HomeworkImageBean homeworkImageBean = new HomeworkImageBean();
      homeworkImageBean.setImageUrl(result.getImage().getOriginalPath());
      // Inserting at index 0 keeps the placeholder last and shows the newest photo first.
      homeworkItems.add(0, homeworkImageBean);

      gridAdapter.notifyDataSetChanged();

      // Decodes the original, saves a copy into the app image directory, and recycles the bitmap
      // once it is saved.
      Bitmap cacheBitmap = BitmapUtil.decodeFile(homeworkImageBean.getImageUrl());
      File file = BitmapUtil.saveBitmap(cacheBitmap, FileUtil.createAppDir("image"));

      compressedFiles.add(file);
      cacheBitmap.recycle();
    } else {
      showToast("最多添加9张图片");
    }
  }

  @Override public void takeFail(TResult result, String msg) {
    MLog.logInfo("test", "---------失败-----" + msg);
    showToast("打开相机错误!");
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    // Forwarded before super so TakePhoto's pending state survives recreation, matching the
    // restore in onCreate.
    getTakePhoto().onSaveInstanceState(outState);
    super.onSaveInstanceState(outState);
  }

  @Override public void takeCancel() {
    showToast("已取消!");
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // TakePhoto needs the raw activity result in order to call takeSuccess, takeFail or
    // takeCancel.
    getTakePhoto().onActivityResult(requestCode, resultCode, data);
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Converts the grant results into a type and lets PermissionManager resume or drop the request
    // saved in pendingPermissionParam.
    PermissionManager.TPermissionType type =
        PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    PermissionManager.handlePermissionsResult(this, type, pendingPermissionParam, this);
  }

  //准备根据当前获取的权限参数做不同处理
  @Override public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
    PermissionManager.TPermissionType type =
        PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
    // Only WAIT, meaning a permission request is still pending, stores the parameter for that
    // later resume.
    if (PermissionManager.TPermissionType.WAIT.equals(type)) {
      this.pendingPermissionParam = invokeParam;
    }
    return type;
  }

  /**
   * Builds wk_<millis>.png under external storage "zennofen" and creates that directory if it is
   * missing.
   */
  private Uri createImageUri() {
    File file = new File(Environment.getExternalStorageDirectory() + "/zennofen",
        "wk_" + System.currentTimeMillis() + ".png");
    if (!file.getParentFile().exists()) {
      file.getParentFile().mkdirs();
    }
    return Uri.fromFile(file);
  }
}
