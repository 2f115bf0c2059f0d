/*
 * Wraps a layout whose root view is itself a Chip, so getRoot and chipItem return the same object.
 * Either inflate overload parses the layout and passes the result to bind, which needs no id
 * lookup and only casts the root.
 */
package com.velredor.kotlin.eyepetizer.dialy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velredor.kotlin.eyepetizer.dialy.R;
import com.google.android.material.chip.Chip;

public final class DailySearchChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chipItem;

  private DailySearchChipBinding(@NonNull Chip rootView, @NonNull Chip chipItem) {
    this.rootView = rootView;
    this.chipItem = chipItem;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static DailySearchChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailySearchChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself rather than the parent;
    // addView then attaches it only on request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.daily_search_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailySearchChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    Chip chipItem = (Chip) rootView;

    return new DailySearchChipBinding((Chip) rootView, chipItem);
  }
}
