/*
 * Injects dependencies into a CustomHotTalkFragment by looking up services through ARouter and
 * assigning them to its fields.
 */
package com.melverix.trend.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.iservice.UserProviderService;

public class CustomHotTalkFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomHotTalkFragment substitute = (CustomHotTalkFragment)target;
    // The target is cast directly, so it must be a CustomHotTalkFragment; the user provider is
    // looked up by its service interface.
    substitute.userProvider = ARouter.getInstance().navigation(UserProviderService.class);
  }
}
