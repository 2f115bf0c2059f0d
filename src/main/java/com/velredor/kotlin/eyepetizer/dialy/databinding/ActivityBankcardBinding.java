/*
 * Abstract typed view holder for the activity_bankcard layout, exposing its toolbar, top hint text
 * and next button as public final fields. The static inflate overloads build the layout and its
 * binding in one step, while bind wraps a root that is already inflated; both routes go through
 * ViewDataBinding, which hands construction to DataBinderMapperImpl.
 */
package com.velredor.kotlin.eyepetizer.dialy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velredor.kotlin.eyepetizer.dialy.R;

public abstract class ActivityBankcardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final Toolbar loansTool;

  @NonNull
  public final AppCompatTextView topHint;

  /**
   * Called only by the concrete subclass with the views it located; _localFieldCount is the number
   * of observed fields that subclass tracks.
   */
  protected ActivityBankcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnNext, Toolbar loansTool, AppCompatTextView topHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.loansTool = loansTool;
    this.topHint = topHint;
  }

  @NonNull
  public static ActivityBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBankcardBinding>inflateInternal(inflater, R.layout.activity_bankcard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created unattached and without layout params from a
    // container.
    return ViewDataBinding.<ActivityBankcardBinding>inflateInternal(inflater, R.layout.activity_bankcard, null, false, component);
  }

  public static ActivityBankcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankcardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the layout's root carrying "layout/activity_bankcard_0"; otherwise the
    // mapper throws before this cast runs.
    return (ActivityBankcardBinding)bind(component, view, R.layout.activity_bankcard);
  }
}
