/*
 * Stand-in for com.easemob.easeui.ui.EaseShowBigImageActivity, the full-screen image viewer of the
 * Easemob chat UI kit, which no registry serves. A plain stand-in written from its callers
 * (OrderListAdapter, TBOrderListAdapter call showFromNet with an image URL): it shows that image
 * across the screen, loaded with Glide, and closes on a tap.
 */
package com.easemob.easeui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class EaseShowBigImageActivity extends Activity {

    public static final String EXTRA_URL = "remote_url";

    public static void showFromNet(Context context, String url) {
        Intent intent = new Intent(context, EaseShowBigImageActivity.class);
        intent.putExtra(EXTRA_URL, url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(image);
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            Glide.with(this).load(url).into(image);
        }
    }
}
