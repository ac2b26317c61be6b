// Stand-in for PlayerBase (com.kk.taurus.playerbase): the controls of a player and their shared settings.
package com.kk.taurus.playerbase.receiver;

public class ReceiverGroup {
    private final GroupValue groupValue = new GroupValue();

    public GroupValue getGroupValue() {
        return groupValue;
    }
}
