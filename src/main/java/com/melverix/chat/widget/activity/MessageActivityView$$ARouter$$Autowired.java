/*
 * Fills the userProvider field of the target handed to inject with the UserProviderService that
 * ARouter resolves by class; the target must be a MessageActivityView or the cast fails.
 */
package com.melverix.chat.widget.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.iservice.UserProviderService;

public class MessageActivityView$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageActivityView substitute = (MessageActivityView)target;
    substitute.userProvider = ARouter.getInstance().navigation(UserProviderService.class);
  }
}
