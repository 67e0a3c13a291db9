/*
 * Static helpers that turn a URL, resource id or file path into a Uri and hand it to a
 * SimpleDraweeView, pass plain ImageViews to Glide, or fetch a decoded Bitmap through the Fresco
 * pipeline. Many public methods are aliases that end in the same setImageURI or loadWithSize call.
 */
package com.zennofen.wk.image;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * 图片加载：SimpleDraweeView 由 Fresco 加载，普通 ImageView 由 Glide 加载
 */
public class ImageLoader2 {

    /**
     * Receives a copy of the decoded bitmap on the main thread; it is never called on failure or
     * for a null bitmap.
     */
    public interface ImageLoadCallback {
        void onBitmapLoaded(Bitmap bitmap);
    }

    /**
     * A null URL is parsed as an empty string, because Uri.parse throws on null.
     */
    private static Uri toUri(String url) {
        return Uri.parse(url == null ? "" : url);
    }

    private static Uri resUri(ImageView view, int resId) {
        return Uri.parse("res://" + view.getContext().getPackageName() + "/" + resId);
    }

    public static void load(ImageView view, String url) {
        // The loader is chosen by runtime type: a SimpleDraweeView gets a Uri, and any other
        // ImageView goes to Glide with the raw URL, which may be null.
        if (view instanceof SimpleDraweeView) {
            ((SimpleDraweeView) view).setImageURI(toUri(url));
        } else {
            Glide.with(view.getContext()).load(url).into(view);
        }
    }

    public static void load(SimpleDraweeView view, int resId) {
        view.setImageURI(resUri(view, resId));
    }

    /**
     * Alias of load(ImageView, String). loadUrl, displayImage and display with a URL repeat the
     * same setImageURI call, and display or loadResource with an int repeat load(view, resId).
     */
    public static void loadImage(ImageView view, String url) {
        load(view, url);
    }

    public static void loadUrl(SimpleDraweeView view, String url) {
        view.setImageURI(toUri(url));
    }

    public static void displayImage(SimpleDraweeView view, String url) {
        view.setImageURI(toUri(url));
    }

    public static void display(SimpleDraweeView view, String url) {
        view.setImageURI(toUri(url));
    }

    public static void display(SimpleDraweeView view, int resId) {
        load(view, resId);
    }

    public static void loadResource(SimpleDraweeView view, int resId) {
        load(view, resId);
    }

    /**
     * 本地文件路径
     */
    public static void displayLocalImage(SimpleDraweeView view, String path) {
        view.setImageURI(Uri.fromFile(new java.io.File(path)));
    }

    /**
     * 本地文件按 width x height 缩放解码
     */
    public static void loadResizedImage(SimpleDraweeView view, String path, int width, int height) {
        loadWithSize(view, Uri.fromFile(new java.io.File(path)), width, height);
    }

    public static void loadImageWithSize(SimpleDraweeView view, String url, int width, int height) {
        loadWithSize(view, toUri(url), width, height);
    }

    /**
     * Decoding is scaled down toward width x height. Passing the old controller lets Fresco reuse
     * it when the view is recycled.
     */
    private static void loadWithSize(SimpleDraweeView view, Uri uri, int width, int height) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(width, height))
                .build();
        view.setController(Fresco.newDraweeControllerBuilder()
                .setOldController(view.getController())
                .setImageRequest(request)
                .build());
    }

    /**
     * 取得网络图片的 Bitmap，在主线程回调
     */
    public static void loadBitmap(String url, final ImageLoadCallback callback) {
        ImageRequest request = ImageRequest.fromUri(toUri(url));
        DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(request, null);
        // Subscribing starts the fetch; the UI-thread executor runs onNewResultImpl and
        // onFailureImpl.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                // A null bitmap arrives when the decoded image is not a static bitmap, and it is
                // skipped.
                if (bitmap != null) {
                    // The pipeline recycles its bitmap after this call, so a copy is handed on.
                    callback.onBitmapLoaded(bitmap.copy(bitmap.getConfig(), false));
                }
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }
}
