/*
 * Binds one recommended product card in the home list. The constructor looks up the card's views
 * once, and responseData fills the corner tag, image, name and price from a HomeRecommPro. It also
 * wires a tap on the card to open that product's detail through the activity.
 */
package com.solmetix.customer2.ui.holder.main;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solmetix.customer.R;
import com.solmetix.customer.model.util.StringTool;
import com.solmetix.customer.view.widget.BevelTagImageView;
import com.solmetix.customer2.LCMVPActivity;
import com.solmetix.lclib.catretro.bean.homeJson.HomeRecommPro;

public class HomeRecommendHolder extends HomeHolder {

    LCMVPActivity activity;

    RelativeLayout home_list_item_ck;
    BevelTagImageView recommend_list_centent_bg;
    TextView recommend_list_name;
    TextView home_recommend_rmb_flag;
    TextView recommend_list_current_price;

    public HomeRecommendHolder(View itemView, LCMVPActivity activity) {
        super(itemView);
        this.activity = activity;

        home_list_item_ck = (RelativeLayout) itemView.findViewById(R.id.home_list_item_ck);
        recommend_list_centent_bg = (BevelTagImageView) itemView.findViewById(R.id.recommend_list_centent_bg);
        recommend_list_name = (TextView) itemView.findViewById(R.id.recommend_list_name);
        home_recommend_rmb_flag = (TextView) itemView.findViewById(R.id.home_recommend_rmb_flag);
        recommend_list_current_price = (TextView) itemView.findViewById(R.id.recommend_list_current_price);

    }

    public void responseData(final HomeRecommPro bean) {
        recommend_list_centent_bg.setTagText(bean.label);
        // StringTool.isEmpty on the label picks the tag width: an empty label gives 0 and anything
        // else gives 21, so only labelled products get tag space.
        recommend_list_centent_bg.setTagWidth(StringTool.isEmpty(bean.label) ? 0 : 21);
        Glide.with(activity).load(bean.image).centerCrop().placeholder(R.drawable.dqbj).into(recommend_list_centent_bg);
        recommend_list_name.setText(bean.name);
        recommend_list_current_price.setText(bean.current_price);

        // A fresh listener is set on every bind because the holder is reused, and it replaces the
        // previous product's listener; the click captures the final bean.
        home_list_item_ck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.getDisplay_2().showProductDetail(String.valueOf(bean.id));
            }
        });
    }

}
