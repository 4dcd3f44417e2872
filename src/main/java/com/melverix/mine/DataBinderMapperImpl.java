/*
 * Maps this module's layout resources to their binding classes so that views can be bound by
 * layout id. layoutIds turns an app-wide layout resource id into a local number from 1 to 30.
 * getDataBinder switches on that number, checks the root view's tag string and constructs the
 * matching binding. InnerLayoutIdLookup holds the reverse path, from tag string to layout id, for
 * getLayoutId, and InnerBrLookup turns binding variable ids into names. collectDependencies lists
 * three other mappers, so layouts and variables this class does not know can be resolved by them.
 */
package com.melverix.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melverix.mine.databinding.ActAccountBindBindingImpl;
import com.melverix.mine.databinding.ActBindPhoneBindingImpl;
import com.melverix.mine.databinding.ActBindPhoneHintBindingImpl;
import com.melverix.mine.databinding.ActFaceCheckBindingImpl;
import com.melverix.mine.databinding.ActMyNobleBindingImpl;
import com.melverix.mine.databinding.ActNoteValueShopBindingImpl;
import com.melverix.mine.databinding.ActSelfCheckBindingImpl;
import com.melverix.mine.databinding.ActVipBindingImpl;
import com.melverix.mine.databinding.ActVisitorBindingImpl;
import com.melverix.mine.databinding.ActivityMineAuthenticationBindingImpl;
import com.melverix.mine.databinding.ActivityRealAuthenticationNewBindingImpl;
import com.melverix.mine.databinding.DressUpBubbleBindingImpl;
import com.melverix.mine.databinding.FraNobleLevelBindingImpl;
import com.melverix.mine.databinding.FragmentSelectLabelBindingImpl;
import com.melverix.mine.databinding.FrgBindPhone1BindingImpl;
import com.melverix.mine.databinding.FrgBindPhone2BindingImpl;
import com.melverix.mine.databinding.ItemDressUpBindingImpl;
import com.melverix.mine.databinding.ItemNobleItemDetailTitleBindingImpl;
import com.melverix.mine.databinding.ItemNoblePriceBindingImpl;
import com.melverix.mine.databinding.ItemNobleTitleBindingImpl;
import com.melverix.mine.databinding.ItemVipPriceBindingImpl;
import com.melverix.mine.databinding.ItemVipPrivilegeBindingImpl;
import com.melverix.mine.databinding.ItemVisitorBindingImpl;
import com.melverix.mine.databinding.LayoutTvStepBindingImpl;
import com.melverix.mine.databinding.NobleItemDetailBindingImpl;
import com.melverix.mine.databinding.PopNoblepaypopBindingImpl;
import com.melverix.mine.databinding.PopVipOpenBindingImpl;
import com.melverix.mine.databinding.PopVipPayBindingImpl;
import com.melverix.mine.databinding.PopVipPreBindingImpl;
import com.melverix.mine.databinding.RealCameraBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and is filled once, in static initializers, when
 * the class loads, so any instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the 30 layouts, running from 1 to 30 with no gaps or repeats. They must stay
   * above 0, because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as a
   * layout this module does not own. Each value must also match one case label below.
   */
  private static final int LAYOUT_ACTACCOUNTBIND = 1;
  private static final int LAYOUT_ACTBINDPHONE = 2;
  private static final int LAYOUT_ACTBINDPHONEHINT = 3;
  private static final int LAYOUT_ACTFACECHECK = 4;
  private static final int LAYOUT_ACTMYNOBLE = 5;
  private static final int LAYOUT_ACTNOTEVALUESHOP = 6;
  private static final int LAYOUT_ACTSELFCHECK = 7;
  private static final int LAYOUT_ACTVIP = 8;
  private static final int LAYOUT_ACTVISITOR = 9;
  private static final int LAYOUT_ACTIVITYMINEAUTHENTICATION = 10;
  private static final int LAYOUT_ACTIVITYREALAUTHENTICATIONNEW = 11;
  private static final int LAYOUT_DRESSUPBUBBLE = 12;
  private static final int LAYOUT_FRANOBLELEVEL = 13;
  private static final int LAYOUT_FRAGMENTSELECTLABEL = 14;
  private static final int LAYOUT_FRGBINDPHONE1 = 15;
  private static final int LAYOUT_FRGBINDPHONE2 = 16;
  private static final int LAYOUT_ITEMDRESSUP = 17;
  private static final int LAYOUT_ITEMNOBLEITEMDETAILTITLE = 18;
  private static final int LAYOUT_ITEMNOBLEPRICE = 19;
  private static final int LAYOUT_ITEMNOBLETITLE = 20;
  private static final int LAYOUT_ITEMVIPPRICE = 21;
  private static final int LAYOUT_ITEMVIPPRIVILEGE = 22;
  private static final int LAYOUT_ITEMVISITOR = 23;
  private static final int LAYOUT_LAYOUTTVSTEP = 24;
  private static final int LAYOUT_NOBLEITEMDETAIL = 25;
  private static final int LAYOUT_POPNOBLEPAYPOP = 26;
  private static final int LAYOUT_POPVIPOPEN = 27;
  private static final int LAYOUT_POPVIPPAY = 28;
  private static final int LAYOUT_POPVIPPRE = 29;
  private static final int LAYOUT_REALCAMERA = 30;

  /**
   * The key is the layout resource id from R.layout and the value is one of the local numbers
   * above; 30 is only the starting capacity and matches the entry count.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(30);

  static {
    // Adding a layout means adding it in three places: here, as a case in getDataBinder, and as a
    // tag key in InnerLayoutIdLookup. Without the case, getDataBinder returns null for it; without
    // the key, getLayoutId returns 0 for its tag.
    layoutIds.put(R.layout.act_account_bind, LAYOUT_ACTACCOUNTBIND);
    layoutIds.put(R.layout.act_bind_phone, LAYOUT_ACTBINDPHONE);
    layoutIds.put(R.layout.act_bind_phone_hint, LAYOUT_ACTBINDPHONEHINT);
    layoutIds.put(R.layout.act_face_check, LAYOUT_ACTFACECHECK);
    layoutIds.put(R.layout.act_my_noble, LAYOUT_ACTMYNOBLE);
    layoutIds.put(R.layout.act_note_value_shop, LAYOUT_ACTNOTEVALUESHOP);
    layoutIds.put(R.layout.act_self_check, LAYOUT_ACTSELFCHECK);
    layoutIds.put(R.layout.act_vip, LAYOUT_ACTVIP);
    layoutIds.put(R.layout.act_visitor, LAYOUT_ACTVISITOR);
    layoutIds.put(R.layout.activity_mine_authentication, LAYOUT_ACTIVITYMINEAUTHENTICATION);
    layoutIds.put(R.layout.activity_real_authentication_new, LAYOUT_ACTIVITYREALAUTHENTICATIONNEW);
    layoutIds.put(R.layout.dress_up_bubble, LAYOUT_DRESSUPBUBBLE);
    layoutIds.put(R.layout.fra_noble_level, LAYOUT_FRANOBLELEVEL);
    layoutIds.put(R.layout.fragment_select_label, LAYOUT_FRAGMENTSELECTLABEL);
    layoutIds.put(R.layout.frg_bind_phone_1, LAYOUT_FRGBINDPHONE1);
    layoutIds.put(R.layout.frg_bind_phone_2, LAYOUT_FRGBINDPHONE2);
    layoutIds.put(R.layout.item_dress_up, LAYOUT_ITEMDRESSUP);
    layoutIds.put(R.layout.item_noble_item_detail_title, LAYOUT_ITEMNOBLEITEMDETAILTITLE);
    layoutIds.put(R.layout.item_noble_price, LAYOUT_ITEMNOBLEPRICE);
    layoutIds.put(R.layout.item_noble_title, LAYOUT_ITEMNOBLETITLE);
    layoutIds.put(R.layout.item_vip_price, LAYOUT_ITEMVIPPRICE);
    layoutIds.put(R.layout.item_vip_privilege, LAYOUT_ITEMVIPPRIVILEGE);
    layoutIds.put(R.layout.item_visitor, LAYOUT_ITEMVISITOR);
    layoutIds.put(R.layout.layout_tv_step, LAYOUT_LAYOUTTVSTEP);
    layoutIds.put(R.layout.noble_item_detail, LAYOUT_NOBLEITEMDETAIL);
    layoutIds.put(R.layout.pop_noblepaypop, LAYOUT_POPNOBLEPAYPOP);
    layoutIds.put(R.layout.pop_vip_open, LAYOUT_POPVIPOPEN);
    layoutIds.put(R.layout.pop_vip_pay, LAYOUT_POPVIPPAY);
    layoutIds.put(R.layout.pop_vip_pre, LAYOUT_POPVIPPRE);
    layoutIds.put(R.layout.real_camera, LAYOUT_REALCAMERA);
  }

  /**
   * Returns a fresh list on each call, holding a new instance of each of the three mapper classes
   * named below. The framework can consult them for layout ids and tags that this class answers
   * with null or 0.
   */
  @SuppressWarnings("unchecked")
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below; the list still grows if more are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melverix.common.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. Worked case: layoutId R.layout.act_vip gives
   * local number 8, the root's tag "layout/act_vip_0" matches, and a new ActVipBindingImpl is
   * returned. An id not in layoutIds returns null without reading the tag. A known id whose view
   * has no tag throws RuntimeException, and one whose tag differs throws IllegalArgumentException
   * naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the app-wide id into a local number; ids of layouts from other modules come back
    // as 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other modules are
      // never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a different exception type from a mismatched tag, so the two
        // failures can be told apart.
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 30 has a case, and each case either returns or throws, so
      // nothing falls out of this switch. The final return null is reached only when the id was
      // not found.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTACCOUNTBIND: {
          // Exact string match by equals on the tag object. "layout/act_account_bind_0" is also
          // the key that InnerLayoutIdLookup maps back to this layout, so the two places must
          // change together.
          if ("layout/act_account_bind_0".equals(tag)) {
            return new ActAccountBindBindingImpl(component, view);
          }
          // Throwing here, rather than falling through to return null, keeps a wrong tag from
          // looking like an unknown layout.
          throw new IllegalArgumentException("The tag for act_account_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBINDPHONE: {
          if ("layout/act_bind_phone_0".equals(tag)) {
            return new ActBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBINDPHONEHINT: {
          if ("layout/act_bind_phone_hint_0".equals(tag)) {
            return new ActBindPhoneHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_bind_phone_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFACECHECK: {
          if ("layout/act_face_check_0".equals(tag)) {
            return new ActFaceCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_face_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYNOBLE: {
          if ("layout/act_my_noble_0".equals(tag)) {
            return new ActMyNobleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_noble is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTNOTEVALUESHOP: {
          if ("layout/act_note_value_shop_0".equals(tag)) {
            return new ActNoteValueShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_note_value_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSELFCHECK: {
          if ("layout/act_self_check_0".equals(tag)) {
            return new ActSelfCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_self_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVIP: {
          if ("layout/act_vip_0".equals(tag)) {
            return new ActVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVISITOR: {
          if ("layout/act_visitor_0".equals(tag)) {
            return new ActVisitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_visitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEAUTHENTICATION: {
          if ("layout/activity_mine_authentication_0".equals(tag)) {
            return new ActivityMineAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALAUTHENTICATIONNEW: {
          if ("layout/activity_real_authentication_new_0".equals(tag)) {
            return new ActivityRealAuthenticationNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_authentication_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DRESSUPBUBBLE: {
          if ("layout/dress_up_bubble_0".equals(tag)) {
            return new DressUpBubbleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dress_up_bubble is invalid. Received: " + tag);
        }
        case  LAYOUT_FRANOBLELEVEL: {
          if ("layout/fra_noble_level_0".equals(tag)) {
            return new FraNobleLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_noble_level is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTLABEL: {
          if ("layout/fragment_select_label_0".equals(tag)) {
            return new FragmentSelectLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_label is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGBINDPHONE1: {
          // The trailing 1 and 2 belong to the layout names frg_bind_phone_1 and frg_bind_phone_2,
          // so their tags end in _1_0 and _2_0 and get separate cases.
          if ("layout/frg_bind_phone_1_0".equals(tag)) {
            return new FrgBindPhone1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_bind_phone_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGBINDPHONE2: {
          if ("layout/frg_bind_phone_2_0".equals(tag)) {
            return new FrgBindPhone2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_bind_phone_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRESSUP: {
          if ("layout/item_dress_up_0".equals(tag)) {
            return new ItemDressUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dress_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOBLEITEMDETAILTITLE: {
          if ("layout/item_noble_item_detail_title_0".equals(tag)) {
            return new ItemNobleItemDetailTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_noble_item_detail_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOBLEPRICE: {
          if ("layout/item_noble_price_0".equals(tag)) {
            return new ItemNoblePriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_noble_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOBLETITLE: {
          if ("layout/item_noble_title_0".equals(tag)) {
            return new ItemNobleTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_noble_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPPRICE: {
          if ("layout/item_vip_price_0".equals(tag)) {
            return new ItemVipPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPPRIVILEGE: {
          if ("layout/item_vip_privilege_0".equals(tag)) {
            return new ItemVipPrivilegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_privilege is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVISITOR: {
          if ("layout/item_visitor_0".equals(tag)) {
            return new ItemVisitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_visitor is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTVSTEP: {
          if ("layout/layout_tv_step_0".equals(tag)) {
            return new LayoutTvStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tv_step is invalid. Received: " + tag);
        }
        case  LAYOUT_NOBLEITEMDETAIL: {
          if ("layout/noble_item_detail_0".equals(tag)) {
            return new NobleItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for noble_item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_POPNOBLEPAYPOP: {
          if ("layout/pop_noblepaypop_0".equals(tag)) {
            return new PopNoblepaypopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_noblepaypop is invalid. Received: " + tag);
        }
        case  LAYOUT_POPVIPOPEN: {
          if ("layout/pop_vip_open_0".equals(tag)) {
            return new PopVipOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_vip_open is invalid. Received: " + tag);
        }
        case  LAYOUT_POPVIPPAY: {
          if ("layout/pop_vip_pay_0".equals(tag)) {
            return new PopVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_vip_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_POPVIPPRE: {
          if ("layout/pop_vip_pre_0".equals(tag)) {
            return new PopVipPreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_vip_pre is invalid. Received: " + tag);
        }
        case  LAYOUT_REALCAMERA: {
          if ("layout/real_camera_0".equals(tag)) {
            // Last case; a new layout would add its case after this one, using the next local
            // number, 31.
            return new RealCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for real_camera is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIds, for example a layout from another module.
    // Returning null instead of throwing lets the other mappers be tried.
    return null;
  }

  /**
   * Turns a root tag back into its layout resource id. A null tag, or one not in
   * InnerLayoutIdLookup, gives 0. For example "layout/act_vip_0" yields R.layout.act_vip, while
   * "layout/act_vip_1" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed in the return only after the null check, so an unknown tag cannot
    // throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Ids 0 to 19 have names; any
   * other id returns null, as SparseArray.get does for missing keys. For example, 11 gives
   * "is_vip".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Variant for a layout inflated as several root views; it reads the tag only from the first
   * view. An id in layoutIds whose first view has no tag throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or empty array returns null instead of throwing.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so any id that passes the tag check also ends at the return null
      // below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Binding variable ids mapped to names. The ids run from 0 to 19 with none skipped, and the
   * capacity 20 matches that count.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 is the entry named "_all". Ids 1 to 19 follow the names in character-code order, with
      // uppercase letters sorting before the underscore, so "botVisibility" comes before
      // "bot_sel".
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

  /**
   * Maps a tag string to a layout resource id, the reverse of the tag checks in getDataBinder. It
   * has 30 entries, one for each layout in layoutIds.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Keys must equal, character for character, the tag strings compared in getDataBinder. This
      // block uses the fully qualified R class, the same class the short name R refers to in
      // layoutIds, since this file is in package com.melverix.mine.
      sKeys.put("layout/act_account_bind_0", com.melverix.mine.R.layout.act_account_bind);
      sKeys.put("layout/act_bind_phone_0", com.melverix.mine.R.layout.act_bind_phone);
      sKeys.put("layout/act_bind_phone_hint_0", com.melverix.mine.R.layout.act_bind_phone_hint);
      sKeys.put("layout/act_face_check_0", com.melverix.mine.R.layout.act_face_check);
      sKeys.put("layout/act_my_noble_0", com.melverix.mine.R.layout.act_my_noble);
      sKeys.put("layout/act_note_value_shop_0", com.melverix.mine.R.layout.act_note_value_shop);
      sKeys.put("layout/act_self_check_0", com.melverix.mine.R.layout.act_self_check);
      sKeys.put("layout/act_vip_0", com.melverix.mine.R.layout.act_vip);
      sKeys.put("layout/act_visitor_0", com.melverix.mine.R.layout.act_visitor);
      sKeys.put("layout/activity_mine_authentication_0", com.melverix.mine.R.layout.activity_mine_authentication);
      sKeys.put("layout/activity_real_authentication_new_0", com.melverix.mine.R.layout.activity_real_authentication_new);
      sKeys.put("layout/dress_up_bubble_0", com.melverix.mine.R.layout.dress_up_bubble);
      sKeys.put("layout/fra_noble_level_0", com.melverix.mine.R.layout.fra_noble_level);
      sKeys.put("layout/fragment_select_label_0", com.melverix.mine.R.layout.fragment_select_label);
      sKeys.put("layout/frg_bind_phone_1_0", com.melverix.mine.R.layout.frg_bind_phone_1);
      sKeys.put("layout/frg_bind_phone_2_0", com.melverix.mine.R.layout.frg_bind_phone_2);
      sKeys.put("layout/item_dress_up_0", com.melverix.mine.R.layout.item_dress_up);
      sKeys.put("layout/item_noble_item_detail_title_0", com.melverix.mine.R.layout.item_noble_item_detail_title);
      sKeys.put("layout/item_noble_price_0", com.melverix.mine.R.layout.item_noble_price);
      sKeys.put("layout/item_noble_title_0", com.melverix.mine.R.layout.item_noble_title);
      sKeys.put("layout/item_vip_price_0", com.melverix.mine.R.layout.item_vip_price);
      sKeys.put("layout/item_vip_privilege_0", com.melverix.mine.R.layout.item_vip_privilege);
      sKeys.put("layout/item_visitor_0", com.melverix.mine.R.layout.item_visitor);
      sKeys.put("layout/layout_tv_step_0", com.melverix.mine.R.layout.layout_tv_step);
      sKeys.put("layout/noble_item_detail_0", com.melverix.mine.R.layout.noble_item_detail);
      sKeys.put("layout/pop_noblepaypop_0", com.melverix.mine.R.layout.pop_noblepaypop);
      sKeys.put("layout/pop_vip_open_0", com.melverix.mine.R.layout.pop_vip_open);
      sKeys.put("layout/pop_vip_pay_0", com.melverix.mine.R.layout.pop_vip_pay);
      sKeys.put("layout/pop_vip_pre_0", com.melverix.mine.R.layout.pop_vip_pre);
      sKeys.put("layout/real_camera_0", com.melverix.mine.R.layout.real_camera);
    }
  }
}
