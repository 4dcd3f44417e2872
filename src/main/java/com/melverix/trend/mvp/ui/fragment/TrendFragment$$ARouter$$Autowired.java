/*
 * Fills the @Autowired field of TrendFragment when ARouter injects it. inject resolves
 * UserProviderService through ARouter and assigns it to userProvider.
 */
package com.melverix.trend.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.iservice.UserProviderService;

public class TrendFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a TrendFragment, otherwise this cast throws ClassCastException.
    TrendFragment substitute = (TrendFragment)target;
    substitute.userProvider = ARouter.getInstance().navigation(UserProviderService.class);
  }
}
