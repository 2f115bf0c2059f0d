/*
 * Binds a topic detail item to its views: author icon, issuer name, publish time, title,
 * description, collection and reply counts, and the tag row. The setters store a value, set a bit
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * instance lock, walks model.data down to the header and content with a null check at each step,
 * and writes the results into the views. Which views are rewritten depends on which bits were
 * pending, so an activity change on its own refreshes the tag row but not the texts.
 */
package com.velredor.kotlin.eyepetizer.loans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velredor.kotlin.eyepetizer.loans.BR;
import com.velredor.kotlin.eyepetizer.loans.R;

public class DiscoverItemTopicDetailBindingImpl extends DiscoverItemTopicDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views found by layout id fixed slots 9 to 13 in the bindings array. The
        // constructor's casts read those slots alongside slots 0 to 8, which hold the views the
        // binder writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surface_container, 9);
        sViewsWithIds.put(R.id.ll_like, 10);
        sViewsWithIds.put(R.id.ll_reply, 11);
        sViewsWithIds.put(R.id.ll_start, 12);
        sViewsWithIds.put(R.id.tv_share, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;

    /**
     * Collects 14 views from the root into one array and hands it to the private constructor, so
     * the final fields can be assigned from it.
     */
    public DiscoverItemTopicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the view type the parent constructor expects, in its parameter
     * order. For example, slot 6 becomes llTag and slot 5 becomes tvDes, so each slot index must
     * match its parameter position.
     */
    private DiscoverItemTopicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (kr.co.prnd.readmore.ReadMoreTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.velredor.kotlin.eyepetizer.common.view.IconFontTextView) bindings[13]
            );
        // Clears the tags on the captured views, then sets the root tag so that bind on this root
        // view can find this instance. invalidateAll comes last, so the first pass binds every
        // expression.
        this.clTopic.setTag(null);
        this.ivAuthor.setTag(null);
        this.llTag.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDes.setTag(null);
        this.tvIssuer.setTag(null);
        this.tvPublishTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the mask to bit 0x4 alone. That bit falls inside both the 0x5 and 0x7 checks in
     * executeBindings, because 0x4 & 0x5 = 0x4, which is non-zero, so the next pass rewrites every
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment a setter or invalidateAll sets a bit until executeBindings
     * clears the mask.
     */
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
     * Routes a variable by its BR id to the matching typed setter, and the cast throws
     * ClassCastException for a value of the wrong type. Ids this layout does not declare return
     * false and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.velredor.kotlin.eyepetizer.loans.model.Item) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the model and matches both the 0x5 and 0x7 masks, so a new item refreshes the
     * icon, every text and the tag row. With a null item, the texts receive null or empty strings
     * and both counts show "0".
     */
    @Override
    public void setModel(@Nullable com.velredor.kotlin.eyepetizer.loans.model.Item Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Bit 0x2 marks the activity. Because 0x2 & 0x5 is zero, only the tag row under the 0x7 check
     * is rebound.
     */
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered here; the parent was given a local
     * field count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits in one locked step. A setter called during this pass
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velredor.kotlin.eyepetizer.loans.model.Item model = mModel;
        android.app.Activity activity = mActivity;
        com.velredor.kotlin.eyepetizer.loans.model.ItemData modelData = null;
        com.velredor.kotlin.eyepetizer.provider.model.Header modelDataHeader = null;
        java.lang.String modelDataHeaderIssuerName = null;
        boolean modelDataHeaderIssuerNameJavaLangObjectNull = false;
        long modelDataHeaderTime = 0;
        java.lang.String dateUtilsFormatDateMsByYMDModelDataHeaderTime = null;
        java.lang.String modelDataHeaderIcon = null;
        boolean modelDataHeaderIconJavaLangObjectNull = false;
        java.lang.String publishTimeText = null;
        com.velredor.kotlin.eyepetizer.loans.model.Content modelDataContent = null;
        com.velredor.kotlin.eyepetizer.provider.model.Data modelDataContentData = null;
        java.lang.String modelDataContentDataTitle = null;
        java.lang.String modelDataContentDataDescription = null;
        com.velredor.kotlin.eyepetizer.provider.model.Consumption modelDataContentDataConsumption = null;
        int modelDataContentDataConsumptionCollectionCount = 0;
        int modelDataContentDataConsumptionReplyCount = 0;
        java.lang.String collectionCountText = null;
        java.lang.String replyCountText = null;
        java.util.List<com.velredor.kotlin.eyepetizer.provider.model.Tag> modelDataContentDataTags = null;
        java.lang.String modelDataHeaderIssuerNameJavaLangObjectNullJavaLangStringModelDataHeaderIssuerName = null;
        java.lang.String modelDataHeaderIconJavaLangObjectNullJavaLangStringModelDataHeaderIcon = null;

        // The 0x7 check admits model, activity and full-refresh passes. Header values, titles and
        // counts are read only under the narrower 0x5 check, which excludes an activity-only
        // change.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.data
                    modelData = model.getData();
                }

                // When the header is missing, issuer name and icon stay null and the time stays 0.
                // That 0 is still passed to the date formatter, and the publish text is still
                // built from its result.
                if ((dirtyFlags & 0x5L) != 0) {
                        // read model.data.header
                        modelDataHeader = (modelData != null) ? modelData.getHeader() : null;

                    if (modelDataHeader != null) {
                        // read model.data.header.issuerName
                        modelDataHeaderIssuerName = modelDataHeader.getIssuerName();
                        // read model.data.header.time
                        modelDataHeaderTime = modelDataHeader.getTime();
                        // read model.data.header.icon
                        modelDataHeaderIcon = modelDataHeader.getIcon();
                    }

                    // read model.data.header.issuerName == null
                    modelDataHeaderIssuerNameJavaLangObjectNull = (modelDataHeaderIssuerName) == (null);
                    // read DateUtils.INSTANCE.formatDateMsByYMD(model.data.header.time)
                    dateUtilsFormatDateMsByYMDModelDataHeaderTime = com.velredor.kotlin.eyepetizer.common.util.DateUtils.INSTANCE.formatDateMsByYMD(modelDataHeaderTime);
                    // read model.data.header.icon == null
                    modelDataHeaderIconJavaLangObjectNull = (modelDataHeaderIcon) == (null);
                    if((dirtyFlags & 0x5L) != 0) {
                        if(modelDataHeaderIssuerNameJavaLangObjectNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(modelDataHeaderIconJavaLangObjectNull) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                        // read DateUtils.INSTANCE.formatDateMsByYMD(model.data.header.time) + @string/discover_publish
                        publishTimeText = dateUtilsFormatDateMsByYMDModelDataHeaderTime + tvPublishTime.getResources().getString(R.string.discover_publish);
                }

                    // Content is read under 0x7 rather than 0x5, so an activity-only pass still
                    // has the tag list to pass to setTagData.
                    if (modelData != null) {
                        // read model.data.content
                        modelDataContent = modelData.getContent();
                    }
                    if (modelDataContent != null) {
                        // read model.data.content.data
                        modelDataContentData = modelDataContent.getData();
                    }

                // Counts default to 0 when the content data or its consumption is missing, so the
                // count views then show "0" rather than staying blank. For example, a
                // collectionCount of 12 becomes the text "12".
                if ((dirtyFlags & 0x5L) != 0) {
                    if (modelDataContentData != null) {
                        // read model.data.content.data.title
                        modelDataContentDataTitle = modelDataContentData.getTitle();
                        // read model.data.content.data.description
                        modelDataContentDataDescription = modelDataContentData.getDescription();
                        // read model.data.content.data.consumption
                        modelDataContentDataConsumption = modelDataContentData.getConsumption();
                    }

                    if (modelDataContentDataConsumption != null) {
                        // read model.data.content.data.consumption.collectionCount
                        modelDataContentDataConsumptionCollectionCount = modelDataContentDataConsumption.getCollectionCount();
                        // read model.data.content.data.consumption.replyCount
                        modelDataContentDataConsumptionReplyCount = modelDataContentDataConsumption.getReplyCount();
                    }

                    collectionCountText = java.lang.String.valueOf(modelDataContentDataConsumptionCollectionCount);
                    replyCountText = java.lang.String.valueOf(modelDataContentDataConsumptionReplyCount);
                }

                    // Without content data the tag list stays null, and that null is passed on to
                    // setTagData.
                    if (modelDataContentData != null) {
                        // read model.data.content.data.tags
                        modelDataContentDataTags = modelDataContentData.getTags();
                    }
        }

        // Only the icon and issuer name are replaced with an empty string when null. The title and
        // description are passed on as null.
        if ((dirtyFlags & 0x5L) != 0) {

                // read model.data.header.icon == null ? "" : model.data.header.icon
                modelDataHeaderIconJavaLangObjectNullJavaLangStringModelDataHeaderIcon = modelDataHeaderIconJavaLangObjectNull ? "" : modelDataHeaderIcon;
                // read model.data.header.issuerName == null ? "" : model.data.header.issuerName
                modelDataHeaderIssuerNameJavaLangObjectNullJavaLangStringModelDataHeaderIssuerName = modelDataHeaderIssuerNameJavaLangObjectNull ? "" : modelDataHeaderIssuerName;
        }
        // All seven views in this block are written together, so any model change or full refresh
        // rewrites every one of them, even when only one value differs.
        if ((dirtyFlags & 0x5L) != 0) {
            // Loads the author icon without the loading ring, the other options unset. A null icon is
            // sent as "".
            com.velredor.kotlin.eyepetizer.common.ext.ImageExtKt.loadUrl(this.ivAuthor, modelDataHeaderIconJavaLangObjectNullJavaLangStringModelDataHeaderIcon, false, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelDataContentDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, collectionCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, replyCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, modelDataContentDataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIssuer, modelDataHeaderIssuerNameJavaLangObjectNullJavaLangStringModelDataHeaderIssuerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishTime, publishTimeText);
        }
        // Runs for model, activity and full-refresh passes, so the tag row is rebuilt whenever the
        // activity changes, even if the tags are the same.
        if ((dirtyFlags & 0x7L) != 0) {
            com.velredor.kotlin.eyepetizer.loans.adapter.TopicDetailAdapter.setTagData(this.llTag, modelDataContentDataTags, activity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
        flag 3 (0x8L): model.data.header.icon == null ? "" : model.data.header.icon
        flag 4 (0x10L): model.data.header.icon == null ? "" : model.data.header.icon
        flag 5 (0x20L): model.data.header.issuerName == null ? "" : model.data.header.issuerName
        flag 6 (0x40L): model.data.header.issuerName == null ? "" : model.data.header.issuerName
    flag mapping end*/
}
