/*
 * When ARouter injects PictureMosaicActivity, fills its photoPaths from the launching intent's
 * "photoPaths" serializable extra, replacing the empty default list; if the extra is absent the
 * field becomes null.
 */
package com.yy.yy_picture_mosaic.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PictureMosaicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PictureMosaicActivity substitute = (PictureMosaicActivity)target;
    substitute.photoPaths = (java.util.ArrayList) substitute.getIntent().getSerializableExtra("photoPaths");
  }
}
