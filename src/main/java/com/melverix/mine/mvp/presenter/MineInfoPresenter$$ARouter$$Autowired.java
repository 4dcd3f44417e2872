/*
 * Fills the attentionService field of a MineInfoPresenter. inject casts the given object to
 * MineInfoPresenter and asks the ARouter singleton for an AttentionService implementation, then
 * assigns it. Passing any other type makes the cast throw ClassCastException.
 */
package com.melverix.mine.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.iservice.AttentionService;

import com.melverix.mine.mvp.presenter.MineInfoPresenter;

public class MineInfoPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MineInfoPresenter substitute = (MineInfoPresenter)target;
    substitute.attentionService = ARouter.getInstance().navigation(AttentionService.class);
  }
}
