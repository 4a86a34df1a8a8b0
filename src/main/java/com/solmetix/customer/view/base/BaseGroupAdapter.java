/*
 * Backs a list widget with a Group: the count is the group's size, or zero while none is set, and
 * each row's id is its position.
 */
package com.solmetix.customer.view.base;

import android.content.Context;
import android.widget.BaseAdapter;

import com.solmetix.customer.model.AutoType;
import com.solmetix.customer.model.Group;

/**
 * Adapter over a Group; it shows nothing until setGroup is called. Subclasses write getView.
 */
public abstract class BaseGroupAdapter<T extends AutoType> extends BaseAdapter {

	protected Group<T> group = null;

	public BaseGroupAdapter(Context context) {
	}

	@Override
	public int getCount() {
		return (group == null) ? 0 : group.size();
	}

	@Override
	public Object getItem(int position) {
		return group.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void setGroup(Group<T> g) {
		group = g;
		// Makes the attached list re-read its count and rows from the new group.
		notifyDataSetChanged();
	}
}
