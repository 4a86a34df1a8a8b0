/*
 * Shows a contact form for a child order and submits it through the order controller. On each
 * resume the activity attaches to the controller and asks for the saved contact of the current
 * child order id; fetchedContactUi fills the fields and records is_ticket. Save checks the login
 * first, then the required fields, copies the form into mContact and sends it. perfectContact then
 * opens the next screen chosen by is_ticket and closes this one.
 */
package com.solmetix.customer2.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;

import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.databinding.ActivityOrderAddContactBinding;
import com.solmetix.customer.model.util.SoftInputUtils;
import com.solmetix.customer.view.activity.UserLoginActivity;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.lclib.Display;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.catretro.bean.orderJson.TaobaoAddContact;
import com.solmetix.lclib.catretro.bean.orderJson.TaobaoContact;
import com.solmetix.lclib.controller.OrderController;
import com.solmetix.utilib.utils.StringUtil;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class PerfectContactActivity extends BaseActivity implements OrderController.TaobaoOrderPerfectContactUi {

    private ActivityOrderAddContactBinding binding;
    /**
     * Reused for every save; its fields are overwritten only when validation passes.
     */
    private TaobaoAddContact mContact = new TaobaoAddContact();
    private OrderController.TaobaoOrderContactCallback taobaoOrderContactCallback;
    /**
     * Holds -1 until a contact is fetched. Any value other than 0, including -1, leads to
     * TBFormatSelectActivity after saving.
     */
    private int is_ticket = -1;

    @Override
    protected void handleIntent(Intent intent, Display display) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_add_contact);
        initClick();
    }

    private void initClick() {
        binding.orderAddContactTitle.setText(getString(R.string.public_taobao_order_supple));

        //返回
        RxView.clicks(binding.orderAddContactBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // throttleFirst lets the first tap through and drops any others within 500 ms,
                // here and on save, so one press gives one action.
                SoftInputUtils.closeSoftInput(PerfectContactActivity.this);
                PerfectContactActivity.this.finish();
            }
        });

        //保存输入信息
        RxView.clicks(binding.orderAddContactSave).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Users who are not logged in are sent to the login screen without validation, and
                // the form is left as it is.
                if (!getOrderController().hasLogined()) {
                    startActivity(new Intent(PerfectContactActivity.this, UserLoginActivity.class));
                } else {
                    if (checkNeedEnough()) {
                        taobaoOrderContactCallback.PerfectContact(mContact);
                    } else {
                        showToastMsg(getString(R.string.public_taobao_order_perfect));
                    }
                }
            }
        });
    }

    /**
     * 检测必须项目是否填全
     */
    private boolean checkNeedEnough() {
        // Five fields are required: name, both namePy fields, local phone and mail. Because of the
        // short-circuit &&, check stays false once any of them is empty. WeChat, QQ and foreign
        // phone are optional and copied even when empty.
        boolean check = true;
        String name = binding.addContactName.getText().toString().trim();
        String namePyFirst = binding.addContactNamePyFirst.getText().toString().trim();
        String namePyLast = binding.addContactNamePyLast.getText().toString().trim();
        String nameLocalPhone = binding.addContactLocalPhoneValue.getText().toString().trim();
        String nameMail = binding.addContactMailValue.getText().toString().trim();
        String wechat = binding.addContactWechatValue.getText().toString().trim();
        String qq = binding.addContactQQValue.getText().toString().trim();
        String foriegnPhone = binding.addContactForeignPhoneValue.getText().toString().trim();
        check = check && !StringUtil.isEmpty(name);
        check = check && !StringUtil.isEmpty(namePyFirst);
        check = check && !StringUtil.isEmpty(namePyLast);
        check = check && !StringUtil.isEmpty(nameLocalPhone);
        check = check && !StringUtil.isEmpty(nameMail);
        // mContact changes only when every required field is filled, so a failed check leaves the
        // values from the last successful one.
        if (check) {
            mContact.setOrder_item_id(Integer.valueOf(getMainController().getChildOrderId()));
            mContact.setName(name);
            mContact.setEmail(nameMail);
            mContact.setForeign_phone(foriegnPhone);
            mContact.setLast_name_py(namePyLast);
            mContact.setFirst_name_py(namePyFirst);
            mContact.setPhone(nameLocalPhone);
            mContact.setQq(qq);
            mContact.setWechat(wechat);
        }
        return check;
    }

    @Override
    public void fetchedContactUi(TaobaoContact result) {
        // A non-zero error_code shows the server message and leaves the form untouched.
        if (result.error_code != 0) {
            showToastMsg(result.error_msg);
        } else {
            showContactView(result);
        }
    }

    private void showContactView(TaobaoContact result) {
        if (result != null) {
            // Stored for perfectContact, which picks the next screen from it.
            is_ticket = result.getIs_ticket();
            binding.addContactName.setText(result.getName());
            binding.addContactNamePyLast.setText(result.getLast_name_py());
            binding.addContactNamePyFirst.setText(result.getFirst_name_py());
            binding.addContactLocalPhoneValue.setText(result.getPhone());
            binding.addContactMailValue.setText(result.getEmail());
            binding.addContactWechatValue.setText(result.getWechat());
            binding.addContactQQValue.setText(result.getQq());
            binding.addContactForeignPhoneValue.setText(result.getForeign_phone());
        }
    }

    @Override
    public void perfectContact(InfoBean result) {
        if (result.error_code != 0) {
            showToastMsg(result.error_msg);
        } else {
            // An is_ticket of 0 opens OrderProInfoActivity, and any other value opens
            // TBFormatSelectActivity. This screen is then finished, so Back does not return to it.
            startActivity(new Intent(PerfectContactActivity.this, (is_ticket == 0) ? OrderProInfoActivity.class : TBFormatSelectActivity.class));
            finish();
        }
    }

    @Override
    public void setCallbacks(OrderController.OrderUiCallback callbacks) {
        taobaoOrderContactCallback = (OrderController.TaobaoOrderContactCallback) callbacks;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getOrderController().attachUi(this);
        // Runs on every resume, so coming back from login or another screen fetches the contact
        // again and rewrites all fields, replacing unsaved edits. It uses the callback stored by
        // setCallbacks.
        taobaoOrderContactCallback.fetchContacts(Integer.valueOf(getMainController().getChildOrderId()));

    }

    @Override
    protected void onPause() {
        super.onPause();
        getOrderController().detachUi(this);
    }

    private OrderController getOrderController() {
        return getMainController().getOrderController();
    }
}
