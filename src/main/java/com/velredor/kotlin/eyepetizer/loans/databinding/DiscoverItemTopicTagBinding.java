/*
 * Declares the handle for a single topic tag layout driven by one String name. Callers inflate or
 * bind it and call setName; the subclass flags the change and shows the name.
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

public abstract class DiscoverItemTopicTagBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected String mName;

  /**
   * Passes the local field count to the parent. No view fields are kept at this level.
   */
  protected DiscoverItemTopicTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setName(@Nullable String name);
  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * Inflates with the default component. With attachToRoot false, attaching the returned view is
   * left to the caller.
   */
  @NonNull
  public static DiscoverItemTopicTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverItemTopicTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscoverItemTopicTagBinding>inflateInternal(inflater, R.layout.discover_item_topic_tag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, returning an unattached root view.
   */
  @NonNull
  public static DiscoverItemTopicTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverItemTopicTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiscoverItemTopicTagBinding>inflateInternal(inflater, R.layout.discover_item_topic_tag, null, false, component);
  }

  /**
   * Wraps a view already inflated from the tag layout; the cast assumes it came from that layout.
   */
  public static DiscoverItemTopicTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverItemTopicTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiscoverItemTopicTagBinding)bind(component, view, R.layout.discover_item_topic_tag);
  }
}
