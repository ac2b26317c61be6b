/*
 * Binds products on the order-confirmation screen into rows built from the layout id given to the
 * constructor. Each row shows a rounded-corner image, the title, the merchandise type content, the
 * activity price, the original price and the quantity. A tag appears when the coupon flag is 1.
 * The product layout is registered as a child click target, so the owning screen handles taps
 * through the adapter's child click listener.
 */
package com.renmevex.shihuituan.shopping.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmevex.businessmoudle.common.utils.SHTUtils;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;
import com.renmevex.shihuituan.shopping.view.CommonProductPriceView;

public class OrderConfirmProductAdapter extends BaseQuickAdapter<ProductEntity, BaseViewHolder> {
    /**
     * Needed only by the image loader.
     */
    private Context mContext;

    public OrderConfirmProductAdapter(int layoutResId, Context context) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductEntity item) {
        // The lookups happen before the null check, so a null item leaves the recycled row
        // unchanged.
        ImageView proImg = helper.getView(R.id.order_confirm_proImg);
        TextView proName = helper.getView(R.id.order_confirm_pro_name);
        TextView proType = helper.getView(R.id.order_confirm_pro_type);
        TextView noUseCoupon = helper.getView(R.id.order_confirm_noUseCoupon);
        CommonProductPriceView buyPrice = helper.getView(R.id.order_confirm_pro_buy_price);
        CommonProductPriceView originPrice = helper.getView(R.id.order_confirm_pro_original_price);
        TextView buyNum = helper.getView(R.id.order_confirm_pro_buyNum);
        if (item == null) {
            return;
        }

        // The tag is shown only for flag 1. Any other value sets it GONE explicitly, which clears
        // state left over from a recycled row.
        if (item.getUnUseCoupon() == 1) {
            noUseCoupon.setVisibility(View.VISIBLE);
        } else {
            noUseCoupon.setVisibility(View.GONE);
        }

        // The type line is filled from getMerchTypeContent, the same text the cart rows show as
        // product detail.
        proType.setText(item.getMerchTypeContent());
        // The corner radius is 5 dp, converted to pixels before it is passed to the loader.
        ImageLoader.loadImageWithRoundCorner(mContext, item.getItemimage(), SHTUtils.dip2px(5.0F), proImg);
        proName.setText(item.getTitle());
        buyPrice.setPrice(item.getActivityprice());
        originPrice.setLinePrice(item.getOriginprice());
        // The count gets a "×" prefix, so 2 becomes "×2".
        buyNum.setText("×" + item.getAddNum());

        helper.addOnClickListener(R.id.order_confirm_proLayout);
    }
}
