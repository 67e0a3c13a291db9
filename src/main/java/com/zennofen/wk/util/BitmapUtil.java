/*
 * Reads a bitmap from a file path, writes one as a PNG into a directory, and downloads and decodes
 * a picture from a web address at a reduced size. A download reads the whole response into memory,
 * then decodes it twice: first for the bounds only, then with a sample size from
 * CameraUtil.calculateInSampleSize.
 */
package com.zennofen.wk.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图片读取、下载与保存
 */
public class BitmapUtil {

    public static Bitmap decodeFile(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * 以 png 保存到 dir 目录下，文件名为当前毫秒数；写入失败时删除该文件并返回 null
     */
    public static File saveBitmap(Bitmap bitmap, String dir) {
        // Two saves into the same directory within one millisecond get the same name, and the
        // second replaces the first.
        File file = new File(dir, System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
        return file;
    }

    /**
     * 下载网络图片，按 reqWidth x reqHeight 采样
     */
    public static Bitmap downloadBitmap(String url, int reqWidth, int reqHeight) {
        try {
            byte[] data = readAll(url);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass fills only outWidth and outHeight and allocates no pixels, which is
            // all the sample size needs.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            options.inSampleSize = CameraUtil.calculateInSampleSize(options, reqWidth, reqHeight);
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static byte[] readAll(String url) throws IOException {
        // The network read runs on the calling thread, and Android refuses network access on the
        // main thread.
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = conn.getInputStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            // Copies in 8 KB chunks until the end of the stream; the finally block disconnects
            // even when reading fails.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            conn.disconnect();
        }
    }
}
