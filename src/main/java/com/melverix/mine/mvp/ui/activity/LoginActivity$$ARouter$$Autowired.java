/*
 * Fills LoginActivity's @Autowired field: inject casts the target to LoginActivity, so it must be
 * called with that activity, and sets its userProviderService to the UserProviderService that
 * ARouter's navigation returns.
 */
package com.melverix.mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.iservice.UserProviderService;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.userProviderService = ARouter.getInstance().navigation(UserProviderService.class);
  }
}
