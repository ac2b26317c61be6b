/*
 * Shows the left-hand category list with one row highlighted. mDataList holds the categories, and
 * mClickList is a parallel list of flags in which only the selected index is true.
 * onBindViewHolder reads both lists by position, so after setData, initClickList must be called
 * with the data size before rows bind. A row tap reads the position stored in the view's tag,
 * passes it to the listener, then rebuilds the flags around that position and refreshes every row.
 */
package com.renmevex.shihuituan.classifycation.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.renmevex.businessmoudle.common.utils.StringUtils;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.classifycation.data.entity.RespClassificationLeftBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类左侧列表适配器
 */
@NBSInstrumented
public class ClassifyLeftAdapter extends RecyclerView.Adapter<ClassifyLeftAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * 日志tag
     */
    private static final String TAG = "ClassifyLeftAdapter";
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 请求的数据数组
     */
    private List<RespClassificationLeftBean.DataBean> mDataList;
    /**
     * 条目按钮点击监听
     */
    private OnItemClickListener mOnItemClickListener = null;

    /**
     * 点击标记的列表
     */
    private List<Boolean> mClickList;
    /**
     * 刚进入时默认选中第一个
     */
    private int mCurrentPosition = 0;

    public ClassifyLeftAdapter(Context mContext) {
        this.mContext = mContext;
        mDataList = new ArrayList<>();
        mClickList = new ArrayList<>();
    }

    /**
     * item 监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Null input keeps the old data. The list is replaced in place without notifying the view; the
     * notifyDataSetChanged in initClickList performs the refresh.
     */
    public void setData(List<RespClassificationLeftBean.DataBean> data) {
        if (data == null){
            return;
        }
        mDataList.clear();
        mDataList.addAll(data);
    }

    /**
     * 更新数据的时候初始化
     * @param size 数据量
     * @param clickPosition 当前选中商品位置
     */
    public void initClickList(int size, int clickPosition) {
        // Size 4 with clickPosition 1 yields false, true, false, false; a clickPosition outside
        // 0..size-1 leaves every flag false, so no row is highlighted.
        if (mClickList != null){
            mClickList.clear();
        }
        for (int i = 0; i < size; i++) {
            if (i == clickPosition) {
                mClickList.add(true);
            } else {
                mClickList.add(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 清空数据
     */
    public void clearData(){
        if (mDataList != null){
            mDataList.clear();
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (mOnItemClickListener != null) {
            // The tag is the position written in onBindViewHolder. The highlight moves only when a
            // listener is set, because initClickList runs inside the listener check.
            int position = (int) v.getTag();
            mOnItemClickListener.onItemClickListener(v, position);
            if (mDataList != null){
                initClickList(mDataList.size(), position);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_classify_left, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        // A single adapter instance handles clicks for every row, and the rows are told apart by
        // their tags.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mDataList == null){
            return;
        }

        RespClassificationLeftBean.DataBean item = mDataList.get(position);
        if (item == null){
            return;
        }
        holder.nameTv.setText(StringUtils.getString(item.getTitle()));
        if (mClickList != null){
            // Throws if mClickList is shorter than the data, as happens when setData grows the
            // list without a matching initClickList.
            if (mClickList.get(position)) {
                holder.leftView.setVisibility(View.VISIBLE);
                holder.nameTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                holder.itemLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
            } else {
                holder.leftView.setVisibility(View.INVISIBLE);
                holder.nameTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                holder.itemLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFF8F8F8));
            }
        }
        // Written on every bind so the tag still matches the row's position after holders are
        // recycled.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        View leftView;
        LinearLayout itemLayout;

        public ViewHolder(View view) {
            super(view);
            nameTv = view.findViewById(R.id.item_classifyName);
            leftView = view.findViewById(R.id.item_classifyLeftView);
            itemLayout = view.findViewById(R.id.item_layout);

        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(View view, int position);

    }

}
