/*
 * Opens the premium-class list with the title and status extras that the Home shortcut passes, and
 * waits for three classes from the test backend. It then opens the subject popup and picks its
 * third entry, expecting the list to narrow to two. Every step waits with CatalogSteps.until
 * because the loads complete asynchronously.
 */
package com.zennofen.wk.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.zennofen.wk.R;
import com.zennofen.wk.CatalogSteps;
import com.zennofen.wk.backend.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The premium classes from the Home shortcut, narrowed by a subject. */
@RunWith(RobolectricTestRunner.class)
public class ConditionClassActivityTest {

    @Test
    public void premiumClassesNarrowBySubject() throws Exception {
        // Called first so the backend is in place before the screen sends its requests.
        TestBackend.get();
        // as the Home shortcut "精品班" opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConditionClassActivity.class)
                .putExtra("title", "精品班").putExtra("status", 2);
        ConditionClassActivity premium = Robolectric.buildActivity(ConditionClassActivity.class, intent).setup().get();
        assertEquals("精品班", ((TextView) premium.findViewById(R.id.title)).getText().toString());
        RecyclerView list = premium.findViewById(R.id.recyclerView);
        CatalogSteps.until(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());

        premium.findViewById(R.id.liner_subject).performClick();
        // The subject grid lives in the latest popup window, not among the activity's own views.
        GridView subjects = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.gridview_grade);
        CatalogSteps.until(() -> subjects.getAdapter().getCount() > 2);
        // Position 2 is the third subject, and the wait above ensures that the adapter has it.
        subjects.performItemClick(null, 2, 0);
        CatalogSteps.until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
