/*
 * Lists the two customer-service phone numbers, domestic and foreign, read from string resources.
 * Tapping an entry opens a confirmation dialog, and its button places the call and closes the
 * dialog. The list data is filled in initData before init builds the adapter over it, so the
 * adapter's positions match mList.
 */
package com.solmetix.customer.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.solmetix.customer.R;
import com.solmetix.customer.databinding.CustomerPhoneBinding;
import com.solmetix.customer.model.adapter.CustomePhoneAdapter;
import com.solmetix.customer.model.bean.CustomerPhoneBean;
import com.solmetix.customer.model.util.DialogUtils;
import com.solmetix.customer.model.util.VerifyTool;
import com.solmetix.customer.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CustomerPhoneActivity extends BaseActivity implements AdapterView.OnItemClickListener{

    private CustomerPhoneBinding binding;
    private DialogUtils mDialogUtils;
    private CustomePhoneAdapter mAdapter;
    private List<CustomerPhoneBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.customer_phone);
        // Must come before init, because the adapter is built from mList there.
        initData();
        init();
    }

    private void initData() {
        mList.add(new CustomerPhoneBean(getString(R.string.customer_phone_domestic),getString(R.string.domestic_phone)));
        mList.add(new CustomerPhoneBean(getString(R.string.customer_phone_foreign),getString(R.string.foreign_phone)));
    }

    private void init(){
        goBackOrange();
        setHeadTitleAndColor_2c3e50AndBgWhite(getString(R.string.me_service_phone));

        mDialogUtils = new DialogUtils(this);
        mAdapter = new CustomePhoneAdapter(mList,this);
        binding.customerPhoneList.setAdapter(mAdapter);
        binding.customerPhoneList.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes mList directly, which works because the adapter was built from the same
        // list in the same order.
        final String number = mList.get(position).getPhone_number();
        mDialogUtils.showRighttextDialog(number, getString(R.string.customer_phone_call_text), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the number captured when the item was tapped, then closes the dialog once
                // the call has been requested.
                VerifyTool.call(number,CustomerPhoneActivity.this);
                mDialogUtils.shutdownDialog();
            }
        });
    }
}
