/*
 * Connects a layout made of a LinearLayout root, an image view and a text view to a data-binding
 * object that has no bound variables or expressions. The static table maps the two child ids to
 * slots 1 and 2 of the array that mapBindings fills, with slot 0 holding the root, and the private
 * constructor casts those slots into typed fields. One dirty flag tracks pending work:
 * construction sets it and requests a rebind, and executeBindings only clears it because no values
 * are copied into the views.
 */
package com.velredor.kotlin.eyepetizer.dialy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velredor.kotlin.eyepetizer.dialy.R;

public class AdapterHomeTopLayoutBindingImpl extends AdapterHomeTopLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes the private constructor casts; the 3 passed to
        // mapBindings is the array size, one root plus two children.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aiv_logo, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterHomeTopLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterHomeTopLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root view is tagged with this binding so the binding can later be found again from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so setting it alone marks every binding as pending.
                mDirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing the value, so no variable ever reaches the
            // views.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
