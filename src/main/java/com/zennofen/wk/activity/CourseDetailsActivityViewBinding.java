/*
 * Binds the views of the course details screen into fields of a CourseDetailsActivity and wires
 * six of them to the activity's onViewClicked handler. The constructor looks up each view by
 * resource id in source and stores it in the matching target field. For each clickable view it
 * also keeps the raw View and attaches a debouncing listener that calls back into the activity.
 * unbind reverses this: it nulls every target field, detaches the six listeners and drops the
 * target, so it may run only once per binding, and a second call throws.
 */
package com.zennofen.wk.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.facebook.drawee.view.SimpleDraweeView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Generic over the activity type so a subclass of CourseDetailsActivity can be bound too; as a
 * ButterKnife Unbinder it lets the caller release the views later.
 */
public class CourseDetailsActivityViewBinding<T extends CourseDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * Raw references to the six clickable views, kept apart from the target's fields so unbind can
     * still detach their listeners after it has nulled those fields.
     */
    private View viewIvBack;
    private View viewTvLocation;
    private View viewRelTel;
    private View viewTvAddCart;
    private View viewTvSubmit;
    private View viewFlCart;

    /**
     * Every lookup is required: if an id is missing from source, the Finder throws with the
     * description string naming the field, so the layout must contain all of these ids.
     */
    public CourseDetailsActivityViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // Clickable views take two steps, a plain lookup and then castView to the field's type,
        // because the untyped View is also kept for the listener and for unbind.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // Each of the six listeners forwards the clicked View to the same onViewClicked, so that
        // method receives ivBack, tvLocation, relTel, tvAddCart, tvSubmit and flCart alike.
        view.setOnClickListener(new CourseDetailsClickListener1(this, target));
        // Views without a click handler use findRequiredViewAsType, which looks up and casts in
        // one call and throws on a type mismatch.
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);

        target.tvSubject = finder.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
        target.tvClassTitle = finder.findRequiredViewAsType(source, R.id.tvClassTitle, "field 'tvClassTitle'", TextView.class);
        target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvDateTime = finder.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
        view = finder.findRequiredView(source, R.id.tvLocation, "field 'tvLocation' and method 'onViewClicked'");
        target.tvLocation = finder.castView(view, R.id.tvLocation, "field 'tvLocation'", TextView.class);
        viewTvLocation = view;
        view.setOnClickListener(new CourseDetailsClickListener2(this, target));
        target.tvTotalNumber = finder.findRequiredViewAsType(source, R.id.tvTotalNumber, "field 'tvTotalNumber'", TextView.class);
        view = finder.findRequiredView(source, R.id.rel_tel, "field 'relTel' and method 'onViewClicked'");
        target.relTel = finder.castView(view, R.id.rel_tel, "field 'relTel'", RelativeLayout.class);
        viewRelTel = view;
        view.setOnClickListener(new CourseDetailsClickListener3(this, target));
        target.tvActualPrice = finder.findRequiredViewAsType(source, R.id.tvActualPrice, "field 'tvActualPrice'", TextView.class);
        target.tvOriginalPrice = finder.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
        target.tvSurplusNumber = finder.findRequiredViewAsType(source, R.id.tvSurplusNumber, "field 'tvSurplusNumber'", TextView.class);
        target.imgTeacherAvatar = finder.findRequiredViewAsType(source, R.id.imgTeacherAvatar, "field 'imgTeacherAvatar'", SimpleDraweeView.class);
        target.tvTeacherName = finder.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", TextView.class);
        target.tvAssistant = finder.findRequiredViewAsType(source, R.id.tvAssistant, "field 'tvAssistant'", TextView.class);
        target.tvNumberPeople = finder.findRequiredViewAsType(source, R.id.tvNumberPeople, "field 'tvNumberPeople'", TextView.class);
        target.tvPeopleText = finder.findRequiredViewAsType(source, R.id.tvPeopleText, "field 'tvPeopleText'", TextView.class);
        target.magicTablayout = finder.findRequiredViewAsType(source, R.id.magic_tablayout, "field 'magicTablayout'", MagicIndicator.class);
        target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tvNowQuantity = finder.findRequiredViewAsType(source, R.id.tvNowQuantity, "field 'tvNowQuantity'", TextView.class);
        target.tvBotPrice = finder.findRequiredViewAsType(source, R.id.tvBotPrice, "field 'tvBotPrice'", TextView.class);
        view = finder.findRequiredView(source, R.id.tvAddCart, "field 'tvAddCart' and method 'onViewClicked'");
        target.tvAddCart = finder.castView(view, R.id.tvAddCart, "field 'tvAddCart'", TextView.class);
        viewTvAddCart = view;
        view.setOnClickListener(new CourseDetailsClickListener4(this, target));
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        viewTvSubmit = view;
        view.setOnClickListener(new CourseDetailsClickListener5(this, target));
        target.ivCart = finder.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
        // The field tvCartNum2 is bound to the id tvCartNum; renaming either side must keep this
        // pairing.
        target.tvCartNum2 = finder.findRequiredViewAsType(source, R.id.tvCartNum, "field 'tvCartNum2'", TextView.class);
        view = finder.findRequiredView(source, R.id.fl_cart, "field 'flCart' and method 'onViewClicked'");
        target.flCart = finder.castView(view, R.id.fl_cart, "field 'flCart'", FrameLayout.class);
        viewFlCart = view;
        view.setOnClickListener(new CourseDetailsClickListener6(this, target));
        target.flBottom = finder.findRequiredViewAsType(source, R.id.fl_bottom, "field 'flBottom'", FrameLayout.class);
        target.liner_bottom = finder.findRequiredViewAsType(source, R.id.liner_bottom, "field 'liner_bottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // After a first unbind target is null, so a second call throws IllegalStateException here.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Every field set in the constructor is nulled here so the activity stops holding the
        // views.
        target.ivBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvSubject = null;
        target.tvClassTitle = null;
        target.tvDate = null;
        target.tvDateTime = null;
        target.tvLocation = null;
        target.tvTotalNumber = null;
        target.relTel = null;
        target.tvActualPrice = null;
        target.tvOriginalPrice = null;
        target.tvSurplusNumber = null;
        target.imgTeacherAvatar = null;
        target.tvTeacherName = null;
        target.tvAssistant = null;
        target.tvNumberPeople = null;
        target.tvPeopleText = null;
        target.magicTablayout = null;
        target.viewPager = null;
        target.tvNowQuantity = null;
        target.tvBotPrice = null;
        target.tvAddCart = null;
        target.tvSubmit = null;
        target.ivCart = null;
        target.tvCartNum2 = null;
        target.flCart = null;
        target.flBottom = null;
        target.liner_bottom = null;

        // Detaching each listener drops the view's reference to it and, through it, to the
        // activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvLocation.setOnClickListener(null);
        viewTvLocation = null;
        viewRelTel.setOnClickListener(null);
        viewRelTel = null;
        viewTvAddCart.setOnClickListener(null);
        viewTvAddCart = null;
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
        viewFlCart.setOnClickListener(null);
        viewFlCart = null;
        // Cleared last; this is the marker checked at the start of unbind.
        this.target = null;
    }
}
