/*
 * Fills the @Autowired field of a WishNoticeAdapter. ARouter's inject call on the adapter reaches
 * this class's inject method, which looks up the UserProviderService implementation through
 * ARouter navigation and assigns it to the adapter's userProviderService field.
 */
package com.melverix.trend.adapter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.iservice.UserProviderService;

public class WishNoticeAdapter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WishNoticeAdapter substitute = (WishNoticeAdapter)target;
    substitute.userProviderService = ARouter.getInstance().navigation(UserProviderService.class);
  }
}
