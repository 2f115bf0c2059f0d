/*
 * Resolves this module's data binding layouts in three steps: a layout resource id is turned into
 * a small local number, the root view's tag is checked against the expected "layout/<name>_0"
 * string, and the matching binding class is built around the view. getLayoutId runs the other way,
 * from tag to layout id, and convertBrIdToString names binding variable ids. All tables are
 * static, filled once in static initializers and then only read.
 */
package com.velredor.kotlin.eyepetizer.dialy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velredor.kotlin.eyepetizer.dialy.databinding.ActivityBankcardBindingImpl;
import com.velredor.kotlin.eyepetizer.dialy.databinding.ActivityFrequentContactsBindingImpl;
import com.velredor.kotlin.eyepetizer.dialy.databinding.ActivityJobBindingImpl;
import com.velredor.kotlin.eyepetizer.dialy.databinding.ActivityPersonalBindingImpl;
import com.velredor.kotlin.eyepetizer.dialy.databinding.AdapterHomeBtmLayoutBindingImpl;
import com.velredor.kotlin.eyepetizer.dialy.databinding.AdapterHomeTopLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers used by the switch in getDataBinder; each must be above zero, because
   * SparseIntArray.get returns 0 for an unknown key and that 0 means "not one of ours".
   */
  private static final int LAYOUT_ACTIVITYBANKCARD = 1;

  private static final int LAYOUT_ACTIVITYFREQUENTCONTACTS = 2;

  private static final int LAYOUT_ACTIVITYJOB = 3;

  private static final int LAYOUT_ACTIVITYPERSONAL = 5;

  private static final int LAYOUT_ADAPTERHOMEBTMLAYOUT = 7;

  private static final int LAYOUT_ADAPTERHOMETOPLAYOUT = 8;

  /**
   * Maps R.layout ids to the local numbers above; the constructor argument is only an initial
   * capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bankcard, LAYOUT_ACTIVITYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frequent_contacts, LAYOUT_ACTIVITYFREQUENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job, LAYOUT_ACTIVITYJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal, LAYOUT_ACTIVITYPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_btm_layout, LAYOUT_ADAPTERHOMEBTMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_top_layout, LAYOUT_ADAPTERHOMETOPLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId yields 0, skips the whole block and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must carry the layout's tag; a missing tag is treated as an error, not as a
      // null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.activity_job looks up to 3, so the tag must equal
      // "layout/activity_job_0" and an ActivityJobBindingImpl is built; any other tag, such as one
      // from a different layout, throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBANKCARD: {
          if ("layout/activity_bankcard_0".equals(tag)) {
            return new ActivityBankcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bankcard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREQUENTCONTACTS: {
          if ("layout/activity_frequent_contacts_0".equals(tag)) {
            return new ActivityFrequentContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_frequent_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOB: {
          if ("layout/activity_job_0".equals(tag)) {
            return new ActivityJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONAL: {
          if ("layout/activity_personal_0".equals(tag)) {
            return new ActivityPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMEBTMLAYOUT: {
          if ("layout/adapter_home_btm_layout_0".equals(tag)) {
            return new AdapterHomeBtmLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_btm_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMETOPLAYOUT: {
          if ("layout/adapter_home_top_layout_0".equals(tag)) {
            return new AdapterHomeTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_top_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP; every known one either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and no layout has a case here, so after this check a
      // known layout still gets null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Maps a tag such as "layout/activity_bankcard_0" to R.layout.activity_bankcard; a null or
    // unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives the name for variable ids 0 to 3, or null for any other id, since SparseArray.get has
    // no default here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Mappers of the modules and libraries this one depends on, so their layouts resolve through the
   * same chain. The list is fresh on each call; one entry matches the capacity.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so its table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "model");
      sKeys.put(3, "owner");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag getDataBinder expects on each root, so
   * both tables must list the same six layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_bankcard_0", com.velredor.kotlin.eyepetizer.dialy.R.layout.activity_bankcard);
      sKeys.put("layout/activity_frequent_contacts_0", com.velredor.kotlin.eyepetizer.dialy.R.layout.activity_frequent_contacts);
      sKeys.put("layout/activity_job_0", com.velredor.kotlin.eyepetizer.dialy.R.layout.activity_job);
      sKeys.put("layout/activity_personal_0", com.velredor.kotlin.eyepetizer.dialy.R.layout.activity_personal);
      sKeys.put("layout/adapter_home_btm_layout_0", com.velredor.kotlin.eyepetizer.dialy.R.layout.adapter_home_btm_layout);
      sKeys.put("layout/adapter_home_top_layout_0", com.velredor.kotlin.eyepetizer.dialy.R.layout.adapter_home_top_layout);
    }
  }
}
