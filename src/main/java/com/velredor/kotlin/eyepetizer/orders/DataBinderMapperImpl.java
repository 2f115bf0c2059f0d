/*
 * Resolves the orders module's four layouts to their binding classes. A layout resource id is
 * first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, and the root view's
 * tag must then equal that layout's expected tag string before the matching binding is built.
 * getLayoutId runs the other way, from tag string to resource id, and convertBrIdToString gives
 * names for variable ids. collectDependencies lists the base adapters mapper alongside this one.
 */
package com.velredor.kotlin.eyepetizer.orders;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velredor.kotlin.eyepetizer.orders.databinding.ActivityOrderDetailBindingImpl;
import com.velredor.kotlin.eyepetizer.orders.databinding.ActivityRepayBindingImpl;
import com.velredor.kotlin.eyepetizer.orders.databinding.ActivityRollBindingImpl;
import com.velredor.kotlin.eyepetizer.orders.databinding.OrdersItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the orders module's layout resources to binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYORDERDETAIL = 1;

  private static final int LAYOUT_ACTIVITYREPAY = 2;

  private static final int LAYOUT_ACTIVITYROLL = 3;

  private static final int LAYOUT_ORDERSITEM = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repay, LAYOUT_ACTIVITYREPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roll, LAYOUT_ACTIVITYROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_item_, LAYOUT_ORDERSITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id reads as 0, fails the check below, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Without a tag there is no string to compare, so this throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          // Calling equals on the literal means a tag of another type simply mismatches and
          // reaches the throw below.
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAY: {
          if ("layout/activity_repay_0".equals(tag)) {
            return new ActivityRepayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROLL: {
          if ("layout/activity_roll_0".equals(tag)) {
            return new ActivityRollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_roll is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSITEM: {
          if ("layout/orders_item__0".equals(tag)) {
            return new OrdersItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for orders_item_ is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, and the method returns null
    // whenever it does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 have names; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Listing the base adapters mapper lets data binding consult it as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialized on first use, so these name tables are built only when a
   * name or tag lookup is made.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "orderModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_order_detail_0", com.velredor.kotlin.eyepetizer.orders.R.layout.activity_order_detail);
      sKeys.put("layout/activity_repay_0", com.velredor.kotlin.eyepetizer.orders.R.layout.activity_repay);
      sKeys.put("layout/activity_roll_0", com.velredor.kotlin.eyepetizer.orders.R.layout.activity_roll);
      sKeys.put("layout/orders_item__0", com.velredor.kotlin.eyepetizer.orders.R.layout.orders_item_);
    }
  }
}
