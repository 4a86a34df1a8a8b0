/*
 * Exposes the two text inputs of the feedback layout, content and contact, as final EditText
 * fields. A factory call reaches the constructor either through DataBindingUtil.inflate or through
 * bind after its tag check; the constructor maps the views by id, clears the root's layout tag,
 * stores this binding on the root and requests a rebind. No variables are declared and
 * executeBindings only resets the dirty flags, so text is read from these fields directly.
 */
package com.solmetix.customer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmetix.customer.R;

public class FeedbackBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 and 2; slot 0 is left to the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.feedback_content, 1);
        sViewsWithIds.put(R.id.feedback_contact, 2);
    }

    @NonNull
    public final android.widget.EditText feedbackContent;
    @NonNull
    public final android.widget.EditText feedbackContact;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All 64 bits start on, so the binding reads as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FeedbackBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Count 3 sizes the array for the root plus the two EditText slots; an id mapped to slot 3
        // would not fit.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.feedbackContent = (android.widget.EditText) bindings[1];
        this.feedbackContact = (android.widget.EditText) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // With the layout tag cleared, calling bind again on this root throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Schedules executeBindings instead of running it during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
                // No variable id is accepted; callers get false whatever they pass.
                return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FeedbackBinding>inflate(inflater, R.layout.feedback, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent the root stays detached, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.feedback, null, false), bindingComponent);
    }
    @NonNull
    public static FeedbackBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedbackBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the feedback root tag passes; a null tag fails as well because equals is called on
        // the literal.
        if (!"layout/feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeedbackBinding(bindingComponent, view);
    }
}
