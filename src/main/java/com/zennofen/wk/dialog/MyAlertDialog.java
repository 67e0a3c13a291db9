package com.zennofen.wk.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennofen.wk.R;

/**
 * 使用自定义布局的对话框：标题、消息和最多三个按钮
 */
public class MyAlertDialog extends DialogFragment {


    // 取消按钮
    @BindView(R.id.my_alert_negative_button)
    TextView tnegative;
    // 确定按钮
    @BindView(R.id.my_alert_positive_button)
    TextView tpositive;
    // 中间按钮
    @BindView(R.id.my_alert_middle_button)
    TextView tMiddle;
    // 标题文本
    @BindView(R.id.my_alert_title)
    TextView ttitle;
    //消息
    @BindView(R.id.my_alert_message)
    TextView tmessage;
    // 按钮间的分隔符
    @BindView(R.id.dialog_line_button)
    View line;
    //文字
    private String title;
    private String message;
    //点击事件
    private NegativeClickListener negativeListener;
    private PositiveClickListener positiveListener;
    private NeutralClickListener neutralListener;
    //显示的文本
    private String negativeText;
    private String positiveText;
    private String neutralText;
    //是否显示中间按钮
    private boolean showMiddleButton;

    /**
     * 将对象的属性赋值给fragment
     *
     * @param builder 构造器Builder
     */
    @SuppressLint("ValidFragment")
    public MyAlertDialog(Builder builder) {
        // Copies every Builder field. A dialog made with the no-argument constructor keeps all of
        // these null and the middle button hidden.
        this.title = builder.title;
        this.message = builder.message;
        this.negativeListener = builder.negativeListener;
        this.positiveListener = builder.positiveListener;
        this.negativeText = builder.negativeText;
        this.positiveText = builder.positiveText;
        this.neutralListener = builder.neutralListener;
        this.neutralText = builder.neutralText;
        this.showMiddleButton = builder.showMiddleButton;

    }

    /**
     * @return 得到标题
     */
    public String getTitle() {
        return this.title;
    }


    /**
     * 默认的构造方法
     */
    public MyAlertDialog() {
    }

    /**
     * After the activity is recreated, the system brings a shown dialog back through the
     * no-argument constructor, without its texts and listeners; that one is closed, not shown.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    /**
     * The dialog is already on screen when returned, and its window content is replaced with
     * dialog_my_alert, so the title, message and buttons come only from that layout. The bound
     * fields can be used only after ButterKnife.bind, so every setText and listener must follow
     * it.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //加载自定义的布局
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_my_alert, null);
        //ButterKnife注解
        ButterKnife.bind(this, view);
        //构造对话框
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).show();
        //通过window添加自定义的布局
        dialog.getWindow().setContentView(view);

        //设置控件的文本内容，标题和信息
        ttitle.setText(title);
        tmessage.setText(message);

        //为两个按钮设置文本
        tnegative.setText(negativeText);
        tpositive.setText(positiveText);
        //为中间按钮设置文本
        tMiddle.setText(neutralText);
        //是否显示中间按钮
        if (showMiddleButton) {
            // Only showMiddleButton decides visibility. The divider always follows the middle
            // button, so it never shows alone.
            tMiddle.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        } else {
            // This is the default. Neutral text or a neutral listener set without
            // setShowMiddleButton(true) stays hidden.
            tMiddle.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

        //取消按钮点击事件
        tnegative.setOnClickListener(new View.OnClickListener() {
            // With a listener set, only the listener runs and this handler does not call dismiss(). The
            // listener must then handle the dialog itself.
            @Override
            public void onClick(View view) {
                //有监听事件则执行其方法，否则关闭对话框
                if (negativeListener != null)
                    negativeListener.onClick3();
                else
                    dismiss();
            }
        });
        //确定按钮
        tpositive.setOnClickListener(new View.OnClickListener() {
            // Same rule as the negative button: the listener replaces the dismiss() fallback.
            @Override
            public void onClick(View view) {
                //有监听事件则执行其方法，否则关闭对话框
                if (positiveListener != null)
                    positiveListener.onClick4();
                else
                    dismiss();
            }
        });
        //中间按钮
        tMiddle.setOnClickListener(new View.OnClickListener() {
            // Reached only when the middle button is visible.
            @Override
            public void onClick(View view) {
                //有监听事件则执行其方法，否则关闭对话框
                if (neutralListener != null)
                    neutralListener.onClick2();
                else
                    dismiss();
            }
        });

        // The dialog is already showing at this point.
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clears the shared lastDialog whenever any instance is dismissed, including an older
        // dialog after a newer one was created.
        super.onDismiss(dialog);
        //将外部的lastDialog恢复为null
        Builder.lastDialog = null;
    }

    /**
     * 自定义的构造器，全部使用方法链，一步步获得对话框，再通过show显示
     *
     */
    public static class Builder {
        //最近创建的对话框
        private static volatile MyAlertDialog lastDialog = null;
        //文字
        private String title;
        private String message;
        //点击事件
        private NegativeClickListener negativeListener;
        private PositiveClickListener positiveListener;
        private NeutralClickListener neutralListener;
        //显示的文本
        private String negativeText;
        private String positiveText;
        private String neutralText;
        //是否显示中间按钮
        private boolean showMiddleButton;

        /**
         * 设置是否显示中间按钮
         * @param show 是否显示中间按钮
         */
        public Builder setShowMiddleButton(boolean show) {
            // setNeutralButton alone does not reveal the button. This flag must also be true.
            this.showMiddleButton = show;
            return this;
        }

        /**
         * 设置负性按钮，左边按钮
         *
         * @param text                负性按钮显示的文本
         * @param negativeClickListener 负性按钮点击监听事件
         */
        public Builder setNegativeButton(String text, NegativeClickListener negativeClickListener) {
            // A null listener is allowed. The button then falls back to calling dismiss().
            this.negativeListener = negativeClickListener;
            this.negativeText = text;
            return this;
        }

        /**
         * 设置确定按钮
         *
         * @param text                确定按钮显示的文本
         * @param positiveClickListener 确定按钮点击监听事件
         */
        public Builder setPositiveButton(String text, PositiveClickListener positiveClickListener) {
            this.positiveListener = positiveClickListener;
            this.positiveText = text;
            return this;
        }

        /**
         * 设置中间按钮
         *
         * @param text                中间按钮显示的文本
         * @param neutralClickListener 中间按钮点击监听事件
         */
        public Builder setNeutralButton(String text, NeutralClickListener neutralClickListener) {
            this.neutralListener = neutralClickListener;
            this.neutralText = text;
            return this;
        }

        /**
         * 设置对话框的标题文本
         *
         * @param title 显示的标题文本
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 设置对话框的消息文本
         *
         * @param message 显示的文本
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * @return 构造一个对话框
         */
        public MyAlertDialog create() {
            // lastDialog is static and shared by all Builders. Each create replaces it, and it
            // stays set until some dialog's onDismiss clears it.
            lastDialog = new MyAlertDialog(this);
            return lastDialog;
        }

        //创建对话框并显示
        public void show(FragmentManager manager, String tag) {
            // Every call builds a new dialog from the Builder's current values, so one Builder can
            // be shown repeatedly.
            create().show(manager, tag);
        }
    }

    //自定义的几个接口来处理点击事件
    public interface NegativeClickListener {
        void onClick3();
    }

    public interface PositiveClickListener {
        void onClick4();
    }

    public interface NeutralClickListener {
        void onClick2();
    }
}
