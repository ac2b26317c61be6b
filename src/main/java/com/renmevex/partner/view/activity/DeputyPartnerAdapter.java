/*
 * Binds each deputy partner row to its avatar, nickname and a delete icon. Tapping the delete icon
 * asks for confirmation; confirming removes the row from the owning activity's adapter and asks
 * that activity to delete the partner.
 */
package com.renmevex.partner.view.activity;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmevex.businessmoudle.common.interf.IOnItemClickListener;
import com.renmevex.businessmoudle.common.utils.DialogUtil;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.partner.R;
import com.renmevex.partner.data.entity.DeputyPartnerInfoBean;

import java.util.List;

class DeputyPartnerAdapter extends BaseQuickAdapter<DeputyPartnerInfoBean, BaseViewHolder> {

    /**
     * The owning activity, used as the image-loading and dialog context and to reach its adapter
     * and deleteItem.
     */
    final DeputyPartnerManagerActivity activity;


    DeputyPartnerAdapter(DeputyPartnerManagerActivity activity, int layoutResId, List<DeputyPartnerInfoBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeputyPartnerInfoBean item) {
        ImageLoader.loadImage(activity, item.getAvatar(), (ImageView) helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_name, item.getNickName());

        helper.getView(R.id.iv_delete).setOnClickListener(v ->
                DialogUtil.showConfirmCancelDialogNoTitle(activity, "确定删除副团长", "取消", "确定", new IOnItemClickListener() {
                    @Override
                    public void onRight() {
                        // The position is read when the user confirms, not when the row is bound,
                        // so it matches the row's current place after earlier removals.
                        activity.adapter.remove(helper.getLayoutPosition());
                        activity.deleteItem(item);
                    }

                    @Override
                    public void onLeft() {
                    }
                })
        );
    }
}
