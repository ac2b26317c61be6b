/*
 * Shows picked images and videos in a grid, with a delete button on each cell and, when an add
 * listener is given, a trailing add cell. That add cell appears only while the list holds fewer
 * than SELECT_MAX items, and getItemViewType marks the position equal to list.size() as the add
 * cell. Deleting removes the item from the held list and notifies RecyclerView of the removal.
 * Both kinds of cell use one layout, and binding switches which child views are visible.
 */
package com.renmevex.partner.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.partner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后图片、视频九宫格：最后一格添加（有添加监听时），每格可删除
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;
    //与PictureSelectorUtils的最大选择数量一致
    private static final int SELECT_MAX = 5;

    private Context mContext;
    /**
     * setList stores the caller's list itself, not a copy, so a delete here also removes the item
     * from the caller's list.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        this.mContext = context;
        this.mOnAddPicClickListener = onAddPicClickListener;
    }

    /**
     * Nothing is notified here, so the grid redraws only when the caller triggers a refresh.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * With an add listener present, the position one past the last media item is the add cell.
     */
    private boolean showAddItem(int position) {
        return mOnAddPicClickListener != null && position == list.size();
    }

    @Override
    public int getItemCount() {
        // Example: with SELECT_MAX 5 and 3 items there are 4 cells; with 5 items the add cell is
        // dropped and 5 cells remain.
        if (mOnAddPicClickListener != null && list.size() < SELECT_MAX) {
            return list.size() + 1;
        }
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_after_sale_images, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The add cell hides every media child, because this holder may have been bound as a
        // picture cell before.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.rlAddImage.setVisibility(View.VISIBLE);
            holder.ivImage.setVisibility(View.GONE);
            holder.ivVideoMark.setVisibility(View.GONE);
            holder.ivDelete.setVisibility(View.GONE);
            holder.rlAddImage.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            return;
        }
        LocalMedia media = list.get(position);
        holder.rlAddImage.setVisibility(View.GONE);
        holder.ivImage.setVisibility(View.VISIBLE);
        holder.ivDelete.setVisibility(View.VISIBLE);
        // A cell counts as video only when its mime type maps to PictureConfig.TYPE_VIDEO; only
        // then is the video mark shown.
        boolean isVideo = PictureMimeType.getMimeType(media.getMimeType()) == PictureConfig.TYPE_VIDEO;
        holder.ivVideoMark.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        ImageLoader.loadImage(mContext, media.getPath(), holder.ivImage);
        holder.ivDelete.setOnClickListener(v -> {
            // The position is read when the tap happens, not when the cell was bound, because
            // earlier deletions shift the cells after them.
            int index = holder.getAdapterPosition();
            // NO_POSITION occurs while a layout change is pending, and the size check keeps the
            // index inside the list.
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                notifyItemRemoved(index);
                // Rebinds every cell from index onward so the shifted cells and the add cell
                // update; removing index 1 of 4 rebinds from 1 with a count of 3.
                notifyItemRangeChanged(index, list.size());
            }
        });
        if (mItemClickListener != null) {
            // Passes the holder's current adapter position, which can be NO_POSITION during a
            // layout change.
            holder.itemView.setOnClickListener(v -> mItemClickListener.onItemClick(holder.getAdapterPosition(), v));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        ImageView ivVideoMark;
        ImageView ivDelete;
        RelativeLayout rlAddImage;

        public ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.iv_image);
            ivVideoMark = view.findViewById(R.id.iv_video_mark);
            ivDelete = view.findViewById(R.id.iv_delete);
            rlAddImage = view.findViewById(R.id.rl_add_image);
        }
    }
}
