/*
 * Fills the autowired user-provider field of a MatchFragment passed as target, looking the service
 * up from the ARouter instance by interface type. The target must be a MatchFragment, or the cast
 * throws ClassCastException.
 */
package com.melverix.home.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.iservice.UserProviderService;

public class MatchFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatchFragment substitute = (MatchFragment)target;
    substitute.autowiredUserProvider = ARouter.getInstance().navigation(UserProviderService.class);
  }
}
