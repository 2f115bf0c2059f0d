/*
 * Abstract binding for activity_login_code with public final fields for the next button, the phone
 * number text and the verification code input, one for each id the layout maps. Every inflate or
 * bind overload ends in a ViewDataBinding helper given R.layout.activity_login_code. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.velredor.kotlin.eyepetizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velredor.kotlin.eyepetizer.R;
import com.wynsbin.vciv.VerificationCodeInputView;

/**
 * Typed view references for activity_login_code: the phone number shown, the code input and
 * the login button.
 */
public abstract class ActivityLoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton abtnNext;

  @NonNull
  public final AppCompatTextView appPhoneNum;

  @NonNull
  public final VerificationCodeInputView verificationCodeView;

  /**
   * Fields arrive in alphabetical order by name (abtnNext, appPhoneNum, verificationCodeView), and
   * each is assigned once here.
   */
  protected ActivityLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton abtnNext, AppCompatTextView appPhoneNum,
      VerificationCodeInputView verificationCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abtnNext = abtnNext;
    this.appPhoneNum = appPhoneNum;
    this.verificationCodeView = verificationCodeView;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It takes an explicit component, which the three-argument form fills with
   * the default.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated root is returned unattached and must be added to a hierarchy by
   * the caller.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, null, false, component);
  }

  /**
   * Use this for a view inflated from activity_login_code elsewhere; the binding is built for that
   * fixed layout id.
   */
  public static ActivityLoginCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginCodeBinding)bind(component, view, R.layout.activity_login_code);
  }
}
