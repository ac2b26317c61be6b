// Stand-in for PlayerBase (com.kk.taurus.playerbase): requests from the controls shown over the video (back, fullscreen).
package com.kk.taurus.playerbase.receiver;

import android.os.Bundle;

public interface OnReceiverEventListener {
    void onReceiverEvent(int eventCode, Bundle bundle);
}
