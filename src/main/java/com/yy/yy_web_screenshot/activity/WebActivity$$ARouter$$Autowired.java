/*
 * Called through ARouter's inject, this copies the launching intent's "url" string extra into
 * WebActivity's url field.
 */
package com.yy.yy_web_screenshot.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class WebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebActivity substitute = (WebActivity)target;
    // getStringExtra returns null when the extra is absent, overwriting the field's "" default.
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
