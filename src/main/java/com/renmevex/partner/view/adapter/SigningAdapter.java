/*
 * RecyclerView adapter for a single-choice list of residential names, marking the chosen row with
 * a tick and a colour change. Selection lives in mClickList, a list of booleans parallel to
 * mDataList that initClickList rebuilds with at most one true entry. Each row's root view carries
 * its position as a tag; a click hands that position to the listener and then moves the selection
 * to it. onBindViewHolder indexes mClickList by position, so initClickList must have been called
 * with at least the data size before rows bind.
 */
package com.renmevex.partner.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.renmevex.businessmoudle.common.utils.StringUtils;
import com.renmevex.partner.R;
import com.renmevex.partner.data.entity.RespSigningCodeListData;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class SigningAdapter extends RecyclerView.Adapter<SigningAdapter.ViewHolder>
        implements View.OnClickListener {
    // 数据集合
    private List<RespSigningCodeListData.DataBean> mDataList;
    /**
     * One entry per row; true marks the selected row.
     */
    private List<Boolean> mClickList;
    private OnItemClickListener mOnItemClickListener = null;
    private Context mContext ;

    public SigningAdapter(Context context) {
        mContext = context;
        mClickList = new ArrayList<>();
        mDataList = new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * A null or empty list is ignored and the previous data kept; otherwise the contents are
     * replaced without notifying the adapter.
     */
    public void setData(List<RespSigningCodeListData.DataBean> list) {
        if (list != null && list.size() !=0){
            mDataList.clear();
            mDataList.addAll(list);
        }
    }

    /**
     * Example: size 3 and position 1 give [false, true, false]; a position outside 0 to size-1
     * leaves every row unselected. notifyDataSetChanged then rebinds all rows so the ticks and
     * colours follow.
     */
    public void initClickList(int size,int position){
        if (mClickList != null){
            mClickList.clear();
        }
        for (int i = 0;i<size;i++){
            if (i == position){
                mClickList.add(true);
            }else {
                mClickList.add(false);
            }
        }
        notifyDataSetChanged();
    }

    public void clear() {
        if (mDataList == null) return;
        mDataList.clear();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_signing_path_layout,parent,false);
        final ViewHolder holder = new ViewHolder(view);
        // One listener, the adapter itself, serves every row; the row is identified by the tag set
        // in onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RespSigningCodeListData.DataBean item = mDataList.get(position);
        if (item == null)return;
        holder.nameTv.setText(StringUtils.getString(item.getResidentialName()));
        if (mClickList != null){
            // The selected row shows the tick and uses color_6CBB15 for both texts; other rows
            // hide the tick with INVISIBLE, which keeps its space so the names stay aligned.
            if (mClickList.get(position)){
                holder.tickView.setVisibility(View.VISIBLE);
                holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.color_6CBB15));
                holder.tickView.setTextColor(mContext.getResources().getColor(R.color.color_6CBB15));
            }else {
                holder.tickView.setVisibility(View.INVISIBLE);
                holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                holder.tickView.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            }
        }
        // Set on every bind so a recycled view reports its current position when clicked.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (v.getId() == R.id.signing_pathLayout) {
            /*
             * getTag()与setTag相对应，onBindViewHolder中设定的tag就是position，
             * 取出后作为onItemClickListener的回调参数
             */
            if (mOnItemClickListener != null) {
                // The selection moves only when a listener is set, and only after that listener
                // has run with the clicked position.
                int pos = (int) v.getTag();
                mOnItemClickListener.onItemClickListener(v, pos);
                if (mDataList != null){
                    initClickList(mDataList.size(),pos);
                }
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public interface OnItemClickListener {
        //RecyclerView的Item的onClick方法
        void onItemClickListener(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout pathLayout;
        private final TextView nameTv;
        private final TextView tickView;

        private ViewHolder(View itemView) {
            super(itemView);
            pathLayout = (RelativeLayout) itemView.findViewById(R.id.signing_pathLayout);
            nameTv = (TextView) itemView.findViewById(R.id.signing_pathName);
            tickView = (TextView) itemView.findViewById(R.id.signing_tick);
        }
    }
}
