/*
 * Resolves a layout resource id and its inflated root view into the matching binding class for
 * four layouts, and answers the reverse lookups a data binding mapper is asked for. getDataBinder
 * first maps the resource id to a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, then
 * checks the root view's tag before it builds the binding. getLayoutId goes the other way, from
 * tag string to resource id. InnerBrLookup and InnerLayoutIdLookup are static tables filled once
 * when their class loads, and collectDependencies lists four other mappers.
 */
package com.melverix.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melverix.video.databinding.ActivityEditVideoBindingImpl;
import com.melverix.video.databinding.FragmentHomeVideoBindingImpl;
import com.melverix.video.databinding.FragmentHomeVideoGirlBindingImpl;
import com.melverix.video.databinding.FragmentVideoGridBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * means the layout is not in this table.
   */
  private static final int LAYOUT_ACTIVITYEDITVIDEO = 1;

  private static final int LAYOUT_FRAGMENTHOMEVIDEO = 2;

  private static final int LAYOUT_FRAGMENTHOMEVIDEOGIRL = 3;

  private static final int LAYOUT_FRAGMENTVIDEOGRID = 4;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverix.video.R.layout.activity_edit_video, LAYOUT_ACTIVITYEDITVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverix.video.R.layout.fragment_home_video, LAYOUT_FRAGMENTHOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverix.video.R.layout.fragment_home_video_girl, LAYOUT_FRAGMENTHOMEVIDEOGIRL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverix.video.R.layout.fragment_video_grid, LAYOUT_FRAGMENTVIDEOGRID);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, which skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view without a tag cannot be matched, so this throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDITVIDEO: {
          // The tag must equal the layout name plus "_0" exactly; any other tag for this resource
          // id throws instead of returning a binding.
          if ("layout/activity_edit_video_0".equals(tag)) {
            return new ActivityEditVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEVIDEO: {
          if ("layout/fragment_home_video_0".equals(tag)) {
            return new FragmentHomeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEVIDEOGIRL: {
          if ("layout/fragment_home_video_girl_0".equals(tag)) {
            return new FragmentHomeVideoGirlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_video_girl is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOGRID: {
          if ("layout/fragment_video_grid_0".equals(tag)) {
            return new FragmentVideoGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_grid is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the four layouts has a case here, so a known layout whose first view has a tag
      // still falls through to null; only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0; for example "layout/fragment_video_grid_0" returns
    // R.layout.fragment_video_grid.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 19.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list with fresh mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melverix.common.DataBinderMapperImpl());
    result.add(new com.melverix.mine.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Index 0 maps to "_all"; the other 19 entries are binding variable names in ASCII order.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "botVisibility");
      sKeys.put(2, "bot_sel");
      sKeys.put(3, "isBind");
      sKeys.put(4, "isBtnEnable");
      sKeys.put(5, "isPreview");
      sKeys.put(6, "is_all_wheat");
      sKeys.put(7, "is_choose_num");
      sKeys.put(8, "is_click");
      sKeys.put(9, "is_next");
      sKeys.put(10, "is_show");
      sKeys.put(11, "is_vip");
      sKeys.put(12, "is_wheat_mode");
      sKeys.put(13, "item");
      sKeys.put(14, "showHintBg");
      sKeys.put(15, "showHintTip");
      sKeys.put(16, "showPrice");
      sKeys.put(17, "text");
      sKeys.put(18, "vip_expiration_time");
      sKeys.put(19, "visitorCount");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Reverses the key side of INTERNAL_LAYOUT_ID_LOOKUP by mapping the tag string to the R.layout
     * id; getLayoutId reads it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_edit_video_0", com.melverix.video.R.layout.activity_edit_video);
      sKeys.put("layout/fragment_home_video_0", com.melverix.video.R.layout.fragment_home_video);
      sKeys.put("layout/fragment_home_video_girl_0", com.melverix.video.R.layout.fragment_home_video_girl);
      sKeys.put("layout/fragment_video_grid_0", com.melverix.video.R.layout.fragment_video_grid);
    }
  }
}
