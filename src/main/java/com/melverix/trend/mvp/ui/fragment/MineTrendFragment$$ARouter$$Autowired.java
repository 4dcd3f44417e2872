/*
 * Fills the @Autowired field of a MineTrendFragment: inject looks up the serialization service and
 * the user provider service through the ARouter singleton, and stores the user provider on the
 * target, which must be a MineTrendFragment.
 */
package com.melverix.trend.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.iservice.UserProviderService;

public class MineTrendFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MineTrendFragment substitute = (MineTrendFragment)target;
    substitute.userProviderService = ARouter.getInstance().navigation(UserProviderService.class);
  }
}
