/*
 * Shows second-level category chips in a RecyclerView, each marked as selected, normal or sold
 * out. setData fills mDataList, and initClickList builds mClickList as a parallel list of flags
 * with true only at the selected index, then refreshes. onBindViewHolder styles each chip from its
 * flag and its sold-out value. All item views share this adapter as their click listener and read
 * their position from the view tag set during binding. A click notifies the registered listener
 * first, then moves the selection unless the item is sold out. initClickList must run after
 * setData with at least the list size, because binding reads mClickList by position.
 */
package com.renmevex.shihuituan.main.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.renmevex.businessmoudle.common.utils.StringUtils;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.data.entity.RespKingKongSecondListBean;
import com.renmevex.shihuituan.main.data.entity.RespKingKongSecondSoldOutBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 金刚区分类-第二级分类RecyclerView-Adapter
 */
@NBSInstrumented
public class KingKongChildAdapter extends RecyclerView.Adapter<KingKongChildAdapter.ViewHolder>
        implements View.OnClickListener {
    private Context mContext;
    private static final String TAG = "KingKongChildAdapter";

    private List<RespKingKongSecondListBean.DataBean.DiamondInfoBean.CategoryListBean> mDataList;

    private List<RespKingKongSecondSoldOutBean.DataBean.CategoryResultsBean.CategoryInfosBean> mSoldOutChildList;

    private OnItemClickListener mOnItemClickListener = null;

    //点击事件集合
    private List<Boolean> mClickList;
    //记录当前点击图标
    private int mCurrentPosition = 0;

    public KingKongChildAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
        mClickList = new ArrayList<>();
        mSoldOutChildList = new ArrayList<>();
    }

    /**
     * 定义点击接口
     */
    public interface OnItemClickListener {
        void onItemClickListener(View view, int position);
    }

    /**
     * 设置点击事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * 设置第三级售罄分类
     *
     * @param mSoldOutList
     */
    public void setSoldOutData(List<RespKingKongSecondSoldOutBean.DataBean.CategoryResultsBean.CategoryInfosBean> mSoldOutList) {
        if (mSoldOutChildList == null) {
            return;
        }
        mSoldOutChildList.clear();
        mSoldOutChildList.addAll(mSoldOutList);
    }

    /**
     * 设置数据源
     *
     * @param mList
     */
    public void setData(List<RespKingKongSecondListBean.DataBean.DiamondInfoBean.CategoryListBean> mList) {
        // A null list is ignored and the old data kept; no refresh happens here, so callers rely
        // on initClickList or another notify.
        if (mList == null) {
            return;
        }
        mDataList.clear();
        mDataList.addAll(mList);
    }

    /**
     * 初始化点击集合(默认是没有点击)
     */
    public void initClickList(int mDataSize, int currentPosition) {
        if (mClickList != null) {
            mClickList.clear();
        }
        for (int i = 0; i < mDataSize; i++) {
            if (i == currentPosition) {
                mClickList.add(true);
            } else {
                mClickList.add(false);
            }
        }
        notifyDataSetChanged();//刷新数据
    }

    /**
     * 清空数据
     */
    public void clearData() {
        if (mDataList != null) {
            mDataList.clear();
        }
    }

    @Override
    public void onClick(View v) {
        // Every return path below calls onClickEventExit first, so each enter is paired with an
        // exit.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (mOnItemClickListener != null) {
            // The tag holds the adapter position written in onBindViewHolder; the listener is
            // notified even for sold-out items.
            int mPosition = (Integer) v.getTag();
            mOnItemClickListener.onItemClickListener(v, mPosition);
            //设置被点击图标样式
            if (mDataList == null) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            RespKingKongSecondListBean.DataBean.DiamondInfoBean.CategoryListBean mBean = mDataList.get(mPosition);
            if (mBean == null) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // A sold-out item keeps the previous selection, since only non-sold-out clicks rebuild
            // the flags.
            if (mBean.getSoldout() != 1) {
                //售罄不能点击
                initClickList(mDataList.size(), mPosition);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_child_king_kong_layout, parent, false);
        ViewHolder mHolder = new ViewHolder(inflate);
        // One listener instance serves all rows; the position comes from the tag rather than from
        // the holder.
        inflate.setOnClickListener(this);
        return mHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mDataList == null) {
            return;
        }
        RespKingKongSecondListBean.DataBean.DiamondInfoBean.CategoryListBean mBean = mDataList.get(position);
        if (mBean == null) {
            return;
        }
        holder.classifyNameTv.setText(StringUtils.getString(mBean.getTitle()));
        //点击状态
        if (mClickList != null) {
            // Needs an mClickList entry for every bound position; the selected style takes
            // priority over the sold-out grey.
            if (mClickList.get(position)) {
                holder.classifyNameTv.setTextColor(mContext.getResources().getColor(R.color.color_449900));
                holder.classifyNameTv.setBackgroundResource(R.drawable.king_kong_second_selected_child_bg_shape);
            } else {
                if (mBean.getSoldout() == 1) {
                    //售罄状态
                    holder.classifyNameTv.setTextColor(mContext.getResources().getColor(R.color.color_9E9E9E));
                } else {
                    holder.classifyNameTv.setTextColor(mContext.getResources().getColor(R.color.color_555555));
                }
                holder.classifyNameTv.setBackgroundResource(R.drawable.king_kong_second_default_child_bg_shape);
            }
        }
        //设置tag
        holder.itemView.setTag(position);
        if (mBean.getSoldout() == 1) {
            holder.soldOutImg.setVisibility(View.VISIBLE);
        } else {
            holder.soldOutImg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The item count follows mDataList alone, which is why mClickList must be rebuilt whenever
        // the data changes.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Caches the chip text and the sold-out badge, found once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView classifyNameTv;
        ImageView soldOutImg;

        public ViewHolder(View itemView) {
            super(itemView);
            classifyNameTv = itemView.findViewById(R.id.king_kong_second_childTv);
            soldOutImg = itemView.findViewById(R.id.king_kong_second_child_soldOut);
        }
    }

}
