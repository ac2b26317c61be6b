/*
 * Lists orders awaiting pick-up; each row shows recipient, phone, order day and order id above a
 * nested RecyclerView of its sub-orders. Tapping a sub-order row flips the check flag on its bean,
 * redraws only that nested row, and reports the new state with the sub-order id to an optional
 * OnChildItemCheckListener. Selection lives in the beans themselves, so it survives rebinds as
 * long as the same list objects are kept.
 */
package com.renmevex.partner.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.view.CustomRoundAngleImageView;
import com.renmevex.partner.R;
import com.renmevex.partner.data.entity.RespPickUpOrderList;

import java.util.List;

public class PickUpOrderAdapter extends BaseQuickAdapter<RespPickUpOrderList.DataBean.PayorderListBean,
        BaseViewHolder> {

    /**
     * Optional; when it is null, taps still toggle the tick but no one is told.
     */
    private OnChildItemCheckListener onChildItemCheckListener;

    public PickUpOrderAdapter(int layoutResId, @Nullable List<RespPickUpOrderList.DataBean.PayorderListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespPickUpOrderList.DataBean.PayorderListBean item) {
        // Views are looked up with findViewById on itemView at each bind instead of through the
        // holder's getView cache.
        TextView userNameTv = helper.itemView.findViewById(R.id.tv_nick_name);
        userNameTv.setText(item.getRecipient());
        TextView telTv = helper.itemView.findViewById(R.id.tv_tel);
        telTv.setText(item.getTel());
        TextView orderDateTv = helper.itemView.findViewById(R.id.tv_order_time);
        orderDateTv.setText(item.getOrderday());
        TextView orderIdTv = helper.itemView.findViewById(R.id.tv_order_id);
        orderIdTv.setText(item.getOrderid());
        RecyclerView rvPickUpOrder = helper.itemView.findViewById(R.id.rv_pick_up_order);
        // Each bind gives the nested list a new vertical LinearLayoutManager built from the base
        // adapter's context, and the inner adapter below is also new, so a recycled row never
        // keeps the previous order's sub-orders.
        rvPickUpOrder.setLayoutManager(new LinearLayoutManager(mContext));
        // The inner adapter wraps this order's sub-order list and registers the row container as a
        // child click target, so taps reach the listener set below.
        BaseQuickAdapter pickUpOrderAdapter = new BaseQuickAdapter<RespPickUpOrderList.DataBean.PayorderListBean.PaySuborderListBean, BaseViewHolder>(R.layout.layout_pick_up_order_item, item.getPaySuborderList()) {
            @Override
            protected void convert(BaseViewHolder helper, RespPickUpOrderList.DataBean.PayorderListBean.PaySuborderListBean item) {
                CustomRoundAngleImageView civCommodityCover = helper.getView(R.id.iv_commodity_picture);
                ImageLoader.loadImage(mContext, item.getCoverImage(), civCommodityCover);
                helper.setText(R.id.tv_commodity_name, item.getAbbreviation());
                helper.setText(R.id.tv_commodity_format, item.getMerchTypeContent());
                // The quantity goes through %s, so 2 becomes "x2".
                helper.setText(R.id.tv_commodity_count, String.format("x%s", item.getQuantity()));
                ImageView checkStatusIv = helper.getView(R.id.iv_check_status);
                // The tick image follows isCheck on every bind, which is why flipping the flag and
                // calling notifyItemChanged is enough to redraw it.
                checkStatusIv.setImageResource(item.isCheck() ? R.drawable.pick_up_order_selected : R.drawable.pick_up_order_un_selected);
                helper.addOnClickListener(R.id.rl_pick_up_order_item);
            }
        };
        rvPickUpOrder.setAdapter(pickUpOrderAdapter);
        pickUpOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.rl_pick_up_order_item) {
                // position indexes the inner adapter, which wraps item.getPaySuborderList(), so it
                // picks the same bean that row was drawn from. Example: tapping the unchecked
                // second row sets index 1 to true, redraws row 1 and sends true with that
                // sub-order's id.
                RespPickUpOrderList.DataBean.PayorderListBean.PaySuborderListBean paySuborderListBean = item.getPaySuborderList().get(position);
                boolean haveSelected = !paySuborderListBean.isCheck();
                paySuborderListBean.setCheck(haveSelected);
                pickUpOrderAdapter.notifyItemChanged(position);
                if (onChildItemCheckListener != null) {
                    onChildItemCheckListener.itemCheck(haveSelected, paySuborderListBean.getSuborderid());
                }
            }
        });
    }

    public void setOnChildItemCheckListener(OnChildItemCheckListener onChildItemCheckListener) {
        this.onChildItemCheckListener = onChildItemCheckListener;
    }

    /**
     * Callback for a sub-order's check change; checked is the state after the toggle.
     */
    public interface OnChildItemCheckListener {
        void itemCheck(boolean checked, String subrderId);
    }
}
