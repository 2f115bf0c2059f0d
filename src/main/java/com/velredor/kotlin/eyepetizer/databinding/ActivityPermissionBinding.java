/*
 * Typed access to the activity_permission layout's web container and its two text buttons. All
 * inflate overloads funnel into ViewDataBinding.inflateInternal with R.layout.activity_permission,
 * and both bind overloads funnel into ViewDataBinding.bind with that id. Overloads lacking a
 * component argument supply DataBindingUtil.getDefaultComponent(). ActivityPermissionBindingImpl
 * finds the three views and passes them into the constructor, whose parameter order it must
 * follow.
 */
package com.velredor.kotlin.eyepetizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velredor.kotlin.eyepetizer.R;

/**
 * Typed view references for activity_permission: the policy web container and the two
 * answer buttons.
 */
public abstract class ActivityPermissionBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it refers to the same view
   * for the binding's lifetime.
   */
  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final TextView permissionAgree;

  @NonNull
  public final TextView permissionReject;

  /**
   * Parameters arrive in the order llWeb, permissionAgree, permissionReject. Swapping the two
   * TextView arguments would still compile, but each field would then refer to the other button.
   */
  protected ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llWeb, TextView permissionAgree, TextView permissionReject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWeb = llWeb;
    this.permissionAgree = permissionAgree;
    this.permissionReject = permissionReject;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached, so the caller must add getRoot() to
    // a view hierarchy.
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, null, false, component);
  }

  public static ActivityPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPermissionBinding)bind(component, view, R.layout.activity_permission);
  }
}
