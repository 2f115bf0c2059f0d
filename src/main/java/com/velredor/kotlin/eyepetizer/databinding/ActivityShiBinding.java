/*
 * Typed access to the activity_shi layout's five id-tagged views: two image views, a LinearLayout
 * and two TextViews. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_shi, and each bind overload reaches ViewDataBinding.bind with that id.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). ActivityShiBindingImpl
 * collects the five views and passes them to the constructor in its parameter order.
 */
package com.velredor.kotlin.eyepetizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velredor.kotlin.eyepetizer.R;

/**
 * Typed view references for activity_shi: the poem card with its picture and text.
 */
public abstract class ActivityShiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as the Material library's ShapeableImageView, so its shape appearance settings are
   * available without a cast.
   */
  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final TextView tvSaveCard;

  @NonNull
  public final TextView tvShiContent;

  /**
   * The two TextView parameters, tvSaveCard and tvShiContent, share a type, so a caller must keep
   * their order; a swap would compile and assign each to the other's field.
   */
  protected ActivityShiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ShapeableImageView ivImage, LinearLayout llCard, TextView tvSaveCard,
      TextView tvShiContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.llCard = llCard;
    this.tvSaveCard = tvSaveCard;
    this.tvShiContent = tvShiContent;
  }

  @NonNull
  public static ActivityShiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShiBinding>inflateInternal(inflater, R.layout.activity_shi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root stays unattached until the
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShiBinding>inflateInternal(inflater, R.layout.activity_shi, null, false, component);
  }

  public static ActivityShiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShiBinding)bind(component, view, R.layout.activity_shi);
  }
}
