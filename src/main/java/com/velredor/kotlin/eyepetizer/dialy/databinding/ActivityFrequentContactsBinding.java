/*
 * Abstract typed view holder for the activity_frequent_contacts layout, exposing its toolbar, two
 * contact section titles, the family contact LinearLayout and the next button. The inflate
 * overloads build the layout together with its binding, and bind wraps an existing root. Each
 * route reaches DataBinderMapperImpl through ViewDataBinding, where the root tag is checked and
 * ActivityFrequentContactsBindingImpl is built.
 */
package com.velredor.kotlin.eyepetizer.dialy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velredor.kotlin.eyepetizer.dialy.R;

public abstract class ActivityFrequentContactsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView authFamilyContactTitle;

  @NonNull
  public final LinearLayout authLlFamilyContact;

  @NonNull
  public final AppCompatTextView authOtherContactTitle;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final Toolbar loansTool;

  /**
   * The subclass passes views in this parameter order, which differs from their slot order in its
   * id table.
   */
  protected ActivityFrequentContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView authFamilyContactTitle,
      LinearLayout authLlFamilyContact, AppCompatTextView authOtherContactTitle,
      AppCompatTextView btnNext, Toolbar loansTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authFamilyContactTitle = authFamilyContactTitle;
    this.authLlFamilyContact = authLlFamilyContact;
    this.authOtherContactTitle = authOtherContactTitle;
    this.btnNext = btnNext;
    this.loansTool = loansTool;
  }

  @NonNull
  public static ActivityFrequentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrequentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityFrequentContactsBinding>inflateInternal(inflater, R.layout.activity_frequent_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFrequentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrequentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params come from a container.
    return ViewDataBinding.<ActivityFrequentContactsBinding>inflateInternal(inflater, R.layout.activity_frequent_contacts, null, false, component);
  }

  public static ActivityFrequentContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFrequentContactsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // If the view's tag belongs to another layout, the mapper's case for
    // activity_frequent_contacts throws IllegalArgumentException, so the cast only ever sees this
    // layout's binding.
    return (ActivityFrequentContactsBinding)bind(component, view, R.layout.activity_frequent_contacts);
  }
}
