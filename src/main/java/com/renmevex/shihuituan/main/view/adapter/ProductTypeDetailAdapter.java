/*
 * Supplies tag views for a FlowLayout from attribute entries, each a text view with the attribute
 * title in one fixed color. A single flag records whether the most recent selection callback was a
 * select or an unselect, and getChecked exposes that flag.
 */
package com.renmevex.shihuituan.main.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.data.entity.RespProductTypeBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class ProductTypeDetailAdapter extends TagAdapter<RespProductTypeBean.AllAttrListBean.ListBean> {

    private Context mContext;
    /**
     * A single flag for the whole adapter, starting as true. The last onSelected or unSelected
     * call sets it, whatever the position.
     */
    private boolean isSelect = true;

    public ProductTypeDetailAdapter(List<RespProductTypeBean.AllAttrListBean.ListBean> data, Context context) {
        super(data);
        mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, RespProductTypeBean.AllAttrListBean.ListBean data) {
        // Inflating with a null parent leaves the layout's root layout_ attributes unapplied.
        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag_flow_layout, null);
        tv.setText(data.getAttrTitle());
        tv.setTextColor(mContext.getResources().getColor(R.color.color_192227));
        return tv;
    }

    @Override
    public void unSelected(int position, View view) {
        // Clears the shared flag when any tag is unselected.
        isSelect = false;
    }

    @Override
    public void onSelected(int position, View view) {
        // Sets the shared flag when any tag is selected.
        isSelect = true;
    }

    public boolean getChecked() {
        return isSelect;
    }
}
