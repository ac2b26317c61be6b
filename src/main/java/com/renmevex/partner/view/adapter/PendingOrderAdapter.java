/*
 * Binds one pending order per row: the buyer's avatar, nickname, recipient, phone, order time and
 * order number, then hands the order's sub-orders to an embedded PendingOrderProductView. Before
 * that hand-off, the order's taken status is copied onto each sub-order, so the product view sees
 * the parent's status on every line. Rows with no sub-orders hide the product view instead.
 */
package com.renmevex.partner.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.partner.R;
import com.renmevex.partner.data.entity.RespPendingOrderBean;
import com.renmevex.partner.view.PendingOrderProductView;

import java.util.List;

public class PendingOrderAdapter extends BaseQuickAdapter<RespPendingOrderBean.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * Context passed to the constructor, used both to load the avatar and to look up the label
     * strings.
     */
    private Context mContext;

    public PendingOrderAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RespPendingOrderBean.DataBeanX.DataBean item) {
        // A null item returns at once, so a recycled row keeps whatever it was last bound to.
        if (item == null) {
            return;
        }
        View topDivider = helper.getView(R.id.pending_order_topDivider);
        ImageView userImg = helper.getView(R.id.pending_order_userImg);
        TextView userName = helper.getView(R.id.pending_order_userName);
        TextView userName_1 = helper.getView(R.id.pending_order_userName1);
        TextView phoneNum = helper.getView(R.id.pending_order_phoneNum);
        PendingOrderProductView productView = helper.getView(R.id.pending_order_productView);
        TextView orderTime = helper.getView(R.id.pending_order_orderTime);
        TextView orderNum = helper.getView(R.id.pending_order_orderNum);
        // Layout position 0 is the first row, so the divider above it is hidden. The else branch
        // is needed because rows are recycled and may still be GONE from an earlier bind at
        // position 0.
        int pos = helper.getLayoutPosition();
        if (pos == 0) {
            topDivider.setVisibility(View.GONE);
        } else {
            topDivider.setVisibility(View.VISIBLE);
        }
        ImageLoader.loadCircleImage(mContext, item.getAvatar(), userImg);
        userName.setText(item.getNickname());
        // Each detail line is a resource label with the value appended by concatenation, so a null
        // getter result shows as the text "null".
        userName_1.setText(mContext.getResources().getString(R.string.no_pick_up_name) + item.getRecipient());
        phoneNum.setText(mContext.getResources().getString(R.string.no_pick_up_phone) + item.getTel());
        orderTime.setText(mContext.getResources().getString(R.string.no_pick_up_order_time) + item.getOrderday());
        orderNum.setText(mContext.getResources().getString(R.string.no_pick_up_order_number) + item.getOrderid());
        List<RespPendingOrderBean.DataBeanX.DataBean.PaySuborderListBean> list = item.getPaySuborderList();
        // Returns early with the product view hidden when the list is null or empty. A recycled
        // row that was hidden is made visible again by the call below.
        if (list == null || list.size() == 0) {
            productView.setVisibility(View.GONE);
            return;
        }
        productView.setVisibility(View.VISIBLE);
        // Stamps the parent's taken status on each non-null sub-order, changing the beans in place
        // before the same list is handed to the view. Null entries are skipped here but are still
        // passed on.
        for (int i = 0; i < list.size(); i++) {
            RespPendingOrderBean.DataBeanX.DataBean.PaySuborderListBean listBean = list.get(i);
            if (listBean == null) {
                continue;
            }
            listBean.setTakenStatus(item.getTakenStatus());
        }
        productView.setData(item.getPaySuborderList());
    }
}
