/*
 * Fills ChatTabFragment's userProvider field by asking the ARouter singleton for the
 * UserProviderService implementation when inject is called with a ChatTabFragment.
 */
package com.melverix.chat.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.iservice.UserProviderService;

public class ChatTabFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is fetched and kept, but nothing in inject reads it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatTabFragment substitute = (ChatTabFragment)target;
    substitute.userProvider = ARouter.getInstance().navigation(UserProviderService.class);
  }
}
