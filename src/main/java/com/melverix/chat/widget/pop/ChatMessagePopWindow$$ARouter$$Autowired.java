/*
 * Fills a ChatMessagePopWindow's userProviderService by looking the service up by interface type
 * through the ARouter singleton, and fetches the serialization service on each inject call.
 */
package com.melverix.chat.widget.pop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.iservice.UserProviderService;

public class ChatMessagePopWindow$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    // A target of any other type throws ClassCastException here.
    ChatMessagePopWindow substitute = (ChatMessagePopWindow)target;
    ChatMessagePopWindow object = substitute;
    object.userProviderService = ARouter.getInstance().navigation(UserProviderService.class);
  }
}
