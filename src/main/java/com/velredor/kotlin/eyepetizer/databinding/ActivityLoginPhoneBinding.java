/*
 * Abstract binding for activity_login_phone with two public final fields: the next view and the
 * phone input. The static inflate and bind methods all pass R.layout.activity_login_phone to
 * ViewDataBinding helpers. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.velredor.kotlin.eyepetizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velredor.kotlin.eyepetizer.R;

/**
 * Typed view references for activity_login_phone: the phone input and the button that asks
 * for a code.
 */
public abstract class ActivityLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvNext;

  @NonNull
  public final EditText etPhone;

  /**
   * The parameter order, atvNext then etPhone, is alphabetical; the subclass supplies them from
   * slots 2 and 1.
   */
  protected ActivityLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvNext, EditText etPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvNext = atvNext;
    this.etPhone = etPhone;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument form that takes root ends here. Unless attachToRoot is true, root only
   * supplies layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, root, attachToRoot, component);
  }

  /**
   * Detached inflation: there is no parent, and nothing is attached.
   */
  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, null, false, component);
  }

  public static ActivityLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginPhoneBinding)bind(component, view, R.layout.activity_login_phone);
  }
}
