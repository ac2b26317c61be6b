/*
 * Callback contract for a dialog or item with two actions.
 */
package com.renmevex.businessmoudle.common.interf;

public interface IOnItemClickListener {
    public void onLeft();
    public void onRight();
}
