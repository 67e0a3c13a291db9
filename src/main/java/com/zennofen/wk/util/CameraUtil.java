/*
 * Starts the gallery picker or the camera from the activity ActivityController reports as top, so
 * the result reaches that activity's onActivityResult with the given request code. Also turns a
 * picked content or file uri into a file path, saves a bitmap through BitmapUtil and returns its
 * path, and decodes a file at a power-of-two sample size.
 */
package com.zennofen.wk.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * 拍照、相册选图与图片采样；请求由栈顶的 Activity 发起
 */
public class CameraUtil {

    public static void pickImage(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        ActivityController.getInstance().getTopActivity().startActivityForResult(intent, requestCode);
    }

    /**
     * 结果中的 "data" 为缩略图 Bitmap
     */
    public static void openCamera(int requestCode) {
        Activity activity = ActivityController.getInstance().getTopActivity();
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode);
    }

    public static String saveBitmap(Bitmap bitmap, String dir) {
        File file = BitmapUtil.saveBitmap(bitmap, dir);
        // A failed save in BitmapUtil gives null, which is passed on as a null path.
        return file == null ? null : file.getAbsolutePath();
    }

    public static String getRealPathFromUri(Context context, Uri uri) {
        // A file uri already holds the path; any other uri is looked up in the media store's DATA
        // column, and null comes back when the query gives no cursor or no row.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // A bounds-only decode comes first, so the sample size is known before any pixels are
        // allocated.
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Doubles while both halved sides still reach the requested size: 4000x3000 asked for
        // 1000x750 goes 1, 2, 4 and stops before 8 because 4000 / 8 = 500 < 1000, so the picture
        // decodes at 1000x750.
        int inSampleSize = 1;
        while (options.outWidth / (inSampleSize * 2) >= reqWidth
                && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
