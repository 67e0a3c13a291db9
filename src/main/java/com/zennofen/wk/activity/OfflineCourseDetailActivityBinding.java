/*
 * Looks up the offline course detail screen's tag group, texts, avatar, expand icon, list and buy
 * button in a view source and stores them in fields on the target activity. Both clickable views,
 * upDown and buy, send clicks to the same target.onClick, so that method has to tell them apart by
 * the View it receives. unbind clears every field, then detaches both listeners, and throws if it
 * runs a second time. JaCoCo probes mark each step in a lazily fetched static array.
 */
package com.zennofen.wk.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class OfflineCourseDetailActivityBinding<T extends OfflineCourseDetailActivity> implements Unbinder {
    private static transient boolean[] $jacocoData;
    /**
     * Null only after unbind; unbind uses the null check to reject a second call.
     */
    protected T target;
    /**
     * The raw views for the two clickable controls are held here only so unbind can remove their
     * listeners.
     */
    private View upDownView;
    private View buyView;

    public OfflineCourseDetailActivityBinding(final T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // Each findRequiredViewAsType call looks up the id and casts the view to the given class
        // in one step, and fails with the field description in the message if the view is missing
        // or of another type.
        target.group = finder.findRequiredViewAsType(source, R.id.offline_course_detail_tag_group, "field 'group'", LinearLayout.class);
        $jacocoInit[1] = true;
        target.curriculumName = finder.findRequiredViewAsType(source, R.id.offline_course_detail_curriculum_name, "field 'curriculumName'", TextView.class);
        $jacocoInit[2] = true;
        // The id used here starts with "ioffline" while the neighbouring ids start with "offline";
        // the layout has to declare it under that exact name.
        target.avatar = finder.findRequiredViewAsType(source, R.id.ioffline_course_detail_avatar, "field 'avatar'", SimpleDraweeView.class);
        $jacocoInit[3] = true;
        target.teacher = finder.findRequiredViewAsType(source, R.id.offline_course_detail_teacher, "field 'teacher'", TextView.class);
        $jacocoInit[4] = true;
        target.teacherIntroduction = finder.findRequiredViewAsType(source, R.id.offline_course_detail_teacher_introduction, "field 'teacherIntroduction'", TextView.class);
        $jacocoInit[5] = true;
        // A view that takes a listener is found as a plain View first and then cast, because the
        // uncast reference must be kept for unbind.
        View findRequiredView = finder.findRequiredView(source, R.id.offline_course_detail_up_down, "field 'upDown' and method 'onClick'");
        $jacocoInit[6] = true;
        target.upDown = finder.castView(findRequiredView, R.id.offline_course_detail_up_down, "field 'upDown'", ImageView.class);
        this.upDownView = findRequiredView;
        $jacocoInit[7] = true;
        // The listener keeps the final target from the constructor, so target.onClick is called
        // for as long as the listener stays attached.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            private transient boolean[] $jacocoData;

            {
                // The instance initializer marks probe 0 of this listener's own 2-entry array when
                // the listener is created.
                $jacocoInit()[0] = true;
            }

            @Override
            public void doClick(View view) {
                boolean[] probes = $jacocoInit();
                target.onClick(view);
                // Set only after target.onClick returns normally.
                probes[1] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] data = this.$jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(-8325910773622144743L, "com/zennofen/wk/activity/OfflineCourseDetailActivity_ViewBinding$1", 2);
                this.$jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[8] = true;
        target.price = finder.findRequiredViewAsType(source, R.id.offline_course_detail_price, "field 'price'", TextView.class);
        $jacocoInit[9] = true;
        target.size = finder.findRequiredViewAsType(source, R.id.offline_course_detail_class_size, "field 'size'", TextView.class);
        $jacocoInit[10] = true;
        target.total = finder.findRequiredViewAsType(source, R.id.offline_course_detail_total, "field 'total'", TextView.class);
        $jacocoInit[11] = true;
        target.startTime = finder.findRequiredViewAsType(source, R.id.offline_course_detail_start_time, "field 'startTime'", TextView.class);
        $jacocoInit[12] = true;
        target.originalPrice = finder.findRequiredViewAsType(source, R.id.offline_course_detail_original_price, "field 'originalPrice'", TextView.class);
        $jacocoInit[13] = true;
        target.mListView = finder.findRequiredViewAsType(source, R.id.offline_course_detail_listview, "field 'mListView'", ListView.class);
        $jacocoInit[14] = true;
        // The second clickable control follows the same find, cast, store and attach steps as
        // upDown, with its own anonymous listener class and probe array.
        View findRequiredView2 = finder.findRequiredView(source, R.id.offline_course_detail_buy, "field 'buy' and method 'onClick'");
        $jacocoInit[15] = true;
        target.buy = finder.castView(findRequiredView2, R.id.offline_course_detail_buy, "field 'buy'", TextView.class);
        this.buyView = findRequiredView2;
        $jacocoInit[16] = true;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            private transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void doClick(View view) {
                boolean[] probes = $jacocoInit();
                target.onClick(view);
                probes[1] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] data = this.$jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(9079436569391294132L, "com/zennofen/wk/activity/OfflineCourseDetailActivity_ViewBinding$2", 2);
                this.$jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[17] = true;
        target.stuQty = finder.findRequiredViewAsType(source, R.id.offline_course_detail_stuQty, "field 'stuQty'", TextView.class);
        $jacocoInit[18] = true;
        target.campus = finder.findRequiredViewAsType(source, R.id.offline_course_detail_campus, "field 'campus'", TextView.class);
        $jacocoInit[19] = true;
        target.campusAddress = finder.findRequiredViewAsType(source, R.id.offline_course_detail_campus_address, "field 'campusAddress'", TextView.class);
        $jacocoInit[20] = true;
        target.phone = finder.findRequiredViewAsType(source, R.id.offline_course_detail_phone, "field 'phone'", TextView.class);
        $jacocoInit[21] = true;
        // The field bottomView is bound to the id R.id.ll, so renaming that id in the layout
        // breaks this lookup.
        target.bottomView = finder.findRequiredViewAsType(source, R.id.ll, "field 'bottomView'", LinearLayout.class);
        $jacocoInit[22] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T t = this.target;
        $jacocoInit[23] = true;
        // Calling unbind twice throws IllegalStateException, and probe 24 is set just before the
        // throw.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[24] = true;
            throw illegalStateException;
        }
        // The activity's fields are cleared first; the listeners are still attached at this point
        // and are removed just below.
        t.group = null;
        t.curriculumName = null;
        t.avatar = null;
        t.teacher = null;
        t.teacherIntroduction = null;
        t.upDown = null;
        t.price = null;
        t.size = null;
        t.total = null;
        t.startTime = null;
        t.originalPrice = null;
        t.mListView = null;
        t.buy = null;
        t.stuQty = null;
        t.campus = null;
        t.campusAddress = null;
        t.phone = null;
        t.bottomView = null;
        $jacocoInit[25] = true;
        // Detaching the listeners means a late click can no longer reach target.onClick after the
        // fields above have been set to null.
        this.upDownView.setOnClickListener(null);
        this.upDownView = null;
        $jacocoInit[26] = true;
        this.buyView.setOnClickListener(null);
        this.buyView = null;
        // target is set to null last, so the guard at the top of unbind rejects any later call.
        this.target = null;
        $jacocoInit[27] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // 28 entries cover probe indices 0 to 22 in the constructor and 23 to 27 in unbind.
            probes = Offline.getProbes(5060218675814505115L, "com/zennofen/wk/activity/OfflineCourseDetailActivity_ViewBinding", 28);
            $jacocoData = probes;
        }
        return probes;
    }
}
