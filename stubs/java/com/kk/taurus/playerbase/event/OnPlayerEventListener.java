// Stand-in for PlayerBase (com.kk.taurus.playerbase): player events; BaseVideoView sends -99031 (state changed) with the state in "int_data".
package com.kk.taurus.playerbase.event;

import android.os.Bundle;

public interface OnPlayerEventListener {
    void onPlayerEvent(int eventCode, Bundle bundle);
}
