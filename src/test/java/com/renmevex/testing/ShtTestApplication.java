package com.renmevex.testing;

import com.renmevex.shihuituan.ShtApplication;

/** The manifest's application, with the host's part done first: routes, the server setting and WeChat. */
public class ShtTestApplication extends ShtApplication {
    @Override
    public void onCreate() {
        Phone.prepare(this);
        super.onCreate();
    }
}
