/*
 * Copies the "imagePath" string extra from a JigsawActivity's launching intent into its imagePath
 * field when ARouter.getInstance().inject is called on that activity.
 */
package com.ja.eoito.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class JigsawActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JigsawActivity substitute = (JigsawActivity)target;
    // A missing extra leaves imagePath null, since getStringExtra returns null then.
    substitute.imagePath = substitute.getIntent().getStringExtra("imagePath");
  }
}
