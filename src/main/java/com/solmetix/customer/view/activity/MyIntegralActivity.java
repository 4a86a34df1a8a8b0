/*
 * Displays the user's point total, read from the person info held by the shared UserController.
 * The value is refreshed every time the screen resumes.
 */
package com.solmetix.customer.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.lclib.controller.UserController;

public class MyIntegralActivity extends BaseActivity {
    private TextView integral_num;
    private UserController userController;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_integral);
        goBackOrange();
        setHeadBgByWhite();
        setHeadTitleAndColor_2c3e50("我的积分");
        integral_num = (TextView) findViewById(R.id.integral_num);
        userController =
                SolmeTixApplication.getApplicationHelper().getMainController().getUserController();
    }

    @Override protected void onResume() {
        super.onResume();
        // The points of the person info that the Me tab loaded last.
        integral_num.setText(String.valueOf(userController.getPersonInfo().getPoint()));
    }
}
