/*
 * Runs UserPrefs against Robolectric's shared preferences under a bare Application, so none of the
 * app's startup code runs. It checks that nothing is logged in at first and that setId writes
 * straight into the SavaData file. It also checks that clearAll resets the id and the bind state
 * but leaves the guide flag alone.
 */
package com.zennofen.wk.util;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * Login state: the server token is kept under "id" in SavaData; logging out clears it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserPrefsTest {

    @Test
    public void tokenMarksLoginAndClearAllLogsOut() {
        Context app = RuntimeEnvironment.getApplication();
        // Each Robolectric test starts with empty preferences, so there is no id yet.
        assertNull(UserPrefs.getId(app));

        UserPrefs.setId(app, "token-1");
        // The bind state and the guide flag are set as well, so that the checks after clearAll can
        // tell which values were reset.
        UserPrefs.setBindState(app, 1);
        UserPrefs.setFirst1(app, false);
        assertEquals("token-1", UserPrefs.getId(app));
        assertEquals("token-1", app.getSharedPreferences("SavaData", Context.MODE_PRIVATE).getString("id", null));

        UserPrefs.clearAll(app);
        assertNull(UserPrefs.getId(app));
        // -1 is what getBindState gives once the stored value is gone, rather than the 1 set
        // above.
        assertEquals(-1, UserPrefs.getBindState(app));
        // The guide flags live in their own file and survive a log-out.
        assertFalse(UserPrefs.getFirst1(app));
    }
}
