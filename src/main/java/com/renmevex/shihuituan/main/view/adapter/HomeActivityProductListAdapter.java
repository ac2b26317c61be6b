/*
 * Binds product entries to the cards of a home activity product list. For each product it loads
 * the image, shows or hides the coupon tag, fills name, description, prices and sales counts, and
 * then picks the delivery text, supplier label and joined-user avatars. INVISIBLE is used rather
 * than GONE for the optional views, so each card keeps the same layout whether or not they show.
 * The context passed in is kept only for image loading.
 */
package com.renmevex.shihuituan.main.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmevex.businessmoudle.common.utils.PriceProcessUtils;
import com.renmevex.businessmoudle.common.utils.StringUtils;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;
import com.renmevex.shihuituan.main.view.HeaderImages;

import java.util.List;

public class HomeActivityProductListAdapter extends BaseQuickAdapter<ProductEntity, BaseViewHolder> {

    private Context context;

    public HomeActivityProductListAdapter(Context context, int layoutResId, @Nullable List<ProductEntity> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductEntity item) {
        // 商品图片
        ImageView ivProduct = holder.getView(R.id.ivProduct);
        // The stored context is handed to ImageLoader together with the product's image reference
        // and the target view.
        ImageLoader.loadImage(context, item.getItemimage(), ivProduct);

        // 是否有优惠券
        TextView tvCoupon = holder.getView(R.id.tvCoupon);
        // Only a value of exactly 1 shows the coupon tag. Any other value hides it but keeps its
        // space.
        if (item.getUnUseCoupon() == 1) {
            tvCoupon.setVisibility(View.VISIBLE);
        } else {
            tvCoupon.setVisibility(View.INVISIBLE);
        }

        // 商品名称
        TextView tvProductName = holder.getView(R.id.tvProductName);
        tvProductName.setText(StringUtils.getString(item.getTitle()));

        // 商品描述
        TextView tvProductDes = holder.getView(R.id.tvProductDes);
        tvProductDes.setText(item.getContent());

        // 商品活动价格
        TextView tvSalePrice = holder.getView(R.id.tvSalePrice);
        tvSalePrice.setText(PriceProcessUtils.spanPrice(item.getActivityprice(), 22));

        // 商品原价（删除线）
        TextView tvOriginPrice = holder.getView(R.id.tvOriginPrice);
        // setFlags replaces all of the paint's flags with strike-through plus anti-alias. Doing
        // this on every bind gives each reused row the same result.
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvOriginPrice.setText(PriceProcessUtils.priceProcess(item.getOriginprice()));

        // 累计销量
        TextView tvSaleCount = holder.getView(R.id.tvSaleCount);
        // The total adds sold quantity and water quantity, so 120 sold plus 30 gives text meaning
        // "total sales 150".
        tvSaleCount.setText("累计销量" + (item.getTotalSoldQuantity() + item.getWaterQuantity()));

        // 剩余名额
        TextView tvLeftCount = holder.getView(R.id.tvLeftCount);
        // The same water quantity is shown as the "joined" figure, next to the remaining quantity.
        tvLeftCount.setText("已团" + item.getWaterQuantity() + " / 剩余" + item.getQuantity());

        // 提货时间或其他配送说明
        TextView tvSecondary = holder.getView(R.id.tv_Secondary);

        TextView tvDelivery = holder.getView(R.id.tv_delivery);

        TextView tv_deliveryTime = holder.getView(R.id.tv_deliveryTime);
        // A deliverDay equal to the literal label meaning "pickup time" shows the label view plus
        // the formatted pickup time. Any other value, including null, because equals is called on
        // the literal, is shown as-is in the secondary text, and the pickup views are hidden.
        if ("提货时间".equals(item.getDeliverDay())) {
            tvSecondary.setVisibility(View.INVISIBLE);
            tvDelivery.setVisibility(View.VISIBLE);
            tv_deliveryTime.setVisibility(View.VISIBLE);
            tv_deliveryTime.setText(StringUtils.getString(item.getDeliverDayTime()));
        } else {
            tvSecondary.setText(item.getDeliverDay());
            tvSecondary.setVisibility(View.VISIBLE);

            tvDelivery.setVisibility(View.INVISIBLE);
            tv_deliveryTime.setVisibility(View.INVISIBLE);
        }

        // 供应商名称
        TextView tvPopName = holder.getView(R.id.tvPopName);

        // TextUtils.isEmpty treats both null and "" as no supplier, which hides the label while
        // keeping its space.
        if (TextUtils.isEmpty(item.getSupplierName())) {
            tvPopName.setVisibility(View.INVISIBLE);
        } else {
            tvPopName.setVisibility(View.VISIBLE);
            tvPopName.setText(StringUtils.getString(item.getSupplierName()));
        }
        // 用户头像

        item.getJoinAvatarList();

        HeaderImages headerImages = holder.getView(R.id.headerImages);
        // The joined-user avatar list is handed to the HeaderImages view, which draws the avatars.
        headerImages.setHeadResources(item.getJoinAvatarList());

        // 销售状无商品灰色遮罩
        TextView tvSelloutShade = holder.getView(R.id.tvSelloutShade);
    }
}
