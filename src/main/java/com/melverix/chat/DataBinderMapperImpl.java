/*
 * Maps this module's data-binding layouts to their binding classes. layoutIds turns a layout
 * resource id into a local index from 1 to 7. getDataBinder switches on that index, checks the
 * root view's tag against the expected "layout/<name>_0" string and builds the matching
 * BindingImpl. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a binding variable id into its name through
 * InnerBrLookup. collectDependencies returns the mappers of three other modules so their layouts
 * can be resolved there.
 */
package com.melverix.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melverix.chat.databinding.ActBgSettingBindingImpl;
import com.melverix.chat.databinding.FragmentCallLogBindingImpl;
import com.melverix.chat.databinding.ItemBgSetBindingImpl;
import com.melverix.chat.databinding.ItemCallLogBindingImpl;
import com.melverix.chat.databinding.PopFamilyBoxBindingImpl;
import com.melverix.chat.databinding.PopFamilyBoxCoinBindingImpl;
import com.melverix.chat.databinding.PopFamilyBoxDescBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Resource id to local index. SparseIntArray.get returns 0 for an id that was never put here,
   * and getDataBinder reads 0 as a layout this mapper does not handle.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    layoutIds.put(com.melverix.chat.R.layout.act_bg_setting, 1);
    layoutIds.put(com.melverix.chat.R.layout.fragment_call_log, 2);
    layoutIds.put(com.melverix.chat.R.layout.item_bg_set, 3);
    layoutIds.put(com.melverix.chat.R.layout.item_call_log, 4);
    layoutIds.put(com.melverix.chat.R.layout.pop_family_box, 5);
    layoutIds.put(com.melverix.chat.R.layout.pop_family_box_coin, 6);
    layoutIds.put(com.melverix.chat.R.layout.pop_family_box_desc, 7);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melverix.common.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layouts give 0, so the check below skips them and the method returns null, leaving
    // that layout to another mapper.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag is rejected before the switch because every case compares tag strings. For
      // example, inflating item_bg_set gives index 3, and only the tag "layout/item_bg_set_0"
      // yields ItemBgSetBindingImpl; any other tag throws IllegalArgumentException with the
      // received value.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/act_bg_setting_0".equals(tag)) {
            return new ActBgSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_bg_setting is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_call_log_0".equals(tag)) {
            return new FragmentCallLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_log is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/item_bg_set_0".equals(tag)) {
            return new ItemBgSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bg_set is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_call_log_0".equals(tag)) {
            return new ItemCallLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_call_log is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/pop_family_box_0".equals(tag)) {
            return new PopFamilyBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_family_box is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/pop_family_box_coin_0".equals(tag)) {
            return new PopFamilyBoxCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_family_box_coin is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/pop_family_box_desc_0".equals(tag)) {
            return new PopFamilyBoxDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_family_box_desc is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root variant: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout only the first view's tag is checked, and a null tag throws. No case here
    // builds a binding, so every other path returns null.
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
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id not listed in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Binding variable ids 0 to 12 mapped to their names; id 0 is "_all".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "botLineVisible");
      sKeys.put(2, "bot_sel");
      sKeys.put(3, "endIconVisible");
      sKeys.put(4, "has_data");
      sKeys.put(5, "isClick");
      sKeys.put(6, "is_all_wheat");
      sKeys.put(7, "is_choose_num");
      sKeys.put(8, "is_click");
      sKeys.put(9, "is_next");
      sKeys.put(10, "is_wheat_mode");
      sKeys.put(11, "item");
      sKeys.put(12, "show_coin");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Tag string to layout resource id, the same pairs that getDataBinder checks but in the
     * reverse direction.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/act_bg_setting_0", com.melverix.chat.R.layout.act_bg_setting);
      sKeys.put("layout/fragment_call_log_0", com.melverix.chat.R.layout.fragment_call_log);
      sKeys.put("layout/item_bg_set_0", com.melverix.chat.R.layout.item_bg_set);
      sKeys.put("layout/item_call_log_0", com.melverix.chat.R.layout.item_call_log);
      sKeys.put("layout/pop_family_box_0", com.melverix.chat.R.layout.pop_family_box);
      sKeys.put("layout/pop_family_box_coin_0", com.melverix.chat.R.layout.pop_family_box_coin);
      sKeys.put("layout/pop_family_box_desc_0", com.melverix.chat.R.layout.pop_family_box_desc);
    }
  }
}
