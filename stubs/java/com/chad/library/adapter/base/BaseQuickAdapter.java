/* Stands in for BaseRecyclerViewAdapterHelper 2.9.x (com.chad.library.adapter.base), which no registry serves. */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over a list: an optional header row, one row per item (bound by convert),
 * an optional footer row, and, once a RequestLoadMoreListener is set, a load-more row at the end
 * whose appearance asks for the next page. Positions given to listeners and taken by the data
 * methods count items only, without the header row.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int HEADER_VIEW = 0x00000111;
    private static final int LOADING_VIEW = 0x00000222;
    private static final int FOOTER_VIEW = 0x00000333;

    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;
    OnItemChildClickListener mOnItemChildClickListener;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mLoading;
    private boolean mLoadEnd;
    private boolean mLoadEndGone;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    /** The layout of an item row of this type. */
    int itemLayout(int viewType) {
        return mLayoutResId;
    }

    /** The type of the item at this item position. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @NonNull
    public List<T> getData() {
        return mData;
    }

    /** Shows this list from now on (the adapter keeps the list itself) and lets load-more start again. */
    public void setNewData(@Nullable List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLoading = false;
        mLoadEnd = false;
        notifyDataSetChanged();
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyItemRangeInserted(getHeaderLayoutCount() + mData.size() - newData.size(), newData.size());
    }

    public void refreshNotifyItemChanged(int position) {
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    public void remove(int position) {
        mData.remove(position);
        // This stub notifies only the removed row, unlike the library, which also notifies the
        // rows after it as changed.
        notifyItemRemoved(position + getHeaderLayoutCount());
    }

    public void addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = newRowLayout(header.getContext());
        }
        mHeaderLayout.addView(header);
        if (mHeaderLayout.getChildCount() == 1) {
            notifyItemInserted(0);
        }
    }

    public void addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = newRowLayout(footer.getContext());
        }
        mFooterLayout.addView(footer);
        if (mFooterLayout.getChildCount() == 1) {
            notifyItemInserted(getHeaderLayoutCount() + mData.size());
        }
    }

    private static LinearLayout newRowLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /** 1 while a header view is added, else 0. */
    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getLoadMoreViewCount() {
        return mRequestLoadMoreListener == null || mData.isEmpty() || (mLoadEnd && mLoadEndGone) ? 0 : 1;
    }

    /** Remembers the list this adapter shows in (for getViewByPosition) and sets itself on it if it has no adapter yet. */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // This stub sets the adapter only when the list has none and allows a second bind, unlike
        // the library, which always sets it and throws if it was already bound.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(this);
        }
    }

    /** The child view with this id in the row of the item at this position, while that row is laid out; else null. */
    @Nullable
    public View getViewByPosition(int position, int viewId) {
        // This stub gives null while no list is known, unlike the library, which throws until a
        // list has been bound.
        return mRecyclerView == null ? null : getViewByPosition(mRecyclerView, position, viewId);
    }

    @Nullable
    public View getViewByPosition(RecyclerView recyclerView, int position, int viewId) {
        if (recyclerView == null) return null;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position + getHeaderLayoutCount());
        return holder instanceof BaseViewHolder ? ((BaseViewHolder) holder).getView(viewId) : null;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    /** Adds the load-more row: whenever it comes into view, listener is asked for the next page. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mRequestLoadMoreListener = listener;
        if (mRecyclerView == null) mRecyclerView = recyclerView;
        mLoading = false;
        mLoadEnd = false;
    }

    /** The page asked for has come: the load-more row may ask again. */
    public void loadMoreComplete() {
        mLoading = false;
        if (getLoadMoreViewCount() == 1) notifyItemChanged(loadMorePosition());
    }

    /** There are no more pages: the load-more row says so, or goes away when gone is true. */
    public void loadMoreEnd(boolean gone) {
        // This stub records the end even when no load-more row is shown, unlike the library, which
        // returns without any change in that case.
        boolean shown = getLoadMoreViewCount() == 1;
        int position = loadMorePosition();
        mLoading = false;
        mLoadEnd = true;
        mLoadEndGone = gone;
        if (!shown) return;
        if (gone) {
            notifyItemRemoved(position);
        } else {
            notifyItemChanged(position);
        }
    }

    private int loadMorePosition() {
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        int header = getHeaderLayoutCount();
        if (position < header) return HEADER_VIEW;
        int index = position - header;
        if (index < mData.size()) return getDefItemViewType(index);
        return index - mData.size() < getFooterLayoutCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // This stub sets no span lookup, unlike the library, which makes header, footer and
        // load-more rows fill the full width of a GridLayoutManager.
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
        if (mRecyclerView == null) mRecyclerView = recyclerView;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        switch (viewType) {
            case HEADER_VIEW:
                view = detached(mHeaderLayout);
                break;
            case FOOTER_VIEW:
                view = detached(mFooterLayout);
                break;
            case LOADING_VIEW:
                // This stub uses a plain TextView with fixed text, unlike the library's
                // LoadMoreView, which has its own layout and a failed state that retries on click.
                TextView loading = new TextView(mContext);
                int padding = (int) (15 * mContext.getResources().getDisplayMetrics().density);
                loading.setPadding(0, padding, 0, padding);
                loading.setGravity(Gravity.CENTER);
                loading.setTextColor(0xff999999);
                loading.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                view = loading;
                break;
            default:
                view = LayoutInflater.from(mContext).inflate(itemLayout(viewType), parent, false);
        }
        // This stub always makes a plain BaseViewHolder, unlike the library, which builds the
        // adapter's own K subclass by reflection, so a K narrower than BaseViewHolder fails its
        // cast where the holder is used as K.
        return (K) new BaseViewHolder(view);
    }

    private static View detached(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(@NonNull final K holder, int position) {
        holder.mAdapter = this;
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case FOOTER_VIEW:
                break;
            case LOADING_VIEW:
                ((TextView) holder.itemView).setText(mLoadEnd ? "没有更多数据了" : "正在加载...");
                if (!mLoadEnd && !mLoading) {
                    mLoading = true;
                    holder.itemView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mRequestLoadMoreListener != null) mRequestLoadMoreListener.onLoadMoreRequested();
                        }
                    });
                }
                break;
            default:
                if (mOnItemClickListener != null) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int adapterPosition = holder.getAdapterPosition();
                            if (mOnItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                                mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, adapterPosition - getHeaderLayoutCount());
                            }
                        }
                    });
                }
                convert(holder, mData.get(position - getHeaderLayoutCount()));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
