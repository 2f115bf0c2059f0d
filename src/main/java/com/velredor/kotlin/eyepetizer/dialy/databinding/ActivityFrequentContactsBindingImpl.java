/*
 * Concrete binding for activity_frequent_contacts that only holds views: there are no variables,
 * observed fields or expressions, so a binding pass just clears one dirty bit. Construction maps
 * the tagged root and five id'd views into a six-slot array, passes the named ones to the parent,
 * then tags the root and requests a rebind.
 */
package com.velredor.kotlin.eyepetizer.dialy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velredor.kotlin.eyepetizer.dialy.R;

public class ActivityFrequentContactsBindingImpl extends ActivityFrequentContactsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot indices follow this table; slot 0 is kept for the root ConstraintLayout.
    sViewsWithIds.put(R.id.loans_tool, 1);
    sViewsWithIds.put(R.id.auth_family_contact_title, 2);
    sViewsWithIds.put(R.id.auth_ll_family_contact, 3);
    sViewsWithIds.put(R.id.auth_other_contact_title, 4);
    sViewsWithIds.put(R.id.btn_next, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityFrequentContactsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityFrequentContactsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: authFamilyContactTitle is slot 2 and loansTool slot 1, so the casts run 2, 3, 4, 5,
    // 1 to match the parent's parameter order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with a single bit; requestRebind then schedules
        // executeBindings, which clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the count passed up is 0), so no change ever calls for a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
