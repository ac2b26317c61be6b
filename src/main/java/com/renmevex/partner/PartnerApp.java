/*
 * Application subclass whose only startup work is the shared base App's onCreate.
 */
package com.renmevex.partner;

import com.renmevex.businessmoudle.common.App;

/**
 * 服务商应用 application
 *
 */
public class PartnerApp extends App {
    @Override
    public void onCreate() {
        super.onCreate();
    }

}
