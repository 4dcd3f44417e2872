/*
 * Runs when ARouter injects a MainPresenter. It asks ARouter for a SerializationService and keeps
 * it in its own field. It then resolves the UserProviderService implementation and writes it into
 * the target's public userProvider field.
 */
package com.melverix.main.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.iservice.UserProviderService;

public class MainPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainPresenter substitute = (MainPresenter)target;
    substitute.userProvider = ARouter.getInstance().navigation(UserProviderService.class);

  }
}
