package com.yy.yy_web_screenshot.activity;

import c.a.a.a.d.a_2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class WebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.c().g(SerializationService.class);
    WebActivity substitute = (WebActivity)target;
    // The key must match the @Autowired name and the extra sent by InputUrlActivity. A missing
    // extra sets url to null.
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
