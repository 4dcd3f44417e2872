/*
 * Fills TrendDetailActivity's @Autowired userProvider field by looking up UserProviderService
 * through ARouter when inject is called with the activity as target.
 */
package com.melverix.trend.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.iservice.UserProviderService;

public class TrendDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a TrendDetailActivity, otherwise this cast throws ClassCastException before
    // any field is set.
    com.melverix.trend.mvp.ui.activity.TrendDetailActivity substitute = (com.melverix.trend.mvp.ui.activity.TrendDetailActivity)target;
    substitute.userProvider = ARouter.getInstance().navigation(UserProviderService.class);
  }
}
