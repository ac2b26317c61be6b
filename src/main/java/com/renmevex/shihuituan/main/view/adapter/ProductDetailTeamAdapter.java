/*
 * Shows team rows from a list of strings. Each row loads its string as a circular avatar, except
 * adapter position 11, which shows a dot text view instead.
 */
package com.renmevex.shihuituan.main.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.view.CircleImageView;
import com.renmevex.shihuituan.R;

public class ProductDetailTeamAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;

    public ProductDetailTeamAdapter(int layoutResId, Context context) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        CircleImageView view = helper.getView(R.id.product_detail_team_headerImg);
        TextView textView = helper.getView(R.id.product_detail_team_dot);
        // Adapter position 11 is the twelfth row. It hides the avatar, shows the dot text, and
        // never loads its own string.
        if(helper.getAdapterPosition() == 11) {
            view.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        } else {
            // Every other row shows the avatar and hides the dot, so a recycled view does not keep
            // the wrong state.
            view.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            ImageLoader.loadCircleImage(mContext, item, view);
        }
    }
}
