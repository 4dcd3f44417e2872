/*
 * Fills TrendAdapter's @Autowired userProviderService whenever ARouter injection runs on an
 * adapter, looking the service up by its interface through ARouter navigation; the target is cast,
 * so only a TrendAdapter may be passed in.
 */
package com.melverix.trend.adapter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.iservice.UserProviderService;

public class TrendAdapter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TrendAdapter substitute = (TrendAdapter)target;
    substitute.userProviderService = ARouter.getInstance().navigation(UserProviderService.class);
  }
}
