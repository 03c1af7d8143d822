/*
 * Fills SplicingVideoActivity's videoPaths field from the launching intent's serializable
 * "videoPaths" extra when ARouter injects into the activity.
 */
package com.lg.video_splicing.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.ArrayList;

public class SplicingVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SplicingVideoActivity substitute = (SplicingVideoActivity)target;
    // If the extra is absent, getSerializableExtra returns null and the field becomes null,
    // replacing the empty list the activity starts with.
    substitute.videoPaths = (ArrayList<String>)substitute.getIntent().getSerializableExtra("videoPaths");
  }
}
