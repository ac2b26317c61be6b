package com.renmevex.testing;

import com.renmevex.shihuituan.ShtApplication;

/** The manifest's application, with the host's part done first: routes, the server setting and WeChat. */
public class ShtTestApplication extends ShtApplication {
    @Override
    public void onCreate() {
        Phone.prepare(this);
        super.onCreate();
    }

    /** The end of a test: what the app still awaits from the server is answered in this app, not in the next test's. */
    @Override
    public void onTerminate() {
        Phone.awaitCalls();
        super.onTerminate();
    }
}
