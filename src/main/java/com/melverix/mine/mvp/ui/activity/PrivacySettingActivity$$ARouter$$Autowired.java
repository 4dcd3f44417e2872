/*
 * Fills the activity's @Autowired field when ARouter injects it. It looks up the
 * UserProviderService provider by interface type and assigns it to the target's
 * userProviderService field, which must therefore stay non-private.
 */
package com.melverix.mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.iservice.UserProviderService;

public class PrivacySettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PrivacySettingActivity substitute = (PrivacySettingActivity)target;
    substitute.userProviderService = ARouter.getInstance().navigation(UserProviderService.class);
  }
}
