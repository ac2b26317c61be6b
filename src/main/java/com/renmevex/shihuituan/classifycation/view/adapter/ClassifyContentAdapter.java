/*
 * Renders a category's product entries in two layouts chosen by each item's type: a plain card for
 * type 0, using the layout passed to the constructor, and a video card for type 1. For each bound
 * row, updateView first sets the sale-channel tags from saleType. It then fills in the name,
 * prices, corner label, coupon and sold-out marks, and registers child click ids so the host's
 * item-child click listener receives them. mPlayPosition records which row holds the playing
 * video; startVideo, stopVideo and initPlay change it, and binding reads it to hide that row's
 * play icon. Playback runs through the shared AssistPlayer instance.
 */
package com.renmevex.shihuituan.classifycation.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kk.taurus.playerbase.entity.DataSource;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.commonwidget.player.play.AssistPlayer;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;
import com.renmevex.shihuituan.main.view.CommonAddCarView;
import com.renmevex.shihuituan.shopping.view.CommonProductPriceView;

/**
 * 分类内容列表适配器
 */

public class ClassifyContentAdapter extends BaseMultiItemQuickAdapter<ProductEntity, BaseViewHolder> {

    /**
     * 视频类型 1
     */
    private static final int VIDEO_TYPE = 1;
    /**
     * 默认类型 0
     */
    private static final int DEFAULT_TYPE = 0;
    /**
     * Position of the row whose video is playing, or -1 for none; binding compares it with the
     * row's layout position minus the header count.
     */
    public int mPlayPosition = -1;

    /**
     * super(null) starts with no data; the two addItemType calls map type 0 to the caller's layout
     * and type 1 to the video layout, so each ProductEntity's getItemType must return 0 or 1 to
     * have a registered layout.
     */
    public ClassifyContentAdapter(int layoutResId) {
        super(null);
        addItemType(DEFAULT_TYPE, layoutResId);
        addItemType(VIDEO_TYPE, R.layout.item_classify_content_video_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductEntity item) {
        updateView(helper, item);
    }

    /**
     * 更新数据到视图
     *
     * @param helper 视图操作类
     * @param item   数据
     */
    private void updateView(BaseViewHolder helper, final ProductEntity item) {
        // These four tag views are read before the layout branch and are then set in every
        // saleType case, so both layouts must contain all four ids.
        TextView rainbowTreasureTag = (TextView) helper.getView(R.id.tv_rainbow_treasure_tag);
        TextView rainbowAfterSaleTag = (TextView) helper.getView(R.id.tv_rainbow_treasure_after_saleTag);
        TextView oneGenerationdelivery = (TextView) helper.getView(R.id.tv_one_generation_delivery);
        TextView oneGenerationAfterSaleTag = (TextView) helper.getView(R.id.tv_one_generation_after_saleTag);
        //判断是否是“一代发”商品
        if (item.getSaleType() == 1){
            //让以供货的按钮可见,
            oneGenerationdelivery.setVisibility(View.VISIBLE);
            rainbowTreasureTag.setVisibility(View.GONE);
            rainbowAfterSaleTag.setVisibility(View.GONE);
            //针对一代发的售后标
            if (item.getAfterSaleType() == 1045 || item.getAfterSaleTypeDesc().contains("不支持")){
                //不支持退换货
                oneGenerationAfterSaleTag.setVisibility(View.GONE);
            } else {
                // Reached only when afterSaleType is not 1045 and the description lacks 不支持; the
                // description itself becomes the tag text.
                oneGenerationAfterSaleTag.setVisibility(View.VISIBLE);
                oneGenerationAfterSaleTag.setText(item.getAfterSaleTypeDesc());
            }
        } else if (item.getSaleType() == 3){
            //隐藏一代发的tag
            oneGenerationdelivery.setVisibility(View.GONE);
            oneGenerationAfterSaleTag.setVisibility(View.GONE);
            //是云仓的拼团商品；
            rainbowTreasureTag.setVisibility(View.VISIBLE);
            // The text is set even when the tag is hidden, so a null or empty description leaves a
            // GONE tag with empty text.
            rainbowAfterSaleTag.setVisibility(TextUtils.isEmpty(item.getAfterSaleTypeDesc())?View.GONE:View.VISIBLE);
            rainbowAfterSaleTag.setText(item.getAfterSaleTypeDesc());
        } else {
            //隐藏一代发的tag
            oneGenerationdelivery.setVisibility(View.INVISIBLE);
            // Any saleType other than 1 or 3 hides the one-generation tags with INVISIBLE, which
            // keeps their space in the layout, while the branches above use GONE.
            oneGenerationAfterSaleTag.setVisibility(View.INVISIBLE);
            rainbowTreasureTag.setVisibility(View.GONE);
            rainbowAfterSaleTag.setVisibility(View.GONE);
        }





        if (item.getItemType() == VIDEO_TYPE) {

            ImageView productImage;
            productImage = helper.getView(R.id.ivProduct);
            ImageLoader.loadImage(mContext, item.getItemimage(), productImage);

            // 获取控件实例 必须在item layout 中添加对应的id
            CommonAddCarView commonAddCarView = helper.getView(R.id.classify_addCar);
            commonAddCarView.initData(item,true);

            TextView proName = helper.getView(R.id.classification_video_proName);
            TextView proType = helper.getView(R.id.classification_video_type);
            CommonProductPriceView buyPrice = helper.getView(R.id.classification_video_buyPrice);
            CommonProductPriceView originalPrice = helper.getView(R.id.classify_originalPrice);
            TextView proLeftCorner = helper.getView(R.id.classify_proLeftCorner);
            proName.setText(item.getTitle());
            proType.setText(item.getTypecontent());
            buyPrice.setPrice(item.getActivityprice());
            originalPrice.setLinePrice(item.getOriginprice());
            // Only the video branch null-checks the corner label, so a video layout without
            // classify_proLeftCorner skips the label instead of throwing.
            if (proLeftCorner != null) {
                // Activity id 580 takes precedence over any tag name, then a non-empty tagName is
                // shown, and with neither the label is INVISIBLE; activityid 580 with tagName 爆款
                // still shows 新人专享.
                if ("580".equals(item.getActivityid())) {
                    proLeftCorner.setVisibility(View.VISIBLE);
                    proLeftCorner.setText("新人专享");
                } else {
                    String tagName = item.getTagName();
                    if (!TextUtils.isEmpty(tagName)) {
                        proLeftCorner.setVisibility(View.VISIBLE);
                        proLeftCorner.setText(tagName);
                    } else {
                        proLeftCorner.setVisibility(View.INVISIBLE);
                    }
                }
            }
            TextView tvBoolcon = helper.getView(R.id.tvCoupon);
            /**
             * 优惠券的（商品右上角）是否是优惠券商品：0否
             1是
             */
            if (item.getUnUseCoupon() == 1) {
                tvBoolcon.setVisibility(View.VISIBLE);
            } else {
                tvBoolcon.setVisibility(View.INVISIBLE);
            }
            TextView selloutShade = helper.getView(R.id.tvSelloutShade);
            if (item.getSoldout() == 1) {
                selloutShade.setVisibility(View.VISIBLE);
            } else {
                selloutShade.setVisibility(View.INVISIBLE);
            }

            FrameLayout contairner = helper.getView(R.id.video_container);
            // Empties the container on every bind, removing whatever a previous bind or play left
            // there, so a recycled row starts without child views.
            contairner.removeAllViews();

            ImageView icon = helper.getView(R.id.ivStartVideo);
            // A sold-out video row hides the play icon and never registers its click, so playback
            // cannot be started from that row.
            if (item.getSoldout() == 1) {
                icon.setVisibility(View.INVISIBLE);
            } else {
                // The icon shows unless this row is the playing one: with one header and
                // mPlayPosition 2, the row at layout position 3 (3 - 1 = 2) hides it and every
                // other row shows it.
                icon.setVisibility(mPlayPosition != helper.getLayoutPosition() - getHeaderLayoutCount() ? View.VISIBLE : View.INVISIBLE);
                helper.addOnClickListener(R.id.ivStartVideo);
            }

            // Child click ids are registered on every bind so that taps on the card, the
            // add-to-cart view and its inner buttons reach the adapter's item-child click
            // listener.
            helper.addOnClickListener(R.id.classify_video_contentLayout);
            helper.addOnClickListener(R.id.classify_addCar);

            helper.addOnClickListener(R.id.iv_add);
            helper.addOnClickListener(R.id.iv_del);
            helper.addOnClickListener(R.id.iv_addCar);
            helper.addOnClickListener(R.id.tv_multiChoice);
            helper.addOnClickListener(R.id.tv_immediatelyBuy);
        } else {
            ImageView proImg = helper.getView(R.id.classify_proImg);
            TextView proName = helper.getView(R.id.classify_proName);
            TextView proType = helper.getView(R.id.classify_type);
            CommonProductPriceView buyPrice = helper.getView(R.id.classify_buyPrice);
            CommonProductPriceView originalPrice = helper.getView(R.id.classify_originalPrice);
            CommonAddCarView addCar = helper.getView(R.id.classify_addCar);
            TextView proLeftCorner = helper.getView(R.id.classify_proLeftCorner);
            TextView proRightCorner = helper.getView(R.id.classify_proRightCorner);
            TextView selloutShade = helper.getView(R.id.classify_proSelloutShade);

            if (item == null) {
                return;
            }

            ImageLoader.loadImage(mContext, item.getItemimage(), proImg);
            proName.setText(item.getTitle());
            proType.setText(item.getTypecontent());
            buyPrice.setPrice(item.getActivityprice());
            originalPrice.setLinePrice(item.getOriginprice());
            /**
             * 优惠券的（商品右上角）是否是优惠券商品：0否
             1是
             */
            if (item.getUnUseCoupon() == 1) {
                proRightCorner.setVisibility(View.VISIBLE);
            } else {
                proRightCorner.setVisibility(View.INVISIBLE);
            }

            // 判断左上标签（580 新人专享，如果后端有自己配置新人专享等活动标签，使用后端的标签）
            if ("580".equals(item.getActivityid())) {
                proLeftCorner.setVisibility(View.VISIBLE);
                proLeftCorner.setText("新人专享");
            } else {
                String tagName = item.getTagName();
                if (!TextUtils.isEmpty(tagName)) {
                    proLeftCorner.setVisibility(View.VISIBLE);
                    proLeftCorner.setText(tagName);
                } else {
                    proLeftCorner.setVisibility(View.INVISIBLE);
                }
            }
            addCar.initData(item,true);
            // Sold-out plain cards show the shade; otherwise it is GONE, while the video card uses
            // INVISIBLE for the same case.
            if (item.getSoldout() == 1) {
                selloutShade.setVisibility(View.VISIBLE);
            } else {
                selloutShade.setVisibility(View.GONE);
            }

            helper.addOnClickListener(R.id.classify_addCar);
            helper.addOnClickListener(R.id.classify_contentLayout);

            helper.addOnClickListener(R.id.iv_add);
            helper.addOnClickListener(R.id.iv_del);
            helper.addOnClickListener(R.id.iv_addCar);
            helper.addOnClickListener(R.id.tv_multiChoice);
            helper.addOnClickListener(R.id.tv_immediatelyBuy);
        }
    }

    // 初始化 ，之前播放的视频必须是已停止状态
    public void initPlay() {
        // Only the field is reset: the player is not stopped and no row is refreshed, so any row
        // whose icon was hidden shows it again only after it is rebound.
        mPlayPosition = -1;
    }

    /**
     * Hides the icon in the given row, then rebinds the previously playing row, which restores its
     * icon and empties its container, before recording the new position. play is called only when
     * the new DataSource does not equal the player's current one. getViewByPosition must find the
     * row's views, so the row has to be laid out.
     */
    public void startVideo(String url, int position) {
        FrameLayout container = (FrameLayout) getViewByPosition(position, R.id.video_container);
        ImageView icon = (ImageView) getViewByPosition(position, R.id.ivStartVideo);
        icon.setVisibility(View.INVISIBLE);

        if (mPlayPosition >= 0) {
            notifyItemChanged(mPlayPosition);
        }
        mPlayPosition = position;
        DataSource dataSource = new DataSource(url);
        if (!dataSource.equals(AssistPlayer.get().getDataSource())) {
            AssistPlayer.get().play(container, dataSource);
        }
    }

    /**
     * Stops the shared player, then rebinds the row that was playing so its icon returns and its
     * container is emptied, and finally clears the position.
     */
    public void stopVideo() {
        AssistPlayer.get().stop();
        notifyItemChanged(mPlayPosition);
        mPlayPosition = -1;
    }
}
