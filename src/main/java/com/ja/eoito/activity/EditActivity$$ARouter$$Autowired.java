package com.ja.eoito.activity;

import c.a.a.a.d.a_2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class EditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.c().g(SerializationService.class);
    EditActivity substitute = (EditActivity)target;
    // Null when the intent has no "imagePath" extra.
    substitute.imagePath = substitute.getIntent().getStringExtra("imagePath");
  }
}
