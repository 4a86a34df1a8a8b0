/*
 * Builds and shows confirmation, logout, alert and update dialogs for one Activity. Each method
 * inflates a layout, sizes the window from SolmeTixApplication.getHeightAndWidth and wires up two
 * text buttons. The other showDialog overloads, showRighttextDialog and showPromptDialog all call
 * the six-argument showDialog, passing empty strings so the default button texts apply. Every show
 * method stores its dialog in the single dialog field, and shutdownDialog and dialogIsOpen read
 * that field, so they only see the most recent dialog. The update dialog adds a back-key listener
 * that exits the process when two back releases come close together.
 */
package com.solmetix.customer.model.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.lclib.widget.ToastUtil;

public class DialogUtils {
    /**
     * Holds the dialog shown most recently by any method here. Each show call overwrites it
     * without dismissing the previous dialog. The default button listeners dismiss whatever this
     * field holds at click time.
     */
    private Dialog dialog;
    private Activity mContext;
    private long time = 0L;
    /**
     * These hold the times of back-key releases in the update dialog; keyListener writes them in
     * turn.
     */
    private long time1 = 0L;
    private long time2 = 0L;
    /**
     * Chooses which field the next back release writes: true writes time1, false writes time2.
     * Each release flips it.
     */
    private boolean falg = true;
    private static final String defaultLeftButtonText = "取消";
    private static final String defaultRightButtonText = "确定";
    /**
     * This toast text is shown when two consecutive back releases are 2000 ms or more apart.
     */
    private static final String backHintText = "再按一次退出懒猫旅行";

    public DialogUtils(Activity mContext) {
        this.mContext = mContext;
    }

    /**
     * 
     * @param content 内容
     * @param leftBtnText 左边按钮内容
     * @param rightBtnText 右边按钮内容
     * @param leftClick 左边按钮监听,如果是null会默认隐藏dialog
     * @param rightClick 右边按钮监听,如果是null会默认隐藏dialog
     * @param clickOtherIsdisappear 点击其他地方dialog是否隐藏
     */
    public void showDialog(String content,String leftBtnText,String rightBtnText,OnClickListener leftClick, OnClickListener rightClick,boolean clickOtherIsdisappear) {
        LinearLayout v = (LinearLayout) LayoutInflater.from(mContext).inflate(
                R.layout.shop_cat_dialog, null);
        
        dialog = new AlertDialog.Builder(mContext).create();
        dialog.setCancelable(clickOtherIsdisappear);
        // show() comes before the window setup because an AlertDialog installs its own layout when
        // first shown. Setting the custom content view afterwards keeps it from being replaced.
        dialog.show();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The width is 90% of what getHeightAndWidth returns for "0". For example, a value of 1080
        // gives a width of 972.
        lp.width = (int) (SolmeTixApplication.getHeightAndWidth("0", mContext) * 0.9);
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setContentView(v);
        
        TextView dialog_content = (TextView) v.findViewById(R.id.dialog_content);
        TextView dialog_cancel = (TextView) v.findViewById(R.id.dialog_cancel);
        TextView dialog_confirm = (TextView) v.findViewById(R.id.dialog_confirm);
        
        dialog_content.setText(content);
        // Only the empty string selects the default text; null is passed to setText as it is.
        dialog_cancel.setText("".equals(leftBtnText)?defaultLeftButtonText:leftBtnText);
        dialog_confirm.setText("".equals(rightBtnText)?defaultRightButtonText:rightBtnText);
        // A null listener is replaced by one that only dismisses the dialog, so the button still
        // closes it.
        dialog_cancel.setOnClickListener(leftClick == null ? new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        } : leftClick);
        dialog_confirm.setOnClickListener(rightClick == null ? new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        } : rightClick);
        
    }
    /**
     * 
     * @param content 内容
     * @param leftClick 左边按钮监听,如果是null会默认隐藏dialog
     * @param rightClick 右边按钮监听,如果是null会默认隐藏dialog
     */
    public void showDialog(String content,OnClickListener leftClick, OnClickListener rightClick) {
        // This has the same effect as showPromptDialog: default texts for both buttons and the
        // cancelable flag set to true.
        showDialog(content,"","",leftClick,rightClick,true);
    }

    /**
     *
     * @param content 内容
     * @param leftClick 左边按钮监听,如果是null会默认隐藏dialog
     * @param rightClick 右边按钮监听,如果是null会默认隐藏dialog
     * @param clickOtherIsdisappear 点击其他地方dialog是否隐藏
     */
    public void showDialog(String content,OnClickListener leftClick, OnClickListener rightClick,boolean clickOtherIsdisappear) {
        showDialog(content,"","",leftClick,rightClick,clickOtherIsdisappear);
    }

    /**
     *
     * @param content 内容
     * @param rightClick 右边按钮监听,如果是null会默认隐藏dialog
     * @param clickOtherIsdisappear 点击其他地方dialog是否隐藏
     */
    public void showDialog(String content, OnClickListener rightClick,boolean clickOtherIsdisappear) {
        // The left button keeps its default text and its dismiss-only behaviour.
        showDialog(content,"","",null,rightClick,clickOtherIsdisappear);
    }

    /**
     *
     * @param content 内容
     * @param rightClick 右边按钮监听,如果是null会默认隐藏dialog
     */
    public void showDialog(String content, OnClickListener rightClick) {
        showDialog(content,"","",null,rightClick,true);
    }

    /**
     * 用于单单只有右边文字显示的dialog
     * @param content 内容
     * @param rightButtonText 右边文字
     * @param rightClick 右边文字点击事件
     */
    public void showRighttextDialog(String content, String rightButtonText, OnClickListener rightClick) {
        // The left button is still shown with its default text and only dismisses. The right
        // button uses rightButtonText, or the default text when that is empty.
        showDialog(content,"",rightButtonText,null,rightClick,true);
    }

    /**
     *
     * @param content 内容
     * @param leftClick 左边按钮监听,如果是null会默认隐藏dialog
     * @param rightClick 右边按钮监听,如果是null会默认隐藏dialog
     */
    public void showPromptDialog(String content,OnClickListener leftClick, OnClickListener rightClick) {
        showDialog(content,"","",leftClick,rightClick,true);
    }
    
    /**
     * 退出登录的dialog
     */
    public void loginOutDialog(OnClickListener listener) {
        LinearLayout v = (LinearLayout) LayoutInflater.from(mContext)
                .inflate(R.layout.user_login_out_dialog, null);
        
        // The minimum width is 75% of the getHeightAndWidth("0") value. The content view is added
        // after show(), as in showDialog.
        v.setMinimumWidth((int) (SolmeTixApplication.getHeightAndWidth("0", mContext) * 0.75));
        dialog = new Dialog(mContext, R.style.dialog);
        dialog.setCancelable(true);
        dialog.show();
        dialog.getWindow().setContentView(v);
        
        TextView cancel = (TextView) v.findViewById(R.id.cancel);
        TextView determine = (TextView) v.findViewById(R.id.determine);
        
        // The cancel button always just dismisses; only the confirm button takes the caller's
        // listener.
        cancel.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        determine.setOnClickListener(listener == null ? new OnClickListener() {
            
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        } : listener);
    }
    
    /**
     * 普通的弹出alert
     * @param left 左边按钮监听
     * @param right 右边按钮监听
     */
    public void showAlert(String contentStr,String leftText,String rightText,OnClickListener left, OnClickListener right) {
        LinearLayout v = (LinearLayout) LayoutInflater.from(mContext)
                .inflate(R.layout.user_login_out_dialog, null);
        
        // Unlike the other methods, this one uses getHeightAndWidth("1") and a factor of 0.8.
        v.setMinimumWidth((int) (SolmeTixApplication.getHeightAndWidth("1", mContext) * 0.8));
        dialog = new Dialog(mContext, R.style.dialog);
        dialog.setCancelable(true);
        dialog.show();
        dialog.getWindow().setContentView(v);
        
        TextView cancel = (TextView) v.findViewById(R.id.cancel);
        TextView determine = (TextView) v.findViewById(R.id.determine);
        TextView dialog_content = (TextView) v.findViewById(R.id.dialog_content);
        
        dialog_content.setText(contentStr);
        // Empty texts fall back to the same defaults as in showDialog.
        cancel.setText("".equals(leftText)?"取消":leftText);
        determine.setText("".equals(rightText)?"确定":rightText);
        cancel.setOnClickListener(left == null ? new OnClickListener() {
            
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        } : left);
        determine.setOnClickListener(right == null ? new OnClickListener() {
            
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        } : right);
    }
    
    public void showUpdateApkDialog(String content,String leftText,String rightText,OnClickListener rightListener) {
        LinearLayout v = (LinearLayout) LayoutInflater.from(mContext).inflate(
                R.layout.shop_cat_dialog, null); // 得到加载view
        
        dialog = new AlertDialog.Builder(mContext).create();
        // Because the dialog is not cancelable, neither back nor outside touches close it. Back
        // presses go to keyListener instead.
        dialog.setCancelable(false); // 外部点击无效
        dialog.show();
        dialog.setOnKeyListener(keyListener);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (SolmeTixApplication.getHeightAndWidth("0", mContext) * 0.9);
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setContentView(v);
        
        TextView dialog_content = (TextView) v.findViewById(R.id.dialog_content);
        TextView dialog_cancel = (TextView) v.findViewById(R.id.dialog_cancel);
        TextView dialog_confirm = (TextView) v.findViewById(R.id.dialog_confirm);
        
        dialog_content.setText(content);
        // An empty leftText hides the left button rather than filling in a default text.
        dialog_cancel.setVisibility("".equals(leftText)?View.GONE:View.VISIBLE);
        dialog_cancel.setText(leftText);
        dialog_confirm.setText("".equals(rightText)?"确定":rightText);
        // The left button always dismisses; rightListener only affects the right button.
        dialog_cancel.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog_confirm.setOnClickListener(rightListener == null ? new OnClickListener() {
            
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        } : rightListener);
    }
    
    /**
     * 销毁该dialog
     */
    public void shutdownDialog() {
        // The null check covers calls made before any dialog has been shown.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
    
    /**
     * dialog是否打开
     * 
     * @return
     */
    public boolean dialogIsOpen() {
        return dialog != null ? dialog.isShowing() : false;
    }
    
    /**
     * Only key releases count. For example, releases at 10000 ms and then 11500 ms set time1=10000
     * and time2=11500. Their difference of 1500 is below 2000, so System.exit(0) runs. On the very
     * first release time2 is still 0, so the difference is large and the toast is shown instead.
     * Because the writes alternate, any two consecutive releases are compared.
     */
    private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (falg) {
                        time1 = System.currentTimeMillis();
                        falg = false;
                    } else {
                        time2 = System.currentTimeMillis();
                        falg = true;
                    }
                    Log.i("log", "===" + Math.abs(time1 - time2));
                    if (Math.abs(time1 - time2) < 2000) {
                        System.exit(0);
                    } else {
                        ToastUtil.instance().show(
                                backHintText);
                    }
                }
                // Every back event, both down and up, is consumed, so the dialog never handles
                // back itself.
                return true;
            }
            // Other keys are left to the dialog's normal handling.
            return false;
        }
    };
}
