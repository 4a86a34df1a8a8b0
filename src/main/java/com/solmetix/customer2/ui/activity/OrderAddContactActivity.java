/*
 * Shows a form for adding an order contact and sends the filled-in Contact to the order
 * controller. handleIntent binds the layout and wires the back and save buttons as throttled click
 * streams. Save sends a logged-out user to the login screen; otherwise it validates the fields,
 * copies them into the shared myContact, and passes it to the add-contact callback. The callback
 * comes from setCallbacks and must be set before save is tapped. The controller reports completion
 * through addedContact, which shows a toast and closes the screen.
 */
package com.solmetix.customer2.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.databinding.ActivityOrderAddContactBinding;
import com.solmetix.customer.model.util.SoftInputUtils;
import com.solmetix.customer.view.activity.UserLoginActivity;
import com.solmetix.customer2.LCMVPActivity;
import com.solmetix.lclib.Display;
import com.solmetix.lclib.catretro.bean.orderJson.Contact;
import com.solmetix.lclib.controller.OrderController;
import com.solmetix.utilib.utils.StringUtil;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class OrderAddContactActivity extends LCMVPActivity implements OrderController.OrderAddContactUi{

    /**
     * Assigned in handleIntent; every view read in initClick and checkNeedEnough goes through this
     * binding.
     */
    private ActivityOrderAddContactBinding activityOrderAddContactBinding;
    /**
     * One Contact instance, reused across saves; checkNeedEnough overwrites its fields only when
     * validation passes, so a failed check leaves the previous values in place.
     */
    private Contact myContact = new Contact();
    /**
     * Set only by setCallbacks; the save handler calls it without a null check.
     */
    private OrderController.OrderAddContactCallback orderAddContactCallback;

    @Override
    protected void handleIntent(Intent intent, Display d) {
        activityOrderAddContactBinding = DataBindingUtil.setContentView(this,R.layout.activity_order_add_contact);
        initClick();
    }

    private void initClick(){
        // throttleFirst lets through only the first back click in each 500 ms window, so a double
        // tap does not call finish twice.
        RxView.clicks(activityOrderAddContactBinding.orderAddContactBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        SoftInputUtils.closeSoftInput(OrderAddContactActivity.this);
                        finish();
                    }
                });

        // A 1000 ms throttle on save keeps rapid taps from sending the same contact more than
        // once.
        RxView.clicks(activityOrderAddContactBinding.orderAddContactSave)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if(!getController().hasLogined()){
                            startActivity(new Intent(OrderAddContactActivity.this,
                                    UserLoginActivity.class));
                        }else {
                            // Validation runs only for a logged-in user; a logged-out user goes to
                            // the login screen and the form is left as it is.
                            boolean isGoOn = checkNeedEnough();
                            if (isGoOn){
                                orderAddContactCallback.addContact(myContact);
                            }else {
                                Toast.makeText(OrderAddContactActivity.this,
                                        getString(R.string.order_contact_add_info_need),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Reads all eight inputs but requires only five: name, pinyin first name, pinyin last name,
     * local phone and email. WeChat, QQ and foreign phone are copied whether or not they are
     * empty. For example, if every field except email is filled, isGo turns false at the email
     * check, nothing is copied into myContact, and the caller shows the "info needed" toast.
     */
    private boolean checkNeedEnough(){
        String name = activityOrderAddContactBinding.addContactName.getText().toString();
        String namePyFirst = activityOrderAddContactBinding.addContactNamePyFirst.getText().toString();
        String namePyLast = activityOrderAddContactBinding.addContactNamePyLast.getText().toString();
        String nameLocalPhone = activityOrderAddContactBinding.addContactLocalPhoneValue.getText().toString();
        String nameMail = activityOrderAddContactBinding.addContactMailValue.getText().toString();
        String wechat = activityOrderAddContactBinding.addContactWechatValue.getText().toString();
        String qq = activityOrderAddContactBinding.addContactQQValue.getText().toString();
        String foriegnPhone = activityOrderAddContactBinding.addContactForeignPhoneValue.getText().toString();

        boolean isGo = true;
        // Each step ANDs onto isGo, so once one required field is empty the later isEmpty checks
        // are skipped and the result stays false.
        isGo = isGo&&!StringUtil.isEmpty(name);
        isGo = isGo&&!StringUtil.isEmpty(namePyFirst);
        isGo = isGo&&!StringUtil.isEmpty(namePyLast);
        isGo = isGo&&!StringUtil.isEmpty(nameLocalPhone);
        isGo = isGo&&!StringUtil.isEmpty(nameMail);
        // myContact is written only on success, so a contact is never half-filled by a failed
        // check.
        if (isGo){
            myContact.setName(name);
            myContact.setEmail(nameMail);
            myContact.setForeign_phone(foriegnPhone);
            myContact.setLast_name_py(namePyLast);
            myContact.setFirst_name_py(namePyFirst);
            myContact.setPhone(nameLocalPhone);
            myContact.setQq(qq);
            myContact.setWechat(wechat);
        }
        return isGo;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The UI is attached to the order controller while resumed and detached in onPause.
        getController().attachUi(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        getController().detachUi(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Looked up through the main controller on every call rather than cached.
     */
    OrderController getController() {
        return getMainController().getOrderController();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    /**
     * Called when the controller reports that the contact was added; it closes this screen after a
     * short toast.
     */
    @Override
    public void addedContact() {
        Toast.makeText(this, "添加联系人成功", Toast.LENGTH_SHORT).show();
       finish();
    }

    @Override
    public void setCallbacks(OrderController.OrderUiCallback callbacks) {
        // The cast throws ClassCastException if the controller passes an OrderUiCallback that is
        // not an OrderAddContactCallback.
        orderAddContactCallback = (OrderController.OrderAddContactCallback)callbacks;
    }
}
