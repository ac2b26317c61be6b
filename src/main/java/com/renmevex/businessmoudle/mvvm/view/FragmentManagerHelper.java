/*
 * Keeps track of the fragment now shown in one container. On each switch it hides that fragment
 * and shows or adds the target in a single transaction committed at once, so tab fragments keep
 * their views and state instead of being recreated.
 */
package com.renmevex.businessmoudle.mvvm.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 在一个容器里切换页签的 Fragment：显示目标，隐藏当前，已添加过的不再重建
 */
public class FragmentManagerHelper {
    private final FragmentManager mFragmentManager;
    private final int mContainerViewId;
    private Fragment mCurrentFragment;

    public FragmentManagerHelper(FragmentManager fragmentManager, int containerViewId) {
        this.mFragmentManager = fragmentManager;
        this.mContainerViewId = containerViewId;
    }

    public void switchFragment(Fragment fragment) {
        // A null target or the fragment already shown needs no transaction.
        if (fragment == null || fragment == mCurrentFragment) {
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (mCurrentFragment != null) {
            transaction.hide(mCurrentFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(mContainerViewId, fragment);
        }
        // commitNow applies the change before returning, so isAdded is up to date on the next
        // switch. Allowing state loss lets a switch after the state is saved go through without
        // throwing.
        transaction.commitNowAllowingStateLoss();
        mCurrentFragment = fragment;
    }
}
