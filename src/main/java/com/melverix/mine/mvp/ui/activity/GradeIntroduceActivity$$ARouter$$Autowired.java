/*
 * Hooks ARouter's @Autowired support into GradeIntroduceActivity. inject casts the target and
 * fills its userProviderService field with the service that ARouter navigation finds.
 */
package com.melverix.mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.iservice.UserProviderService;

public class GradeIntroduceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // A target of any other class throws ClassCastException at this cast.
    GradeIntroduceActivity substitute = (GradeIntroduceActivity)target;
    substitute.userProviderService = ARouter.getInstance().navigation(UserProviderService.class);
  }
}
