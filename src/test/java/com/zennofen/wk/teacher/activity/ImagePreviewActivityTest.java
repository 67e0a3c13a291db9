/*
 * Builds ImagePreviewActivity straight from an intent that carries local photo paths. It checks
 * that the page counter reads page plus one over count, waits for the first page's image to be
 * decoded, then pages once and checks the counter again. photo() writes a small real PNG to a temp
 * file so the viewer has a file to decode.
 */
package com.zennofen.wk.teacher.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.zennofen.wk.R;
import com.zennofen.wk.TestUi;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The photo viewer that nothing in the app opens (declared in the manifest, started by intent) with local photos. */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewActivityTest {

    @Test
    public void localPhotosPageWithTheirCounter() throws Exception {
        // Two pages, starting on page 0, with one photo path under position<i> for each index i.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class)
                .putExtra("local", true).putExtra("count", 2).putExtra("position", 0)
                .putExtra("position0", photo()).putExtra("position1", photo());
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        // The counter is position + 1 over count, so page 0 of 2 reads 1/2.
        assertEquals("1/2", TestUi.text(preview, R.id.image_pager_num));
        ViewPager pager = preview.findViewById(R.id.image_pager);
        // the loader thread hands the full-size photo of the shown page to the main thread
        TestUi.idleUntil(() -> pager.getChildCount() > 0 && ((ImageView) pager.getChildAt(0)).getDrawable() != null);

        // The counter is asserted right after the page change with no idling, so it must update at
        // the moment the page is selected.
        pager.setCurrentItem(1);
        assertEquals("2/2", TestUi.text(preview, R.id.image_pager_num));
    }

    public static String photo() throws Exception {
        File file = File.createTempFile("photo", ".png");
        // The file is removed when the JVM exits, not at the end of the test.
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40×30 bitmap; PNG is lossless, so the quality value of 100 has no effect.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
