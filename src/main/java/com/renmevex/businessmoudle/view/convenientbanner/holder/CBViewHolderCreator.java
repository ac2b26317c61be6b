/*
 * Factory the banner calls each time a page is instantiated, to get a fresh Holder.
 */
package com.renmevex.businessmoudle.view.convenientbanner.holder;

/**
 * 为每一页生成一个 Holder
 */
public interface CBViewHolderCreator<T extends Holder> {
    T createHolder();
}
