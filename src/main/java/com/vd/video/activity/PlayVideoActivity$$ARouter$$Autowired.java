/*
 * Fills PlayVideoActivity's autowired fields from the "videoUrl", "videoImg" and "title" string
 * extras of its launching Intent. An absent extra leaves its field null.
 */
package com.vd.video.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class PlayVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a PlayVideoActivity or this cast throws ClassCastException.
    PlayVideoActivity substitute = (PlayVideoActivity)target;
    substitute.videoUrl = substitute.getIntent().getStringExtra("videoUrl");
    substitute.videoImg = substitute.getIntent().getStringExtra("videoImg");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
