/*
 * Fills the @Autowired field of a CustomWishFragment: inject looks up the serialization service
 * and the user provider service through the ARouter singleton, and stores the user provider on the
 * target. The target must be a CustomWishFragment, or the cast throws.
 */
package com.melverix.trend.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.iservice.UserProviderService;

public class CustomWishFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomWishFragment substitute = (CustomWishFragment)target;
    substitute.userProviderService = ARouter.getInstance().navigation(UserProviderService.class);
  }
}
