/*
 * Response holder for a Contact list that is stored privately and reached through one getter and
 * one setter.
 */
package com.solmetix.lclib.catretro.bean.orderJson;

import com.solmetix.lclib.catretro.bean.InfoBean;

import java.util.List;

public class ContactsBean extends InfoBean {
    private List<Contact> contacts_list;

    public List<Contact> getContacts_list() {
        return contacts_list;
    }

    public void setContacts_list(List<Contact> contacts_list) {
        this.contacts_list = contacts_list;
    }
}
