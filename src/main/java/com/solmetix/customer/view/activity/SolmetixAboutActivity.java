/*
 * Shows the about screen with a white header titled from setting_about_solmetix. The app's version
 * name is looked up for this package and formatted into the setting_version_text string.
 */
package com.solmetix.customer.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.solmetix.customer.R;
import com.solmetix.customer.model.util.AppUtil;
import com.solmetix.customer.view.base.BaseActivity;

public class SolmetixAboutActivity extends BaseActivity {

    private TextView ver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.solmetix_about);
        init();
    }

    private void init() {
        goBackOrange();
        setHeadTitleAndColor_2c3e50AndBgWhite(getString(R.string.setting_about_solmetix));
        ver = (TextView) findViewById(R.id.ver);
        ver.setText(getString(R.string.setting_version_text, AppUtil.getAppVersionName(this,getPackageName())));
    }
}
