/*
 * Maps this module's Android layout resources to their data binding classes. To build a binding,
 * getDataBinder turns a layout resource id into a local index from 1 to 11 and checks that the
 * root view's tag reads "layout/<name>_0". It then builds the matching binding class. getLayoutId
 * maps such a tag back to the resource id, and convertBrIdToString turns a binding variable id
 * into its name. The three static tables and the switch must stay in step: one index, one tag and
 * one resource id per layout.
 */
package com.melverix.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melverix.common.databinding.IncludeUserLevelBindingImpl;
import com.melverix.common.databinding.ItemGifTitleBindingImpl;
import com.melverix.common.databinding.ItemGiftShowViewBindingImpl;
import com.melverix.common.databinding.ItemGiftWheatBindingImpl;
import com.melverix.common.databinding.ItemTopSignBindingImpl;
import com.melverix.common.databinding.PopBasePayBindingImpl;
import com.melverix.common.databinding.PopGiftBindingImpl;
import com.melverix.common.databinding.PopNobilityLevelUpBindingImpl;
import com.melverix.common.databinding.PopNobleNoticeBindingImpl;
import com.melverix.common.databinding.PopSvgaPlayerBindingImpl;
import com.melverix.common.databinding.PopWithdrawBindBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the local binding index used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverix.common.R.layout.include_user_level, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverix.common.R.layout.item_gif_title, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverix.common.R.layout.item_gift_show_view, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverix.common.R.layout.item_gift_wheat, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverix.common.R.layout.item_top_sign, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverix.common.R.layout.pop_base_pay, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverix.common.R.layout.pop_gift, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverix.common.R.layout.pop_nobility_level_up, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverix.common.R.layout.pop_noble_notice, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverix.common.R.layout.pop_svga_player, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverix.common.R.layout.pop_withdraw_bind, 11);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.pop_gift gives 7, and case 7 then accepts only the tag
    // "layout/pop_gift_0". A foreign layout id gives 0, which skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what picks the layout variant, so a view without one is a hard error, not a
      // null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case compares the tag exactly, with the "_0" suffix. A known layout whose root
          // has any other tag throws IllegalArgumentException, which names the layout and the tag
          // it received.
          if("layout/include_user_level_0".equals(tag)) {
            return new IncludeUserLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_user_level is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/item_gif_title_0".equals(tag)) {
            return new ItemGifTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gif_title is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/item_gift_show_view_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single root view is wrapped in
            // a one-element array, as in the array overload.
            return new ItemGiftShowViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_gift_show_view is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/item_gift_wheat_0".equals(tag)) {
            return new ItemGiftWheatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_wheat is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/item_top_sign_0".equals(tag)) {
            return new ItemTopSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_sign is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/pop_base_pay_0".equals(tag)) {
            return new PopBasePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_base_pay is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/pop_gift_0".equals(tag)) {
            return new PopGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_gift is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/pop_nobility_level_up_0".equals(tag)) {
            return new PopNobilityLevelUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_nobility_level_up is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/pop_noble_notice_0".equals(tag)) {
            return new PopNobleNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_noble_notice is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/pop_svga_player_0".equals(tag)) {
            return new PopSvgaPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_svga_player is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/pop_withdraw_bind_0".equals(tag)) {
            return new PopWithdrawBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_withdraw_bind is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP. Every known index either
    // returns a binding or throws.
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
      // Only the first view's tag is checked. Any other views in the array are passed to the
      // binding unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only item_gift_show_view, index 3, is built from several views here. The other ten known
      // layouts fall through and return null from this overload.
      switch(localizedLayoutId) {
        case  3: {
          if("layout/item_gift_show_view_0".equals(tag)) {
            return new ItemGiftShowViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_gift_show_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from the table both give 0, the same "not found" value used for
    // layout ids.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so an unknown variable id gives null
    // rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for the two mappers added below. A new dependency needs another add.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Id 0 maps to "_all", and ids 1 to 7 map the binding variable names in alphabetical order.
     * The initial capacity of 8 matches the eight entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bot_sel");
      sKeys.put(2, "is_all_wheat");
      sKeys.put(3, "is_choose_num");
      sKeys.put(4, "is_click");
      sKeys.put(5, "is_next");
      sKeys.put(6, "is_wheat_mode");
      sKeys.put(7, "item");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Its keys are the same tag strings that getDataBinder compares against. Adding a layout means
     * adding an entry here, one in INTERNAL_LAYOUT_ID_LOOKUP with the next free index, and a
     * matching switch case.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/include_user_level_0", com.melverix.common.R.layout.include_user_level);
      sKeys.put("layout/item_gif_title_0", com.melverix.common.R.layout.item_gif_title);
      sKeys.put("layout/item_gift_show_view_0", com.melverix.common.R.layout.item_gift_show_view);
      sKeys.put("layout/item_gift_wheat_0", com.melverix.common.R.layout.item_gift_wheat);
      sKeys.put("layout/item_top_sign_0", com.melverix.common.R.layout.item_top_sign);
      sKeys.put("layout/pop_base_pay_0", com.melverix.common.R.layout.pop_base_pay);
      sKeys.put("layout/pop_gift_0", com.melverix.common.R.layout.pop_gift);
      sKeys.put("layout/pop_nobility_level_up_0", com.melverix.common.R.layout.pop_nobility_level_up);
      sKeys.put("layout/pop_noble_notice_0", com.melverix.common.R.layout.pop_noble_notice);
      sKeys.put("layout/pop_svga_player_0", com.melverix.common.R.layout.pop_svga_player);
      sKeys.put("layout/pop_withdraw_bind_0", com.melverix.common.R.layout.pop_withdraw_bind);
    }
  }
}
