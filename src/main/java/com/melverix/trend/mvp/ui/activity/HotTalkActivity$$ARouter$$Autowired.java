/*
 * Injector for HotTalkActivity: inject looks up services through the ARouter singleton and assigns
 * the UserProviderService implementation to the activity's public userProviderService field.
 */
package com.melverix.trend.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.iservice.UserProviderService;

public class HotTalkActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be a HotTalkActivity; any other object throws ClassCastException
    // before the field is set.
    HotTalkActivity substitute = (HotTalkActivity)target;
    substitute.userProviderService = ARouter.getInstance().navigation(UserProviderService.class);
  }
}
