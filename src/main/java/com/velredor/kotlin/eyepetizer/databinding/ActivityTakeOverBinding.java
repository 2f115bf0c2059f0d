/*
 * Typed access to the activity_take_over layout's two ImageViews and two TextViews. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_take_over, and each bind
 * overload ends in ViewDataBinding.bind with that id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). ActivityTakeOverBindingImpl finds the four views and
 * passes them into the constructor in parameter order.
 */
package com.velredor.kotlin.eyepetizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velredor.kotlin.eyepetizer.R;

/**
 * Typed view references for activity_take_over: the picture, the recognition result and the
 * poem button.
 */
public abstract class ActivityTakeOverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvShi;

  /**
   * ivBack and ivContent share a type, as do tvContent and tvShi, so the compiler cannot catch
   * swapped arguments; callers must keep the declared order.
   */
  protected ActivityTakeOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivContent, TextView tvContent, TextView tvShi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivContent = ivContent;
    this.tvContent = tvContent;
    this.tvShi = tvShi;
  }

  @NonNull
  public static ActivityTakeOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakeOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is also added to root; with false, root supplies
    // only layout parameters.
    return ViewDataBinding.<ActivityTakeOverBinding>inflateInternal(inflater, R.layout.activity_take_over, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTakeOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakeOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root stays unattached until the caller adds it.
    return ViewDataBinding.<ActivityTakeOverBinding>inflateInternal(inflater, R.layout.activity_take_over, null, false, component);
  }

  public static ActivityTakeOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTakeOverBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTakeOverBinding)bind(component, view, R.layout.activity_take_over);
  }
}
