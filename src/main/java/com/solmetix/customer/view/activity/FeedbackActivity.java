/*
 * Collects a feedback message and a contact from two text fields and submits them through the
 * setting controller when the header's right-hand text is tapped. The controller is looked up in
 * init during onCreate. The activity attaches to it in onResume and detaches in onPause, and the
 * controller's callback arrives through setCallbacks. A successful submission comes back as
 * addedFeedback, which shows a toast and closes the screen.
 */
package com.solmetix.customer.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.FeedbackBinding;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.lclib.controller.SettingController;

public class FeedbackActivity extends BaseActivity implements SettingController.SettingFeedbackUi {
    private FeedbackBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.feedback);
        init();
    }

    private void init() {
        isShouldHideInput = true;
        goBackOrange();
        setHeadTitleAndColor_2c3e50AndBgWhite(getString(R.string.feed_back_activity_head_title_text));
        setRightText(getString(R.string.submit_public_text), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveFeedback();
            }
        });
        // Set in init, which onCreate runs, so it is ready before onResume attaches to it.
        settingController = SolmeTixApplication.getApplicationHelper().getMainController().getSettingController();
    }


    @Override
    protected void onResume() {
        super.onResume();
        settingController.attachUi(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        settingController.detachUi(this);
    }

    /**
     * Both fields are trimmed, so input made only of spaces counts as empty. The content is
     * checked first, so with both fields empty only the content hint is shown. The request is sent
     * only when both fields have text.
     */
    private void saveFeedback() {
        String content = mBinding.feedbackContent.getText().toString().trim();
        String contact = mBinding.feedbackContact.getText().toString().trim();
        if ("".equals(content)) {
            showToastMsg(getString(R.string.feed_back_submit_content_null_hint));
        } else {
            if ("".equals(contact)) {
                showToastMsg(getString(R.string.feed_back_input_contact_null_hint));
            } else {
                // Uses the callback cast in setCallbacks; its result returns through
                // addedFeedback.
                settingFeedbackCallback.addFeedback(content, contact);
            }
        }
    }

    @Override
    public void setCallbacks(SettingController.SettingUiCallback callbacks) {
        this.settingFeedbackCallback = (SettingController.SettingFeedbackCallback) callbacks;
    }

    @Override
    public void addedFeedback() {
        // The screen closes after the success toast, so the fields cannot be submitted twice.
        showToastMsg(getString(R.string.feed_back_submit_success_hint));
        finish();
    }

    private SettingController settingController;
    private SettingController.SettingFeedbackCallback settingFeedbackCallback;
}
