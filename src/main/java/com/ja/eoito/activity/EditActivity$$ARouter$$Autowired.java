/*
 * When ARouter.inject runs on an EditActivity, copies the launching Intent's "imagePath" and
 * "content" string extras into its fields. Any other target makes the cast throw
 * ClassCastException.
 */
package com.ja.eoito.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class EditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditActivity substitute = (EditActivity)target;
    // A missing extra leaves the field null.
    substitute.imagePath = substitute.getIntent().getStringExtra("imagePath");
    substitute.content = substitute.getIntent().getStringExtra("content");
  }
}
