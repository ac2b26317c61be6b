/*
 * Callback the Banner calls on a tap, passing the tapped image's index in the current list.
 */
package com.renmevex.businessmoudle.view.youthbanner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
