/*
 * Data binding mapper for this module, which registers no layouts of its own: both layout tables
 * are empty, so getLayoutId yields 0 and both getDataBinder overloads yield null. Binding is left
 * to the seven mappers returned by collectDependencies, which the data binding library also
 * queries. The only filled table maps binding-variable ids 0 to 24 to their names for
 * convertBrIdToString.
 */
package com.melverix.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get() returns the SparseIntArray default of 0 for every layout id.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melverix.chat.DataBinderMapperImpl());
    result.add(new com.melverix.common.DataBinderMapperImpl());
    result.add(new com.melverix.home.DataBinderMapperImpl());
    result.add(new com.melverix.mine.DataBinderMapperImpl());
    result.add(new com.melverix.video.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // With the table empty, localizedLayoutId is 0, so the tag check is skipped and null is
    // returned.
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Guard so view[0] is never read from a null or empty array.
      if(view == null || view.length == 0)  {
        return null;
      }
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag cannot be looked up, so it maps to 0 like an unknown tag.
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // Checks for null before unboxing, since get() returns null for any tag not in the empty map.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns null for any id outside 0 to 24.
    String tmpVal = BrIdLookup.brNames.get(id);
    return tmpVal;
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }

  public static class BrIdLookup {
    /**
     * Capacity 25 matches the 25 entries put in the static block.
     */
    public static final SparseArray<String> brNames = new SparseArray<>(25);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "botLineVisible");
      brNames.put(2, "botVisibility");
      brNames.put(3, "bot_sel");
      brNames.put(4, "endIconVisible");
      brNames.put(5, "has_data");
      brNames.put(6, "isBind");
      brNames.put(7, "isBtnEnable");
      brNames.put(8, "isClick");
      brNames.put(9, "isPreview");
      brNames.put(10, "is_all_wheat");
      brNames.put(11, "is_choose_num");
      brNames.put(12, "is_click");
      brNames.put(13, "is_next");
      brNames.put(14, "is_show");
      brNames.put(15, "is_vip");
      brNames.put(16, "is_wheat_mode");
      brNames.put(17, "item");
      brNames.put(18, "showHintBg");
      brNames.put(19, "showHintTip");
      brNames.put(20, "showPrice");
      brNames.put(21, "show_coin");
      brNames.put(22, "text");
      brNames.put(23, "vip_expiration_time");
      brNames.put(24, "visitorCount");
    }
  }
}
