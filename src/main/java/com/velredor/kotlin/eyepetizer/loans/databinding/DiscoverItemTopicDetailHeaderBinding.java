/*
 * Declares the handle for the topic detail header layout. It exposes no view fields and is driven
 * only by a TopicDetailModel variable. Callers inflate or bind it and then call setModel; the
 * concrete subclass stores the model, flags it changed and rebinds the image, text and button.
 */
package com.velredor.kotlin.eyepetizer.loans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velredor.kotlin.eyepetizer.loans.R;
import com.velredor.kotlin.eyepetizer.loans.model.TopicDetailModel;

public abstract class DiscoverItemTopicDetailHeaderBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected TopicDetailModel mModel;

  /**
   * Passes the local field count straight to the parent. No views are stored at this level, so
   * they are reached only through the subclass.
   */
  protected DiscoverItemTopicDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable TopicDetailModel model);
  @Nullable
  public TopicDetailModel getModel() {
    return mModel;
  }

  /**
   * Inflates with the default component. With attachToRoot false, adding the returned root view is
   * left to the caller.
   */
  @NonNull
  public static DiscoverItemTopicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverItemTopicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscoverItemTopicDetailHeaderBinding>inflateInternal(inflater, R.layout.discover_item_topic_detail_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back unattached.
   */
  @NonNull
  public static DiscoverItemTopicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverItemTopicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiscoverItemTopicDetailHeaderBinding>inflateInternal(inflater, R.layout.discover_item_topic_detail_header, null, false, component);
  }

  /**
   * Wraps an existing view inflated from the header layout; the cast assumes it came from that
   * layout.
   */
  public static DiscoverItemTopicDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverItemTopicDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DiscoverItemTopicDetailHeaderBinding)bind(component, view, R.layout.discover_item_topic_detail_header);
  }
}
