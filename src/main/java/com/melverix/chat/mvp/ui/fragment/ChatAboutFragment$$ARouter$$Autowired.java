/*
 * Injects dependencies into a ChatAboutFragment through ARouter's injection hook. inject fetches a
 * serialization service into its own field, then casts the target and fills its userProvider field
 * with the service the router resolves.
 */
package com.melverix.chat.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.iservice.UserProviderService;

public class ChatAboutFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatAboutFragment substitute = (ChatAboutFragment)target;
    substitute.userProvider = ARouter.getInstance().navigation(UserProviderService.class);
  }
}
