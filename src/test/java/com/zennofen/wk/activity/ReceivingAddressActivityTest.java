/*
 * A Robolectric test that opens the address screen, opens its three-level area dialog, picks one
 * item in each list, and checks that the address label is filled and the dialog is closed.
 */
package com.zennofen.wk.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.zennofen.wk.CatalogSteps;
import com.zennofen.wk.R;
import com.zennofen.wk.backend.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The area picker (province, city, county) fills the address it was opened for. */
@RunWith(RobolectricTestRunner.class)
public class ReceivingAddressActivityTest {

    @Test
    public void pickedAreaFillsTheAddress() throws Exception {
        TestBackend.get();
        // The screen is opened with no intent, so it is not waiting to return a result.
        ReceivingAddressActivity address = Robolectric.buildActivity(ReceivingAddressActivity.class).setup().get();
        address.findViewById(R.id.receiving_address_click).performClick();
        // The area dialog is shown through the main looper, so the looper has to run before the
        // dialog can be read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((ListView) picker.findViewById(R.id.listview1)).performItemClick(null, 1, 0);
        ((ListView) picker.findViewById(R.id.listview2)).performItemClick(null, 2, 0);
        ((ListView) picker.findViewById(R.id.listview3)).performItemClick(null, 3, 0);
        // Lets the last pick post its update to the label and close the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        // The label joins the picked province, city and county, from positions 1, 2 and 3 of their
        // lists.
        assertEquals("四川 1成都 2锦江区 3", ((TextView) address.findViewById(R.id.receiving_address)).getText().toString());
        assertEquals(false, picker.isShowing());
    }
}
