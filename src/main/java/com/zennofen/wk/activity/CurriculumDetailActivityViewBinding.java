/*
 * Wires the course detail screen's layout into a CurriculumDetailActivity: the constructor looks
 * up each view by id through a Finder, casts it into a field on the activity and, for 16 views,
 * attaches a debouncing listener. Every one of those listeners calls the same target.onClick, so
 * the activity must branch on the clicked view's id. The clickable views are also kept in private
 * fields so that unbind can detach their listeners. unbind nulls every activity field it set,
 * removes the listeners and then drops the target; a second call throws.
 */
package com.zennofen.wk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.RefreshLayout;
import com.zennofen.wk.widget.media.IjkVideoView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.willy.ratingbar.BaseRatingBar;

/**
 * T lets the binding fill fields of the activity or of any subclass of it; those fields must be
 * reachable from this package.
 */
public class CurriculumDetailActivityViewBinding<T extends CurriculumDetailActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind finishes; unbind treats null as "already unbound".
     */
    protected T target;

    /**
     * These 16 views are held only so unbind can remove their click listeners; each one is
     * non-null once the constructor returns, because a failed lookup throws instead.
     */
    private View buyView;
    private View cartView;
    private View backView;
    private View playView;
    private View playPauseView;
    private View fullScreenView;
    private View voiceView;
    private View showHideControlView;
    private View playNextView;
    private View teacherDetailView;
    private View shareView;
    private View rewardView;
    private View cartIntoView;
    private View sendView;
    /**
     * The comment button (curriumlum_detail_comment), not the comment panel that the activity
     * holds in its own commentView field.
     */
    private View commentView;
    private View closeCommentView;

    /**
     * source is the object the Finder searches, such as the activity itself. The layout must
     * contain every id used here with a compatible type: a missing id or a failed cast throws, and
     * the quoted description names the field in the error message. Adding a clickable view means
     * adding a private field, a listener, the lookup here and the matching cleanup in unbind.
     */
    public CurriculumDetailActivityViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Reused for each clickable view: it is looked up once, cast into the activity field,
        // stored for unbind, and then given its listener.
        View view;
        target.mListView = finder.findRequiredViewAsType(source, R.id.curriumlum_detail_listview, "field 'mListView'", ListView.class);
        view = finder.findRequiredView(source, R.id.curriumlum_detail_buy, "field 'buy' and method 'onClick'");
        target.buy = finder.castView(view, R.id.curriumlum_detail_buy, "field 'buy'", TextView.class);
        buyView = view;
        view.setOnClickListener(new BuyClickListener(this, target));
        // The shopping-cart text view; the cart image bound further down (cartInto) is a different
        // id with its own listener.
        view = finder.findRequiredView(source, R.id.curriumlum_detail_shopping_cart, "field 'cart' and method 'onClick'");
        target.cart = finder.castView(view, R.id.curriumlum_detail_shopping_cart, "field 'cart'", TextView.class);
        cartView = view;
        view.setOnClickListener(new ShoppingCartClickListener(this, target));
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new BackClickListener(this, target));
        // ScrollingView is an interface, so the view at R.id.scroll must be a widget that
        // implements it.
        target.scrollView = finder.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", android.support.v4.view.ScrollingView.class);
        target.curriumlumName = finder.findRequiredViewAsType(source, R.id.curriumlum_detail_name, "field 'curriumlumName'", TextView.class);
        target.curriumlumExplain = finder.findRequiredViewAsType(source, R.id.curriumlum_detail_explain, "field 'curriumlumExplain'", TextView.class);
        target.avatar = finder.findRequiredViewAsType(source, R.id.curriumlum_detail_teacher_avatar, "field 'avatar'", SimpleDraweeView.class);
        target.teacher = finder.findRequiredViewAsType(source, R.id.curriumlum_detail_teacher_name, "field 'teacher'", TextView.class);
        target.price = finder.findRequiredViewAsType(source, R.id.curriumlum_detail_price, "field 'price'", TextView.class);
        target.outline = finder.findRequiredViewAsType(source, R.id.curriumlum_detail_outline, "field 'outline'", TextView.class);
        view = finder.findRequiredView(source, R.id.curriumlum_detail_play, "field 'play' and method 'onClick'");
        target.play = finder.castView(view, R.id.curriumlum_detail_play, "field 'play'", TextView.class);
        playView = view;
        view.setOnClickListener(new PlayClickListener(this, target));
        target.rl = finder.findRequiredViewAsType(source, R.id.video_rl, "field 'rl'", RelativeLayout.class);
        target.bottomView = finder.findRequiredViewAsType(source, R.id.curriumlum_detail_bottomview, "field 'bottomView'", RelativeLayout.class);
        target.controll = finder.findRequiredViewAsType(source, R.id.video_controll, "field 'controll'", RelativeLayout.class);
        view = finder.findRequiredView(source, R.id.play_or_pause, "field 'play_pause' and method 'onClick'");
        target.play_pause = finder.castView(view, R.id.play_or_pause, "field 'play_pause'", ImageView.class);
        playPauseView = view;
        view.setOnClickListener(new PlayPauseClickListener(this, target));
        // Kept as a plain View with no cast, so any widget type at this id is accepted.
        target.bgControll = finder.findRequiredView(source, R.id.bg_controll_view, "field 'bgControll'");
        target.loading = finder.findRequiredViewAsType(source, R.id.video_loading, "field 'loading'", ProgressBar.class);
        view = finder.findRequiredView(source, R.id.video_fullscreen, "field 'full' and method 'onClick'");
        target.full = finder.castView(view, R.id.video_fullscreen, "field 'full'", ImageView.class);
        fullScreenView = view;
        view.setOnClickListener(new FullScreenClickListener(this, target));
        target.seekBar = finder.findRequiredViewAsType(source, R.id.video_progress, "field 'seekBar'", SeekBar.class);
        target.voiceSeekBar = finder.findRequiredViewAsType(source, R.id.mySeekBar, "field 'voiceSeekBar'", SeekBar.class);
        view = finder.findRequiredView(source, R.id.video_voice, "field 'voice' and method 'onClick'");
        target.voice = finder.castView(view, R.id.video_voice, "field 'voice'", ImageView.class);
        voiceView = view;
        view.setOnClickListener(new VoiceClickListener(this, target));
        // No castView call here because the activity's field is typed as View; the same object
        // goes to both fields.
        view = finder.findRequiredView(source, R.id.video_click, "field 'showHideControllView' and method 'onClick'");
        target.showHideControllView = view;
        showHideControlView = view;
        view.setOnClickListener(new ShowHideControlClickListener(this, target));
        // Like bgControll, a plain View with no type check.
        target.bgTitle = finder.findRequiredView(source, R.id.video_title_view, "field 'bgTitle'");
        target.title = finder.findRequiredViewAsType(source, R.id.video_title, "field 'title'", TextView.class);
        target.playerTime = finder.findRequiredViewAsType(source, R.id.video_play_time, "field 'playerTime'", TextView.class);
        target.cover = finder.findRequiredViewAsType(source, R.id.video_cover, "field 'cover'", ImageView.class);
        target.speed = finder.findRequiredViewAsType(source, R.id.net_speed, "field 'speed'", TextView.class);
        view = finder.findRequiredView(source, R.id.play_next, "field 'playNext' and method 'onClick'");
        target.playNext = finder.castView(view, R.id.play_next, "field 'playNext'", ImageView.class);
        playNextView = view;
        view.setOnClickListener(new PlayNextClickListener(this, target));
        // The player widget must be an IjkVideoView from the app's media package.
        target.videoView = finder.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", IjkVideoView.class);
        view = finder.findRequiredView(source, R.id.teacher_detial_click, "field 'teacherDetialClick' and method 'onClick'");
        target.teacherDetialClick = finder.castView(view, R.id.teacher_detial_click, "field 'teacherDetialClick'", RelativeLayout.class);
        teacherDetailView = view;
        view.setOnClickListener(new TeacherDetailClickListener(this, target));
        view = finder.findRequiredView(source, R.id.curriumlum_detail_share, "field 'share' and method 'onClick'");
        target.share = finder.castView(view, R.id.curriumlum_detail_share, "field 'share'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new ShareClickListener(this, target));
        view = finder.findRequiredView(source, R.id.curriumlum_detail_reward, "field 'reward' and method 'onClick'");
        target.reward = finder.castView(view, R.id.curriumlum_detail_reward, "field 'reward'", ImageView.class);
        rewardView = view;
        view.setOnClickListener(new RewardClickListener(this, target));
        view = finder.findRequiredView(source, R.id.curriumlum_detail_cart, "field 'cartInto' and method 'onClick'");
        target.cartInto = finder.castView(view, R.id.curriumlum_detail_cart, "field 'cartInto'", ImageView.class);
        cartIntoView = view;
        view.setOnClickListener(new CartIntoClickListener(this, target));
        target.cartNum = finder.findRequiredViewAsType(source, R.id.curriumlum_detail_cart_num, "field 'cartNum'", TextView.class);
        target.priceRl = finder.findRequiredViewAsType(source, R.id.price_rl, "field 'priceRl'", RelativeLayout.class);
        target.ratingBar = finder.findRequiredViewAsType(source, R.id.curriumlum_detail_comment_star, "field 'ratingBar'", BaseRatingBar.class);
        target.score = finder.findRequiredViewAsType(source, R.id.curriumlum_detail_comment_score, "field 'score'", TextView.class);
        target.commentListView = finder.findRequiredViewAsType(source, R.id.curriumlum_detail_comment_listview, "field 'commentListView'", ListView.class);
        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", RefreshLayout.class);
        target.content = finder.findRequiredViewAsType(source, R.id.curriumlum_detail_comment_content, "field 'content'", EditText.class);
        view = finder.findRequiredView(source, R.id.curriumlum_detail_comment_send, "field 'send' and method 'onClick'");
        target.send = finder.castView(view, R.id.curriumlum_detail_comment_send, "field 'send'", Button.class);
        sendView = view;
        view.setOnClickListener(new SendCommentClickListener(this, target));
        // The comment panel layout, a different view from the comment button stored in the private
        // commentView field below.
        target.commentView = finder.findRequiredViewAsType(source, R.id.curriumlum_detail_comment_view, "field 'commentView'", RelativeLayout.class);
        view = finder.findRequiredView(source, R.id.curriumlum_detail_comment, "field 'comment' and method 'onClick'");
        target.comment = finder.castView(view, R.id.curriumlum_detail_comment, "field 'comment'", TextView.class);
        commentView = view;
        view.setOnClickListener(new CommentClickListener(this, target));
        view = finder.findRequiredView(source, R.id.curriumlum_detail_comment_close, "field 'closeComment' and method 'onClick'");
        target.closeComment = finder.castView(view, R.id.curriumlum_detail_comment_close, "field 'closeComment'", TextView.class);
        closeCommentView = view;
        view.setOnClickListener(new CloseCommentClickListener(this, target));
        target.avgScore = finder.findRequiredViewAsType(source, R.id.curriumlum_detail_score, "field 'avgScore'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads the field into a local first so the null check and all the clearing act on the
        // same target.
        T target = this.target;
        // Because target is set to null only at the end, a repeat call always fails here rather
        // than half-clearing state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the activity's view fields means the activity no longer holds references to
        // this layout's views after unbind.
        target.mListView = null;
        target.buy = null;
        target.cart = null;
        target.back = null;
        target.scrollView = null;
        target.curriumlumName = null;
        target.curriumlumExplain = null;
        target.avatar = null;
        target.teacher = null;
        target.price = null;
        target.outline = null;
        target.play = null;
        target.rl = null;
        target.bottomView = null;
        target.controll = null;
        target.play_pause = null;
        target.bgControll = null;
        target.loading = null;
        target.full = null;
        target.seekBar = null;
        target.voiceSeekBar = null;
        target.voice = null;
        target.showHideControllView = null;
        target.bgTitle = null;
        target.title = null;
        target.playerTime = null;
        target.cover = null;
        target.speed = null;
        target.playNext = null;
        target.videoView = null;
        target.teacherDetialClick = null;
        target.share = null;
        target.reward = null;
        target.cartInto = null;
        target.cartNum = null;
        target.priceRl = null;
        target.ratingBar = null;
        target.score = null;
        target.commentListView = null;
        target.refreshLayout = null;
        target.content = null;
        target.send = null;
        target.commentView = null;
        target.comment = null;
        target.closeComment = null;
        target.avgScore = null;

        // Every listener keeps references to the activity and to this binding, so removing them
        // from the views cuts the link back to the activity; each view reference is dropped after
        // its listener is removed.
        buyView.setOnClickListener(null);
        buyView = null;
        cartView.setOnClickListener(null);
        cartView = null;
        backView.setOnClickListener(null);
        backView = null;
        playView.setOnClickListener(null);
        playView = null;
        playPauseView.setOnClickListener(null);
        playPauseView = null;
        fullScreenView.setOnClickListener(null);
        fullScreenView = null;
        voiceView.setOnClickListener(null);
        voiceView = null;
        showHideControlView.setOnClickListener(null);
        showHideControlView = null;
        playNextView.setOnClickListener(null);
        playNextView = null;
        teacherDetailView.setOnClickListener(null);
        teacherDetailView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        rewardView.setOnClickListener(null);
        rewardView = null;
        cartIntoView.setOnClickListener(null);
        cartIntoView = null;
        sendView.setOnClickListener(null);
        sendView = null;
        commentView.setOnClickListener(null);
        commentView = null;
        closeCommentView.setOnClickListener(null);
        closeCommentView = null;

        // Set last, so that only a complete unbind marks the binding as cleared.
        this.target = null;
    }
}
