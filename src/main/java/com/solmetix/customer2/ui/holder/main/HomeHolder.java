/*
 * Common RecyclerView.ViewHolder base for the home-list row holders; it adds nothing beyond
 * passing the item view up.
 */
package com.solmetix.customer2.ui.holder.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class HomeHolder extends RecyclerView.ViewHolder {

    public HomeHolder(View itemView) {
        super(itemView);
    }
}
