/*
 * Connects a fragment to its layout views by hand: the constructor looks up each required id in
 * the given root view and assigns the result to the matching field of ClassifyCationFragment,
 * while unbind sets those fields back to null. Utils.findRequiredView and findRequiredViewAsType
 * throw when a view is missing or has the wrong type, and the field description string names the
 * field in that error. A second call to unbind throws, since the target is cleared on the first
 * call.
 */
package com.renmevex.shihuituan.classifycation.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.shihuituan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zpy.libpullload.PullToRefreshRecyclerPullUpDownView;

/**
 * @Description: ClassifyCationFragment
 */

public class ClassifyCationFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; its being null marks the bindings as released.
     */
    private ClassifyCationFragment target;

    @UiThread
    public ClassifyCationFragment_ViewBinding(ClassifyCationFragment target, View source) {
        this.target = target;

        target.mClassifyTitle = Utils.findRequiredViewAsType(source, R.id.classification_title, "field 'mClassifyTitle'", CommonHeaderTitle.class);
        target.mClassifyLeftList = Utils.findRequiredViewAsType(source, R.id.classification_leftList, "field 'mClassifyLeftList'", RecyclerView.class);
        // Looked up with no type check, since the field only needs to be a plain View.
        target.mVerticalDivider = Utils.findRequiredView(source, R.id.classification_leftRightDivider, "field 'mVerticalDivider'");
        target.mContentList = Utils.findRequiredViewAsType(source, R.id.classification_contentList, "field 'mContentList'", PullToRefreshRecyclerPullUpDownView.class);
        target.mAllErrorView = Utils.findRequiredViewAsType(source, R.id.classify_errorView, "field 'mAllErrorView'", CommonErrorView.class);
        target.mContentErrorView = Utils.findRequiredViewAsType(source, R.id.classify_content_errorView, "field 'mContentErrorView'", CommonErrorView.class);
        target.mClassifyAllRefresh = Utils.findRequiredViewAsType(source, R.id.classification_allRefresh, "field 'mClassifyAllRefresh'", SmartRefreshLayout.class);
        target.mListLayout = Utils.findRequiredViewAsType(source, R.id.classification_listLayout, "field 'mListLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifyCationFragment target = this.target;
        // A repeated unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding no longer holds the fragment
        // either.
        this.target = null;

        target.mClassifyTitle = null;
        target.mClassifyLeftList = null;
        target.mVerticalDivider = null;
        target.mContentList = null;
        target.mAllErrorView = null;
        target.mContentErrorView = null;
        target.mClassifyAllRefresh = null;
        target.mListLayout = null;
    }
}
