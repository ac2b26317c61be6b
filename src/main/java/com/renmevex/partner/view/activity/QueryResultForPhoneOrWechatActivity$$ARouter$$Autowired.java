/*
 * ARouter's autowiring calls inject with the activity as target. It casts target and copies the
 * "keyword" string extra of the activity's Intent into keyword. keyword stays null when that extra
 * is absent.
 */
package com.renmevex.partner.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QueryResultForPhoneOrWechatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QueryResultForPhoneOrWechatActivity substitute = (QueryResultForPhoneOrWechatActivity)target;
    substitute.keyword = substitute.getIntent().getStringExtra("keyword");
  }
}
