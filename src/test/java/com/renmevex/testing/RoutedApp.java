package com.renmevex.testing;

import com.renmevex.businessmoudle.common.App;

/** The shared base's Application, with ARouter's route cache filled before App calls ARouter.init(this). */
public class RoutedApp extends App {
    @Override
    public void onCreate() {
        ARouterTestSupport.prepare(this);
        super.onCreate();
    }
}
