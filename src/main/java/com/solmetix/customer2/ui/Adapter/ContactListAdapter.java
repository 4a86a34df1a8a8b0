/*
 * Renders each contact row of a single-choice list, filling name, the two _py name fields joined
 * last then first with a space, phone and email, and choosing the selected or unselected image by
 * comparing the row position with the inherited selectedIndex.
 */
package com.solmetix.customer2.ui.Adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.solmetix.customer.R;
import com.solmetix.lclib.catretro.bean.orderJson.Contact;
import com.solmetix.utilib.displayUtil.MetricsUtil;
import com.solmetix.utilib.utils.widget.ViewHolderHelper;

public class ContactListAdapter extends ListSelectAdapter<Contact> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Contact item = data.get(position);
        // Only a freshly inflated row (convertView null) gets new full-width params, with the
        // design height 124 scaled by MetricsUtil; recycled rows already carry them.
        AbsListView.LayoutParams params = null;
        if(convertView == null) {
            params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, MetricsUtil.getCurrentYWithDesign(124));
        }
        ViewHolderHelper helper = ViewHolderHelper.get(convertView,parent,position, R.layout.widget_contact_item);
        helper.setText(R.id.contact_item_name,item.getName());
        helper.setText(R.id.contact_item_name_py,item.getLast_name_py() + " " + item.getFirst_name_py());
        helper.setText(R.id.contact_item_phone,item.getPhone());
        helper.setText(R.id.contact_item_mail,item.getEmail());
        helper.setImageFromRes(R.id.contact_item_select_state,
                selectedIndex == position ? R.drawable.lc_shoppingcart_xuanze : R.drawable.lc_shoppingcart_weixuanze);
        // Applied after ViewHolderHelper has inflated the row, since the view does not exist
        // before that call.
        if(params!= null) {
            helper.mConvertView.setLayoutParams(params);
        }
        return helper.mConvertView;
    }
}
