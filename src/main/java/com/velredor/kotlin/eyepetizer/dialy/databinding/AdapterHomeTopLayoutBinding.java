/*
 * Data binding for adapter_home_top_layout that exposes its image view and text view as final
 * fields, so calling code fills them directly; this class declares no bound variables. The
 * protected constructor receives both views from the concrete binding built when the layout is
 * inflated or bound. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id. Overloads without a component use DataBindingUtil's default component.
 */
package com.velredor.kotlin.eyepetizer.dialy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velredor.kotlin.eyepetizer.dialy.R;

/**
 * Typed references for one category tile: its icon and its title.
 */
public abstract class AdapterHomeTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivLogo;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected AdapterHomeTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivLogo, AppCompatTextView tvTitle) {
    // _localFieldCount is the number of observable fields the concrete binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.aivLogo = aivLogo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdapterHomeTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeTopLayoutBinding>inflateInternal(inflater, R.layout.adapter_home_top_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: the caller attaches the returned root.
    return ViewDataBinding.<AdapterHomeTopLayoutBinding>inflateInternal(inflater, R.layout.adapter_home_top_layout, null, false, component);
  }

  public static AdapterHomeTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, and the cast narrows the generic
    // result.
    return (AdapterHomeTopLayoutBinding)bind(component, view, R.layout.adapter_home_top_layout);
  }
}
