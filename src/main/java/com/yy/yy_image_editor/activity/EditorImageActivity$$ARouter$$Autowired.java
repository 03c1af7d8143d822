/*
 * Copies the "imagePath" intent extra into an EditorImageActivity when ARouter injects it. The
 * activity triggers this by calling ARouter.inject in onCreate.
 */
package com.yy.yy_image_editor.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditorImageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    // The target must be an EditorImageActivity. Any other type fails here with a
    // ClassCastException.
    EditorImageActivity substitute = (EditorImageActivity)target;
    // substitute.getIntent().getXXXExtra() maybe null. 
    substitute.imagePath = substitute.getIntent().getStringExtra("imagePath");
  }
}
