/*
 * Edits the logged-in user's nickname. The field is prefilled from the user controller's logged-in
 * user, the header's confirm text runs local checks, and a name that passes is sent through the
 * callback received in setCallbacks. userInfoChanged closes the screen on success or shows the
 * server message. The controller attaches the screen in onResume and detaches it in onPause.
 */
package com.solmetix.customer.view.activity;

import android.os.Bundle;
import android.view.View;

import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.model.util.StringTool;
import com.solmetix.customer.model.util.VerifyTool;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.customer.view.widget.ClearEditText;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.controller.UserController;

public class UpdateUserNameActivity extends BaseActivity implements UserController.UserInfoUi {

    private ClearEditText update_info_name ;
    private UserController userController;
    private UserController.UserInfoCallback userInfoCallback;
    private String nickName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_user_name);
        isShouldHideInput = true;
        goBackOrange();
        setHeadBgByWhite();
        setHeadTitleAndColor_2c3e50(getString(R.string.user_info_update_nickname_activity_title));
        update_info_name = (ClearEditText) findViewById(R.id.update_info_name);
        userController = SolmeTixApplication.getApplicationHelper().getMainController().getUserController();

        // Prefilled once in onCreate, so the field starts with the current nickname.
        update_info_name.setText(userController.getLoginUser().getNickname());

        setRightText(getString(R.string.public_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveNickName();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        userController.attachUi(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        userController.detachUi(this);
    }

    private void saveNickName() {
        // Trimmed before the checks and before sending, so outer spaces are never submitted.
        nickName = update_info_name.getText().toString().trim();
        // Checks run in order and stop at the first failure: empty, rejected by
        // StringTool.validationChinese, contains emoji, then fewer than 2 chars. Length counts
        // UTF-16 chars, so a single Chinese character has length 1 and fails the last check.
        if ("".equals(nickName)) {
            showToastMsg(getString(R.string.public_input_nickname_hint_text));
        } else if (!StringTool.validationChinese(nickName)) {
            showToastMsg(getString(R.string.update_user_name_wrong_format));
        } else if (VerifyTool.containsEmoji(nickName)) {
            showToastMsg(getString(R.string.update_user_name_no_input_emoji));
        } else if (nickName.length() < 2) {
            showToastMsg(getString(R.string.update_user_name_lenght_input_error_hint));
        } else {
            userInfoCallback.changeUserNickName(nickName);
        }
    }

    @Override
    public void userInfoChanged(InfoBean data) {
        // A non-zero error_code shows the server message and keeps the screen open; zero closes
        // it.
        if (data.error_code!=0){
            showToastMsg(data.error_msg);
        }else {
            UpdateUserNameActivity.this.finish();
        }
    }

    @Override
    public void setCallbacks(UserController.UserUiCallback callbacks) {
        // Downcast; the object passed in must be a UserInfoCallback or this throws
        // ClassCastException.
        userInfoCallback = (UserController.UserInfoCallback) callbacks;
    }
}
