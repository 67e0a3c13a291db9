// Stand-in for TakePhoto 4.1 TakePhotoImpl (org.devio.takephoto.app.TakePhotoImpl): starts the gallery/camera, crops and compresses the image it gets back.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The gallery is the system picker (ACTION_PICK of images), the camera the system camera writing to
 * the given Uri. The result comes back through the activity's onActivityResult, which hands it on
 * here; the image is then cropped to the aspect ratio (when asked) into the given Uri's file,
 * compressed (when enabled) into the cache and passed to the listener.
 */
public class TakePhotoImpl implements TakePhoto {
    static final int RC_PICK = 1001;
    static final int RC_CAPTURE = 1002;

    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;
    private TakePhotoOptions takePhotoOptions = new TakePhotoOptions();
    private CropOptions cropOptions;
    private Uri outPutUri;
    private Uri tempUri;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            compressConfig = (CompressConfig) savedInstanceState.getSerializable("takephoto_compress");
            cropOptions = (CropOptions) savedInstanceState.getSerializable("takephoto_crop");
            TakePhotoOptions options = (TakePhotoOptions) savedInstanceState.getSerializable("takephoto_options");
            takePhotoOptions = options == null ? new TakePhotoOptions() : options;
            outPutUri = savedInstanceState.getParcelable("takephoto_out");
            tempUri = savedInstanceState.getParcelable("takephoto_temp");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("takephoto_compress", compressConfig);
        outState.putSerializable("takephoto_crop", cropOptions);
        outState.putSerializable("takephoto_options", takePhotoOptions);
        outState.putParcelable("takephoto_out", outPutUri);
        outState.putParcelable("takephoto_temp", tempUri);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // In this stub showCompressDialog is ignored, so no progress dialog appears while the
        // image is compressed; TakePhoto shows one when it is true.
        compressConfig = config;
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        takePhotoOptions = options;
    }

    @Override
    public void onPickFromGallery() {
        cropOptions = null;
        outPutUri = null;
        pickFromGallery();
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.cropOptions = options;
        this.outPutUri = outPutUri;
        pickFromGallery();
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        cropOptions = null;
        this.outPutUri = outPutUri;
        tempUri = outPutUri;
        capture(outPutUri);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.cropOptions = options;
        this.outPutUri = outPutUri;
        tempUri = Uri.fromFile(new File(cacheDir(), "capture_" + System.currentTimeMillis() + ".jpg"));
        capture(tempUri);
    }

    private void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, RC_PICK);
    }

    private void capture(Uri uri) {
        Uri target = uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && "file".equals(uri.getScheme())) {
            try {
                target = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(uri.getPath()));
            } catch (IllegalArgumentException e) {
                target = uri;
            }
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, target);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, RC_CAPTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_PICK && requestCode != RC_CAPTURE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        try {
            String source;
            if (requestCode == RC_PICK) {
                if (data == null || data.getData() == null) {
                    fail("no image picked");
                    return;
                }
                source = toFile(data.getData());
            } else {
                source = tempUri.getPath();
            }
            String original = source;
            if (cropOptions != null) {
                original = outPutUri.getPath();
                crop(source, original);
                if (requestCode == RC_CAPTURE && compressConfig != null && !compressConfig.enableReserveRaw) {
                    new File(source).delete();
                }
            }
            TImage image = new TImage(original);
            if (compressConfig != null) {
                image.setCompressPath(compress(original));
            }
            ArrayList<TImage> images = new ArrayList<>();
            images.add(image);
            listener.takeSuccess(new TResult(images));
        } catch (IOException e) {
            fail(e.getMessage());
        }
    }

    private void fail(String msg) {
        listener.takeFail(new TResult(new ArrayList<TImage>()), msg);
    }

    /** A file path for the picked Uri: its own for file Uris, else a copy in the cache. */
    private String toFile(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = new File(cacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        InputStream in = activity.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot read " + uri);
        }
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file.getPath();
    }

    /** Cuts the largest centred part of the given aspect ratio out of source and writes it to target. */
    private void crop(String source, String target) throws IOException {
        Bitmap bitmap = decode(source, 1);
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        if (cropOptions.aspectX > 0 && cropOptions.aspectY > 0) {
            if (width * cropOptions.aspectY > height * cropOptions.aspectX) {
                width = height * cropOptions.aspectX / cropOptions.aspectY;
            } else {
                height = width * cropOptions.aspectY / cropOptions.aspectX;
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2,
                Math.max(width, 1), Math.max(height, 1));
        File file = new File(target);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            cropped.compress(target.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        }
    }

    /** Scales the image to at most maxPixel on its longest side and lowers the JPEG quality until it fits maxSize. */
    private String compress(String path) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        int sample = 1;
        while (compressConfig.maxPixel > 0 && longest / (sample * 2) >= compressConfig.maxPixel) {
            sample *= 2;
        }
        Bitmap bitmap = decode(path, sample);
        float scale = compressConfig.maxPixel > 0
                ? Math.min(1f, compressConfig.maxPixel / (float) Math.max(bitmap.getWidth(), bitmap.getHeight())) : 1f;
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                    Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (compressConfig.maxSize > 0 && bytes.size() > compressConfig.maxSize && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        File dir = new File(cacheDir(), "compress");
        dir.mkdirs();
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        File file = new File(dir, (dot > 0 ? name.substring(0, dot) : name) + "_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bytes.writeTo(out);
        }
        return file.getPath();
    }

    /** Decodes the file, turned upright by its EXIF orientation when the options ask for it. */
    private Bitmap decode(String path, int sample) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("not an image: " + path);
        }
        if (takePhotoOptions != null && takePhotoOptions.correctImage) {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        }
        return bitmap;
    }

    private File cacheDir() {
        File dir = new File(activity.getCacheDir(), "takephoto");
        dir.mkdirs();
        return dir;
    }
}
