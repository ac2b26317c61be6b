/*
 * Binds product entities into rows of two item types, a normal layout and a video layout, filling
 * image, corner tag, prices, sales counts, after-sale or delivery labels, sold-out shade and the
 * cart widget, and registering child click ids for the host to handle. One shared player from
 * AssistPlayer.get() plays video into a single row's container, and mPlayPosition records which
 * row that is. convert hides the start icon on that row and empties every video container.
 * startVideo refreshes the previously playing row before taking over a new one, and stopVideo
 * stops playback, refreshes the row and resets the marker to -1.
 */
package com.renmevex.shihuituan.main.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kk.taurus.playerbase.entity.DataSource;
import com.renmevex.businessmoudle.common.utils.PriceProcessUtils;
import com.renmevex.businessmoudle.common.utils.StringUtils;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.commonwidget.player.play.AssistPlayer;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;
import com.renmevex.shihuituan.main.view.CommonAddCarView;
import com.renmevex.shihuituan.main.view.HeaderImages;

import java.util.List;

public class HomeProductListAdapter extends BaseMultiItemQuickAdapter<ProductEntity, BaseViewHolder> {
    private Context context;
    /**
     * Position of the row now playing video, or -1 for none; convert compares it with the row's
     * layout position minus the header count.
     */
    public int mPlayPosition = -1;
    /**
     * Passed to CommonAddCarView.initData on every bind; in the four-argument constructor it also
     * makes video items reuse the normal layout.
     */
    private boolean unVisibleDel;
    /**
     * Keys matched against ProductEntity.getItemType() to choose the layout registered for each
     * type.
     */
    private int DEFAULTTYPE = 0;
    private int VIDEOTYPE = 1;

    public HomeProductListAdapter(Context context, int mIitemId, @Nullable List<ProductEntity> entities) {
        super(entities);
        this.context = context;
        unVisibleDel = false;
        addItemType(DEFAULTTYPE, mIitemId);
        addItemType(VIDEOTYPE, R.layout.item_home_product_video);
    }

    /**
     * With visible true both types inflate mIitemId, so video items look like normal rows; the
     * null checks on video_container and ivStartVideo in convert let the video branch run on a
     * layout without those views.
     */
    public HomeProductListAdapter(Context context, int mIitemId, @Nullable List<ProductEntity> entities, boolean visible) {
        super(entities);
        this.context = context;
        this.unVisibleDel = visible;
        addItemType(DEFAULTTYPE, mIitemId);
        if (visible) {
            addItemType(VIDEOTYPE, mIitemId);
        } else {
            addItemType(VIDEOTYPE, R.layout.item_home_product_video);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductEntity item) {
        // Holders are recycled, so each branch below sets every view's visibility explicitly
        // rather than relying on the previous bind.
        ImageView mIVProduct = helper.getView(R.id.ivProduct);
        ImageLoader.loadImage(context, item.getItemimage(), mIVProduct);
        //是否显示优惠券图标
        TextView tvCoupon = helper.getView(R.id.tvCoupon);
        // Only a value of exactly 1 shows the coupon badge; INVISIBLE keeps its space so the row
        // layout does not shift.
        if (item.getUnUseCoupon() == 1) {
            tvCoupon.setVisibility(View.VISIBLE);
        } else {
            tvCoupon.setVisibility(View.INVISIBLE);
        }
        TextView tvLeftCorner = helper.getView(R.id.tvLeftCorner);
        // Null-checked because helper.getView yields null when the layout passed as mIitemId has
        // no such view.
        if (tvLeftCorner != null) {
            //额外添加活动名称角标
            if ("580".equals(item.getActivityid())) {
                tvLeftCorner.setVisibility(View.VISIBLE);
                tvLeftCorner.setText("新人专享");
            } else {
                if (!TextUtils.isEmpty(item.getTagName())) {
                    tvLeftCorner.setVisibility(View.VISIBLE);
                    tvLeftCorner.setText(item.getTagName());
                } else {
                    tvLeftCorner.setVisibility(View.INVISIBLE);
                }
            }
        }
        TextView tvName = helper.getView(R.id.tvProductName);
        tvName.setText(StringUtils.getString(item.getTitle()) + StringUtils.getString(item.getTypecontent()));
        TextView tvDes = helper.getView(R.id.tvProductDes);
        tvDes.setText(item.getContent());
        TextView tvPopName = helper.getView(R.id.tvPopName);
        tvPopName.setVisibility(View.INVISIBLE);//暂时屏蔽该分类
        TextView tvSalePrice = helper.getView(R.id.tvSalePrice);
        tvSalePrice.setText(PriceProcessUtils.spanPrice(item.getActivityprice(), 22));
        TextView tvOriginPrice = helper.getView(R.id.tvOriginPrice);
        // setFlags replaces all paint flags rather than adding to them, so repeated binds on a
        // recycled view leave the same strike-through state.
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvOriginPrice.setText(PriceProcessUtils.priceProcess(item.getOriginprice()));
        TextView tvSaleCount = helper.getView(R.id.tvSaleCount);
        // Cumulative sales add the water quantity to the real sold quantity, e.g. 120 sold plus 30
        // gives "累计销量150".
        tvSaleCount.setText("累计销量" + (item.getTotalSoldQuantity() + item.getWaterQuantity()));
        TextView tvLeftCount = helper.getView(R.id.tvLeftCount);
        // Shows the water quantity as the joined count next to the stock left, e.g. "已团30 / 剩余5".
        tvLeftCount.setText("已团" + item.getWaterQuantity() + " / " + "剩余" + item.getQuantity());

        TextView rainbowTv = helper.getView(R.id.tv_rainbow_treasure_tag);
        TextView rainbowAfterSaleTv = helper.getView(R.id.tv_rainbow_treasure_after_saleTag);
        TextView oneGDispatchTv = helper.getView(R.id.tv_one_generation_delivery);
        TextView oneGAfterSaleTagTv = helper.getView(R.id.tv_one_generation_after_saleTag);
        TextView deliverDayTv = helper.getView(R.id.tv_Secondary);
        TextView deliverTitle = helper.getView(R.id.tv_delivery);
        TextView deliverDayTime = helper.getView(R.id.tv_deliveryTime);

        //彩虹谷&自营产品需显示特殊售后标签
        if (item.getSaleType() == 1) {//自营产品，显示一代售后标签，非自营显示送货天数
            oneGDispatchTv.setVisibility(View.VISIBLE);
            deliverDayTv.setVisibility(View.GONE);
            rainbowTv.setVisibility(View.GONE);
            rainbowAfterSaleTv.setVisibility(View.GONE);
            deliverTitle.setVisibility(View.GONE);
            deliverDayTime.setVisibility(View.GONE);

            //一代售后标签(自营产品才支持一代售后)
            if (item.getAfterSaleType() != 1045 && !item.getAfterSaleTypeDesc().contains("不支持")) {
                oneGAfterSaleTagTv.setVisibility(View.VISIBLE);
                oneGAfterSaleTagTv.setText(item.getAfterSaleTypeDesc());
            } else {
                oneGAfterSaleTagTv.setVisibility(View.GONE);
            }
        } else if (item.getSaleType() == 3) {//彩虹谷产品，显示彩虹谷售后标签，非彩虹谷产品显示送货天数
            oneGDispatchTv.setVisibility(View.GONE);
            oneGAfterSaleTagTv.setVisibility(View.GONE);
            deliverDayTv.setVisibility(View.GONE);
            deliverTitle.setVisibility(View.GONE);
            deliverDayTime.setVisibility(View.GONE);

            rainbowTv.setVisibility(View.VISIBLE);
            // Unlike the type-1 branch, an empty description just hides the tag, and null is
            // accepted by TextUtils.isEmpty.
            rainbowAfterSaleTv.setVisibility(TextUtils.isEmpty(item.getAfterSaleTypeDesc()) ? View.GONE : View.VISIBLE);
            rainbowAfterSaleTv.setText(item.getAfterSaleTypeDesc());

        } else {
            rainbowTv.setVisibility(View.GONE);
            rainbowAfterSaleTv.setVisibility(View.GONE);
            if (oneGDispatchTv != null) {
                oneGDispatchTv.setVisibility(View.GONE);
            }
            if (oneGAfterSaleTagTv != null) {
                oneGAfterSaleTagTv.setVisibility(View.GONE);
            }
            // When getDeliverDay is neither of the two heading strings it is shown as-is;
            // otherwise the heading view plus getDeliverDayTime is shown instead.
            if (!"提货时间".equals(item.getDeliverDay()) && !"送货时间".equals(item.getDeliverDay())) {
                deliverDayTv.setText(item.getDeliverDay());
                deliverDayTv.setVisibility(View.VISIBLE);
                deliverTitle.setVisibility(View.INVISIBLE);
                deliverDayTime.setVisibility(View.INVISIBLE);
            } else {
                deliverDayTv.setVisibility(View.INVISIBLE);
                deliverTitle.setVisibility(View.VISIBLE);
                deliverDayTime.setVisibility(View.VISIBLE);
                deliverDayTime.setText(StringUtils.getString(item.getDeliverDayTime()));
            }
        }

        //参团头像显示
        HeaderImages headerImages = helper.getView(R.id.headerImages);
        headerImages.setHeadResources(item.getJoinAvatarList());
        //售罄遮罩
        TextView mTVSelloutShade = helper.getView(R.id.tvSelloutShade);
        if (item.getSoldout() == 1) {
            mTVSelloutShade.setVisibility(View.VISIBLE);
        } else {
            mTVSelloutShade.setVisibility(View.INVISIBLE);
        }
        //加减控件
        CommonAddCarView mCommonAddCarView = helper.getView(R.id.addCarView);
        // The cart widget is re-initialised on each bind with the current item, so it never keeps
        // state from a recycled row.
        mCommonAddCarView.initData(item, unVisibleDel);
        //监听事件
        helper.addOnClickListener(R.id.itemView);
        helper.addOnClickListener(R.id.iv_add);
        helper.addOnClickListener(R.id.iv_del);
        helper.addOnClickListener(R.id.iv_addCar);
        helper.addOnClickListener(R.id.tv_multiChoice);
        helper.addOnClickListener(R.id.tv_immediatelyBuy);

        // Video rows only; removeAllViews drops any player view left in a recycled container, so
        // the player is attached only through startVideo.
        if (item.getItemType() == VIDEOTYPE) {
            //视频播放
            FrameLayout mContainer = helper.getView(R.id.video_container);
            if (mContainer != null) {
                mContainer.removeAllViews();
            }
            ImageView mStartVideo = helper.getView(R.id.ivStartVideo);
            if (mStartVideo != null) {
                // Sold-out items hide the start icon and do not register its click, so playback
                // cannot be started for them.
                if (item.getSoldout() == 1) {
                    mStartVideo.setVisibility(View.INVISIBLE);
                } else {
                    mStartVideo.setVisibility(mPlayPosition == helper.getLayoutPosition() - getHeaderLayoutCount() ? View.INVISIBLE : View.VISIBLE);
                    helper.addOnClickListener(R.id.ivStartVideo);
                }
            }
        }
    }


    /**
     * Hides the start icon at once, rebinds the previously playing row so convert empties its
     * container and restores its icon, then records the new position.
     */
    public void startVideo(String mPlayUrl, int position) {
        FrameLayout mContainer = (FrameLayout) getViewByPosition(position, R.id.video_container);
        ImageView mStartVideo = (ImageView) getViewByPosition(position, R.id.ivStartVideo);
        mStartVideo.setVisibility(View.INVISIBLE);
        if (mPlayPosition >= 0) {
            notifyItemChanged(mPlayPosition);
        }
        mPlayPosition = position;
        DataSource dataSource = new DataSource(mPlayUrl);
        // Calls play only when the new source does not equal the player's current one, so
        // repeating the same URL does not restart playback.
        if (!dataSource.equals(AssistPlayer.get().getDataSource())) {
            AssistPlayer.get().play(mContainer, dataSource);
        }
    }

    /**
     * Rebinding the old row after stopping shows its start icon again and clears its container;
     * the marker then returns to -1.
     */
    public void stopVideo() {
        AssistPlayer.get().stop();
        notifyItemChanged(mPlayPosition);
        mPlayPosition = -1;
    }

}
