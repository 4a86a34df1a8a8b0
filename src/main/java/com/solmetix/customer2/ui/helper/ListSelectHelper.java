package com.solmetix.customer2.ui.helper;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.solmetix.customer2.ui.Adapter.ListSelectAdapter;

import java.util.List;

/**
 * A chooser that pops up over the screen: a list with a single choice, a confirm button and ways
 * to close it. Confirm hands the chosen item (null when nothing is chosen) to the listener. In hide
 * mode (the default) the chooser then closes by itself; with hide mode off it stays open until the
 * screen calls hide, e.g. once the server has accepted the choice.
 */
public abstract class ListSelectHelper<T> implements AdapterView.OnItemClickListener {

    public interface ListSelectorListener<T> {
        void confirmChoose(T item);
    }

    private View parent;
    private PopupWindow popupWindow;
    private ListSelectAdapter<T> adapter;
    private ListSelectorListener<T> listSelectorListener;
    private boolean hideMode = true;

    public ListSelectHelper(View parent, ListSelectAdapter<T> adapter) {
        this.parent = parent;
        this.adapter = adapter;
    }

    /**
     * Called once by the subclass with the views of its layout. Every close view hides the chooser.
     */
    protected void initSelector(View contentView, ListView listView, View confirmView, View... closeViews) {
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A background lets the back key close the window.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listSelectorListener != null) {
                    listSelectorListener.confirmChoose(adapter.getSelectedItem());
                }
                if (hideMode) {
                    hide();
                }
            }
        });
        View.OnClickListener closeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        };
        for (View closeView : closeViews) {
            closeView.setOnClickListener(closeListener);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        adapter.setSelectedIndex(position);
    }

    protected void setData(List<T> data) {
        adapter.setData(data);
    }

    public void setListSelectorListener(ListSelectorListener<T> listSelectorListener) {
        this.listSelectorListener = listSelectorListener;
    }

    public void setHideMode(boolean hideMode) {
        this.hideMode = hideMode;
    }

    public void show() {
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    public void hide() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
