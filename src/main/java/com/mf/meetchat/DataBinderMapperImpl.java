/*
 * Acts as the data binding mapper for the app package. It holds no layouts of its own: it lists
 * the mappers of the library and feature modules and keeps a lookup from binding variable ids to
 * their names. Because its own layout tables are empty, both getDataBinder overloads return null
 * and getLayoutId returns 0, leaving the actual binding to the mappers returned by
 * collectDependencies.
 */
package com.mf.meetchat;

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

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calmenia.android.DataBinderMapperImpl());
    result.add(new com.melverix.chat.DataBinderMapperImpl());
    result.add(new com.melverix.common.DataBinderMapperImpl());
    result.add(new com.melverix.home.DataBinderMapperImpl());
    result.add(new com.melverix.main.DataBinderMapperImpl());
    result.add(new com.melverix.mine.DataBinderMapperImpl());
    result.add(new com.melverix.video.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and this table is empty, so
    // localizedLayoutId is 0 here and the tag check is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before view[0] is read.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap lookup, and a tag that is not in the empty map also
    // gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry, such as 25 or -1, while id 0 maps to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Created with capacity 0 and not filled anywhere in this class.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  public static class InnerBrLookup {
    /**
     * Keys 0 to 24 are binding variable ids and the values are their names, listed in ASCII order
     * of name.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "botLineVisible");
      sKeys.put(2, "botVisibility");
      sKeys.put(3, "bot_sel");
      sKeys.put(4, "endIconVisible");
      sKeys.put(5, "has_data");
      sKeys.put(6, "isBind");
      sKeys.put(7, "isBtnEnable");
      sKeys.put(8, "isClick");
      sKeys.put(9, "isPreview");
      sKeys.put(10, "is_all_wheat");
      sKeys.put(11, "is_choose_num");
      sKeys.put(12, "is_click");
      sKeys.put(13, "is_next");
      sKeys.put(14, "is_show");
      sKeys.put(15, "is_vip");
      sKeys.put(16, "is_wheat_mode");
      sKeys.put(17, "item");
      sKeys.put(18, "showHintBg");
      sKeys.put(19, "showHintTip");
      sKeys.put(20, "showPrice");
      sKeys.put(21, "show_coin");
      sKeys.put(22, "text");
      sKeys.put(23, "vip_expiration_time");
      sKeys.put(24, "visitorCount");
    }
  }

  public static class LayoutIdLookup {
    /**
     * This map is empty, so every getLayoutId lookup misses.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
