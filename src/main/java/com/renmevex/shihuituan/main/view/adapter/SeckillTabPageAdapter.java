/*
 * Turns a list of seckill entries into ViewPager pages and their matching tab views, with one
 * SeckillFragment per entry. Each fragment gets its entry as a Parcelable argument under the key
 * "SECONDKILL". Every fragment that getItem creates is recorded so that notifyDataSetChanged can
 * remove them all from the FragmentManager before the pager rebuilds. getItemPosition also returns
 * POSITION_NONE, so after a refresh every page is recreated from the current list.
 */
package com.renmevex.shihuituan.main.view.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.renmevex.businessmoudle.common.App;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.data.entity.RespSecondKillData;
import com.renmevex.shihuituan.main.view.fragment.SeckillFragment;

import java.util.ArrayList;
import java.util.List;

public class SeckillTabPageAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference, not copied; getItem and getTabView index it directly, so every position
     * they receive must be below its size.
     */
    private List<RespSecondKillData.DataBean>secklillList;
    /**
     * Every fragment handed out by getItem, in creation order; only notifyDataSetChanged clears
     * it.
     */
    private List<SeckillFragment> fragmentList = new ArrayList<>();
    private FragmentManager fm;

    public SeckillTabPageAdapter(FragmentManager fm, List<RespSecondKillData.DataBean> secklillList) {
        super(fm);
        this.secklillList = secklillList;
        this.fm = fm;
    }


    @Override
    public Fragment getItem(int position) {
        // Runs only when the pager has no fragment cached for this position; the new fragment is
        // recorded so a later refresh can remove it.
        SeckillFragment f = new SeckillFragment();
        fragmentList.add(f);

        Bundle mBundle = new Bundle();
        mBundle.putParcelable("SECONDKILL",secklillList.get(position));
        f.setArguments(mBundle);
        return f;
    }

  @Override
  public void notifyDataSetChanged() {
      if(fragmentList!=null){
          // Removing the old fragments first means FragmentPagerAdapter finds no cached fragment
          // and calls getItem again, now with the new data.
          FragmentTransaction ft = fm.beginTransaction();
          for(SeckillFragment f: fragmentList){
              ft.remove(f);
          }
          fragmentList.clear();
          ft.commit();
          // Runs the removal at once, so the old fragments are already detached when the base
          // notify makes the pager query again.
          fm.executePendingTransactions();
      }
      super.notifyDataSetChanged();
  }

    public int getCount() {
        // A null or empty list yields zero pages.
        return (secklillList==null || secklillList.size()==0)?0:secklillList.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marks every existing page as stale, so all pages are destroyed and rebuilt on
        // notifyDataSetChanged.
        return POSITION_NONE;
    }

    public View getTabView(int position) {
        View view = LayoutInflater.from(App.getContext()).inflate(R.layout.home_seckill_tab,null);
        TextView tvTime = view.findViewById(R.id.tv_time);
        tvTime.setText(secklillList.get(position).getTime());
        TextView tvState = view.findViewById(R.id.tv_state);
        tvState.setText(secklillList.get(position).getState());
        // This method styles only position 0 as selected, with the highlight text colour and the
        // selected background.
        if(position == 0){
            tvState.setTextColor(Color.parseColor("#FFFF2444"));
            tvState.setBackgroundResource(R.drawable.seckill_tab_selected);
        }

        return view;
    }
}
