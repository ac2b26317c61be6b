/*
 * Fills PickUpOrderActivity's @Autowired fields from its launch Intent extras, and must run after
 * the Intent is set. The "user" extra is a JSON string that is converted through the
 * SerializationService ARouter finds. When no such service exists, user stays unset and an error
 * is logged.
 */
package com.renmevex.partner.view.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renmevex.partner.data.entity.RespUserInfoList;

public class PickUpOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PickUpOrderActivity substitute = (PickUpOrderActivity)target;
    // A missing "sourceFrom" extra gives 0, which matches neither SOURCE_FROM_SCAN nor
    // SOURCE_FROM_QUERY, so the activity then requests no list.
    substitute.sourceFrom = substitute.getIntent().getIntExtra("sourceFrom", 0);

    if (null != serializationService) {
      substitute.user = serializationService.json2Object(substitute.getIntent().getStringExtra("user"), RespUserInfoList.DataBean.class);
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'user' in class 'PickUpOrderActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // Missing string extras leave timestamp and userId null.
    substitute.timestamp = substitute.getIntent().getStringExtra("timestamp");

    substitute.userId = substitute.getIntent().getStringExtra("userId");

  }
}
