/*
 * Fills one destination list entry by writing a Destination's country, title, place name and
 * product amount into four TextViews. setDestination stores the object, sets dirty bit 0x1 and
 * asks for a rebind. invalidateAll sets bit 0x2 instead, and the constructor calls it so the first
 * pass always runs. executeBindings snapshots the flags under the lock, reads the Destination once
 * and sets all four texts together. The poster image view is exposed as a field but gets no value
 * from executeBindings.
 */
package com.solmetix.customer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmetix.lclib.models.dao.Destination;

public class DestinationListItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView dliCountries;
    public final TextView dliIntroduce;
    public final TextView dliPlaceNames;
    public final TextView dliTrip;
    public final com.facebook.drawee.view.SimpleDraweeView destItemPost;
    private long mDirtyFlags = -1L;
    /**
     * Holds the latest value from setDestination. executeBindings copies it into a local once, so
     * all four texts come from the same object even if a new value arrives during the pass.
     */
    private Destination mDestination;

    private final RelativeLayout mboundView0;

    public DestinationListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 to 4 are the text views and 5 is the poster, which is the
        // only one listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.destItemPost = (com.facebook.drawee.view.SimpleDraweeView) bindings[5];
        this.dliCountries = (TextView) bindings[4];
        // Slots 1 to 4 have no entry in sViewsWithIds. Each one's tag is cleared once mapBindings
        // has returned it, and the root's tag is cleared the same way below.
        this.dliCountries.setTag(null);
        this.dliIntroduce = (TextView) bindings[2];
        this.dliIntroduce.setTag(null);
        this.dliPlaceNames = (TextView) bindings[1];
        this.dliPlaceNames.setTag(null);
        this.dliTrip = (TextView) bindings[3];
        this.dliTrip.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setDestination((Destination) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value and ORs in bit 0x1, so earlier dirty bits are kept, then schedules a pass.
     * The views change only when executeBindings runs, not within this call.
     */
    public void setDestination(Destination Destination) {
        this.mDestination = Destination;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public Destination getDestination() {
        return mDestination;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Holds the product-amount text built below. It stays null only when no dirty bit is set,
        // and in that case the views are left untouched.
        String javaLangStringDestinationProductAmountDLucfirstLucfirstCtri = null;
        Integer destinationProductAmount = null;
        String destinationTitle = null;
        String destinationCountryName = null;
        String destinationDestinationName = null;

        Destination destination = mDestination;

        // bit 0x1: destination changed, bit 0x2: full rebind requested
        if ((dirtyFlags & 0x3L) != 0) {


                // With no destination every value stays null, so the three plain TextViews are
                // given null text and show nothing.
                if (destination != null) {
                    // read Destination.product_amount
                    destinationProductAmount = destination.getProduct_amount();
                    // read Destination.title
                    destinationTitle = destination.getTitle();
                    // read Destination.country_name
                    destinationCountryName = destination.getCountry_name();
                    // read Destination.destination_name
                    destinationDestinationName = destination.getDestination_name();
                }

            // Concatenation turns the Integer into text, so an amount of 12 gives "12" followed by
            // the destination_unit string. A null amount becomes the word "null" before the unit.
            javaLangStringDestinationProductAmountDLucfirstLucfirstCtri = (destinationProductAmount) + (getRoot().getResources().getString(com.solmetix.customer.R.string.destination_unit));
        }
        // Uses the same mask as above, so the texts are written exactly when the values were just
        // computed. Either bit leads to the same full update.
        if ((dirtyFlags & 0x3L) != 0) {
            this.dliCountries.setText(destinationCountryName);
            this.dliIntroduce.setText(destinationTitle);
            this.dliPlaceNames.setText(destinationDestinationName);
            this.dliTrip.setText(javaLangStringDestinationProductAmountDLucfirstLucfirstCtri);
        }
    }

    public static DestinationListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DestinationListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DestinationListItemBinding>inflate(inflater, com.solmetix.customer.R.layout.destination_list_item, root, attachToRoot, bindingComponent);
    }

    public static DestinationListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DestinationListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.solmetix.customer.R.layout.destination_list_item, null, false), bindingComponent);
    }

    public static DestinationListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DestinationListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/destination_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DestinationListItemBinding(bindingComponent, view);
    }
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the poster has an id entry, and slot 5 here must match the cast in the constructor.
        sViewsWithIds.put(com.solmetix.customer.R.id.dest_item_post, 5);
    }
}
