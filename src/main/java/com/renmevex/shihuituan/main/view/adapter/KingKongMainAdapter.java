/*
 * Binds a list of diamond-info entries to fixed-size text cells, each one fifth of the display
 * wide and 32dp tall, and tracks one selected cell through a parallel list of booleans. The caller
 * fills the data with setData and then calls initClickList with the data size, because binding
 * reads the flag at each position. A click reads the position stored in the cell's tag and reports
 * it to the listener. Unless that entry is sold out, the click also moves the selection there and
 * redraws every row.
 */
package com.renmevex.shihuituan.main.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.renmevex.businessmoudle.common.utils.SHTUtils;
import com.renmevex.businessmoudle.common.utils.StringUtils;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.data.entity.RespKingKongSecondListBean;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class KingKongMainAdapter extends RecyclerView.Adapter<KingKongMainAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    /**
     * Entries in row order. This list belongs to the adapter and setData replaces its contents as
     * a whole.
     */
    private List<RespKingKongSecondListBean.DataBean.DiamondInfoBean> mDataList;
    /**
     * One flag per row, true only at the selected position. Its size must match mDataList before
     * binding, because onBindViewHolder indexes it by position.
     */
    private List<Boolean> mClickList;
    /**
     * While this is null, clicks do nothing at all, and the selection does not change either.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public KingKongMainAdapter(Context context) {
        this.mContext = context;
        mDataList = new ArrayList<>();
        mClickList = new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Copies the entries into the owned list, and a null list keeps the current data. It does not
     * notify the adapter, so a redraw needs initClickList or a notify call afterwards.
     */
    public void setData(List<RespKingKongSecondListBean.DataBean.DiamondInfoBean> list) {
        if(list == null) {
            return;
        }
        mDataList.clear();
        mDataList.addAll(list);
    }

    /**
     * Rebuilds the flags with size entries and sets only the one at position to true, then redraws
     * all rows. For example, size 5 and position 2 give false, false, true, false, false. A
     * position outside 0..size-1 leaves nothing selected.
     */
    public void initClickList(int size, int position) {
        if(mClickList != null) {
            mClickList.clear();
        }
        for (int i = 0; i < size; i++) {
            if(i == position) {
                mClickList.add(true);
            } else {
                mClickList.add(false);
            }
        }
        notifyDataSetChanged();
    }

    public int getClickItemPosition() {
        // Gives the first selected index, or -1 when nothing is selected or the list is empty.
        return mClickList.indexOf(true);
    }

    /**
     * Empties the data without notifying, so getItemCount reports 0 although the RecyclerView has
     * not been told.
     */
    public void clearData() {
        if(mDataList != null) {
            mDataList.clear();
        }
    }

    @Override
    public void onClick(View v) {
        // The instrumentation enter and exit calls bracket the handler, and the early return calls
        // exit before it leaves.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if(mOnItemClickListener != null) {
            // onBindViewHolder sets the tag, so it holds the row's position as of its last bind.
            int position = (int) v.getTag();
            mOnItemClickListener.onItemClickListener(v, position);
            if(mDataList != null) {
                RespKingKongSecondListBean.DataBean.DiamondInfoBean diamondInfoBean = mDataList.get(position);
                if (diamondInfoBean == null) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // A sold-out entry (soldout == 1) still reaches the listener but does not take the
                // selection.
                if(diamondInfoBean.getSoldout() != 1) {
                    initClickList(mDataList.size(), position);
                }
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_king_kong_main_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // All rows share one listener, and onClick tells them apart by the position tag.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(mDataList == null) {
            return;
        }
        RespKingKongSecondListBean.DataBean.DiamondInfoBean diamondInfoBean = mDataList.get(position);
        if(diamondInfoBean == null) {
            return;
        }
        holder.mainClassifyTv.setText(StringUtils.getString(diamondInfoBean.getTitle()));
        if(mClickList != null) {
            // The selected row gets the highlight text color and a white background. All other
            // rows get gray text on a light gray background.
            if(mClickList.get(position)) {
                holder.mainClassifyTv.setTextColor(mContext.getResources().getColor(R.color.FF59A902));
                holder.itemLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
            } else {
               holder.mainClassifyTv.setTextColor(mContext.getResources().getColor(R.color.color_888888));
                holder.itemLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFF8F8F8));
            }
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.itemLayout.getLayoutParams();
        // Splits the display width into fifths, so 1080px gives 216px per cell. The cast requires
        // the item layout's parent to be a LinearLayout.
        layoutParams.width = SHTUtils.getDisplayWidth() / 5;
        layoutParams.height = SHTUtils.dip2px(32f);
        holder.itemLayout.setLayoutParams(layoutParams);

        // Stores the position for onClick to read back.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mainClassifyTv;
        RelativeLayout itemLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            mainClassifyTv = itemView.findViewById(R.id.king_kong_second_main_classifyName);
            itemLayout = itemView.findViewById(R.id.king_kong_second_itemLayout);
        }
    }

    /**
     * Reports the clicked view and its position. KingKongMainImgAdapter also uses this interface
     * for its listener.
     */
    public interface OnItemClickListener {
        void onItemClickListener(View view, int position);
    }
}
