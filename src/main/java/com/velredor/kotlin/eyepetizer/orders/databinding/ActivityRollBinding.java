/*
 * Static entry points for the activity_roll binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_roll, and the short forms only fill in
 * DataBindingUtil's default component. The bind overloads pass through ViewDataBinding.bind, which
 * resolves the view through the registered mappers, and DataBinderMapperImpl is the one that maps
 * this layout.
 */
package com.velredor.kotlin.eyepetizer.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velredor.kotlin.eyepetizer.orders.R;

/**
 * Binding for activity_roll: static text only, no view fields.
 */
public abstract class ActivityRollBinding extends ViewDataBinding {
  /**
   * The count gives the observable fields to track; ActivityRollBindingImpl passes 0.
   */
  protected ActivityRollBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityRollBinding>inflateInternal(inflater, R.layout.activity_roll, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityRollBinding>inflateInternal(inflater, R.layout.activity_roll, null, false, component);
  }

  public static ActivityRollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRollBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the activity_roll tag, or DataBinderMapperImpl throws.
    return (ActivityRollBinding)bind(component, view, R.layout.activity_roll);
  }
}
