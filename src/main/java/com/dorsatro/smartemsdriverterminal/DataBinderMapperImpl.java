/*
 * Turns a layout resource id and an inflated root view into the matching binding, and answers the
 * reverse lookups the data-binding runtime asks for. getDataBinder first maps the resource id
 * through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. It then checks the root view's tag
 * string before building the Impl for that layout. getLayoutId maps such a tag string back to its
 * resource id, and convertBrIdToString maps a BR id to the variable's name. The tables are filled
 * once in static initializers, and the two layout tables must list the same eight layouts.
 */
package com.dorsatro.smartemsdriverterminal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorsatro.smartemsdriverterminal.databinding.FacilityListFragmentBindingImpl;
import com.dorsatro.smartemsdriverterminal.databinding.FragmentSearchFacilityBindingImpl;
import com.dorsatro.smartemsdriverterminal.databinding.FragmentTaskListBindingImpl;
import com.dorsatro.smartemsdriverterminal.databinding.ItemFacilityBindingImpl;
import com.dorsatro.smartemsdriverterminal.databinding.ItemTaskBindingImpl;
import com.dorsatro.smartemsdriverterminal.databinding.LoginFragmentBindingImpl;
import com.dorsatro.smartemsdriverterminal.databinding.MainTaskFragmentBindingImpl;
import com.dorsatro.smartemsdriverterminal.databinding.MessageDialogFragmentBindingImpl;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_LOGINFRAGMENT = 1;

  private static final int LAYOUT_FRAGMENTSEARCHFACILITY = 2;

  private static final int LAYOUT_FRAGMENTTASKLIST = 3;

  private static final int LAYOUT_MAINTASKFRAGMENT = 4;

  private static final int LAYOUT_ITEMFACILITY = 5;

  private static final int LAYOUT_ITEMTASK = 6;

  private static final int LAYOUT_FACILITYLISTFRAGMENT = 7;

  private static final int LAYOUT_MESSAGEDIALOGFRAGMENT = 8;

  /**
   * Keyed by R.layout id and valued by a LAYOUT_* constant; sized for the eight entries put in the
   * static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsatro.smartemsdriverterminal.R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsatro.smartemsdriverterminal.R.layout.fragment_search_facility, LAYOUT_FRAGMENTSEARCHFACILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsatro.smartemsdriverterminal.R.layout.fragment_task_list, LAYOUT_FRAGMENTTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsatro.smartemsdriverterminal.R.layout.main_task_fragment, LAYOUT_MAINTASKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsatro.smartemsdriverterminal.R.layout.item_facility, LAYOUT_ITEMFACILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsatro.smartemsdriverterminal.R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsatro.smartemsdriverterminal.R.layout.facility_list_fragment, LAYOUT_FACILITYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsatro.smartemsdriverterminal.R.layout.message_dialog_fragment, LAYOUT_MESSAGEDIALOGFRAGMENT);
  }

  /**
   * For a known layout, the root must carry the tag "layout/<name>_0" or an exception is thrown;
   * for an unknown layout id it returns null without looking at the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_task gives 6, which selects LAYOUT_ITEMTASK; an id absent from the
    // table gives 0 and skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout whose root has no tag fails with
      // RuntimeException rather than the IllegalArgumentException the cases throw.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINFRAGMENT: {
          // Every case compares the full tag string, so a tag naming a different layout throws,
          // with the received value in the message, instead of building a binding for the wrong
          // view tree.
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHFACILITY: {
          if ("layout/fragment_search_facility_0".equals(tag)) {
            return new FragmentSearchFacilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_facility is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKLIST: {
          if ("layout/fragment_task_list_0".equals(tag)) {
            return new FragmentTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTASKFRAGMENT: {
          if ("layout/main_task_fragment_0".equals(tag)) {
            return new MainTaskFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_task_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFACILITY: {
          if ("layout/item_facility_0".equals(tag)) {
            return new ItemFacilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_facility is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASK: {
          if ("layout/item_task_0".equals(tag)) {
            return new ItemTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYLISTFRAGMENT: {
          if ("layout/facility_list_fragment_0".equals(tag)) {
            return new FacilityListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEDIALOGFRAGMENT: {
          if ("layout/message_dialog_fragment_0".equals(tag)) {
            return new MessageDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_dialog_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Only reached for unknown layout ids: each known id returns or throws inside the switch.
    return null;
  }

  /**
   * Always returns null, so none of these layouts can be bound from an array of root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Reverse of the tag check: "layout/item_task_0" gives R.layout.item_task, and a null or unknown
   * tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Example: 5 gives "job"; an id outside 0 to 9 has no entry and returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A nested holder, so the JVM builds this table only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 10 matches the ids 0 to 9 put below; the names must stay in step with the constants
     * in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "view");
      sKeys.put(2, "currentJob");
      sKeys.put(3, "dialogViewModel");
      sKeys.put(4, "facility");
      sKeys.put(5, "job");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "mainTaskViewModel");
      sKeys.put(8, "statusList");
      sKeys.put(9, "loginViewModel");
    }
  }

  /**
   * Keys are the exact tag strings getDataBinder accepts; adding a layout means updating this
   * table, INTERNAL_LAYOUT_ID_LOOKUP and the switch together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/login_fragment_0", com.dorsatro.smartemsdriverterminal.R.layout.login_fragment);
      sKeys.put("layout/fragment_search_facility_0", com.dorsatro.smartemsdriverterminal.R.layout.fragment_search_facility);
      sKeys.put("layout/fragment_task_list_0", com.dorsatro.smartemsdriverterminal.R.layout.fragment_task_list);
      sKeys.put("layout/main_task_fragment_0", com.dorsatro.smartemsdriverterminal.R.layout.main_task_fragment);
      sKeys.put("layout/item_facility_0", com.dorsatro.smartemsdriverterminal.R.layout.item_facility);
      sKeys.put("layout/item_task_0", com.dorsatro.smartemsdriverterminal.R.layout.item_task);
      sKeys.put("layout/facility_list_fragment_0", com.dorsatro.smartemsdriverterminal.R.layout.facility_list_fragment);
      sKeys.put("layout/message_dialog_fragment_0", com.dorsatro.smartemsdriverterminal.R.layout.message_dialog_fragment);
    }
  }
}
