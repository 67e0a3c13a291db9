package com.zennofen.wk.activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.zennofen.wk.R;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.bean.CurriculumListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * J14: a free video course opened from a list shows its name, teacher and outline, all read from
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CurriculumDetailActivityTest {

    @Test
    public void showsCourseAndItsOutline() throws Exception {
        TestBackend.get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CurriculumDetailActivity.class)
                .putExtra("id", "11")
                .putExtra("price", 0)
                .putExtra("className", "初一");
        ActivityController<CurriculumDetailActivity> controller = Robolectric.buildActivity(CurriculumDetailActivity.class, intent).setup();
        CurriculumDetailActivity activity = controller.get();
        TextView name = activity.findViewById(R.id.curriumlum_detail_name);
        ListView outline = activity.findViewById(R.id.curriumlum_detail_listview);
        long end = System.currentTimeMillis() + 10000;
        while ((outline.getAdapter().getCount() < 2 || name.getText().length() == 0) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("初一数学：有理数", name.getText().toString());
        assertEquals("李明", ((TextView) activity.findViewById(R.id.curriumlum_detail_teacher_name)).getText().toString());
        assertEquals(2, outline.getAdapter().getCount());
        assertEquals("第1讲 正数和负数", ((CurriculumListBean.DataBean) outline.getAdapter().getItem(0)).getTitle());
        assertEquals("课程大纲(2次课)", ((TextView) activity.findViewById(R.id.curriumlum_detail_outline)).getText().toString());
        controller.pause().stop().destroy();
    }
}
