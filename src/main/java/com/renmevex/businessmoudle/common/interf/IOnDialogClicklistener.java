/*
 * Callback contract for a dialog with two buttons and a separate read link.
 */
package com.renmevex.businessmoudle.common.interf;

public interface IOnDialogClicklistener {
    public void onLeft();
    public void onRight();
    public void onRead();
}
