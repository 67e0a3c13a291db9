/*
 * Binds the profile-editing screen's views into the fields of an AlterInfoActivity (or a subclass)
 * and sends clicks on ten of them to the activity's onViewClicked method. The constructor looks up
 * each view by resource ID through a Butter Knife Finder and writes it to the target. For each
 * clickable view it also keeps the raw View here and attaches a debounced listener. unbind
 * reverses all of that and works only once. Each nested listener class differs only in the row it
 * serves, and the constructors, doClick and unbind mark JaCoCo coverage probes in a per-class
 * boolean array.
 */
package com.zennofen.wk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * T is bounded by AlterInfoActivity so the constructor can assign the activity's view fields
 * directly; those fields must stay reachable from this package for that to compile.
 */
public class AlterInfoActivityBinding<T extends AlterInfoActivity> implements Unbinder {
    /**
     * Coverage probes for this class, created once by $jacocoInit and shared by every binding
     * instance; of the 58 slots the constructor sets 0 to 44 and unbind sets 45 to 57.
     */
    private static transient boolean[] $jacocoData;

    /**
     * The activity being filled in; unbind sets it to null, and that null is how a second unbind
     * call is detected.
     */
    protected T target;

    /**
     * Untyped handles to the ten views that got click listeners, kept only so unbind can detach
     * those listeners; the typed copies on the target are cleared separately.
     */
    private View leftImgView;
    private View relAvatarView;
    private View relPhoneView;
    private View relNicknameView;
    private View relUsernameView;
    private View relSexView;
    private View relGradeView;
    private View relBirthdayView;
    private View relCityView;
    private View btnSubmitView;

    /**
     * Binds in layout order, one findRequired call per field. A missing ID makes the Finder throw
     * IllegalStateException quoting the field text given, so binding stops part-way with the
     * earlier target fields already set and no way to unbind them through this object.
     */
    public AlterInfoActivityBinding(T target, Finder finder, Object source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        // The quoted text is only used to build the error message when the ID cannot be found or
        // has the wrong widget type.
        target.linerContent = finder.findRequiredViewAsType(source, R.id.content, "field 'linerContent'", LinearLayout.class);
        probes[1] = true;
        // Clickable views take three steps: fetch the untyped View, cast it into the target field,
        // then cache it here, so unbind detaches the very instance that got the listener.
        View view = finder.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
        probes[2] = true;
        target.leftImg = finder.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
        this.leftImgView = view;
        probes[3] = true;
        // The listener holds the target, so from here until unbind the view keeps the activity
        // reachable.
        view.setOnClickListener(new LeftImgClick(this, target));
        probes[4] = true;
        target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        probes[5] = true;
        target.layoutTitle = finder.findRequiredViewAsType(source, R.id.layoutTitle, "field 'layoutTitle'", RelativeLayout.class);
        probes[6] = true;
        // draweeViewHead is display only; its click area is the surrounding relAvatar row bound
        // just below.
        target.draweeViewHead = finder.findRequiredViewAsType(source, R.id.draweeView_head, "field 'draweeViewHead'", SimpleDraweeView.class);
        probes[7] = true;
        View view2 = finder.findRequiredView(source, R.id.rel_avatar, "field 'relAvatar' and method 'onViewClicked'");
        probes[8] = true;
        target.relAvatar = finder.castView(view2, R.id.rel_avatar, "field 'relAvatar'", RelativeLayout.class);
        this.relAvatarView = view2;
        probes[9] = true;
        view2.setOnClickListener(new RelAvatarClick(this, target));
        probes[10] = true;
        target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        probes[11] = true;
        View view3 = finder.findRequiredView(source, R.id.rel_phone, "field 'relPhone' and method 'onViewClicked'");
        probes[12] = true;
        target.relPhone = finder.castView(view3, R.id.rel_phone, "field 'relPhone'", RelativeLayout.class);
        this.relPhoneView = view3;
        probes[13] = true;
        view3.setOnClickListener(new RelPhoneClick(this, target));
        probes[14] = true;
        target.tvNickname = finder.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        probes[15] = true;
        View view4 = finder.findRequiredView(source, R.id.rel_nickname, "field 'relNickname' and method 'onViewClicked'");
        probes[16] = true;
        target.relNickname = finder.castView(view4, R.id.rel_nickname, "field 'relNickname'", RelativeLayout.class);
        this.relNicknameView = view4;
        probes[17] = true;
        view4.setOnClickListener(new RelNicknameClick(this, target));
        probes[18] = true;
        target.tvUsername = finder.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        probes[19] = true;
        View view5 = finder.findRequiredView(source, R.id.rel_username, "field 'relUsername' and method 'onViewClicked'");
        probes[20] = true;
        target.relUsername = finder.castView(view5, R.id.rel_username, "field 'relUsername'", RelativeLayout.class);
        this.relUsernameView = view5;
        probes[21] = true;
        view5.setOnClickListener(new RelUsernameClick(this, target));
        probes[22] = true;
        target.tvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        probes[23] = true;
        // The arrow images such as ivRightSex are bound without listeners; only the enclosing rel
        // rows react to taps.
        target.ivRightSex = finder.findRequiredViewAsType(source, R.id.iv_right_sex, "field 'ivRightSex'", ImageView.class);
        probes[24] = true;
        View view6 = finder.findRequiredView(source, R.id.rel_sex, "field 'relSex' and method 'onViewClicked'");
        probes[25] = true;
        target.relSex = finder.castView(view6, R.id.rel_sex, "field 'relSex'", RelativeLayout.class);
        this.relSexView = view6;
        probes[26] = true;
        view6.setOnClickListener(new RelSexClick(this, target));
        probes[27] = true;
        target.tvGrade = finder.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        probes[28] = true;
        target.ivRightGrade = finder.findRequiredViewAsType(source, R.id.iv_right_grade, "field 'ivRightGrade'", ImageView.class);
        probes[29] = true;
        View view7 = finder.findRequiredView(source, R.id.rel_grade, "field 'relGrade' and method 'onViewClicked'");
        probes[30] = true;
        target.relGrade = finder.castView(view7, R.id.rel_grade, "field 'relGrade'", RelativeLayout.class);
        this.relGradeView = view7;
        probes[31] = true;
        view7.setOnClickListener(new RelGradeClick(this, target));
        probes[32] = true;
        target.tvBirthday = finder.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        probes[33] = true;
        target.ivRightBirthday = finder.findRequiredViewAsType(source, R.id.iv_right_birthday, "field 'ivRightBirthday'", ImageView.class);
        probes[34] = true;
        View view8 = finder.findRequiredView(source, R.id.rel_birthday, "field 'relBirthday' and method 'onViewClicked'");
        probes[35] = true;
        target.relBirthday = finder.castView(view8, R.id.rel_birthday, "field 'relBirthday'", RelativeLayout.class);
        this.relBirthdayView = view8;
        probes[36] = true;
        view8.setOnClickListener(new RelBirthdayClick(this, target));
        probes[37] = true;
        // The city row is fetched before its text view, the reverse of the other rows; the order
        // only changes which missing ID is reported first.
        View view9 = finder.findRequiredView(source, R.id.rel_city, "field 'relCity' and method 'onViewClicked'");
        probes[38] = true;
        target.relCity = finder.castView(view9, R.id.rel_city, "field 'relCity'", RelativeLayout.class);
        this.relCityView = view9;
        probes[39] = true;
        view9.setOnClickListener(new RelCityClick(this, target));
        probes[40] = true;
        target.tvCity = finder.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        probes[41] = true;
        // The submit button goes to the same onViewClicked as the rows, so the View argument is
        // the only thing that tells that method which of the ten sources fired.
        View view10 = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        probes[42] = true;
        target.btnSubmit = finder.castView(view10, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        this.btnSubmitView = view10;
        probes[43] = true;
        view10.setOnClickListener(new BtnSubmitClick(this, target));
        probes[44] = true;
    }

    /**
     * Clears the 24 target fields set by the constructor, then detaches and forgets the ten
     * listened views, then drops target. Trace of two calls: the first sets probes 45 and 47 to 57
     * and leaves target null; the second sets 45, finds null, sets 46 and throws.
     */
    @Override
    public void unbind() {
        boolean[] probes = $jacocoInit();
        T t = this.target;
        probes[45] = true;
        // Nothing is changed before this check, so a repeated call fails without side effects.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[46] = true;
            throw illegalStateException;
        }
        // Nulling the fields lets the activity outlive its views without holding them; code in the
        // activity that reads these fields after unbind gets null.
        t.linerContent = null;
        t.leftImg = null;
        t.title = null;
        t.layoutTitle = null;
        t.draweeViewHead = null;
        t.relAvatar = null;
        t.tvPhone = null;
        t.relPhone = null;
        t.tvNickname = null;
        t.relNickname = null;
        t.tvUsername = null;
        t.relUsername = null;
        t.tvSex = null;
        t.ivRightSex = null;
        t.relSex = null;
        t.tvGrade = null;
        t.ivRightGrade = null;
        t.relGrade = null;
        t.tvBirthday = null;
        t.ivRightBirthday = null;
        t.relBirthday = null;
        t.relCity = null;
        t.tvCity = null;
        t.btnSubmit = null;
        probes[47] = true;
        // Removing the listener breaks the path from the view back to the activity that the
        // listener held.
        this.leftImgView.setOnClickListener(null);
        this.leftImgView = null;
        probes[48] = true;
        this.relAvatarView.setOnClickListener(null);
        this.relAvatarView = null;
        probes[49] = true;
        this.relPhoneView.setOnClickListener(null);
        this.relPhoneView = null;
        probes[50] = true;
        this.relNicknameView.setOnClickListener(null);
        this.relNicknameView = null;
        probes[51] = true;
        this.relUsernameView.setOnClickListener(null);
        this.relUsernameView = null;
        probes[52] = true;
        this.relSexView.setOnClickListener(null);
        this.relSexView = null;
        probes[53] = true;
        this.relGradeView.setOnClickListener(null);
        this.relGradeView = null;
        probes[54] = true;
        this.relBirthdayView.setOnClickListener(null);
        this.relBirthdayView = null;
        probes[55] = true;
        this.relCityView.setOnClickListener(null);
        this.relCityView = null;
        probes[56] = true;
        this.btnSubmitView.setOnClickListener(null);
        this.btnSubmitView = null;
        // Cleared last so that any later call to unbind hits the guard above.
        this.target = null;
        probes[57] = true;
    }

    /**
     * Returns the cached probe array or, on first use, asks JaCoCo's Offline runtime for one
     * registered under the given class ID and name with 58 slots, then caches it in the static
     * field.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-6002777480912674267L, "com/zennofen/wk/activity/AlterInfoActivity_ViewBinding", 58);
        $jacocoData = probes;
        return probes;
    }

    /**
     * Back-image handler. Butter Knife's DebouncingOnClickListener calls doClick only while its
     * shared enabled flag is set. It clears that flag and posts a task to set it again, so a
     * second tap on any debounced view before that task runs is dropped.
     */
    private static class LeftImgClick extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;

        /**
         * Both references are set once in the constructor and never reassigned.
         */
        final AlterInfoActivityBinding binding;
        final AlterInfoActivity activity;

        LeftImgClick(AlterInfoActivityBinding binding, AlterInfoActivity activity) {
            boolean[] probes = $jacocoInit();
            this.binding = binding;
            this.activity = activity;
            probes[0] = true;
        }

        /**
         * Passes the clicked view on unchanged; whatever onViewClicked throws reaches the click
         * dispatch.
         */
        @Override
        public void doClick(View view) {
            boolean[] probes = $jacocoInit();
            this.activity.onViewClicked(view);
            probes[1] = true;
        }

        /**
         * Each listener class owns a separate two-slot probe array: slot 0 for the constructor,
         * slot 1 for doClick.
         */
        private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if (data != null) {
                return data;
            }
            boolean[] probes = Offline.getProbes(-3076268721624511923L, "com/zennofen/wk/activity/AlterInfoActivity_ViewBinding$1", 2);
            $jacocoData = probes;
            return probes;
        }
    }

    /**
     * City-row handler, with the same forwarding to onViewClicked and the same debounce as
     * LeftImgClick.
     */
    private static class RelCityClick extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;

        final AlterInfoActivityBinding binding;
        final AlterInfoActivity activity;

        RelCityClick(AlterInfoActivityBinding binding, AlterInfoActivity activity) {
            boolean[] probes = $jacocoInit();
            this.binding = binding;
            this.activity = activity;
            probes[0] = true;
        }

        @Override
        public void doClick(View view) {
            boolean[] probes = $jacocoInit();
            this.activity.onViewClicked(view);
            probes[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if (data != null) {
                return data;
            }
            boolean[] probes = Offline.getProbes(-3885962745158618053L, "com/zennofen/wk/activity/AlterInfoActivity_ViewBinding$9", 2);
            $jacocoData = probes;
            return probes;
        }
    }

    /**
     * Submit-button handler; debouncing keeps a fast double tap from calling onViewClicked twice
     * for the button.
     */
    private static class BtnSubmitClick extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;

        final AlterInfoActivityBinding binding;
        final AlterInfoActivity activity;

        BtnSubmitClick(AlterInfoActivityBinding binding, AlterInfoActivity activity) {
            boolean[] probes = $jacocoInit();
            this.binding = binding;
            this.activity = activity;
            probes[0] = true;
        }

        @Override
        public void doClick(View view) {
            boolean[] probes = $jacocoInit();
            this.activity.onViewClicked(view);
            probes[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if (data != null) {
                return data;
            }
            boolean[] probes = Offline.getProbes(-9057393514311781602L, "com/zennofen/wk/activity/AlterInfoActivity_ViewBinding$10", 2);
            $jacocoData = probes;
            return probes;
        }
    }

    /**
     * Avatar-row handler, forwarding the row view to onViewClicked.
     */
    private static class RelAvatarClick extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;

        final AlterInfoActivityBinding binding;
        final AlterInfoActivity activity;

        RelAvatarClick(AlterInfoActivityBinding binding, AlterInfoActivity activity) {
            boolean[] probes = $jacocoInit();
            this.binding = binding;
            this.activity = activity;
            probes[0] = true;
        }

        @Override
        public void doClick(View view) {
            boolean[] probes = $jacocoInit();
            this.activity.onViewClicked(view);
            probes[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if (data != null) {
                return data;
            }
            boolean[] probes = Offline.getProbes(3332267862958771696L, "com/zennofen/wk/activity/AlterInfoActivity_ViewBinding$2", 2);
            $jacocoData = probes;
            return probes;
        }
    }

    /**
     * Phone-row handler, forwarding the row view to onViewClicked.
     */
    private static class RelPhoneClick extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;

        final AlterInfoActivityBinding binding;
        final AlterInfoActivity activity;

        RelPhoneClick(AlterInfoActivityBinding binding, AlterInfoActivity activity) {
            boolean[] probes = $jacocoInit();
            this.binding = binding;
            this.activity = activity;
            probes[0] = true;
        }

        @Override
        public void doClick(View view) {
            boolean[] probes = $jacocoInit();
            this.activity.onViewClicked(view);
            probes[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if (data != null) {
                return data;
            }
            boolean[] probes = Offline.getProbes(-1401546262087246579L, "com/zennofen/wk/activity/AlterInfoActivity_ViewBinding$3", 2);
            $jacocoData = probes;
            return probes;
        }
    }

    /**
     * Nickname-row handler, forwarding the row view to onViewClicked.
     */
    private static class RelNicknameClick extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;

        final AlterInfoActivityBinding binding;
        final AlterInfoActivity activity;

        RelNicknameClick(AlterInfoActivityBinding binding, AlterInfoActivity activity) {
            boolean[] probes = $jacocoInit();
            this.binding = binding;
            this.activity = activity;
            probes[0] = true;
        }

        @Override
        public void doClick(View view) {
            boolean[] probes = $jacocoInit();
            this.activity.onViewClicked(view);
            probes[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if (data != null) {
                return data;
            }
            boolean[] probes = Offline.getProbes(-2084727125829942618L, "com/zennofen/wk/activity/AlterInfoActivity_ViewBinding$4", 2);
            $jacocoData = probes;
            return probes;
        }
    }

    /**
     * Username-row handler, forwarding the row view to onViewClicked.
     */
    private static class RelUsernameClick extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;

        final AlterInfoActivityBinding binding;
        final AlterInfoActivity activity;

        RelUsernameClick(AlterInfoActivityBinding binding, AlterInfoActivity activity) {
            boolean[] probes = $jacocoInit();
            this.binding = binding;
            this.activity = activity;
            probes[0] = true;
        }

        @Override
        public void doClick(View view) {
            boolean[] probes = $jacocoInit();
            this.activity.onViewClicked(view);
            probes[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if (data != null) {
                return data;
            }
            boolean[] probes = Offline.getProbes(-3340547917688504070L, "com/zennofen/wk/activity/AlterInfoActivity_ViewBinding$5", 2);
            $jacocoData = probes;
            return probes;
        }
    }

    /**
     * Sex-row handler, forwarding the row view to onViewClicked.
     */
    private static class RelSexClick extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;

        final AlterInfoActivityBinding binding;
        final AlterInfoActivity activity;

        RelSexClick(AlterInfoActivityBinding binding, AlterInfoActivity activity) {
            boolean[] probes = $jacocoInit();
            this.binding = binding;
            this.activity = activity;
            probes[0] = true;
        }

        @Override
        public void doClick(View view) {
            boolean[] probes = $jacocoInit();
            this.activity.onViewClicked(view);
            probes[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if (data != null) {
                return data;
            }
            boolean[] probes = Offline.getProbes(-6356915971500709755L, "com/zennofen/wk/activity/AlterInfoActivity_ViewBinding$6", 2);
            $jacocoData = probes;
            return probes;
        }
    }

    /**
     * Grade-row handler, forwarding the row view to onViewClicked.
     */
    private static class RelGradeClick extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;

        final AlterInfoActivityBinding binding;
        final AlterInfoActivity activity;

        RelGradeClick(AlterInfoActivityBinding binding, AlterInfoActivity activity) {
            boolean[] probes = $jacocoInit();
            this.binding = binding;
            this.activity = activity;
            probes[0] = true;
        }

        @Override
        public void doClick(View view) {
            boolean[] probes = $jacocoInit();
            this.activity.onViewClicked(view);
            probes[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if (data != null) {
                return data;
            }
            boolean[] probes = Offline.getProbes(6999906145889748224L, "com/zennofen/wk/activity/AlterInfoActivity_ViewBinding$7", 2);
            $jacocoData = probes;
            return probes;
        }
    }

    /**
     * Birthday-row handler, forwarding the row view to onViewClicked.
     */
    private static class RelBirthdayClick extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;

        final AlterInfoActivityBinding binding;
        final AlterInfoActivity activity;

        RelBirthdayClick(AlterInfoActivityBinding binding, AlterInfoActivity activity) {
            boolean[] probes = $jacocoInit();
            this.binding = binding;
            this.activity = activity;
            probes[0] = true;
        }

        @Override
        public void doClick(View view) {
            boolean[] probes = $jacocoInit();
            this.activity.onViewClicked(view);
            probes[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if (data != null) {
                return data;
            }
            boolean[] probes = Offline.getProbes(-5507670057217893431L, "com/zennofen/wk/activity/AlterInfoActivity_ViewBinding$8", 2);
            $jacocoData = probes;
            return probes;
        }
    }
}
