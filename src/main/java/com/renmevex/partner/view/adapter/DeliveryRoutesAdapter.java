/*
 * Lists delivery routes by residential name and reports which row was tapped. setData copies the
 * given list into the adapter's own, so later changes to the caller's list show up only after
 * setData is called again. Every row view uses this adapter as its click listener. Binding stores
 * the row position as the view tag, and onClick reads it back to tell the listener.
 */
package com.renmevex.partner.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renmevex.businessmoudle.common.utils.StringUtils;
import com.renmevex.partner.R;
import com.renmevex.partner.data.entity.RespResitentialList;

import java.util.ArrayList;
import java.util.List;

/**
 * 配送路线选择
 */
public class DeliveryRoutesAdapter extends RecyclerView.Adapter<DeliveryRoutesAdapter.ViewHolder>
        implements View.OnClickListener {
    /**
     * This list belongs to the adapter. It is never null and stays empty until setData is called.
     */
    private List<RespResitentialList.DataBean> mDataList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public DeliveryRoutesAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * A null list clears the routes and leaves the adapter empty rather than failing.
     */
    public void setData(List<RespResitentialList.DataBean> list) {
        mDataList.clear();
        if (list != null) {
            mDataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_delivery_route_layout, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RespResitentialList.DataBean item = mDataList.get(position);
        // A null entry shows as an empty name instead of throwing.
        holder.nameTv.setText(item == null ? "" : StringUtils.getString(item.getResidentialName()));
        // The tag is rewritten on every bind because recycled views move between positions;
        // onClick casts it back to an int.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onClick(View v) {
        // A tap is reported only when the inflated root's id is rl_route_item and a listener is
        // set; otherwise it is dropped.
        if (v.getId() == R.id.rl_route_item && mOnItemClickListener != null) {
            mOnItemClickListener.onItemClickListener(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameTv;

        private ViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.tv_route_name);
        }
    }
}
