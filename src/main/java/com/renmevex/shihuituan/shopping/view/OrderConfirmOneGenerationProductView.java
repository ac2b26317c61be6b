/*
 * Renders one product line on the order confirmation page: image, name, spec type, sale and
 * original price, quantity, and delivery and after-sale labels. The constructor only looks up
 * children; setData fills them from a ProductEntity, and an optional type bean can supply a
 * different image.
 */
package com.renmevex.shihuituan.shopping.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmevex.businessmoudle.common.utils.SHTUtils;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;
import com.renmevex.shihuituan.main.data.entity.RespProductTypeBean;

public class OrderConfirmOneGenerationProductView extends ConstraintLayout {
    private ImageView mProImg;
    private TextView mProNameTv;
    private TextView mProTypeTv;
    private CommonProductPriceView mBuyPriceView;
    private CommonProductPriceView mOriginPriceView;
    private TextView mBuyNumTv;
    private TextView mDeliveryTv;
    private TextView mAfterSaleTv;

    public OrderConfirmOneGenerationProductView(Context context) {
        this(context, null);
    }

    public OrderConfirmOneGenerationProductView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderConfirmOneGenerationProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.order_confirm_one_generation_pro_layout, this);
        mProImg = view.findViewById(R.id.order_confirm_one_generation_proImg);
        mProNameTv = view.findViewById(R.id.order_confirm_one_generation_proName);
        mProTypeTv = view.findViewById(R.id.order_confirm_one_generation_proType);
        mBuyPriceView = view.findViewById(R.id.shopping_car_pro_buy_price);
        mOriginPriceView = view.findViewById(R.id.shopping_car_pro_original_price);
        mBuyNumTv = view.findViewById(R.id.order_confirm_one_generation_buyNum);
        mDeliveryTv = view.findViewById(R.id.order_confirm_one_generation_delivery);
        mAfterSaleTv = view.findViewById(R.id.order_confirm_one_generation_return);
    }

    /**
     * Does nothing when the entity is null or the image view was not found.
     */
    public void setData(ProductEntity entity, RespProductTypeBean.MerchTypeListBean proTypeDesc) {
        if (entity == null) {
            return;
        }
        if (mProImg == null) {
            return;
        }
        String imgUrl;
        // The type bean's image is preferred when it is present and has a non-empty URL; otherwise
        // the product's own image is used.
        if (proTypeDesc != null && !TextUtils.isEmpty(proTypeDesc.getUrl())) {
            imgUrl = proTypeDesc.getUrl();
        } else {
            imgUrl = entity.getItemimage();
        }
        // Corner radius is 4dp converted to pixels for the current screen density.
        ImageLoader.loadImageWithRoundCorner(getContext(), imgUrl, SHTUtils.dip2px(4f), mProImg);
        // The ternary covers only the title check: with an empty title the abbreviation is shown
        // alone; otherwise the title is shown with the type content appended, for example "Apple"
        // and "500g" give "Apple500g".
        mProNameTv.setText(TextUtils.isEmpty(entity.getTitle()) ? entity.getAbbreviation() : entity.getTitle() + entity.getTypecontent());
        mProTypeTv.setText(entity.getTypeName());
        mBuyPriceView.setPrice(entity.getActivityprice());
        mOriginPriceView.setLinePrice(entity.getOriginprice());
        // Quantity is shown with a multiplication sign, so 3 appears as "×3".
        mBuyNumTv.setText("×" + entity.getAddNum());
        // Delivery and after-sale labels change only for sale type 1; for any other type they keep
        // their current visibility.
        if (entity.getSaleType() == 1) {
            mDeliveryTv.setVisibility(VISIBLE);
            // The after-sale label is hidden for after-sale type 1045 or when its description
            // contains "不支持" (not supported); otherwise it shows that description.
            if (entity.getAfterSaleType() == 1045 || entity.getAfterSaleTypeDesc().contains("不支持")) {
                mAfterSaleTv.setVisibility(GONE);
            } else {
                mAfterSaleTv.setVisibility(VISIBLE);
                mAfterSaleTv.setText(entity.getAfterSaleTypeDesc());
            }
        }
    }
}
