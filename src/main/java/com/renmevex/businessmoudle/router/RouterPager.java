/*
 * Static wrappers that navigate to an ARouter path, or fetch the object registered under it and
 * cast it to BaseFragment.
 */
package com.renmevex.businessmoudle.router;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmevex.businessmoudle.mvvm.view.BaseFragment;

public class RouterPager {

    public static void startActivity(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public static BaseFragment getFragment(String path) {
        return (BaseFragment) ARouter.getInstance().build(path).navigation();
    }

}
