/*
 * Concrete binding that writes a RecordModel's picture URL, name and creation time into one image
 * view and two text views. No ids table is used, so mapBindings places the four tagged views in
 * slots 0 to 3. setModel stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock. If either bit
 * was set, it reads the three values and pushes them to the views.
 */
package com.velredor.kotlin.eyepetizer.dialy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velredor.kotlin.eyepetizer.dialy.BR;

/**
 * Binds the record's picture, name and creation time.
 */
public class AdapterHomeBtmLayoutBindingImpl extends AdapterHomeBtmLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null: every bound view is found by its binding tag rather than by an id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public AdapterHomeBtmLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout, the image and the two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterHomeBtmLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Bit 0x2 is set here, so the first pass fills the views even before any model is given,
        // passing nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for "everything", unlike 0x1, which marks only the model.
                mDirtyFlags = 0x2L;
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
        if (BR.model == variableId) {
            // Any other variable id returns false, so the caller knows this layout does not
            // declare it. A value of the wrong type fails at this cast.
            setModel((com.velredor.kotlin.eyepetizer.dialy.model.RecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velredor.kotlin.eyepetizer.dialy.model.RecordModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit that has not run yet.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the model property are told first; requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setModel arriving during this
            // pass sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velredor.kotlin.eyepetizer.dialy.model.RecordModel model = mModel;
        java.lang.String modelName = null;
        java.lang.String modelPictureUrl = null;
        java.lang.String modelCreateTime = null;

        // 0x3 covers both the model bit and the invalidate-all bit, and either one forces all
        // three reads.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves all three values null, which empties both texts and passes
                // null to loadUrl.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.pictureUrl
                    modelPictureUrl = model.getPictureUrl();
                    // read model.createTime
                    modelCreateTime = model.getCreateTime();
                }
        }
        // This tests the same mask as the reads, so the views are written exactly when the values
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {
            com.velredor.kotlin.eyepetizer.common.ext.ImageExtKt.loadUrl(this.mboundView1, modelPictureUrl, false, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
