/*
 * Robolectric tests start ImagePreviewActivity by intent with the extras "local", "count",
 * "position" and one "positionN" per photo, once with temporary PNG files from photo() and once
 * with URLs answered by a loopback socket thread. The remote test holds each HTTP answer behind a
 * latch that the test releases, so it can tell whether loading blocks the main thread. It then
 * closes the viewer while a photo is still in flight and idles the main looper, so the test passes
 * only if those late runs throw nothing.
 */
package com.zennofen.wk.teacher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.zennofen.wk.R;
import com.zennofen.wk.TestUi;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The photo viewer that nothing in the app opens (declared in the manifest, started by intent), with local and remote photos. */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewActivityTest {

    @Test
    public void localPhotosPageWithTheirCounter() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class)
                .putExtra("local", true).putExtra("count", 2).putExtra("position", 0)
                .putExtra("position0", photo()).putExtra("position1", photo());
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        // The counter shows the zero-based position plus one over the count, so position 0 of 2
        // reads "1/2".
        assertEquals("1/2", TestUi.text(preview, R.id.image_pager_num));
        ViewPager pager = preview.findViewById(R.id.image_pager);
        // the loader thread hands the full-size photo of the shown page to the main thread
        TestUi.idleUntil(() -> pager.getChildCount() > 0 && ((ImageView) pager.getChildAt(0)).getDrawable() != null);

        // The counter is read straight after the page change, with no idling, so the update has to
        // happen inside setCurrentItem.
        pager.setCurrentItem(1);
        assertEquals("2/2", TestUi.text(preview, R.id.image_pager_num));
    }

    @Test
    public void remotePhotosArriveOffTheMainThreadAndAClosedViewerIgnoresLateOnes() throws Exception {
        byte[] png = Files.readAllBytes(Paths.get(photo()));
        // The latch sits in an AtomicReference because the server thread calls gate.get() for each
        // request, which lets the test swap in a closed latch for the second photo.
        AtomicReference<CountDownLatch> gate = new AtomicReference<>(new CountDownLatch(1));
        AtomicBoolean heldUp = new AtomicBoolean();
        AtomicInteger answered = new AtomicInteger();
        ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        // a photo host that answers once the test opens its gate; one that waited 5 s for it was held up
        new Thread(() -> {
            while (true) {
                try (Socket socket = server.accept()) {
                    BufferedReader request = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                    // Skips the request line and headers up to the blank line that ends them; a
                    // stream that ends first makes readLine return null, and the resulting
                    // exception stops the thread.
                    while (!request.readLine().isEmpty()) {
                    }
                    // await returns false after 5 s without countDown, and compareAndSet from
                    // false keeps heldUp true once any wait has timed out.
                    heldUp.compareAndSet(false, !gate.get().await(5, TimeUnit.SECONDS));
                    OutputStream out = socket.getOutputStream();
                    out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + png.length + "\r\nConnection: close\r\n\r\n").getBytes());
                    out.write(png);
                    out.flush();
                    answered.incrementAndGet();
                } catch (Exception e) {
                    // Any failure ends the thread, including accept throwing once server.close()
                    // runs.
                    return;
                }
            }
        }).start();
        String host = "http://127.0.0.1:" + server.getLocalPort() + "/";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class)
                .putExtra("local", false).putExtra("count", 2).putExtra("position", 0)
                .putExtra("position0", host + "0.png").putExtra("position1", host + "1.png");
        ActivityController<ImagePreviewActivity> controller = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup();
        // The gate opens only after setup() returns; if setup waited on the download, the server
        // would time out first and heldUp would be true.
        gate.get().countDown();
        ViewPager pager = controller.get().findViewById(R.id.image_pager);
        TestUi.idleUntil(() -> pager.getChildCount() > 0 && ((ImageView) pager.getChildAt(0)).getDrawable() != null);
        assertFalse(heldUp.get());

        // the second page's photo is still on its way when the viewer is closed
        gate.set(new CountDownLatch(1));
        // This baseline makes the wait below end only once the server has answered again after the
        // viewer closed.
        int before = answered.get();
        pager.setCurrentItem(1);
        controller.pause().stop().destroy();
        gate.get().countDown();
        TestUi.idleUntil(() -> answered.get() > before);
        // 50 rounds of 20 ms, about 1 s, give the loader thread time to hand over the late photo
        // and the main looper a chance to run it against the destroyed activity.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.close();
    }

    public static String photo() throws Exception {
        File file = File.createTempFile("photo", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 40 by 30 bitmap, deleted when the JVM exits, is enough for the viewer to
            // decode and show.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
