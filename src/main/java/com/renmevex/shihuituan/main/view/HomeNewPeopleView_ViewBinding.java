/*
 * Fills HomeNewPeopleView's annotated fields by finding each required view under a source root and
 * casting it to its declared type; unbind clears them again.
 */
package com.renmevex.shihuituan.main.view;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.shihuituan.R;

public class HomeNewPeopleView_ViewBinding implements Unbinder {
    private HomeNewPeopleView target;

    @UiThread
    public HomeNewPeopleView_ViewBinding(HomeNewPeopleView target) {
        // With one argument, the view itself is the root that the lookups search.
        this(target, target);
    }

    @UiThread
    public HomeNewPeopleView_ViewBinding(HomeNewPeopleView target, View source) {
        this.target = target;

        target.tvTilte = Utils.findRequiredViewAsType(source, R.id.tv_tilte, "field 'tvTilte'", TextView.class);
        target.grideView = Utils.findRequiredViewAsType(source, R.id.grideView, "field 'grideView'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeNewPeopleView target = this.target;
        // unbind works only once; a second call throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTilte = null;
        target.grideView = null;
    }
}
