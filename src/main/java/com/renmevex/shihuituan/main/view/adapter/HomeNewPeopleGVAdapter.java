/*
 * A grid adapter that reports a count of 0, so the grid asks it for no views. getItem returns
 * null, and getView hands back the recycled view or a blank View built from the stored context.
 */
package com.renmevex.shihuituan.main.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 首页新人专区的宫格。HomeNewPeopleView 只创建它，不给数据，所以没有格子。
 */
public class HomeNewPeopleGVAdapter extends BaseAdapter {
    /**
     * Used only to build the blank view in getView.
     */
    private final Context mContext;

    public HomeNewPeopleGVAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView != null ? convertView : new View(mContext);
    }
}
