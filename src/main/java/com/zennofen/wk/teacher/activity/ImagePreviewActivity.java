/*
 * Shows a swipeable, zoomable gallery of images whose paths or addresses arrive as intent extras,
 * with one PhotoView page per image. Pages are built in onCreate with 50x50 previews: local files
 * are decoded at once, and remote ones are fetched by an AsyncTask when the pager instantiates the
 * page. When a page is selected, and on resume for the current page, a background thread loads a
 * screen-sized picture. It posts that picture to the main-thread handler, which puts it on the
 * page at the path's index in imagePaths.
 */
package com.zennofen.wk.teacher.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zennofen.wk.R;
import com.zennofen.wk.activity.BaseActivity;
import com.zennofen.wk.util.BitmapUtil;
import com.zennofen.wk.util.CameraUtil;
import com.zennofen.wk.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImagePreviewActivity extends BaseActivity{
	@BindView(R.id.back)ImageView back;
	PhotoViewAttacher photoViewAttacher;
	/**
	 * Message 1 carries a screen-sized Bitmap in obj and the target page index in arg1; handling
	 * it here keeps every view change on the main thread.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				// The bitmap goes to the page whose index the load thread sent with it; a closed
				// screen has no pages left.
				if (isDestroyed()) {
					break;
				}
				currentImage = pageViews.get(msg.arg1);
				// A new attacher is made for the page, and update() is called after the bitmap is
				// set so the attacher works from the new image.
				photoViewAttacher = new PhotoViewAttacher(currentImage);
				currentImage.setImageBitmap((Bitmap) msg.obj);
				photoViewAttacher.update();
				break;
			}
		}
	};
	@BindView(R.id.image_pager_num) TextView num;
	@BindView(R.id.image_pager)ViewPager viewPager;
	/**
	 * Holds one view per image, in the same order as imagePaths, so a single index selects the
	 * same page in the adapter, the handler and the page listener.
	 */
	List<ImageView> pageViews = new ArrayList<>();
	ImageView currentImage;
	private ImagePagerAdapter pagerAdapter;
	private Bundle intentExtras;
	private List<String> imagePaths = new ArrayList<>();
	/**
	 * Read from the "local" extra: true means paths are files decoded by CameraUtil, and false
	 * means they are downloaded by BitmapUtil.
	 */
	private boolean localImages = true;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_preview);
		bindButterKnife();
		initPages();
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.finish();
			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads the full-size image of the visible page; the path key is "position" plus the
		// page index, e.g. "position2" for the third page.
		new ImageLoadThread(intentExtras.getString("position"
				+ viewPager.getCurrentItem())).start();
	}

	private void initPages() {
		intentExtras = getIntent().getExtras();
		localImages = intentExtras.getBoolean("local");
		// Expects "count", path strings under "position0" to "position{count-1}", and the start
		// page as an int under "position".
		for (int i = 0; i < intentExtras.getInt("count"); i++) {
			PhotoView iv = new PhotoView(activity);
			iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
			Bitmap bitmap;
			if (localImages) {
				bitmap = CameraUtil.decodeSampledBitmap(
						intentExtras.getString("position" + i), 50, 50);
			} else {
				// A remote thumbnail is fetched off the main thread when the pager shows its page
				// (instantiateItem).
				bitmap = null;
			}
			photoViewAttacher = new PhotoViewAttacher(iv);
			// Both setters set the lowest zoom to 0.1.
			photoViewAttacher.setMinimumScale(0.1f);
			photoViewAttacher.setMinScale(0.1f);
			iv.setImageBitmap(bitmap);
			photoViewAttacher.update();
			imagePaths.add(intentExtras.getString("position" + i));
			pageViews.add(iv);
		}
		// The counter is 1-based: start position 2 with count 5 shows "3/5".
		num.setText(intentExtras.getInt("position") + 1 + "/"
				+ intentExtras.getInt("count"));
		pagerAdapter = new ImagePagerAdapter();
		viewPager.setOnPageChangeListener(new PageChangeListener());
		viewPager.setPageMargin(getResources().getDimensionPixelOffset(
				R.dimen.dp_10));
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(intentExtras.getInt("position"));
	}

	@Override
	protected void onDestroy() {
		pageViews.clear();
		super.onDestroy();
	}

	/**
	 * 滚动页监听器
	 */
	private class PageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		@Override
		public void onPageSelected(int position) {
			num.setText(position + 1
					+ "/"
					+ getIntent().getExtras().get("count"));
			// Each selection starts a new load thread, even for a page that was already loaded
			// before.
			new ImageLoadThread(imagePaths.get(position)).start();
		}

	}

	/*
	 * 滚动页适配器
	 */
	public class ImagePagerAdapter extends PagerAdapter {

		@Override
		public void destroyItem(View container, int position, Object object) {
			// Pages are the prebuilt views from pageViews, so the same view object is removed here
			// and added again when the page returns.
			ImageView temp = pageViews.get(position);
			temp.setImageBitmap(null);
			recycleImage(temp);
			((ViewPager) container).removeView(temp);
		}

		@Override
		public Object instantiateItem(View container, int position) {
			Bitmap bitmap;
			if (localImages) {
				bitmap = CameraUtil.decodeSampledBitmap(
						imagePaths.get(position), 50, 50);
			} else {
				// The image is set to null below, so LoadImageTask's empty-drawable check lets the
				// thumbnail in unless the full picture arrived first.
				bitmap = null;
				new LoadImageTask(pageViews.get(position)).execute(imagePaths.get(position));
			}
			ImageView tempImageView = pageViews.get(position);
			tempImageView.setImageBitmap(bitmap);
			((ViewPager) container).addView(tempImageView);
			// Returns the view itself, which isViewFromObject matches by identity.
			return pageViews.get(position);
		}

		@Override
		public int getCount() {
			return pageViews.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		/**
		 * 回收pageView
		 * 
		 * @param curImageView
		 *            当前显示图片
		 */
		public void recycleImage(ImageView curImageView) {
			// Recycles only a BitmapDrawable's bitmap that is not already recycled; any other
			// drawable is left alone.
			if (null == curImageView)
				return;
			Drawable mDrawable = curImageView.getDrawable(); // 取出drawable
			if (mDrawable instanceof BitmapDrawable) { // 确保是一个BitmapDrawable
				BitmapDrawable mBitmapDrawable = (BitmapDrawable) mDrawable;
				Bitmap bmp = mBitmapDrawable.getBitmap();
				if (null != bmp && !bmp.isRecycled()) {
					bmp.recycle();
				}
			}
			System.gc();
		}
	}

	/**
	 * 线程加载图片
	 */
	private class ImageLoadThread extends Thread {
		/**
		 * The page is chosen by the first index of this string in imagePaths, so duplicate paths
		 * all land on the first matching page.
		 */
		private String imagePath;

		public ImageLoadThread(String imagePath) {
			this.imagePath = imagePath;
		}

		@Override
		public void run() {
			super.run();
			Bitmap bitmap;
			if (localImages) {
				// Decodes to the screen width and height instead of the 50x50 preview size.
				bitmap = CameraUtil.decodeSampledBitmap(imagePath,
						DensityUtil.getScreenWidth(activity), DensityUtil.getScreenHeight(activity));
			} else {
				bitmap = BitmapUtil.downloadBitmap(imagePath,
						DensityUtil.getScreenWidth(activity), DensityUtil.getScreenHeight(activity));
			}

			Message msg = Message.obtain();
			msg.obj = bitmap;
			msg.arg1 = imagePaths.indexOf(imagePath);
			msg.what = 1;
			handler.sendMessage(msg);
		}
	};

	/**
	 * 异步加载图片
	 */
	private class LoadImageTask extends AsyncTask<String, Integer, Bitmap> {
		/**
		 * Fixed at creation, so the thumbnail goes to this view wherever the pager has moved
		 * since.
		 */
		private final ImageView page;

		LoadImageTask(ImageView page) {
			this.page = page;
		}

		@Override
		protected Bitmap doInBackground(String... params) {
			Bitmap bitmap;
			if (localImages) {
				bitmap = CameraUtil.decodeSampledBitmap(params[0], 50, 50);
			} else {
				bitmap = BitmapUtil.downloadBitmap(params[0], 50, 50);
			}
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			super.onPostExecute(bitmap);
			// A full-size picture that came first stays.
			if (page.getDrawable() == null) {
				page.setImageBitmap(bitmap);
			}
		}
	}

	/**
	 * These are the extra names read by initPages; "position" is both the key for the start index
	 * and the prefix for the path keys.
	 */
	public static final String POSITION_KEY = "position";
	public static final String COUNT_KEY = "count";
	public static final String LOCAL_KEY = "local";
}
