// Stand-in for PlayerBase (com.kk.taurus.playerbase): settings shared by the controls of a player.
package com.kk.taurus.playerbase.receiver;

import java.util.HashMap;
import java.util.Map;

public class GroupValue {
    private final Map<String, Boolean> values = new HashMap<>();

    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    public boolean getBoolean(String key) {
        Boolean value = values.get(key);
        return value != null && value;
    }
}
