/*
 * Declares the typed handle for the topic detail item layout. It holds public references to the
 * views that callers reach directly, plus the item model and activity variables that decide what
 * those views show. Callers get an instance from one of the inflate overloads, or from bind on a
 * view that already exists, and then set the model and activity. The concrete subclass records
 * each change and later rewrites the views. getModel and getActivity return whatever the setters
 * last stored.
 */
package com.velredor.kotlin.eyepetizer.loans.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velredor.kotlin.eyepetizer.common.view.IconFontTextView;
import com.velredor.kotlin.eyepetizer.loans.R;
import com.velredor.kotlin.eyepetizer.loans.model.Item;
import com.google.android.material.imageview.ShapeableImageView;

import kr.co.prnd.readmore.ReadMoreTextView;

public abstract class DiscoverItemTopicDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopic;

  @NonNull
  public final ShapeableImageView ivAuthor;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final ReadMoreTextView tvDes;

  @NonNull
  public final AppCompatTextView tvIssuer;

  @NonNull
  public final AppCompatTextView tvPublishTime;

  @NonNull
  public final IconFontTextView tvShare;

  /**
   * Last item passed to setModel, read by the subclass when it rebinds. Replace it only through
   * the setter, so that the change is flagged and the views follow.
   */
  @Bindable
  protected Item mModel;

  /**
   * Activity handed to the tag row helper together with the tags. It stays null until setActivity
   * is called.
   */
  @Bindable
  protected Activity mActivity;

  /**
   * Receives views the subclass has already located and stores each one in its final field. The
   * local field count goes to the parent unchanged.
   */
  protected DiscoverItemTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopic, ShapeableImageView ivAuthor, LinearLayout llLike,
      LinearLayout llReply, LinearLayout llStart, LinearLayout llTag, FrameLayout surfaceContainer,
      ReadMoreTextView tvDes, AppCompatTextView tvIssuer, AppCompatTextView tvPublishTime,
      IconFontTextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopic = clTopic;
    this.ivAuthor = ivAuthor;
    this.llLike = llLike;
    this.llReply = llReply;
    this.llStart = llStart;
    this.llTag = llTag;
    this.surfaceContainer = surfaceContainer;
    this.tvDes = tvDes;
    this.tvIssuer = tvIssuer;
    this.tvPublishTime = tvPublishTime;
    this.tvShare = tvShare;
  }

  /**
   * Implemented by the subclass, which stores the item, marks it changed and requests a rebind; no
   * view is touched at this point.
   */
  public abstract void setModel(@Nullable Item model);

  @Nullable
  public Item getModel() {
    return mModel;
  }

  /**
   * Same pattern as setModel, but a new activity only affects the tag row.
   */
  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  /**
   * Inflates with the default binding component. With attachToRoot false, root only supplies
   * layout params, and the caller must add the returned root view itself.
   */
  @NonNull
  public static DiscoverItemTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverItemTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscoverItemTopicDetailBinding>inflateInternal(inflater, R.layout.discover_item_topic_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is returned unattached.
   */
  @NonNull
  public static DiscoverItemTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverItemTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiscoverItemTopicDetailBinding>inflateInternal(inflater, R.layout.discover_item_topic_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this same layout, using the default component, and casts
   * the result to this type.
   */
  public static DiscoverItemTopicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverItemTopicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiscoverItemTopicDetailBinding)bind(component, view, R.layout.discover_item_topic_detail);
  }
}
