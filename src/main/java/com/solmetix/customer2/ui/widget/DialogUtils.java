/*
 * Builds and shows confirm-style dialogs for an Activity. showShopCatDeleteDialog fills
 * shop_cat_dialog inside an AlertDialog, while loginOutDialog and showAlert fill
 * user_login_out_dialog inside a Dialog styled R.style.dialog. The shorter overloads and
 * showPromptDialog all funnel into the six-argument showShopCatDeleteDialog. Every show call
 * stores its dialog in one shared field, so shutdownDialog and dialogIsOpen see only the dialog
 * shown last.
 */
package com.solmetix.customer2.ui.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;

public class DialogUtils {

    private Activity mContext;
    private Dialog dialog;

    public DialogUtils(Activity mContext) {
        this.mContext = mContext;
    }

    /**
     * Empty button texts fall back to the built-in labels and null listeners fall back to a plain
     * dismiss. clickOtherIsdisappear goes to setCancelable, so false stops back-press and outside
     * taps from closing the dialog. A listener passed in replaces the dismiss, so it must close
     * the dialog itself, for example through shutdownDialog.
     */
    public void showShopCatDeleteDialog(String content, String leftBtnText, String rightBtnText, View.OnClickListener leftClick, View.OnClickListener rightClick, boolean clickOtherIsdisappear) {
        LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.shop_cat_dialog, null);
        dialog = new AlertDialog.Builder(mContext).create();
        dialog.setCancelable(clickOtherIsdisappear);
        // show() comes before the window changes because AlertDialog installs its own content on
        // first show, so a content view set earlier would be replaced.
        dialog.show();

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The width is 0.9 times what getHeightAndWidth returns for "0" with this activity; for
        // example, a returned 1080 gives 972.
        lp.width = (int) (SolmeTixApplication.getHeightAndWidth("0", mContext) * 0.9);
        dialog.getWindow().setAttributes(lp);

        dialog.getWindow().setContentView(view);

        TextView dialog_content = (TextView) view.findViewById(R.id.dialog_content);
        TextView dialog_cancel = (TextView) view.findViewById(R.id.dialog_cancel);
        TextView dialog_confirm = (TextView) view.findViewById(R.id.dialog_confirm);

        dialog_content.setText(content);

        // Only an exactly empty string triggers the default label; any other text, including
        // whitespace, is shown as given.
        dialog_cancel.setText("".equals(leftBtnText) ? "取消" : leftBtnText);
        dialog_confirm.setText("".equals(rightBtnText) ? "确定" : rightBtnText);

        dialog_cancel.setOnClickListener(null == leftClick ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        } : leftClick);

        dialog_confirm.setOnClickListener(null == rightClick ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        } : rightClick);
    }

    /**
     * Uses the default labels and a cancelable dialog; leftClick and rightClick still follow the
     * null-means-dismiss rule.
     */
    public void showShopCatDeleteDialog(String content, View.OnClickListener leftClick, View.OnClickListener rightClick) {
        showShopCatDeleteDialog(content, "", "", leftClick, rightClick, true);
    }

    public void showShopCatDeleteDialog(String content, View.OnClickListener leftClick, View.OnClickListener rightClick, boolean clickOtherIsdisappear) {
        showShopCatDeleteDialog(content, "", "", leftClick, rightClick, clickOtherIsdisappear);
    }

    /**
     * The left button only dismisses here, since null is passed for its listener.
     */
    public void showShopCatDeleteDialog(String content, View.OnClickListener rightClick, boolean clickOtherIsdisappear) {
        showShopCatDeleteDialog(content, "", "", null, rightClick, clickOtherIsdisappear);
    }

    public void showShopCatDeleteDialog(String content, View.OnClickListener rightClick) {
        showShopCatDeleteDialog(content, "", "", null, rightClick, true);
    }

    /**
     * Shows the same dialog, with the same arguments, as the three-argument
     * showShopCatDeleteDialog overload that takes two listeners.
     */
    public void showPromptDialog(String content, View.OnClickListener leftClick, View.OnClickListener rightClick) {
        showShopCatDeleteDialog(content, "", "", leftClick, rightClick, true);
    }

    /**
     * The cancel button only dismisses; determine gets the listener, or a dismiss when it is null.
     * The width is set as the view's minimum width, 0.8 times getHeightAndWidth for "0", not
     * through window attributes.
     */
    public void loginOutDialog(View.OnClickListener listener) {
        LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.user_login_out_dialog, null);
        view.setMinimumWidth((int) (SolmeTixApplication.getHeightAndWidth("0", mContext) * 0.8));

        dialog = new Dialog(mContext, R.style.dialog);
        dialog.setCancelable(true);
        dialog.show();

        dialog.getWindow().setContentView(view);

        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        TextView determine = (TextView) view.findViewById(R.id.determine);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        determine.setOnClickListener(null == listener ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        } : listener);
    }

    /**
     * Same layout and style as loginOutDialog, but it also sets the message, lets both buttons be
     * relabelled and bound, and sizes from getHeightAndWidth for "1".
     */
    public void showAlert(String contentStr, String leftText, String rightText, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.user_login_out_dialog, null);
        view.setMinimumWidth((int) (SolmeTixApplication.getHeightAndWidth("1", mContext) * 0.8));

        dialog = new Dialog(mContext, R.style.dialog);
        dialog.setCancelable(true);
        dialog.show();

        dialog.getWindow().setContentView(view);

        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        TextView determine = (TextView) view.findViewById(R.id.determine);
        TextView dialog_content = (TextView) view.findViewById(R.id.dialog_content);

        dialog_content.setText(contentStr);

        // leftText labels the cancel button and rightText the determine button. The listeners
        // match: leftListener to cancel, rightListener to determine.
        cancel.setText("".equals(leftText) ? "取消" : leftText);
        determine.setText("".equals(rightText) ? "确定" : rightText);

        cancel.setOnClickListener(null == leftListener ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        } : leftListener);

        determine.setOnClickListener(null == rightListener ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        } : rightListener);
    }

    /**
     * Acts only on the last dialog stored by a show method, and does nothing if none was shown or
     * it is already closed.
     */
    public void shutdownDialog() {
        if (null != dialog && dialog.isShowing())
            dialog.dismiss();
    }

    public boolean dialogIsOpen() {
        return dialog != null ? dialog.isShowing() : false;
    }

}
