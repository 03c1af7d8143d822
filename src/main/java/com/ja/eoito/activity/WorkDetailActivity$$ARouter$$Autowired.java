/*
 * Copies the "content" string extra from a WorkDetailActivity's launching intent into its content
 * field when ARouter.getInstance().inject is called on that activity.
 */
package com.ja.eoito.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class WorkDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkDetailActivity substitute = (WorkDetailActivity)target;
    // A missing extra leaves content null.
    substitute.content = substitute.getIntent().getStringExtra("content");
  }
}
