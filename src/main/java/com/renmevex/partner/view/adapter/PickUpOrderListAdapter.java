/*
 * Backs a sticky-header list of pick-up products: each PickUpOrderBean gives one content row, and
 * rows whose date strings parse to the same day share one date header. Header and content views
 * are recycled through a view holder stored as the view's tag, with the holder's fields filled by
 * ButterKnife. The adapter keeps the list it was given without copying it, so changes to that list
 * appear once the owner notifies the adapter.
 */
package com.renmevex.partner.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renmevex.businessmoudle.common.utils.TimeUtils;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.view.CustomRoundAngleImageView;
import com.renmevex.partner.R;
import com.renmevex.partner.data.entity.PickUpOrderBean;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class PickUpOrderListAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private Context context;
    /**
     * Shared with the caller; every position-based method indexes straight into it, so positions
     * must stay below its size.
     */
    private List<PickUpOrderBean> data;

    public PickUpOrderListAdapter(Context context, List<PickUpOrderBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder = null;
        // A null convertView inflates a new header and saves its holder as the tag. Otherwise the
        // tag's holder is reused, so a recycled header view must always carry a HeaderViewHolder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_pick_up_order_header, parent, false);
            holder = new HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        PickUpOrderBean pickUpOrderBean = data.get(position);
        holder.tvOrderDate.setText(TimeUtils.getFormatDateStr(pickUpOrderBean.getDate(), "yyyy-MM-dd", "MM月dd日"));
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContentViewHolder holder = null;
        if (convertView == null) {
            // This is the same layout that PickUpOrderAdapter uses for its nested rows; here it is
            // bound through ContentViewHolder.
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_pick_up_order_item, parent, false);
            holder = new ContentViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ContentViewHolder) convertView.getTag();
        }
        PickUpOrderBean pickUpOrderBean = data.get(position);
        ImageLoader.loadImage(context, pickUpOrderBean.getCommodityPicture(), holder.ivCommodityPicture);
        holder.tvCommodityName.setText(pickUpOrderBean.getName());
        holder.tvCommodityFormat.setText(pickUpOrderBean.getFormat());
        holder.tvCommodityCount.setText(String.format("x%s", pickUpOrderBean.getCount()));
        // The tick only reflects the bean's flag; nothing in this adapter changes that flag.
        holder.ivCheckStatus.setImageResource(pickUpOrderBean.isCheck() ? R.drawable.pick_up_order_selected : R.drawable.pick_up_order_un_selected);
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        PickUpOrderBean pickUpOrderBean = data.get(position);
        return TimeUtils.str2Date(pickUpOrderBean.getDate(), "yyyy-MM-dd").getTime();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its adapter; ButterKnife fills
     * its field in the constructor.
     */
    class HeaderViewHolder {

        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;


        public HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class ContentViewHolder {

        @BindView(R.id.iv_commodity_picture)
        CustomRoundAngleImageView ivCommodityPicture;
        @BindView(R.id.tv_commodity_name)
        TextView tvCommodityName;
        @BindView(R.id.tv_commodity_format)
        TextView tvCommodityFormat;
        @BindView(R.id.tv_commodity_count)
        TextView tvCommodityCount;
        @BindView(R.id.iv_check_status)
        ImageView ivCheckStatus;

        public ContentViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
