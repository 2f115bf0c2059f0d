/*
 * Gives typed access to the home screen's swipe-to-refresh container and its two RecyclerViews
 * under a LinearLayout root. inflate creates the view tree from the home_fragment layout and
 * passes it to bind, which finds the three views by id in order. If all are present, the binding
 * is returned and callers use the public final fields; otherwise bind throws an exception naming
 * the first missing id.
 */
package com.velredor.kotlin.eyepetizer.dialy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.velredor.kotlin.eyepetizer.dialy.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final RecyclerView rvHomeGard;

  @NonNull
  public final RecyclerView rvHomeLiner;

  private HomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull RecyclerView rvHomeGard,
      @NonNull RecyclerView rvHomeLiner) {
    this.rootView = rootView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.rvHomeGard = rvHomeGard;
    this.rvHomeLiner = rvHomeLiner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the root of the layout itself is returned; it is
    // added to parent afterward only when requested, and parent must not be null then.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to the view just searched for; if rv_home_liner
    // is missing, the first two lookups succeeded and the message names rv_home_liner.
    missingId: {
      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = rootView.findViewById(id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_home_gard;
      RecyclerView rvHomeGard = rootView.findViewById(id);
      if (rvHomeGard == null) {
        break missingId;
      }

      id = R.id.rv_home_liner;
      RecyclerView rvHomeLiner = rootView.findViewById(id);
      if (rvHomeLiner == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is some
      // other view type.
      return new HomeFragmentBinding((LinearLayout) rootView, mSwipeRefreshLayout, rvHomeGard,
          rvHomeLiner);
    }
    // getResourceName converts the numeric id to its package:type/entry name so the failure
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
