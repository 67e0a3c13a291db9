/*
 * Checks that a logged-in user's messages are listed and that clearing them empties the list. The
 * test logs in, builds MessageActivity and waits for the list to hold the backend's two messages.
 * It then taps the "清空" control, confirms the dialog and checks that the list is empty. The
 * backend is fetched before each test, and the native loader is switched to test mode once for the
 * whole class.
 */
package com.zennofen.wk.activity;

import static com.zennofen.wk.TestUi.idleUntil;
import static com.zennofen.wk.TestUi.logIn;
import static com.zennofen.wk.TestUi.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.facebook.soloader.SoLoader;
import com.zennofen.wk.R;
import com.zennofen.wk.backend.TestBackend;

import java.io.IOException;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Reading the user's messages and clearing the list. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @BeforeClass
    public static void noNativeLibraries() {
        // Test mode keeps SoLoader from loading native libraries, which a Robolectric test running
        // on the JVM cannot load.
        SoLoader.setInTestMode();
    }

    @Before
    public void setUp() throws IOException {
        // Only the call's effect matters here; the returned backend is not kept.
        TestBackend.get();
    }

    @Test
    public void messagesAreListedAndCleared() {
        logIn("13800000001", "123456");
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        ListView list = messages.findViewById(R.id.message_listview);
        // The list wraps its adapter in a HeaderViewListAdapter, so counts are read from the
        // wrapped adapter, which leaves header and footer rows out.
        HeaderViewListAdapter adapter = (HeaderViewListAdapter) list.getAdapter();
        // The messages arrive asynchronously, so the count is only checked once it reaches the two
        // seeded messages.
        idleUntil(() -> adapter.getWrappedAdapter().getCount() == 2);

        withText(messages.getWindow().getDecorView(), "清空").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper's pending work so the result of the clear reaches the adapter
        // before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, adapter.getWrappedAdapter().getCount());
    }
}
