/*
 * Tells the data binding framework how this module's layouts map to bindings. Its own tables are
 * empty, so every layout lookup here yields null or 0. collectDependencies returns the mappers of
 * the base library and three other modules so the framework can consult them too. Binding variable
 * ids are turned back into names through the fixed BrIdNames table.
 */
package com.melverix.home;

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
   * Layout ids whose views need a tag before binding; it is created empty, so any lookup gives
   * SparseIntArray's default of 0.
   */
  public static final SparseIntArray tagRequirements;

  static {
    tagRequirements = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melverix.common.DataBinderMapperImpl());
    result.add(new com.melverix.mine.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = tagRequirements.get(layoutId);
    // With the table empty, localizedLayoutId is 0 for every layoutId, so the tag check is skipped
    // and null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequirements.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // A missing tag falls back to 0; since layoutIds starts empty, every tag maps to 0 here.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 19 give the names below; any other id is absent, and SparseArray.get returns null
    // for it.
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  public static class BrIdNames {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(20);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "botVisibility");
      brIdNames.put(2, "bot_sel");
      brIdNames.put(3, "isBind");
      brIdNames.put(4, "isBtnEnable");
      brIdNames.put(5, "isPreview");
      brIdNames.put(6, "is_all_wheat");
      brIdNames.put(7, "is_choose_num");
      brIdNames.put(8, "is_click");
      brIdNames.put(9, "is_next");
      brIdNames.put(10, "is_show");
      brIdNames.put(11, "is_vip");
      brIdNames.put(12, "is_wheat_mode");
      brIdNames.put(13, "item");
      brIdNames.put(14, "showHintBg");
      brIdNames.put(15, "showHintTip");
      brIdNames.put(16, "showPrice");
      brIdNames.put(17, "text");
      brIdNames.put(18, "vip_expiration_time");
      brIdNames.put(19, "visitorCount");
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
