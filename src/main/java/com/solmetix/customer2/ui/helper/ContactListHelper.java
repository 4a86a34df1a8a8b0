package com.solmetix.customer2.ui.helper;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.WidgetContactChooseBinding;
import com.solmetix.customer2.ui.Adapter.ContactListAdapter;
import com.solmetix.customer2.ui.activity.OrderAddContactActivity;
import com.solmetix.lclib.catretro.bean.orderJson.Contact;
import com.solmetix.lclib.controller.OrderController;

import java.util.List;

/**
 * Chooser of the user's order contacts, fetched from the server. Its add button opens
 * OrderAddContactActivity; the screen calls refreshData on resume, so a contact added there shows
 * up on return. The screen attaches and detaches it with its own lifecycle.
 */
public class ContactListHelper extends ListSelectHelper<Contact> implements OrderController.OrderContactUi {

    private WidgetContactChooseBinding binding;
    private OrderController.OrderContactCallback orderContactCallback;

    public ContactListHelper(final Activity activity, View parent) {
        super(parent, new ContactListAdapter());
        binding = WidgetContactChooseBinding.inflate(LayoutInflater.from(activity));
        initSelector(binding.getRoot(), binding.contactChooseList, binding.contactChooseConfirm,
                binding.contactChooseClose, binding.contactChooseBlank);
        binding.contactChooseAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, OrderAddContactActivity.class));
            }
        });
    }

    public void atachUi() {
        getController().attachUi(this);
    }

    public void detach() {
        getController().detachUi(this);
    }

    /**
     * Needs atachUi first, which hands over the callback.
     */
    public void refreshData() {
        orderContactCallback.fetchContacts();
    }

    @Override
    public void fetchedContacts(List<Contact> contacts) {
        setData(contacts);
    }

    @Override
    public void setCallbacks(OrderController.OrderUiCallback callbacks) {
        orderContactCallback = (OrderController.OrderContactCallback) callbacks;
    }

    private OrderController getController() {
        return SolmeTixApplication.getApplicationHelper().getMainController().getOrderController();
    }
}
