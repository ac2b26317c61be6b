/*
 * Backs a tabbed pager of activity pages: each entry in the title list becomes one
 * ActivityFragment page and one tab view. getItem creates the page from the entry's special id,
 * while getPageTitle and getTabView read the entry's short title. The list given to the
 * constructor is shared by every method, so positions must stay within its size.
 */
package com.renmevex.shihuituan.main.view.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renmevex.businessmoudle.common.App;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.data.entity.RespActivityTitles;
import com.renmevex.shihuituan.main.view.fragment.ActivityFragment;

import java.util.List;

public class HomeActivityTabPageAdapter extends FragmentPagerAdapter {

    private List<RespActivityTitles.DataBean> list;

    public HomeActivityTabPageAdapter(FragmentManager fm, List<RespActivityTitles.DataBean> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        // Each page gets a new fragment whose only argument is the entry's special id under the
        // key "ACTIVITYID". FragmentPagerAdapter calls getItem only when its manager holds no
        // fragment for that position yet.
        ActivityFragment fragment = new ActivityFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ACTIVITYID", list.get(position).getSpecialId());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // A null or empty list yields zero pages, so the pager never calls getItem or getPageTitle
        // on it.
        if (list == null || list.size() == 0) {
            return 0;
        }
        return list.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getTitleAbbreviation();
    }

    public View getTabView(int postion) {
        // Inflates with the application context and no parent, so the caller is expected to attach
        // the returned view to a tab.
        View view = LayoutInflater.from(App.getContext()).inflate(R.layout.home_activity_tab, null);
        TextView tv = view.findViewById(R.id.tv_activity);
        // An empty or null short title falls back to the label meaning "activity".
        tv.setText(TextUtils.isEmpty(getPageTitle(postion)) ? "活动" : getPageTitle(postion));
        // Only position 0 gets the highlight text colour and the selected background. Other
        // positions are left as inflated.
        if (postion == 0) {
            tv.setTextColor(Color.parseColor("#FF59A902"));
            tv.setBackgroundResource(R.drawable.activity_tab_selected);
        }
        return view;
    }
}
