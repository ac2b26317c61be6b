/*
 * Binds each user record from a search result list to a row, showing the avatar image, the
 * nickname and the phone number.
 */
package com.renmevex.partner.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.partner.R;
import com.renmevex.partner.data.entity.RespUserInfoList;

import java.util.List;

public class SearchResultForPhoneOrWechatAdapter extends BaseQuickAdapter<RespUserInfoList.DataBean,BaseViewHolder> {

    public SearchResultForPhoneOrWechatAdapter(int layoutResId, @Nullable List<RespUserInfoList.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespUserInfoList.DataBean item) {

        ImageView headImg = helper.getView(R.id.civ_user_avatar);
        ImageLoader.loadImage(mContext,item.getAvatar(),headImg);
        TextView nameTv = helper.getView(R.id.tv_user_name);
        nameTv.setText(item.getNickname());
        TextView userIdTv = helper.getView(R.id.tv_user_id);
        // The tel value, not a user id, fills the view with id tv_user_id.
        userIdTv.setText(item.getTel());
        // Registers the whole row as a child click target, so taps on it are delivered through the
        // adapter's item-child click listener along with the row position.
        helper.addOnClickListener(R.id.rl_search_result_item);
    }
}
