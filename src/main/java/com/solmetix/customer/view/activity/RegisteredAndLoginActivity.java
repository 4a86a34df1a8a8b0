/*
 * Sets up the registration and login entry screen. It loads the registered_login layout, calls the
 * base class's goBack and header-background helpers with a transparent color, then finds the login
 * and register text views and attaches a click listener to each.
 */
package com.solmetix.customer.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solmetix.customer.R;
import com.solmetix.customer.view.base.BaseActivity;

public class RegisteredAndLoginActivity extends BaseActivity {

    private TextView user_login, user_register;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.registered_login);
        goBack();
        // The color is resolved from resources before it is passed to the base-class helper.
        setHeadBackGroud(getResources().getColor(R.color.transparent1));
        user_login = (TextView) findViewById(R.id.user_login);
        user_register = (TextView) findViewById(R.id.user_register);

        user_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        user_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
