/*
 * Injects the dependencies this activity gets from ARouter. inject casts the target to
 * MainActivity and sets its userProvider to the UserProviderService found through ARouter
 * navigation. It also looks up a SerializationService and stores it in its own field.
 */
package com.melverix.main.mvp.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.iservice.UserProviderService;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    substitute.userProvider = ARouter.getInstance().navigation(UserProviderService.class);
  }
}
