/*
 * Binds ProductEntity items to seckill product rows and lets one row at a time play an inline
 * video. convert fills the countdown header, the sold-out or ended label, the price, the delivery
 * tags and a bar of units taken; for rows whose item type is non-zero it also clears the video
 * container and shows or hides the play button. startVideo, stopVideo and initPlay share
 * mPlayPosition. startVideo rebinds the previously playing row and records the new one, and
 * convert reads that field to hide the playing row's button. Playback goes through the
 * AssistPlayer singleton, which is asked to play only when its current data source differs.
 */
package com.renmevex.shihuituan.main.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kk.taurus.playerbase.entity.DataSource;
import com.renmevex.businessmoudle.common.utils.StringUtils;
import com.renmevex.businessmoudle.common.utils.TimeUtils;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.commonwidget.player.play.AssistPlayer;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;
import com.renmevex.shihuituan.main.view.SpikePriceView;
import com.renmevex.shihuituan.main.view.SpikeSellStateView;
import com.renmevex.shihuituan.main.view.SpikeTopSellStateView;

public class SpikeSecondAdapter extends BaseQuickAdapter<ProductEntity, BaseViewHolder> {

    private Context mContext;
    /**
     * Data position of the row whose video is playing, or -1 when none; convert compares it with
     * the holder's layout position minus the header count.
     */
    public  int mPlayPosition = -1;

    public SpikeSecondAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, ProductEntity item) {
        SpikeTopSellStateView sellStateViewTop = (SpikeTopSellStateView) helper.getView(R.id.spike_sell_state_top);
        ImageView proImg = (ImageView) helper.getView(R.id.spike_proImg);
        TextView soldOutTv = (TextView) helper.getView(R.id.spike_sold_outTv);
        TextView noUseCouponTv = (TextView) helper.getView(R.id.spike_no_use_coupon);
        TextView proNameTv = (TextView) helper.getView(R.id.spike_proName);
        TextView proContentTv = (TextView) helper.getView(R.id.spike_saleContent);
        TextView oneGenerationDeliveryTv = (TextView) helper.getView(R.id.tv_one_generation_delivery);
        TextView oneGenerationAfterSaleTv = (TextView) helper.getView(R.id.tv_one_generation_after_saleTag);
        TextView secondaryTv = (TextView) helper.getView(R.id.tv_Secondary);
        TextView deliveryTv = (TextView) helper.getView(R.id.tv_delivery);
        TextView deliveryTimeTv = (TextView) helper.getView(R.id.tv_deliveryTime);
        SpikePriceView priceView = helper.getView(R.id.spike_price);
        ProgressBar spikeBugNumPB = (ProgressBar) helper.getView(R.id.spike_ing_bugNum);
        TextView alreadyBuyNumTv = (TextView) helper.getView(R.id.spike_alreadyBuyNum);
        SpikeSellStateView sellStateView = (SpikeSellStateView) helper.getView(R.id.spike_sell_stateView);

        // The countdown header is shown and refreshed only for items flagged to show it; otherwise
        // it takes no space.
        if (item.getShowTop()) {
            sellStateViewTop.setVisibility(View.VISIBLE);
            updateTopView(item.getSystemTime(), item.getStartTime(), item.getEndTime(), item.getCurSellStr(), sellStateViewTop);
        } else {
            sellStateViewTop.setVisibility(View.GONE);
        }
        ImageLoader.loadImage(mContext, item.getBigImg(), proImg);

        // Sold-out takes priority: the label reads 售罄 and the sell view gets state 4. Otherwise
        // the sell view takes the item's own state, and state 3 shows 已结束.
        if (item.getSoldout() == 1) {
            soldOutTv.setVisibility(View.VISIBLE);
            soldOutTv.setText("售罄");
            sellStateView.updateView(4);
        } else {
            soldOutTv.setVisibility(View.GONE);
            sellStateView.updateView(item.getCurSellState());
            if (item.getCurSellState() == 3) {
                soldOutTv.setVisibility(View.VISIBLE);
                soldOutTv.setText("已结束");
            } else {
                soldOutTv.setVisibility(View.GONE);
            }
        }

        if (item.getUnUseCoupon() == 1) {
            noUseCouponTv.setVisibility(View.VISIBLE);
        } else {
            noUseCouponTv.setVisibility(View.GONE);
        }

        // The abbreviation and the type content are joined with no separator.
        proNameTv.setText(item.getAbbreviation() + item.getTypecontent());
        proContentTv.setText(item.getContent());
        priceView.updatePriceView(item.getActivityprice(), item.getOriginprice());//活动价格  吊牌价格

        // Sale type 1 shows the one-generation delivery tag and hides the three date views. Any
        // other type hides both one-generation tags and then shows either a labelled date or the
        // plain deliver-day text.
        if (item.getSaleType() == 1) {
            /* 一代 */
            oneGenerationDeliveryTv.setVisibility(View.VISIBLE);
            /* 二代 其他 */
            secondaryTv.setVisibility(View.GONE);
            deliveryTv.setVisibility(View.GONE);
            deliveryTimeTv.setVisibility(View.GONE);

            // The after-sale tag is hidden for type 1045 or when its description contains 不支持. If
            // the type is not 1045, the description must be non-null, since contains is called on
            // it.
            if (item.getAfterSaleType() == 1045 || item.getAfterSaleTypeDesc().contains("不支持")){
                oneGenerationAfterSaleTv.setVisibility(View.GONE);
            }
            else{
                oneGenerationAfterSaleTv.setVisibility(View.VISIBLE);
                oneGenerationAfterSaleTv.setText(item.getAfterSaleTypeDesc());
            }

        } else {
            if (oneGenerationDeliveryTv != null) {
                /* 一代 */
                oneGenerationDeliveryTv.setVisibility(View.GONE);
            }
            if (oneGenerationAfterSaleTv != null) {
                /* 一代 */
                oneGenerationAfterSaleTv.setVisibility(View.GONE);
            }
            /* 二代 其他 */
            if ("送货时间".equals(item.getDeliverDay()) || "提货时间".equals(item.getDeliverDay())) {
                // Taken only when the deliver day equals one of the two label texts exactly.
                // secondaryTv goes INVISIBLE rather than GONE, so it keeps its space in the row.
                secondaryTv.setVisibility(View.INVISIBLE);
                deliveryTv.setVisibility(View.VISIBLE);
                deliveryTv.setText(item.getDeliverDay());
                deliveryTimeTv.setVisibility(View.VISIBLE);
                deliveryTimeTv.setText(StringUtils.getString(item.getDeliverDayTime()));
            } else {
                secondaryTv.setText(item.getDeliverDay());
                secondaryTv.setVisibility(View.VISIBLE);
                deliveryTv.setVisibility(View.INVISIBLE);
                deliveryTimeTv.setVisibility(View.INVISIBLE);
            }
        }

        // The bar's maximum is getQuantity plus getWaterQuantity and its progress is
        // getWaterQuantity. For example, 30 and 20 give max 50, progress 20 and the text 已抢20份.
        int curTotalBugNum = item.getQuantity() + item.getWaterQuantity();

        spikeBugNumPB.setMax(curTotalBugNum);
        spikeBugNumPB.setProgress(item.getWaterQuantity());
        alreadyBuyNumTv.setText("已抢" + item.getWaterQuantity() + "份");


        if (item.getItemType() != 0) {
            // Only rows with a non-zero item type have a video container. Clearing it drops any
            // player surface left in a recycled row.
            FrameLayout surfaceContainer = (FrameLayout) helper.getView(R.id.spike_video_container);
            ImageView spikeStartVideo = (ImageView) helper.getView(R.id.spike_startVideo);
            surfaceContainer.removeAllViews();
            if (item.getSoldout() == 1) {
                spikeStartVideo.setVisibility(View.INVISIBLE);
            } else {
                // Hides the button only on the playing row. Subtracting the header count turns the
                // layout position into a data position: with one header and mPlayPosition 2, the
                // holder at layout position 3 hides its button.
                spikeStartVideo.setVisibility(mPlayPosition != helper.getLayoutPosition() - getHeaderLayoutCount() ? View.VISIBLE : View.INVISIBLE);
                helper.addOnClickListener(R.id.spike_startVideo);
            }

        }

        // These child clicks reach the adapter's child-click listener, as the play button's click
        // does for unsold video rows.
        helper.addOnClickListener(R.id.spike_itemView);
        helper.addOnClickListener(R.id.spike_sell_stateView);
    }



    /**
     * Picks the header state from two TimeUtils.compareTime results, with every time string parsed
     * as yyyy/MM/dd HH:mm:ss. A non-negative comparison against the end time gives 4. Otherwise a
     * non-negative comparison against the start time gives 3 when curSellStr contains 疯抢中, else 2.
     * Anything else gives 1. States 2 to 4 pass the difference from system time to end time, and
     * state 1 passes the difference to start time.
     */
    private void updateTopView(String systemTime, String startTime, String endTime, String curSellStr, SpikeTopSellStateView sellStateViewTop) {
        int endCompare = TimeUtils.compareTime(systemTime, endTime, "yyyy/MM/dd HH:mm:ss");
        int startCompare = TimeUtils.compareTime(systemTime, startTime, "yyyy/MM/dd HH:mm:ss");

        if (endCompare >= 0) {
            sellStateViewTop.updateView(4, startTime, TimeUtils.getDiffTime(TimeUtils.str2Date(endTime, "yyyy/MM/dd HH:mm:ss"), TimeUtils.str2Date(systemTime, "yyyy/MM/dd HH:mm:ss")));
        } else if (startCompare >= 0) {
            if (curSellStr.contains("疯抢中")) {
                sellStateViewTop.updateView(3, startTime, TimeUtils.getDiffTime(TimeUtils.str2Date(endTime, "yyyy/MM/dd HH:mm:ss"), TimeUtils.str2Date(systemTime, "yyyy/MM/dd HH:mm:ss")));
            } else {
                sellStateViewTop.updateView(2, startTime, TimeUtils.getDiffTime(TimeUtils.str2Date(endTime, "yyyy/MM/dd HH:mm:ss"), TimeUtils.str2Date(systemTime, "yyyy/MM/dd HH:mm:ss")));
            }
        } else {
            sellStateViewTop.updateView(1, startTime, TimeUtils.getDiffTime(TimeUtils.str2Date(startTime, "yyyy/MM/dd HH:mm:ss"), TimeUtils.str2Date(systemTime, "yyyy/MM/dd HH:mm:ss")));
        }

    }

    /**
     * Forgets the playing row without stopping the player or rebinding any row.
     */
    public void initPlay(){
        this.mPlayPosition = -1;
    }
    public void startVideo(String videoUrl, int position){
        FrameLayout surfaceContainer = (FrameLayout) getViewByPosition(position, R.id.spike_video_container);
        ImageView curStartVideo = (ImageView) getViewByPosition(position, R.id.spike_startVideo);
        // Hides the new row's button right away rather than waiting for a rebind.
        curStartVideo.setVisibility(View.INVISIBLE);

        // Rebinding the previous row lets convert show its play button again and empty its video
        // container.
        if (mPlayPosition >= 0) {
            //恢复上次
            notifyItemChanged(mPlayPosition);
        }
        mPlayPosition = position; //当前选中的position

        // set data source, only url
        com.kk.taurus.playerbase.entity.DataSource dataSource =
                new DataSource(videoUrl);
        // A repeated start with the same URL does not restart playback, based on
        // DataSource.equals.
        if (!dataSource.equals(AssistPlayer.get().getDataSource())) {
            AssistPlayer.get().play(surfaceContainer,dataSource);
        }
    }
    public void stopVideo(){
        // Stops first, then rebinds the playing row so convert restores its button, then resets
        // the position to none.
        AssistPlayer.get().stop();
        notifyItemChanged(mPlayPosition);
        mPlayPosition = -1;
    }
}
