/*
 * Binds a TopicDetailModel to a header made of a frame, an image, a text and a button. setModel
 * stores the value and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits, reads the header image, text and brief from the model, and writes them to the
 * three child views whenever either bit was pending.
 */
package com.velredor.kotlin.eyepetizer.loans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velredor.kotlin.eyepetizer.loans.BR;

public class DiscoverItemTopicDetailHeaderBindingImpl extends DiscoverItemTopicDetailHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all four views come from binding slots 0 to 3.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;

    /**
     * Collects the four views from the root into an array for the private constructor.
     */
    public DiscoverItemTopicDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DiscoverItemTopicDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root frame in slot 0 is captured and has its tag cleared like the others, but
        // executeBindings writes nothing to it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        // The root tag lets bind on this root find this instance. invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2 alone, which passes the 0x3 check, so the next pass rewrites the image, text
     * and button.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only the model id. Any other id returns false and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.velredor.kotlin.eyepetizer.loans.model.TopicDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 also passes the 0x3 check, so setting any model, including null, refreshes all three
     * child views.
     */
    @Override
    public void setModel(@Nullable com.velredor.kotlin.eyepetizer.loans.model.TopicDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Copies and clears the bits in one locked step, so a setModel call during the pass starts
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velredor.kotlin.eyepetizer.loans.model.TopicDetailModel model = mModel;
        java.lang.String modelBrief = null;
        java.lang.String modelHeaderImage = null;
        java.lang.String modelText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, all three values stay null and are still written, so null
                // goes to the image loader and to both text setters.
                if (model != null) {
                    // read model.headerImage
                    modelHeaderImage = model.getHeaderImage();
                    // read model.brief
                    modelBrief = model.getBrief();
                    // read model.text
                    modelText = model.getText();
                }
        }
        // One check covers both bits, so the three child views are always written together.
        if ((dirtyFlags & 0x3L) != 0) {
            // Loads the header image without the loading ring, the other options unset.
            com.velredor.kotlin.eyepetizer.common.ext.ImageExtKt.loadUrl(this.mboundView1, modelHeaderImage, false, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelBrief);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
