/*
 * Subclass that adds nothing, so it behaves just like FragmentManagerHelper and can stand in for
 * it.
 */
package com.renmevex.businessmoudle.mvvm.view;

import androidx.fragment.app.FragmentManager;

/**
 * 与 FragmentManagerHelper 相同的页签切换
 */
public class FragmentMangerUtils extends FragmentManagerHelper {

    public FragmentMangerUtils(FragmentManager fragmentManager, int containerViewId) {
        super(fragmentManager, containerViewId);
    }
}
