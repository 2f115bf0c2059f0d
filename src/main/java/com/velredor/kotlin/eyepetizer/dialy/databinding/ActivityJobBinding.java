/*
 * Abstract typed view holder for the activity_job layout with two views, the toolbar and the next
 * button. The inflate overloads create the layout and binding together, and bind wraps an already
 * inflated root; both routes reach DataBinderMapperImpl, which maps R.layout.activity_job to local
 * number 3 and builds ActivityJobBindingImpl.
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

public abstract class ActivityJobBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final Toolbar loansTool;

  /**
   * Only subclasses call this, passing the two views they located plus their observed field count.
   */
  protected ActivityJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnNext, Toolbar loansTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.loansTool = loansTool;
  }

  @NonNull
  public static ActivityJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only given layout params from
    // it.
    return ViewDataBinding.<ActivityJobBinding>inflateInternal(inflater, R.layout.activity_job, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJobBinding>inflateInternal(inflater, R.layout.activity_job, null, false, component);
  }

  public static ActivityJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws if the view has no tag or a tag other than "layout/activity_job_0", so the
    // cast always holds when reached.
    return (ActivityJobBinding)bind(component, view, R.layout.activity_job);
  }
}
