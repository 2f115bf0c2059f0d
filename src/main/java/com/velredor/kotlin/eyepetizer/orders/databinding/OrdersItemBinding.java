/*
 * Static entry points for the orders_item_ binding, which carries one nullable String, orderModel.
 * Storing a value is left to setOrderModel in the subclass, while getOrderModel just reads the
 * protected field. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.orders_item_, and the bind overloads resolve the view through the registered mappers.
 */
package com.velredor.kotlin.eyepetizer.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velredor.kotlin.eyepetizer.orders.R;

/**
 * Binding for one order row, driven by one string variable.
 */
public abstract class OrdersItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected String mOrderModel;

  /**
   * The local field count is the number of observable fields; OrdersItemBindingImpl passes 0.
   */
  protected OrdersItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * OrdersItemBindingImpl stores the value and requests a rebind, so getOrderModel returns the
   * last value set, or null before any set.
   */
  public abstract void setOrderModel(@Nullable String orderModel);
  @Nullable
  public String getOrderModel() {
    return mOrderModel;
  }

  @NonNull
  public static OrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<OrdersItemBinding>inflateInternal(inflater, R.layout.orders_item_, root, attachToRoot, component);
  }

  @NonNull
  public static OrdersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached.
    return ViewDataBinding.<OrdersItemBinding>inflateInternal(inflater, R.layout.orders_item_, null, false, component);
  }

  public static OrdersItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrdersItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag must be "layout/orders_item__0", else DataBinderMapperImpl throws.
    return (OrdersItemBinding)bind(component, view, R.layout.orders_item_);
  }
}
