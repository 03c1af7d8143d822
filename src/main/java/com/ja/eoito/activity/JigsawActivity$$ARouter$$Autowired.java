package com.ja.eoito.activity;

import c.a.a.a.d.a_2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class JigsawActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.c().g(SerializationService.class);
    JigsawActivity substitute = (JigsawActivity)target;
    // Reads the "imagePath" extra. Callers must use this exact key; without it imagePath becomes
    // null.
    substitute.imagePath = substitute.getIntent().getStringExtra("imagePath");
  }
}
