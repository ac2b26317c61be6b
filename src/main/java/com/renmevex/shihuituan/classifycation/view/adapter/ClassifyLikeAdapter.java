/*
 * Binds product rows for a guess-you-like list in one of two layouts, picked by each item's type:
 * type 0 uses the layout id passed to the constructor and type 1 uses the video layout. convert
 * hands every row to updateView, which first sets the sale-rule tags both layouts share, then
 * fills the fields of the matching layout and registers child click ids for the host.
 * mPlayPosition is the state shared across rows: startVideo sets it and attaches the shared
 * AssistPlayer to that row's container, stopVideo and initPlay reset it to -1, and updateView
 * reads it to hide the play button on the playing row.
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
 * @Description: 猜你喜欢适配器
 */
public class ClassifyLikeAdapter extends BaseMultiItemQuickAdapter<ProductEntity, BaseViewHolder> {

    /**
     * Item type for the default layout; BaseMultiItemQuickAdapter picks the layout from each
     * item's getItemType value.
     */
    private static final int DEFAULT_TYPE = 0;

    /**
     * Item type for the video layout; updateView tests the literal 1, so that check and this
     * constant must change together.
     */
    private static final int VIDEO_TYPE = 1;

    /**
     * Data position of the row whose video is playing, with -1 for none; a refresh of any row
     * compares against it to decide whether to show the play button.
     */
    public int mPlayPosition = -1;//正在播放的位置

    /**
     * Starts with no data, so rows appear only once data is set on the adapter later; resId is
     * bound to type 0 only.
     */
    public ClassifyLikeAdapter(int resId) {
        super(null);
        addItemType(DEFAULT_TYPE, resId);//默认布局
        addItemType(VIDEO_TYPE, R.layout.item_classify_content_video_layout);//视频布局
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductEntity item) {
        updateView(helper,item);
    }

    /**
     * Runs on every bind and every refresh, including a recycled view holder, so each branch sets
     * every visibility it touches rather than leaving the state from a previous item.
     */
    private void updateView(BaseViewHolder helper,ProductEntity item) {
        TextView rainbowTreasureTag = helper.getView(R.id.tv_rainbow_treasure_tag);
        TextView rainbowTreasureAfterSaleTag = helper.getView(R.id.tv_rainbow_treasure_after_saleTag);
        TextView oneGenerationDeliveryTag = helper.getView(R.id.tv_one_generation_delivery);
        TextView oneGenerationDeliveryAfterSaleTag = helper.getView(R.id.tv_one_generation_after_saleTag);
        // 售卖规则标签（saleType=3彩虹宝（优品： ）, =1 一代配送）
        if ( item.getSaleType() == 1) { // 一代配送
            // Sale type 1 shows only the delivery tag pair and hides both rainbow tags.
            oneGenerationDeliveryTag.setVisibility(View.VISIBLE);
            rainbowTreasureTag.setVisibility(View.GONE);
            rainbowTreasureAfterSaleTag.setVisibility(View.GONE);
            // 售后标签
            if (item.getAfterSaleType() == 1045||item.getAfterSaleTypeDesc().contains("不支持")) {
                // The after-sale label is hidden for after-sale type 1045 or when its text
                // contains "不支持"; otherwise that text is shown as the label.
                oneGenerationDeliveryAfterSaleTag.setVisibility(View.GONE);
            } else {
                oneGenerationDeliveryAfterSaleTag.setVisibility(View.VISIBLE);
                oneGenerationDeliveryAfterSaleTag.setText(item.getAfterSaleTypeDesc());
            }
        } else if (item.getSaleType() == 3) {
            // Sale type 3 shows the rainbow tag and hides both delivery tags.
            oneGenerationDeliveryTag.setVisibility(View.GONE);
            oneGenerationDeliveryAfterSaleTag.setVisibility(View.GONE);
            rainbowTreasureTag.setVisibility(View.VISIBLE);
            // The after-sale label shows only when the description is non-empty; for example, ""
            // gives GONE and "七天无理由" gives VISIBLE with that text.
            rainbowTreasureAfterSaleTag.setVisibility(TextUtils.isEmpty(item.getAfterSaleTypeDesc()) ? View.GONE : View.VISIBLE);
            rainbowTreasureAfterSaleTag.setText(item.getAfterSaleTypeDesc());
        } else {
            // Any other sale type makes the delivery tags INVISIBLE, so they keep their space in
            // the layout, while the rainbow tags are GONE and take no space.
            oneGenerationDeliveryTag.setVisibility(View.INVISIBLE);
            oneGenerationDeliveryAfterSaleTag.setVisibility(View.INVISIBLE);
            rainbowTreasureTag.setVisibility(View.GONE);
            rainbowTreasureAfterSaleTag.setVisibility(View.GONE);
        }

        // Type 1 is VIDEO_TYPE, so the ids below must exist in the video layout.
        if (item.getItemType() == 1) {
            ImageView classify_video_proImg = helper.getView(R.id.ivProduct);
            ImageLoader.loadImage(mContext, item.getItemimage(), classify_video_proImg);

            CommonAddCarView mAddCarView = helper.getView(R.id.classify_addCar);
            mAddCarView.initData(item, true);

            TextView classify_video_proName = helper.getView(R.id.classification_video_proName);
            TextView classify_type = helper.getView(R.id.classification_video_type);
            CommonProductPriceView classify_buyPrice = helper.getView(R.id.classification_video_buyPrice);
            CommonProductPriceView classify_originalPrice = helper.getView(R.id.classify_originalPrice);

            TextView classify_leftCorner = helper.getView(R.id.classify_proLeftCorner);
            classify_video_proName.setText(item.getTitle());
            classify_type.setText(item.getTypecontent());
            classify_buyPrice.setPrice(item.getActivityprice());
            classify_originalPrice.setLinePrice(item.getOriginprice());

            // getView returns null when the inflated layout has no such id, so the corner label is
            // skipped rather than dereferenced.
            if (classify_leftCorner != null) {
                // An activity id of "580" takes priority and shows the fixed label; otherwise a
                // non-empty tag name is shown; otherwise the label stays INVISIBLE.
                if ("580".equals(item.getActivityid())) {
                    classify_leftCorner.setVisibility(View.VISIBLE);
                    classify_leftCorner.setText("新人专享");
                } else if (!TextUtils.isEmpty(item.getTagName())) {
                    classify_leftCorner.setVisibility(View.VISIBLE);
                    classify_leftCorner.setText(item.getTagName());
                } else {
                    classify_leftCorner.setVisibility(View.INVISIBLE);
                }
            }

            TextView coupon = helper.getView(R.id.tvCoupon);
            // Only a flag of exactly 1 shows the coupon badge; any other value hides it but keeps
            // its space.
            if (item.getUnUseCoupon() == 1) {
                coupon.setVisibility(View.VISIBLE);
            } else {
                coupon.setVisibility(View.INVISIBLE);
            }

            TextView sellOutShade = helper.getView(R.id.tvSelloutShade);
            if (item.getSoldout() == 1) {
                sellOutShade.setVisibility(View.VISIBLE);
            } else {
                sellOutShade.setVisibility(View.INVISIBLE);
            }


            FrameLayout videoContainer = helper.getView(R.id.video_container);
            // Removes any player view a recycled holder still carries; only startVideo puts a
            // player into this container.
            videoContainer.removeAllViews();

            ImageView ivStartVideo = helper.getView(R.id.ivStartVideo);
            // A sold-out item never shows the play button and registers no click on it.
            if (item.getSoldout() == 1) {
                ivStartVideo.setVisibility(View.INVISIBLE);
            } else {
                //非正在播放的条目显示播放按钮
                ivStartVideo.setVisibility(mPlayPosition != helper.getLayoutPosition() - getHeaderLayoutCount() ? View.VISIBLE : View.INVISIBLE);
                //设置播放按钮点击监听
                helper.addOnClickListener(R.id.ivStartVideo);
            }

            // Registered ids are forwarded to the adapter's item-child click listener, which is
            // how the host tells a content tap from the cart and buy controls.
            helper.addOnClickListener(R.id.classify_video_contentLayout);
            helper.addOnClickListener(R.id.classify_addCar);
            helper.addOnClickListener(R.id.iv_add);
            helper.addOnClickListener(R.id.iv_del);
            helper.addOnClickListener(R.id.iv_addCar);
            helper.addOnClickListener(R.id.tv_multiChoice);//批量购买添加到购物车
            helper.addOnClickListener(R.id.tv_immediatelyBuy);//立即购买

        } else {
            // Default layout: it uses its own ids for image, name and type, while the price ids
            // match the video branch.
            ImageView classify_proImg = helper.getView(R.id.classify_proImg);
            TextView classify_proName = helper.getView(R.id.classify_proName);
            TextView classify_type = helper.getView(R.id.classify_type);

            CommonProductPriceView classify_buyPrice = helper.getView(R.id.classify_buyPrice);
            CommonProductPriceView classify_originalPrice = helper.getView(R.id.classify_originalPrice);

            CommonAddCarView mAddCarView = helper.getView(R.id.classify_addCar);

            TextView classify_leftCorner = helper.getView(R.id.classify_proLeftCorner);
            TextView classify_rightCorner = helper.getView(R.id.classify_proRightCorner);
            TextView sellOutShade = helper.getView(R.id.classify_proSelloutShade);

            if (item == null) return;

            ImageLoader.loadImage(mContext, item.getItemimage(), classify_proImg);

            classify_proName.setText(item.getTitle());
            classify_type.setText(item.getTypecontent());

            classify_buyPrice.setPrice(item.getActivityprice());
            classify_originalPrice.setLinePrice(item.getOriginprice());

            // In this layout the coupon flag drives the right corner label instead of a separate
            // coupon view.
            if (item.getUnUseCoupon() == 1) {
                classify_rightCorner.setVisibility(View.VISIBLE);
            } else {
                classify_rightCorner.setVisibility(View.INVISIBLE);
            }

            if ("580".equals(item.getActivityid())) {
                classify_leftCorner.setVisibility(View.VISIBLE);
                classify_leftCorner.setText("新人专享");
            } else if (!TextUtils.isEmpty(item.getTagName())) {
                classify_leftCorner.setVisibility(View.VISIBLE);
                classify_leftCorner.setText(item.getTagName());
            } else {
                classify_leftCorner.setVisibility(View.INVISIBLE);
            }

            mAddCarView.initData(item, true);

            // Unlike the video branch, a non-sold-out item hides the shade with GONE instead of
            // INVISIBLE.
            if (item.getSoldout() == 1) {
                sellOutShade.setVisibility(View.VISIBLE);
            } else {
                sellOutShade.setVisibility(View.GONE);
            }

            // The content id here is classify_like_contentLayout, while the video layout uses
            // classify_video_contentLayout.
            helper.addOnClickListener(R.id.classify_addCar);
            helper.addOnClickListener(R.id.classify_like_contentLayout);
            helper.addOnClickListener(R.id.iv_add);
            helper.addOnClickListener(R.id.iv_del);
            helper.addOnClickListener(R.id.iv_addCar);
            helper.addOnClickListener(R.id.tv_multiChoice);//批量购买添加到购物车
            helper.addOnClickListener(R.id.tv_immediatelyBuy);//立即购买
        }
    }


    /**
     * Only forgets the playing row; it neither stops the player nor refreshes any row.
     */
    public void initPlay() {
        mPlayPosition = -1;
    }

    /**
     * position is passed to getViewByPosition and notifyItemChanged and then stored, so it is
     * compared with the header-adjusted position in updateView.
     */
    public void startVideo(String videoUrl, int position) {
        FrameLayout videoContainer = (FrameLayout) getViewByPosition(position, R.id.video_container);
        ImageView ivStartVideo = (ImageView) getViewByPosition(position, R.id.ivStartVideo);
        // Hides the button at once, before any rebind, so the started row shows no play button.
        ivStartVideo.setVisibility(View.INVISIBLE);
        // The old row is rebound later, after mPlayPosition already holds the new value; its
        // rebind then clears the player from its container and shows its play button again.
        if (mPlayPosition >= 0) {
            //刷新正在播放的条目，复位状态
            notifyItemChanged(mPlayPosition);
        }
        mPlayPosition = position;
        DataSource dataSource = new DataSource(videoUrl);
        // play is skipped when the new DataSource equals the player's current one, so the same URL
        // is not restarted.
        if (!dataSource.equals(AssistPlayer.get().getDataSource())) {
            AssistPlayer.get().play(videoContainer, dataSource);
        }

    }

    /**
     * Stops the shared player, then refreshes the recorded row so its rebind shows the play button
     * again, and only then clears the position.
     */
    public void stopVideo() {
        //停止播放并刷新
        AssistPlayer.get().stop();
        notifyItemChanged(mPlayPosition);
        mPlayPosition = -1;
    }
}
