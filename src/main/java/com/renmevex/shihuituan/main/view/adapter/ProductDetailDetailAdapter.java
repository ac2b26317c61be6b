/*
 * Shows a list of strings, each passed to ImageLoader.loadAdaptiveImage and bound to one image
 * view per row.
 */
package com.renmevex.shihuituan.main.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.shihuituan.R;

public class ProductDetailDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;

    /**
     * layoutResId is the row layout, and it must contain product_detail_detail_img.
     */
    public ProductDetailDetailAdapter(int layoutResId, Context context) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView view = helper.getView(R.id.product_detail_detail_img);
        // Loads each string into that row's image view.
        ImageLoader.loadAdaptiveImage(mContext, item, view);
    }
}
