// Stand-in for com.zpy.libpullload (a PullToRefresh fork): the header or footer shown while the list is pulled.
package com.zpy.libpullload;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class LoadingLayout extends FrameLayout {

    public LoadingLayout(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.loading_layout_pullload, this, true);
    }
}
