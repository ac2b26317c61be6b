/*
 * Binds one product line of a pending order: a cover image with rounded corners, the short name,
 * the variant text, the quantity and the delivery day. Rows take RespPendingOrderBean sub-order
 * beans, the same type that PendingOrderAdapter passes to PendingOrderProductView.
 */
package com.renmevex.partner.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmevex.basemoudle.utils.DisplayUtil;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.partner.R;
import com.renmevex.partner.data.entity.RespPendingOrderBean;

public class PendingOrderProductAdapter extends BaseQuickAdapter<RespPendingOrderBean.DataBeanX.DataBean.PaySuborderListBean,
        BaseViewHolder> {
    private Context mContext;
    private static final int PICK_UP = 0;
    private static final int NO_PICK_UP = 1;

    public PendingOrderProductAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RespPendingOrderBean.DataBeanX.DataBean.PaySuborderListBean item) {
        if (item == null) {
            return;
        }
        ImageView proImg = helper.getView(R.id.pending_order_proImg);
        TextView pronName = helper.getView(R.id.pending_order_proName);
        TextView proType = helper.getView(R.id.pending_order_proType);
        TextView proNum = helper.getView(R.id.pending_order_proNum);
        TextView proStatus = helper.getView(R.id.pending_order_proStatus);
        // The corner radius is 5 dp converted to pixels for the screen density, so the corners
        // look the same size on every display.
        ImageLoader.loadImageWithRoundCorner(mContext, item.getCoverImage(), DisplayUtil.dip2px(mContext, 5), proImg);
        pronName.setText(item.getAbbreviation());
        proType.setText(item.getMerchTypeContent());
        // The quantity is prefixed with a multiplication sign, so a quantity of 3 shows as "×3".
        proNum.setText("×" + (item.getQuantity()));
        // A fixed label is followed by the delivery day, and this text takes the place of any
        // status text.
        proStatus.setText("发货日期：" + item.getDeliveryday());
        // The text always uses the grey colour resource, whatever the item's taken status.
        proStatus.setTextColor(mContext.getResources().getColor(R.color.color_999999));
    }
}
