/*
 * Lists products that failed order confirmation and picks one of two row layouts per item. Type 1
 * rows show the image, the state text, the name and a message. Type 2 rows show the same fields
 * plus the available buy stock and the total stock, each prefixed with "x". The view type comes
 * from each item through BaseMultiItemQuickAdapter, so an OrderConfirmProError item must report 1
 * or 2 to be laid out and filled.
 */
package com.renmevex.shihuituan.shopping.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.data.entity.OrderConfirmProError;
import com.renmevex.shihuituan.shopping.view.CommonProductPriceView;

import java.util.List;

public class OrderConfirmErrorAdapter extends BaseMultiItemQuickAdapter<OrderConfirmProError, BaseViewHolder> {
    private Context mContext;

    /**
     * The given list becomes the adapter's data. The two addItemType calls map view types 1 and 2
     * to their layouts, and no layout is registered for any other type.
     */
    public OrderConfirmErrorAdapter(List<OrderConfirmProError> data, Context context) {
        super(data);
        mContext = context;
        addItemType(1, R.layout.item_order_confirm_error_layout);
        addItemType(2, R.layout.item_order_confirm_error_stock_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderConfirmProError item) {
        // This is the type the item reported for this position, which selects the same layout that
        // was inflated for it.
        int type = helper.getItemViewType();
        switch (type) {
            case 1:
                updateViewOne(helper, item);
                break;
            case 2:
                updateViewTwo(helper, item);
                break;
            // Rows of unknown type are left unfilled.
            default:
                break;
        }
    }

    private void updateViewOne(BaseViewHolder helper, OrderConfirmProError item) {
        ImageView proImg = helper.getView(R.id.order_confirm_error_proImg);
        TextView proState = helper.getView(R.id.order_confirm_error_stateTv);
        TextView proName = helper.getView(R.id.order_confirm_error_proName);
        TextView redTv = helper.getView(R.id.order_confirm_error_redTv);
        // A null item returns after the lookups and leaves the recycled row's old content in
        // place.
        if (item == null) {
            return;
        }
        ImageLoader.loadImage(mContext, item.getProUrl(), proImg);
        proState.setText(item.getErrorStateStr());
        proName.setText(item.getProName());
        redTv.setText(item.getErrorStr());
    }

    private void updateViewTwo(BaseViewHolder helper, OrderConfirmProError item) {
        ImageView proImg = helper.getView(R.id.order_confirm_error_mul_proImg);
        TextView proState = helper.getView(R.id.order_confirm_error_mul_stateTv);
        TextView proName = helper.getView(R.id.order_confirm_error_mul_proName);
        TextView buyNum = helper.getView(R.id.order_confirm_error_mul_buyNumTv);
        CommonProductPriceView submitNum = helper.getView(R.id.order_confirm_error_mul_submitNumTv);
        TextView orangeTv = helper.getView(R.id.order_confirm_error_mul_orangeTv);
        if (item == null) {
            return;
        }
        ImageLoader.loadImage(mContext, item.getProUrl(), proImg);
        proState.setText(item.getErrorStateStr());
        proName.setText(item.getProName());
        // A Latin "x" prefix is used here, so an available stock of 5 is shown as "x5".
        buyNum.setText("x" + item.getAvailableBuyStock());
        // The total stock goes through the price view's line text rather than a plain TextView, so
        // 8 is displayed as "x8" in that view's style.
        submitNum.setLineText("x" + item.getAllStock());
        orangeTv.setText(item.getErrorStr());
    }
}
