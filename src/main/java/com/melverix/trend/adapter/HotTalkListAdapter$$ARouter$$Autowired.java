/*
 * Implements ARouter's injection hook for HotTalkListAdapter: inject casts the target to that
 * adapter and fills its @Autowired userProvider field by looking up UserProviderService through
 * ARouter. The SerializationService is fetched and kept but not applied to any field here.
 */
package com.melverix.trend.adapter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.iservice.UserProviderService;

public class HotTalkListAdapter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HotTalkListAdapter substitute = (HotTalkListAdapter)target;
    substitute.userProvider = ARouter.getInstance().navigation(UserProviderService.class);
  }
}
