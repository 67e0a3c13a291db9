/*
 * Shows one course's detail page: course info, a lecture outline, paged comments and an embedded
 * video player, plus buy, cart, reward, share and comment actions. onCreate reads the course id
 * and price from the intent extras, builds the list adapters, sends the detail, comment and
 * outline requests, and creates the VideoPlayerController. The controller's PlayerListener
 * callbacks (onPrepared, onBuffering, onPlaying, onCompletion, onError) drive the loading
 * indicator, the seek bar and the one-second progress timer. videoUrl, currentIndex and fullScreen
 * are shared state: list clicks, the play and next buttons and completion all rewrite videoUrl,
 * and the two layout methods keep fullScreen in step with the orientation. A coursePrice of 0
 * picks the user course list request and hides the buy bar; a nonzero price requires a login and a
 * lecture URL before a lecture plays.
 */
package com.zennofen.wk.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.MyApplication;
import com.zennofen.wk.R;
import com.zennofen.wk.adapter.CommentAdapter;
import com.zennofen.wk.adapter.CurriculumDetailAdapter;
import com.zennofen.wk.bean.CommentBean;
import com.zennofen.wk.bean.CurriculumBeanDB;
import com.zennofen.wk.bean.CurriculumDetailBean;
import com.zennofen.wk.bean.CurriculumListBean;
import com.zennofen.wk.customeview.RefreshLayout;
import com.zennofen.wk.dialog.RewardDialogFragment;
import com.zennofen.wk.greendao.CurriculumBeanDBDao;
import com.zennofen.wk.image.ImageLoader2;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.IntentUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.NetWorkUtils;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;
import com.zennofen.wk.widget.media.IjkVideoView;
import com.zennofen.wk.widget.media.OrientationHelper;
import com.zennofen.wk.widget.media.PlayerEventHandler;
import com.zennofen.wk.widget.media.VideoPlayerController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.willy.ratingbar.BaseRatingBar;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Implements PlayerListener so the video controller reports player events to this activity, and
 * PermissionCallbacks so EasyPermissions delivers the result of the storage request made before
 * sharing.
 */
public class CurriculumDetailActivity extends BaseActivity implements VideoPlayerController.PlayerListener, EasyPermissions.PermissionCallbacks {
    /**
     * Request code passed to EasyPermissions for the share permissions; both permission callbacks
     * switch on it, and any other code does nothing there.
     */
    public static final int REQUEST_SHARE_PERMISSION = 1;
    /**
     * Runs progressTask. It is non-null only between startProgressTimer and stopProgressTimer, and
     * startProgressTimer uses that to avoid scheduling a second timer.
     */
    private Timer pageTimer;
    private AudioManager audioManager;
    private GestureDetectorCompat gestureDetector;

    @BindView(R.id.curriumlum_detail_teacher_avatar)
    SimpleDraweeView avatar;
    @BindView(R.id.curriumlum_detail_score)
    TextView avgScore;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.bg_controll_view)
    View bgControll;
    @BindView(R.id.video_title_view)
    View bgTitle;
    @BindView(R.id.curriumlum_detail_bottomview)
    RelativeLayout bottomView;
    @BindView(R.id.curriumlum_detail_buy)
    TextView buy;
    @BindView(R.id.curriumlum_detail_shopping_cart)
    TextView cart;
    @BindView(R.id.curriumlum_detail_cart)
    ImageView cartInto;
    @BindView(R.id.curriumlum_detail_cart_num)
    TextView cartNum;
    @BindView(R.id.curriumlum_detail_comment_close)
    TextView closeComment;
    @BindView(R.id.curriumlum_detail_comment)
    TextView comment;
    @BindView(R.id.curriumlum_detail_comment_listview)
    ListView commentListView;
    @BindView(R.id.curriumlum_detail_comment_view)
    RelativeLayout commentView;
    @BindView(R.id.curriumlum_detail_comment_content)
    EditText content;
    @BindView(R.id.video_controll)
    RelativeLayout controll;
    @BindView(R.id.video_cover)
    ImageView cover;
    private Bundle extras;
    @BindView(R.id.curriumlum_detail_explain)
    TextView curriumlumExplain;
    @BindView(R.id.curriumlum_detail_name)
    TextView curriumlumName;
    private CurriculumBeanDBDao curriculumDao;
    /**
     * Last detail response. It stays null until loadCourseDetail's callback runs, so the buy, cart
     * and share handlers check it before reading its data.
     */
    private CurriculumDetailBean detailBean;
    @BindView(R.id.video_fullscreen)
    ImageView full;
    @BindView(R.id.video_loading)
    ProgressBar loading;
    @BindView(R.id.curriumlum_detail_listview)
    ListView mListView;
    @BindView(R.id.curriumlum_detail_outline)
    TextView outline;
    @BindView(R.id.curriumlum_detail_play)
    TextView play;
    @BindView(R.id.play_next)
    ImageView playNext;
    @BindView(R.id.play_or_pause)
    ImageView play_pause;
    @BindView(R.id.video_play_time)
    TextView playerTime;
    @BindView(R.id.curriumlum_detail_price)
    TextView price;
    @BindView(R.id.price_rl)
    RelativeLayout priceRl;
    @BindView(R.id.curriumlum_detail_comment_star)
    BaseRatingBar ratingBar;
    @BindView(R.id.refresh)
    RefreshLayout refreshLayout;
    @BindView(R.id.curriumlum_detail_reward)
    ImageView reward;
    @BindView(R.id.video_rl)
    RelativeLayout rl;
    @BindView(R.id.curriumlum_detail_comment_score)
    TextView score;
    @BindView(R.id.scroll)
    android.support.v4.view.ScrollingView scrollView;
    @BindView(R.id.video_progress)
    SeekBar seekBar;
    @BindView(R.id.curriumlum_detail_comment_send)
    Button send;
    @BindView(R.id.curriumlum_detail_share)
    ImageView share;
    @BindView(R.id.video_click)
    View showHideControllView;
    @BindView(R.id.net_speed)
    TextView speed;
    @BindView(R.id.curriumlum_detail_teacher_name)
    TextView teacher;
    @BindView(R.id.teacher_detial_click)
    RelativeLayout teacherDetialClick;
    @BindView(R.id.video_title)
    TextView title;
    @BindView(R.id.mySeekBar)
    SeekBar voiceSeekBar;
    @BindView(R.id.video_view)
    IjkVideoView videoView;
    @BindView(R.id.video_voice)
    ImageView voice;
    private Handler playerHandler;
    private OrientationHelper orientationListener;
    private SensorManager sensorManager;
    private Sensor sensor;
    /**
     * Price taken from the intent extras. When it is 0, onCreate hides the buy bar and price row,
     * loadCourseList uses getUserCourseList, and outline clicks and play-next skip the login
     * checks.
     */
    private int coursePrice;
    /**
     * URL of the current video with spaces rewritten as %20. The detail response, the first
     * outline entry, list clicks and play-next all set it, and list clicks compare against it to
     * detect a re-click on the lecture already loaded.
     */
    private String videoUrl;
    private String courseId;
    /**
     * Formats millisecond counts that have the raw time zone offset subtracted, so they print as
     * elapsed hours, minutes and seconds rather than a clock time.
     */
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    private SettingsContentObserver settingsObserver;
    private CurriculumDetailAdapter curriculumAdapter;
    /**
     * Backing list of curriculumAdapter; the outline callbacks append to it and then tell the
     * adapter to redraw.
     */
    private List<CurriculumListBean.DataBean> outlineList = new ArrayList<>();
    /**
     * Only setFullscreenLayout and setPortraitLayout change this. Back handling, the fullscreen
     * button and onScroll read it.
     */
    private boolean fullScreen = false;
    /**
     * Set by a horizontal scroll that moved the seek bar. The ACTION_UP branch of the touch
     * listener then seeks the player to the thumb and clears it.
     */
    private boolean seeking = false;
    /**
     * Lets onScroll reveal the controls once per gesture: onScroll clears it and the ACTION_UP
     * branch sets it again.
     */
    private boolean showControls = true;

    /**
     * Outline position of the lecture playing, read by play_next. It starts at 0 before any
     * lecture is clicked.
     */
    private int currentIndex = 0;

    /**
     * Next comment page to request. Pull-to-refresh resets it to 1, and every comment response,
     * empty or not, advances it by one.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private List<CommentBean.DataBean> commentList = new ArrayList<>();
    private CommentAdapter commentAdapter;
    /**
     * Score sent with a comment, equal to twice the star rating; for example 3.5 stars gives 7. It
     * stays 10 if the rating bar is never moved.
     */
    private int commentGrade = 10;
    private TranslateAnimation showCommentAnim;
    private TranslateAnimation hideCommentAnim;
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 切换到非wifi网络时暂停并重新询问是否继续播放
            if (UserPrefs.getWifiState(activity) == 1 && NetWorkUtils.getNetworkType(activity) != 1
                    && videoPlayer.isPlaying()) {
                // pauseVideo then playVideo stops playback and, because the same preference and
                // network test is repeated inside playVideo, brings up the continue-playing dialog
                // instead of restarting playback directly.
                pauseVideo();
                playVideo();
            }
        }
    };
    /**
     * Hides the control bar, its background, the volume bar and the title 8 seconds after start();
     * the one-second ticks are ignored. The seek bar, volume bar and scroll handlers cancel it
     * during a drag and start it again on release.
     */
    private CountDownTimer hideControlsTimer = new CountDownTimer(8000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            controll.setVisibility(View.GONE);
            bgControll.setVisibility(View.GONE);
            voiceSeekBar.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
            bgTitle.setVisibility(View.GONE);
        }
    };
    private TimerTask progressTask;
    VideoPlayerController videoPlayer;
    /**
     * Callbacks of the share sheet. onStart opens a loading dialog, and each of the three outcomes
     * shows a toast and dismisses it.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showLoading("正在拉取分享界面...");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.show(activity, "分享成功");
            dismissLoading();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.show(activity, "分享失败");
            throwable.printStackTrace();
            dismissLoading();
        }

        @Override

        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.show(activity, "取消分享");
            dismissLoading();
        }
    };

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound here, before any init step below reads a bound field.
        setContentView(R.layout.activity_curriculum_detail);
        bindButterKnife();
        initMediaPlayer();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Fed by the touch listener that initVideoView sets on showHideControllView.
        gestureDetector = new GestureDetectorCompat(activity, new MyGestureListener());
        curriculumDao = MyApplication.instance.daoSession.getCurriculumBeanDBDao();
        // The extras must be present and carry "id" and "price"; a missing "price" reads as 0 from
        // the Bundle and so takes the zero-price paths.
        extras = getIntent().getExtras();
        courseId = extras.getString("id");
        coursePrice = extras.getInt("price");
        MLog.logDebug("priceNum = " + coursePrice);

        if (coursePrice != 0) {

        } else {
            // Posted to the view's message queue so it runs after the current pass.
            // setPortraitLayout, called later from initVideoView, leaves bottomView alone when the
            // price is 0, so it stays hidden.
            bottomView.post(new Runnable() {
                @Override
                public void run() {
                    bottomView.setVisibility(View.GONE);
                    priceRl.setVisibility(View.GONE);
                }
            });
        }

        // The adapters must exist before the requests below, because the comment and outline
        // callbacks call notifyDataSetChanged on them.
        initLists();
        // The detail callback calls videoPlayer.setVideoUrl, so it relies on running after
        // initVideoView, a few lines down, has created the controller.
        loadCourseDetail();
        loadComments();
        loadCourseList();
        initVideoView();
        initVolumeBar();

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                // Subtracting the raw offset cancels the shift the default time zone adds when
                // formatting, so a progress of 3725000 ms prints as 01:02:05.
                Date maxDate = new Date(seekBar.getMax() - TimeZone.getDefault().getRawOffset());
                Date progressDate = new Date(seekBar.getProgress() - TimeZone.getDefault().getRawOffset());
                playerTime.setText(timeFormat.format(progressDate) + "/" + timeFormat.format(maxDate));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops the one-second updates so they don't move the thumb while the user is
                // dragging it.
                stopProgressTimer();
                hideControlsTimer.cancel();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                // Released within the first second: the video is reloaded from the start by
                // stopping and setting the URL again, instead of seeking.
                if (progress < 1000) {
                    // 拖到开头时重新加载视频
                    videoPlayer.stop();
                    videoPlayer.setVideoUrl(videoUrl);
                    videoPlayer.replay();
                    seekBar.setProgress(0);
                } else if (progress > videoPlayer.getDuration() - 1000) {
                    videoPlayer.seekTo(videoPlayer.getDuration());
                } else {
                    videoPlayer.seekTo(seekBar.getProgress());
                }
                startProgressTimer();
                MLog.logDebug("onStopTrackingTouch");
                hideControlsTimer.start();
            }
        });

        // Loaded once and reused by the comment button, the close button and back handling to
        // slide the comment panel in and out.
        showCommentAnim = (TranslateAnimation) AnimationUtils.loadAnimation(activity, R.anim.bottom_view_visible_anim);
        hideCommentAnim = (TranslateAnimation) AnimationUtils.loadAnimation(activity, R.anim.bottom_view_gone_anim);

        setupRefresh(refreshLayout);

        // Pull-to-refresh asks for page 1 again; loadComments' callback then clears the list
        // before appending.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                loadComments();
            }
        });

        ratingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar baseRatingBar, float v) {
                score.setText("评分：" + (v * 2));
                commentGrade = (int) (v * 2);
            }
        });

        // Load-more asks for pageNo exactly as the previous response left it.
        refreshLayout.setOnLoadListener((new RefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                loadComments();
            }
        }));

        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The send button follows the text: disabled while the box is empty. The send
                // handler repeats the empty check on its own.
                if (TextUtils.isEmpty(charSequence)) {
                    send.setEnabled(false);
                } else {
                    send.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Prepares the accelerometer and the OrientationHelper that reports to playerHandler. The
     * helper is registered as a sensor listener in onPrepared and 3 seconds after each
     * configuration change, and unregistered on pause, on the fullscreen button and when back
     * leaves fullscreen.
     */
    private void initMediaPlayer() {
        playerHandler = new PlayerEventHandler(this, false);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        orientationListener = new OrientationHelper(playerHandler);
    }

    private void initVideoView() {
        // The controller wraps the bound video view and reports events back through
        // setPlayerListener(this).
        videoPlayer = new VideoPlayerController(this, videoView);
        videoPlayer.setFullScreenOnly(false);
        videoPlayer.setScaleType("fitParent");
        videoPlayer.playInFullScreen(false);
        videoPlayer.setPlayerListener(this);

        // Falls back to the controller's own view when binding left videoView null, because the
        // rest of the class reads videoView's visibility.
        if (videoView != null) {
        } else {
            videoView = videoPlayer.getVideoView();
        }

        setPortraitLayout();
        seekBar.setProgress(0);

        // Each touch goes to the gesture detector first. The up branch runs only when the detector
        // reports the up event unhandled, as after a scroll, and then applies any pending seek and
        // restarts the progress timer. Returning true keeps the whole gesture on this view.
        showHideControllView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                boolean isUp = motionEvent.getAction() == MotionEvent.ACTION_UP;
                if (gestureDetector.onTouchEvent(motionEvent)) {

                } else if (isUp) {
                    showControls = true;
                    MLog.logDebug("ACTION UP");
                    if (seeking) {
                        hideControlsTimer.start();
                        seeking = false;
                        // Seeks to where onScroll left the thumb.
                        videoPlayer.seekTo(seekBar.getProgress());
                    }
                    startProgressTimer();
                }
                return true;
            }
        });
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case REQUEST_SHARE_PERMISSION:
                showShareDialog();
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        switch (requestCode) {
            case REQUEST_SHARE_PERMISSION:
                // Denial still opens the share sheet; only this toast warns that QQ sharing may
                // fail.
                ToastUtils.show(activity, "您已拒绝此权限，可能会导致QQ分享失败");
                showShareDialog();
                break;
        }
    }

    /**
     * Sizes the video area to 16:9 of the screen width using integer division; a screen 1080 px
     * wide gives 1080 / 16 = 67, times 9 = 603 px.
     */
    private void setPortraitLayout() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl.getLayoutParams();
        layoutParams.height = DensityUtil.getScreenWidth(activity) / 16 * 9;
        rl.setLayoutParams(layoutParams);
        // With a price of 0 the bar was hidden in onCreate and stays hidden.
        if (coursePrice == 0) {

        } else {
            bottomView.setVisibility(View.VISIBLE);
        }
        full.setImageResource(R.mipmap.tu1);
        comment.setVisibility(View.VISIBLE);
        fullScreen = false;
    }

    /**
     * Gives the video area the full screen height and hides the buy bar and comment button. It is
     * the landscape counterpart of setPortraitLayout.
     */
    private void setFullscreenLayout() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl.getLayoutParams();
        layoutParams.height = DensityUtil.getScreenHeight(activity);
        rl.setLayoutParams(layoutParams);
        if (coursePrice == 0) {

        } else {
            bottomView.setVisibility(View.GONE);
        }
        full.setImageResource(R.mipmap.tu2);
        comment.setVisibility(View.GONE);
        fullScreen = true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Registers the orientation listener again 3 seconds after any orientation change. This
        // brings back sensor-driven switching after the fullscreen button or back removed the
        // listener.
        Handler postDelayHandler = new Handler();
        postDelayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sensorManager.registerListener(orientationListener, sensor, SensorManager.SENSOR_DELAY_UI);
            }
        }, 3000);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            // FLAG_FULLSCREEN hides the status bar and FLAG_LAYOUT_NO_LIMITS lets the window
            // extend past the screen decorations; the portrait branch removes both before
            // restoring the portrait layout.
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            setFullscreenLayout();
            MLog.logInfo("test", "-----------------切换屏幕为全屏");
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);

            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            setPortraitLayout();
            MLog.logInfo("test", "-----------------切换屏幕为竖屏");
        }
    }


    private void registerVolumeObserver() {
        // A new observer is created on each call, and the field keeps only the newest one, which
        // is the one unregisterVolumeObserver removes.
        settingsObserver = new SettingsContentObserver(this, new Handler());
        // Listens to the whole Settings.System tree, descendants included. It is registered in
        // onResume and unregistered in onPause.
        getApplicationContext().getContentResolver().registerContentObserver(android.provider.Settings.System.CONTENT_URI, true, settingsObserver);
    }

    private void unregisterVolumeObserver() {
        getApplicationContext().getContentResolver().unregisterContentObserver(settingsObserver);
    }

    /**
     * The bar's range is the music stream's maximum, with the secondary progress filled to that
     * maximum. Any change, including one set by SettingsContentObserver, is written to the music
     * stream with flags 0, so the system volume panel is not shown.
     */
    private void initVolumeBar() {
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        voiceSeekBar.setMax(maxVolume);
        voiceSeekBar.setSecondaryProgress(maxVolume);
        voiceSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        voiceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, seekBar.getProgress(), 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Keeps the controls up while the volume thumb is dragged; release starts the
                // 8-second hide countdown again.
                hideControlsTimer.cancel();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                hideControlsTimer.start();
            }
        });
    }


    /**
     * Keeps voiceSeekBar in step with the music stream volume whenever a system setting changes.
     * Setting the progress fires the bar's listener, which writes that same volume back.
     */
    public class SettingsContentObserver extends ContentObserver {
        Context context;

        public SettingsContentObserver(Context c, Handler handler) {
            super(handler);
            context = c;
        }

        @Override
        public boolean deliverSelfNotifications() {
            return super.deliverSelfNotifications();
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);

            AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            int currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);

            voiceSeekBar.setProgress(currentVolume);
        }
    }

    /**
     * Requests page pageNo of pageSize (10) comments. The callback replaces the list on page 1,
     * appends on later pages and then advances pageNo, so each load continues where the last one
     * stopped.
     */
    private void loadComments() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        apiService.getCourseComments(courseId, map)
                .compose(getSchedulerTransformer())
                .subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(activity)
                        .setRefreshLayout(refreshLayout)
                        .setCallback(new ProgressSubscriber.ResultCallback() {
                            @Override
                            public void onResult(Object object) {
                                CommentBean bean = (CommentBean) object;
                                if (pageNo == 1) {
                                    commentList.clear();
                                }
                                if (bean.getData().size() > 0) {
                                    commentList.addAll(bean.getData());
                                } else {
                                    // An empty first page leaves the list empty so the empty view
                                    // set in initLists shows. An empty later page ends load-more
                                    // and shows a no-more-comments toast.
                                    if (pageNo == 1) {

                                    } else {
                                        refreshLayout.setLoading(false);
                                        showToast("没有更多评论");
                                    }
                                }

                                commentAdapter.notifyDataSetChanged();
                                stopRefresh(refreshLayout);
                                // Advanced even after an empty page, so a further load-more asks
                                // for the page after that.
                                pageNo++;
                            }
                        })
                        .build()
                );
    }

    /**
     * Fetches the course detail and, on a "10000" code, fills the name, title, average score,
     * description, teacher, price and cover, and hands the video URL to the player. Any other code
     * only shows the server message.
     */
    private void loadCourseDetail() {
        apiService.getCourseDetail(courseId)
                .compose(getSchedulerTransformer())
                .subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(activity)
                        .setProgressDialogFragment(progressDialogFragment)
                        .setCallback(new ProgressSubscriber.ResultCallback() {
                            @Override
                            public void onResult(Object object) {
                                detailBean = (CurriculumDetailBean) object;
                                if (detailBean.getCode().equals("10000")) {
                                    CurriculumDetailBean.DataBean data = detailBean.getData();
                                    curriumlumName.setText(data.getCourseName());
                                    title.setText(data.getCourseName());

                                    // With no comments the average is skipped, so there is no
                                    // division by a zero count. For example, a grade total of 47
                                    // over 5 comments prints 9.4分.
                                    if (data.getCommentQty() == 0) {

                                    } else {
                                        DecimalFormat decimalFormat = new DecimalFormat("#0.0");
                                        avgScore.setText(decimalFormat.format((double) data.getCommentGrade() / data.getCommentQty()) + "分");
                                    }
                                    // An empty description hides the text view; the text is still
                                    // set below.
                                    if (data.getDescription().equals("")) {
                                        curriumlumExplain.setVisibility(View.GONE);
                                    }

                                    // Description is HTML; images inside it are loaded through
                                    // TeacherDetailActivity's image getter into this view, with no
                                    // tag handler.
                                    curriumlumExplain.setText(Html.fromHtml(data.getDescription(), new TeacherDetailActivity.MyImageGetter(curriumlumExplain), null));

                                    ImageLoader2.load(avatar, data.getTMidIcon());
                                    teacher.setText(data.getTName());

                                    // Divided by 100.0 for display, so a price of 1990 shows as
                                    // ￥19.9.
                                    price.setText("￥" + (data.getPrice() / 100.0));

                                    MLog.logInfo("test", "------init-----videoUrl = " + data.getMVideoUrl());
                                    // Spaces become %20, the same rewrite every URL gets before it
                                    // is given to the player in this class.
                                    videoUrl = data.getMVideoUrl().replace(" ", "%20");
                                    MLog.logInfo("test", "------init------videoUrl替换后 = " + videoUrl);
                                    videoPlayer.setVideoUrl(videoUrl);

                                    // A vType of 1 hides the seek bar. The share dialog picks its
                                    // page path on the same field.
                                    if (data.getvType() == 1) {
                                        seekBar.setVisibility(View.GONE);
                                    }
                                    ImageLoader2.load(cover, detailBean.getData().getMVideoCover());
                                } else {
                                    ToastUtils.show(activity, detailBean.getMessage());
                                }
                            }
                        })
                        .build()
                );
    }


    /**
     * Wires both lists: comments with an empty view, and the outline whose clicks choose and play
     * a lecture.
     */
    private void initLists() {

        commentAdapter = new CommentAdapter(commentList, activity);
        DensityUtil.setEmptyView(commentListView, activity, "暂无评论");
        commentListView.setAdapter(commentAdapter);

        curriculumAdapter = new CurriculumDetailAdapter(outlineList, activity);
        mListView.setFocusable(false);
        mListView.setAdapter(curriculumAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads the clicked lecture from the adapter, and sets the title to it before any
                // check runs.
                CurriculumListBean.DataBean bean = curriculumAdapter.getBean(i);
                title.setText(bean.getTitle());
                String trueUrl = bean.getmVideoUrl().replace(" ", "%20");
                // Set before the checks below, so even a refused click moves the starting point of
                // play_next.
                currentIndex = i;
                MLog.logInfo("test", "------trueUrl = " + trueUrl);
                if (coursePrice == 0) {
                    // Re-clicking the lecture whose URL is already current only toasts while it is
                    // playing; if it is paused or stopped it is started again below.
                    if (!videoUrl.equals(trueUrl)) {
                    } else {
                        if (videoPlayer.isPlaying()) {
                            ToastUtils.show(activity, "已经在播放此课程");
                            videoUrl = trueUrl;
                            return;
                        }
                    }
                    // A hidden video view means nothing has been shown yet, so showVideoPlayer
                    // reveals it and starts. Otherwise the current stream is stopped and the new
                    // URL goes through playVideo.
                    if (videoView.getVisibility() == View.GONE) {
                        videoPlayer.setVideoUrl(trueUrl);
                        showVideoPlayer();
                    } else {
                        loading.setVisibility(View.VISIBLE);
                        speed.setVisibility(View.VISIBLE);
                        videoPlayer.stop();
                        videoPlayer.setVideoUrl(trueUrl);
                        playVideo();
                    }

                    // Highlights the clicked row in the outline.
                    curriculumAdapter.setSelectedPosition(i);
                    curriculumAdapter.notifyDataSetChanged();
                } else {
                    // Paid course: a lecture plays only with a login and a non-empty lecture URL,
                    // otherwise a toast explains why and nothing changes.
                    if (UserPrefs.getId(activity) == null) {
                        ToastUtils.show(activity, "请先登录");
                        return;
                    } else if (TextUtils.isEmpty(bean.getmVideoUrl())) {
                        ToastUtils.show(activity, "请先购买课程然后到我的课程里观看");
                        return;
                    } else {
                        if (!videoUrl.equals(trueUrl)) {
                        } else {
                            if (videoPlayer.isPlaying()) {
                                ToastUtils.show(activity, "已经在播放此课程");
                                videoUrl = trueUrl;
                                return;
                            }
                        }

                        if (videoView.getVisibility() == View.GONE) {
                            videoPlayer.setVideoUrl(trueUrl);
                            showVideoPlayer();
                        } else {
                            loading.setVisibility(View.VISIBLE);
                            speed.setVisibility(View.VISIBLE);
                            videoPlayer.stop();
                            videoPlayer.setVideoUrl(trueUrl);
                            playVideo();
                        }
                        curriculumAdapter.setSelectedPosition(i);
                        curriculumAdapter.notifyDataSetChanged();
                    }
                }
                // Reached by every path that did not return, so videoUrl follows the clicked
                // lecture.
                videoUrl = trueUrl;
            }
        });
    }

    /**
     * Loads the lecture outline, with the endpoint chosen by coursePrice. Both branches append to
     * outlineList, may take the first lecture's URL as the default video, and print the lecture
     * count in the header.
     */
    private void loadCourseList() {
        if (coursePrice == 0) {
            // The zero-price branch passes the user id together with the course id and only uses
            // responses whose code is "10000".
            apiService.getUserCourseList(UserPrefs.getId(activity), courseId)
                    .compose(getSchedulerTransformer())
                    .subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(activity)
                            .setProgressDialogFragment(progressDialogFragment)
                            .setCallback(new ProgressSubscriber.ResultCallback() {
                                @Override
                                public void onResult(Object object) {
                                    CurriculumListBean bean = (CurriculumListBean) object;
                                    if (bean.getCode().equals("10000")) {
                                        outlineList.addAll(bean.getData());
                                        if (outlineList == null) {

                                        } else if (outlineList.size() <= 0) {

                                        } else {
                                            // When the first lecture has a URL it replaces
                                            // videoUrl as the default for the play button; an
                                            // empty one leaves the URL taken from the detail.
                                            if (outlineList.get(0).getmVideoUrl().equals("")) {

                                            } else {
                                                videoUrl = outlineList.get(0).getmVideoUrl().replace(" ", "%20");
                                                MLog.logInfo("test", "-------------------pri=" + videoUrl);
                                            }
                                        }
                                        // With 12 lectures the header reads 课程大纲(12次课).
                                        outline.setText("课程大纲(" + outlineList.size() + "次课)");


                                    } else {
                                        ToastUtils.show(activity, bean.getMessage());
                                    }
                                    curriculumAdapter.notifyDataSetChanged();
                                }
                            })
                            .build()
                    );
        } else {
            // The paid branch uses getCourseList and does not check the response code.
            apiService.getCourseList(courseId)
                    .compose(getSchedulerTransformer())
                    .subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(activity)
                            .setProgressDialogFragment(progressDialogFragment)
                            .setCallback(new ProgressSubscriber.ResultCallback() {
                                @Override
                                public void onResult(Object object) {
                                    CurriculumListBean bean = (CurriculumListBean) object;
                                    outlineList.addAll(bean.getData());
                                    if (outlineList == null) {

                                    } else if (outlineList.size() <= 0) {

                                    } else {
                                        if (outlineList.get(0).getmVideoUrl().equals("")) {

                                        } else {
                                            videoUrl = outlineList.get(0).getmVideoUrl().replace(" ", "%20");
                                            MLog.logInfo("test", "-------------------pri=" + videoUrl);
                                        }
                                    }
                                    outline.setText("课程大纲(" + outlineList.size() + "次课)");
                                    curriculumAdapter.notifyDataSetChanged();
                                }
                            })
                            .build()
                    );
        }
    }

    /**
     * Resets the play/pause icon to pay_2, the icon playVideo sets while playing, and registers
     * the volume observer and network receiver on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onResume();
        play_pause.setImageResource(R.mipmap.pay_2);

        registerVolumeObserver();
        registerNetworkReceiver();

        // The cart badge comes from the count saved in UserPrefs, or 0 when nobody is logged in.
        if (UserPrefs.getId(activity) != null) {
            cartNum.setText("" + UserPrefs.getCartNum(activity));
        } else {
            cartNum.setText("0");
        }
    }

    /**
     * Stops progress updates, the volume observer and the orientation sensor; networkReceiver
     * stays registered until onDestroy.
     */
    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onPause();
        stopProgressTimer();
        unregisterVolumeObserver();
        sensorManager.unregisterListener(orientationListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        videoPlayer.onStop();
        stopProgressTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoPlayer.stop();
        stopProgressTimer();
        unregisterVolumeObserver();
        unregisterReceiver(networkReceiver);
    }

    /**
     * Back first leaves fullscreen, then closes an open comment panel, and only then finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        if (fullScreen) {
            // Removes the orientation listener before leaving fullscreen, the same step the
            // fullscreen button takes.
            sensorManager.unregisterListener(orientationListener);
            videoPlayer.exitFullScreen();
        } else if (commentView.getVisibility() == View.VISIBLE) {
            commentView.setVisibility(View.GONE);
            commentView.startAnimation(hideCommentAnim);
        } else {
            super.onBackPressed();
        }
    }


    /**
     * One ButterKnife click handler for every listed view, switching on the view id.
     */
    @OnClick({R.id.back, R.id.curriumlum_detail_reward, R.id.teacher_detial_click,
            R.id.curriumlum_detail_share, R.id.curriumlum_detail_buy, R.id.curriumlum_detail_shopping_cart,
            R.id.curriumlum_detail_cart, R.id.video_fullscreen, R.id.video_click,
            R.id.video_voice, R.id.curriumlum_detail_play, R.id.play_or_pause,
            R.id.play_next, R.id.curriumlum_detail_comment, R.id.curriumlum_detail_comment_send,
            R.id.curriumlum_detail_comment_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:

                onBackPressed();
                break;
            case R.id.curriumlum_detail_buy:
                // A logged-in user whose login type is false may buy. The order screen receives a
                // one-item list built from the detail data, with size 1 and viewtype 1. A true
                // login type gets the teachers-can't-buy toast.
                if (UserPrefs.getId(activity) != null) {
                    if (!UserPrefs.getLoginType(activity)) {
                        if (detailBean == null) {

                        } else {
                            Bundle bundle = new Bundle();
                            ArrayList list = new ArrayList<>();
                            list.add(detailBean.getData());
                            bundle.putBoolean("isCart", false);
                            bundle.putParcelableArrayList("list", list);
                            bundle.putInt("size", 1);
                            bundle.putInt("viewtype", 1);
                            IntentUtil.startActivity(activity, OrderDetailActivity.class, bundle);
                        }
                    } else {
                        showToast("教师无法购买");
                    }
                } else {
                    IntentUtil.startActivity(activity, LoginActivity.class);
                }
                break;
            case R.id.curriumlum_detail_shopping_cart:
                // Scans every stored cart row for one whose businessId equals this course's id.
                // Rows without a businessId are skipped, and nothing matches while detailBean is
                // null.
                List<CurriculumBeanDB> curriculumBeanDBList = curriculumDao.loadAll();
                boolean isExit = false;
                for (CurriculumBeanDB bean : curriculumBeanDBList) {
                    if (detailBean == null) {
                        continue;
                    }
                    if (bean.getBusinessId() == null) {
                        continue;
                    } else {
                        if (bean.getBusinessId().equals(detailBean.getData().getId())) {
                            isExit = true;
                        }
                    }
                }
                if (detailBean != null) {
                    if (UserPrefs.getId(activity) != null) {
                        if (!isExit) {
                            // Builds the cart row from the detail data plus the className extra,
                            // marked as chosen and owned by the logged-in user id.
                            CurriculumBeanDB beanDB = new CurriculumBeanDB();
                            beanDB.setGrade(detailBean.getData().getGrade());
                            beanDB.setClassName(getIntent().getExtras().getString("className"));
                            beanDB.setName(detailBean.getData().getCourseName());
                            beanDB.setTName(detailBean.getData().getTName());
                            beanDB.setTime(detailBean.getData().getEndDate());
                            beanDB.setPrice(detailBean.getData().getPrice());
                            beanDB.setViewQty(detailBean.getData().getViewQty());
                            beanDB.setImageUrl(detailBean.getData().getTMidIcon());
                            beanDB.setBusinessId(detailBean.getData().getId());
                            beanDB.setDescription(detailBean.getData().getDescription());
                            beanDB.setChoiceState(1);
                            beanDB.setToken(UserPrefs.getId(activity));
                            beanDB.setViewtype(1);
                            curriculumDao.insert(beanDB);
                            ToastUtils.show(activity, "加入购物车成功");
                            // The new count is read back from the badge text, so "2" becomes 3,
                            // and saved so onResume shows it again.
                            int i = Integer.parseInt(cartNum.getText().toString()) + 1;
                            cartNum.setText(i + "");
                            UserPrefs.setCartNum(activity, i);
                        } else {
                            ToastUtils.show(activity, "该商品已经在购物车了");
                        }
                    } else {
                        ToastUtils.show(activity, "您还没有登录");
                    }
                } else {
                    ToastUtils.show(activity, "暂无商品信息");
                }
                break;
            case R.id.curriumlum_detail_cart:
                IntentUtil.startActivity(activity, ShoppingCartActivity.class);
                break;
            case R.id.video_click:

                break;
            case R.id.curriumlum_detail_play:
                MLog.logInfo("test", "-------------xx=" + videoUrl);
                // Same start rule as an outline click: first playback reveals the player, later
                // ones stop the stream and go through playVideo with the current videoUrl.
                if (videoView.getVisibility() == View.GONE) {
                    videoPlayer.setVideoUrl(videoUrl);
                    showVideoPlayer();
                } else {
                    loading.setVisibility(View.VISIBLE);
                    speed.setVisibility(View.VISIBLE);
                    videoPlayer.stop();
                    videoPlayer.setVideoUrl(videoUrl);
                    playVideo();
                }
                break;
            case R.id.play_or_pause:
                // The large play view is shown while paused and hidden while playing.
                if (videoPlayer.isPlaying()) {
                    //正在播放
                    pauseVideo();
                    play.setVisibility(View.VISIBLE);

                } else {
                    playVideo();
                    play.setVisibility(View.GONE);
                }
                break;
            case R.id.video_fullscreen:
                // The orientation listener is removed before switching, so the sensor does not
                // change the mode again until the delayed registration in onConfigurationChanged.
                sensorManager.unregisterListener(orientationListener);
                if (fullScreen) {
                    videoPlayer.playInFullScreen(false);
                } else {
                    videoPlayer.playInFullScreen(true);
                }
                break;

            case R.id.play_next:
                if (coursePrice == 0) {
                    // With 5 lectures and currentIndex 4 there is no next one. currentIndex
                    // advances only after the next URL has been handed to the player.
                    if (currentIndex + 1 == curriculumAdapter.getCount()) {
                        ToastUtils.show(activity, "这已经是最后一个视频了");
                        return;
                    }
                    loading.setVisibility(View.VISIBLE);
                    speed.setVisibility(View.VISIBLE);
                    CurriculumListBean.DataBean bean = curriculumAdapter.getBean(currentIndex + 1);
                    title.setText(bean.getTitle());
                    videoPlayer.stop();
                    videoUrl = bean.getmVideoUrl().replace(" ", "%20");
                    videoPlayer.setVideoUrl(videoUrl);
                    playVideo();
                    currentIndex += 1;
                } else {
                    ToastUtils.show(activity, "请先购买然后到我的课程里观看");
                }
                break;
            case R.id.video_voice:
                // The bar is refreshed from the current music volume before it is shown.
                if (voiceSeekBar.getVisibility() == View.GONE) {
                    voiceSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
                    voiceSeekBar.setVisibility(View.VISIBLE);
                } else {
                    voiceSeekBar.setVisibility(View.GONE);
                }
                break;
            case R.id.curriumlum_detail_share:

                // Sharing needs the detail data for the cover image and the page path.
                if (detailBean == null) {
                    return;
                }
                // Storage permissions are checked first; when missing, EasyPermissions asks for
                // them and its callbacks open the share sheet either way.
                String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (EasyPermissions.hasPermissions(this, perms)) {
                    showShareDialog();
                } else {
                    EasyPermissions.requestPermissions(this, "权限申请\n此权限用于调用分享功能", REQUEST_SHARE_PERMISSION, perms);
                }

                break;
            case R.id.curriumlum_detail_reward:
                // The reward login check reads getUserId, while the other handlers read getId.
                if (UserPrefs.getUserId(activity) == null) {
                    ToastUtils.show(activity, "请先登录");
                    return;
                }
                // Only a false login type may reward; the dialog receives the course id as an
                // argument.
                if (!UserPrefs.getLoginType(activity)) {
                    RewardDialogFragment rewardDialogFragment = new RewardDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", courseId);
                    rewardDialogFragment.setArguments(bundle);
                    rewardDialogFragment.show(getSupportFragmentManager().beginTransaction(), "rewardDialogFragment");
                } else {
                    showToast("教师无法打赏");
                }
                break;
            case R.id.curriumlum_detail_comment:
                // Opening only acts when the panel is hidden, so repeated taps don't replay the
                // animation.
                if (commentView.getVisibility() == View.GONE) {
                    commentView.setVisibility(View.VISIBLE);
                    commentView.startAnimation(showCommentAnim);
                }
                break;
            case R.id.curriumlum_detail_comment_close:
                commentView.setVisibility(View.GONE);
                commentView.startAnimation(hideCommentAnim);
                break;
            case R.id.curriumlum_detail_comment_send:
                // A logged-out user is sent to login, a true login type is refused, and empty text
                // puts the focus back on the box; only then is the comment submitted.
                if (UserPrefs.getId(activity) == null) {
                    showToast("请先登录后评论");
                    startActivity(LoginActivity.class);
                } else {
                    if (UserPrefs.getLoginType(activity)) {
                        showToast("教师没有权限评论");
                        return;
                    }
                    if (TextUtils.isEmpty(content.getText().toString())) {
                        showToast("评论内容不能为空");
                        content.requestFocus();
                        return;
                    }
                    submitComment();
                }
                break;
        }
    }

    /**
     * Posts grade, course id and text. The response is read as a raw body and parsed as JSON. On a
     * "10000" code the box is cleared and the keyboard hidden, and the toast says the comment
     * shows after review; the comment list is not reloaded.
     */
    private void submitComment() {
        showLoading("评论中...");
        HashMap<String, Object> map = new HashMap<>();
        map.put("grade", commentGrade);
        map.put("courseId", courseId);
        map.put("comment", content.getText().toString());

        apiService.addComment(UserPrefs.getId(activity), map)
                .compose(getSchedulerTransformer())
                .subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(activity)
                        .setProgressDialog(progressDialog)
                        .setCallback(new ProgressSubscriber.ResultCallback() {
                            @Override
                            public void onResult(Object object) {
                                dismissLoading();
                                try {
                                    // The body string is read once. JSON and IO errors are only
                                    // printed, after the loading dialog has already been
                                    // dismissed.
                                    JSONObject json = new JSONObject(((ResponseBody) object).string());
                                    if (json.getString("code").equals("10000")) {
                                        showToast("评论成功，审核通过后展示");
                                        content.setText("");
                                        DensityUtil.hideSoftInput(content, activity);
                                    } else {
                                        showToast("评论失败");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                            }
                        })
                        .build()
                );
    }

    /**
     * Needs detailBean to be set. The share button checks it, and the permission callbacks run
     * only after that check passed.
     */
    private void showShareDialog() {
        UMImage image = new UMImage(activity, detailBean.getData().getMVideoCover());
        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩

        String url;
        // The page path depends on vType, the same field that hides the seek bar in
        // loadCourseDetail.
        if (detailBean.getData().getvType() == 1) {
            url = "http://www.course-portal.example/action/v2/userCourse/live/" + courseId;
        } else {
            url = "http://www.course-portal.example/action/course/detail/" + courseId;
        }
        UMWeb web = new UMWeb(url);
        // Title and description are taken from the displayed views, so they match the text on the
        // page.
        web.setTitle(curriumlumName.getText().toString());//标题
        web.setThumb(image);  //缩略图
        web.setDescription(curriumlumExplain.getText().toString());//描述
        new ShareAction(activity).withText("示例课堂")
                .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QZONE)
                .withMedia(web)
                .setCallback(shareListener)
                .open();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Clears a loading dialog, such as the one shareListener.onStart opens, when the activity
        // returns to the foreground.
        dismissLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK, so it can finish a share that returned through
        // another activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        UMShareAPI.get(this).onActivityResult(resultCode, resultCode, data);
    }

    /**
     * Reveals the player views and starts playback, asking first on a non-wifi network when the
     * preference asks for it. The progress timer is not started here; onPlaying starts it.
     */
    private void showVideoPlayer() {
        play.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        controll.setVisibility(View.VISIBLE);
        bgControll.setVisibility(View.VISIBLE);
        showHideControllView.setVisibility(View.VISIBLE);

        if (UserPrefs.getWifiState(activity) == 1) {
            if (NetWorkUtils.getNetworkType(activity) != 1) {
                new android.support.v7.app.AlertDialog.Builder(activity)
                        .setTitle("当前处于非wifi网络，是否继续播放")
                        .setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Declining leaves the player stopped and shows the pay_3 icon,
                                // the icon pauseVideo uses.
                                play_pause.setImageResource(R.mipmap.pay_3);
                            }
                        })
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                loading.setVisibility(View.VISIBLE);
                                speed.setVisibility(View.VISIBLE);
                                videoPlayer.start();
                            }
                        })
                        .create()
                        .show();
            } else {
                loading.setVisibility(View.VISIBLE);
                speed.setVisibility(View.VISIBLE);
                videoPlayer.start();
            }
        } else {
            loading.setVisibility(View.VISIBLE);
            speed.setVisibility(View.VISIBLE);
            videoPlayer.start();
        }
    }

    /**
     * Starts playback unless it is already running, asking first under the same non-wifi
     * preference test. Starting also hides the large play view, starts the progress timer and sets
     * the pay_2 icon.
     */
    final void playVideo() {
        if (NetWorkUtils.getNetworkType(activity) != 1 && UserPrefs.getWifiState(activity) == 1) {
            if (UserPrefs.getWifiState(activity) == 1) {
                new android.support.v7.app.AlertDialog.Builder(activity)
                        .setTitle("当前处于非wifi网络，是否继续播放")
                        .setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                play_pause.setImageResource(R.mipmap.pay_3);
                            }
                        })
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Skips starting if playback began while the dialog was open.
                                if (videoPlayer.isPlaying()) {

                                } else {
                                    play.setVisibility(View.GONE);
                                    startProgressTimer();
                                    videoPlayer.start();
                                    play_pause.setImageResource(R.mipmap.pay_2);
                                }
                            }
                        })
                        .create()
                        .show();
            }
        } else if (videoPlayer.isPlaying()) {

        } else {
            play_pause.setImageResource(R.mipmap.pay_2);
            play.setVisibility(View.GONE);
            startProgressTimer();
            videoPlayer.start();
        }
    }

    /**
     * Pauses only when playing, then stops the progress timer and shows the pay_3 icon.
     */
    final void pauseVideo() {
        if (!videoPlayer.isPlaying()) {

        } else {
            videoPlayer.pause();
            stopProgressTimer();
            play_pause.setImageResource(R.mipmap.pay_3);
        }
    }

    /**
     * Subscribes networkReceiver to connectivity changes; it is called from each onResume.
     */
    private void registerNetworkReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, filter);
    }


    /**
     * Shows the pay_3 icon, then stops and sets videoUrl again, the same steps the seek bar uses
     * to restart from zero, so the next start loads the video again.
     */
    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        play_pause.setImageResource(R.mipmap.pay_3);
        videoPlayer.stop();
        videoPlayer.setVideoUrl(videoUrl);
        stopProgressTimer();
        MLog.logInfo("onComplete");
    }

    @Override
    public void onError(IMediaPlayer iMediaPlayer, int i, int i1) {
        MLog.logError("test", "-----------播放onError = " + i + "    " + i1);
        loading.setVisibility(View.GONE);
        speed.setVisibility(View.GONE);
        // Network type 0 is checked first, then an empty videoUrl; anything else gets the generic
        // failure toast.
        if (NetWorkUtils.getNetworkType(activity) == 0) {
            ToastUtils.show(activity, "当前没有网络");
        } else if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils.show(activity, "视频链接地址获取失败");
        } else {
            ToastUtils.show(activity, "视频播放未知异常");
        }
    }

    /**
     * Shows the loading indicator and stops the progress timer, so the seek bar stays still while
     * data loads.
     */
    @Override
    public void onBuffering(IMediaPlayer iMediaPlayer, int i, int i1) {
        loading.setVisibility(View.VISIBLE);
        speed.setVisibility(View.VISIBLE);
        stopProgressTimer();
        MLog.logError("test", "onLoading");
    }

    /**
     * Hides the loading indicator, resumes progress updates and starts the countdown that hides
     * the controls.
     */
    @Override
    public void onPlaying(IMediaPlayer iMediaPlayer, int i, int i1) {
        MLog.logError("test", "onPlay --------播放:" + videoUrl);
        loading.setVisibility(View.GONE);
        speed.setVisibility(View.GONE);
        startProgressTimer();
        hideControlsTimer.start();
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        MLog.logError("test", "onPrepare");
        MLog.logError("getDuration = " + videoPlayer.getDuration());
        // The seek bar range becomes the duration in milliseconds, so its progress and
        // getCurrentPosition use the same units.
        seekBar.setMax(videoPlayer.getDuration());
        Date maxDate = new Date(videoPlayer.getDuration() - TimeZone.getDefault().getRawOffset());
        playerTime.setText("00:00:00/" + timeFormat.format(maxDate));
        sensorManager.registerListener(orientationListener, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    /**
     * Starts only when both timer and task are null, so the repeated calls from onPlaying,
     * touch-up and playVideo don't stack timers. The task copies the player position into the seek
     * bar every second on the timer's own thread.
     */
    private void startProgressTimer() {
        if (pageTimer != null) {

        } else if (progressTask != null) {

        } else {
            pageTimer = new Timer();
            progressTask = new TimerTask() {
                @Override
                public void run() {
                    seekBar.setProgress(videoPlayer.getCurrentPosition());
                    seekBar.setSecondaryProgress(videoPlayer.getCurrentPosition());
                }
            };
            pageTimer.schedule(progressTask, 0, 1000);
        }
    }

    /**
     * Cancels and clears both, because a cancelled Timer can't be scheduled again and
     * startProgressTimer only creates new ones when both are null.
     */
    private void stopProgressTimer() {
        if (pageTimer == null) {
        } else {
            pageTimer.cancel();
            pageTimer = null;
        }
        if (progressTask == null) {
        } else {
            progressTask.cancel();
            progressTask = null;
        }
    }

    /**
     * Handles taps and horizontal drags on the video area: a tap toggles the controls, and a drag
     * moves the seek bar thumb, which the touch listener turns into a seek on release.
     */
    private class MyGestureListener implements GestureDetector.OnGestureListener {
        int lastProgress;

        @Override
        public boolean onDown(MotionEvent motionEvent) {
            // The thumb position at touch-down is the base that onScroll adds the drag to.
            lastProgress = seekBar.getProgress();
            MLog.logDebug("onDown");
            MLog.logDebug("max = " + seekBar.getMax());
            return true;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {

            MLog.logDebug("onShowPress");
        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            MLog.logDebug("onSingleTapUp");
            // If the control bar, its background or the large play view is visible, the tap hides
            // the controls, title and volume bar. Otherwise it shows the controls and title and
            // starts the hide countdown.
            if (controll.getVisibility() != View.GONE) {

            } else if (bgControll.getVisibility() != View.GONE) {

            } else if (play.getVisibility() != View.GONE) {

            } else {
                controll.setVisibility(View.VISIBLE);
                bgControll.setVisibility(View.VISIBLE);
                hideControlsTimer.start();
                title.setVisibility(View.VISIBLE);
                bgTitle.setVisibility(View.VISIBLE);
                return true;
            }
            controll.setVisibility(View.GONE);
            bgControll.setVisibility(View.GONE);
            voiceSeekBar.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
            bgTitle.setVisibility(View.GONE);

            return true;
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            // Total horizontal travel since touch-down, not since the previous scroll event.
            float betweenX = motionEvent1.getX() - motionEvent.getX();
            // 水平滑动时按滑动距离占屏宽的比例调整进度
            if (Math.abs(v) > Math.abs(v1)) {
                // Only moves the thumb; the player seeks when the ACTION_UP branch finds seeking
                // set.
                seeking = true;
                hideControlsTimer.cancel();
                stopProgressTimer();
                // With a 1080 px screen, max 600000, lastProgress 120000 and a 270 px drag to the
                // right: 120000 + 0.25 * 600000 = 270000. Leftward drags make betweenX negative
                // and move the thumb back.
                seekBar.setProgress((int) (lastProgress + (betweenX / DensityUtil.getScreenWidth(activity)) * seekBar.getMax()));
            } else {
            }

            if (showControls) {
                if (controll.getVisibility() != View.GONE) {

                } else if (bgControll.getVisibility() != View.GONE) {

                } else if (play.getVisibility() != View.GONE) {

                } else {
                    controll.setVisibility(View.VISIBLE);
                    bgControll.setVisibility(View.VISIBLE);
                    hideControlsTimer.start();
                    // During a scroll the title is only shown in fullscreen; a tap shows it in
                    // both layouts.
                    if (!fullScreen) {

                    } else {
                        title.setVisibility(View.VISIBLE);
                        bgTitle.setVisibility(View.VISIBLE);
                    }
                }
                showControls = false;
            }

            return true;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {
            MLog.logDebug("onLongPress");
        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            MLog.logDebug("onFling");
            // Returning false leaves the up event unhandled, so the touch listener's ACTION_UP
            // branch still applies the seek after a fast swipe.
            return false;
        }
    }
}
