/*
 * Data binding for adapter_home_btm_layout, whose single variable is a RecordModel held in mModel.
 * setModel is left to the concrete binding, which stores the model and schedules a rebind.
 * getModel returns whatever was set last. The inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the shorter ones fill in
 * DataBindingUtil's default component. No view fields are exposed, because the row's views are
 * written only by the generated bindings.
 */
package com.velredor.kotlin.eyepetizer.dialy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velredor.kotlin.eyepetizer.dialy.R;
import com.velredor.kotlin.eyepetizer.dialy.model.RecordModel;

/**
 * Binding for one recognition record row, driven by the record model.
 */
public abstract class AdapterHomeBtmLayoutBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected RecordModel mModel;

  protected AdapterHomeBtmLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // With 0 local fields the model is not observed, so editing it in place shows nothing until
    // setModel is called again.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable RecordModel model);
  @Nullable
  public RecordModel getModel() {
    // Null until setModel is first called.
    return mModel;
  }

  @NonNull
  public static AdapterHomeBtmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeBtmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Views are filled when pending bindings run, not during inflation. A row that must show its
    // data at once needs executePendingBindings after setModel.
    return ViewDataBinding.<AdapterHomeBtmLayoutBinding>inflateInternal(inflater, R.layout.adapter_home_btm_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeBtmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeBtmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: the caller attaches the returned root.
    return ViewDataBinding.<AdapterHomeBtmLayoutBinding>inflateInternal(inflater, R.layout.adapter_home_btm_layout, null, false, component);
  }

  public static AdapterHomeBtmLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeBtmLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the shared bind's generic result to this layout's binding type.
    return (AdapterHomeBtmLayoutBinding)bind(component, view, R.layout.adapter_home_btm_layout);
  }
}
