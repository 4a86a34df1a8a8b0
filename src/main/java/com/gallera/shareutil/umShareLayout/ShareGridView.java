/*
 * Grid of share platforms that turns a tap into a ShareAction for the callback. It starts with
 * five columns and five default platforms, and setData can replace that list. A tap looks up the
 * platform at the tapped position and builds a ShareAction bound to the stored activity. It passes
 * that on only when a callback is set and the lookup gave a platform. setData and setShareCallback
 * both overwrite that activity, so whichever runs later decides it.
 */
package com.gallera.shareutil.umShareLayout;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.gallera.shareutil.adapter.ShareAdapter;
import com.gallera.shareutil.interface2out.UmShareInterface;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 描述:分享布局
 */

public class ShareGridView extends GridView {
    private ShareAdapter shareAdapter;
    private final int defaultNumColumns = 5;
    private UmShareInterface umShareInterface;
    private Activity activity;

    public ShareGridView(Context context) {
        super(context);
        initUi();
    }

    public ShareGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUi();
    }

    private void initUi() {
        shareAdapter = new ShareAdapter(getContext());
        setNumColumns(defaultNumColumns);
        shareAdapter.setShareMedias(new SHARE_MEDIA[]{SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE});
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the adapter from the parent rather than the field; this local shadows the
                // field of the same name.
                ShareAdapter shareAdapter = ((ShareAdapter) parent.getAdapter());
                SHARE_MEDIA shareMedia = shareAdapter.getShareMedia(position);
                if (umShareInterface != null && shareMedia != null) {
                    umShareInterface.shareData(new ShareAction(activity)
                            .setPlatform(shareMedia));
                }
            }
        });
        setAdapter(shareAdapter);
    }

    public void setData(Activity activity,SHARE_MEDIA[] shareMedias) {
        shareAdapter.setShareMedias(shareMedias);
        this.activity = activity;
    }

    public void setShareCallback(Activity activity,UmShareInterface umShareInterface) {
        this.umShareInterface = umShareInterface;
        this.activity = activity;
    }
}
