package com.zennofen.wk.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ListView;
import android.support.v7.widget.RecyclerView;

import com.zennofen.wk.backend.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ZzOnlineSmoke {
    private void run(Class<? extends android.app.Activity> c, Intent i) throws Exception {
        i.setClass(RuntimeEnvironment.getApplication(), c);
        android.app.Activity a = Robolectric.buildActivity(c, i).setup().get();
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); }
        System.out.println("SMOKE " + c.getSimpleName() + ":");
        dump(a.getWindow().getDecorView(), "  ");
    }
    private void dump(View v, String ind) {
        String s = v.getClass().getSimpleName();
        if (v instanceof TextView) s += " '" + ((TextView) v).getText() + "'";
        if (v instanceof ListView && ((ListView) v).getAdapter() != null) s += " items=" + ((ListView) v).getAdapter().getCount();
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) s += " items=" + ((RecyclerView) v).getAdapter().getItemCount();
        if (v.getVisibility() == View.VISIBLE && (v instanceof TextView || v instanceof ListView || v instanceof RecyclerView)) System.out.println(ind + s);
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) dump(((ViewGroup) v).getChildAt(k), ind);
    }
    @Test public void screens() throws Exception {
        TestBackend.get();
        run(RankingListActivity.class, new Intent());
        run(TeacherActivity.class, new Intent());
        run(LivingActivity.class, new Intent().putExtra("id", 0));
        run(TeacherDetailActivity.class, new Intent().putExtra("name", "李明").putExtra("description", "<p>数学</p>").putExtra("imageUrl", "").putExtra("id", "t1"));
        run(TeacherCommentListActivity.class, new Intent().putExtra("id", "t1"));
        run(TeacherSearchResultActivity.class, new Intent().putExtra("content", "李"));
        run(CurriculumDetailActivity.class, new Intent().putExtra("id", "12").putExtra("price", 9900));
    }
}
