/*
 * Fills the @Autowired fields of RealAuthenticationActivity. inject looks up each service by
 * interface through the ARouter singleton and assigns it onto the target, which must be a
 * RealAuthenticationActivity or the cast throws.
 */
package com.melverix.mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.iservice.UserProviderService;

public class RealAuthenticationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RealAuthenticationActivity substitute = (RealAuthenticationActivity)target;
    substitute.userProviderService = ARouter.getInstance().navigation(UserProviderService.class);
  }
}
