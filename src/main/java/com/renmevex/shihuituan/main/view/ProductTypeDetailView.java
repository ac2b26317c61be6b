/*
 * Shows one attribute group of a product as a row of selectable tags and reports taps on them.
 * setData stores the attribute list and builds a ProductTypeDetailAdapter. It also preselects
 * every tag whose attrId matches an entry in the given MerchTypeListBean's attribute list. A tap
 * looks up the tapped item and records its attrId, then passes that id and the adapter's checked
 * flag to the listener. getSelectId returns the recorded attrId.
 */
package com.renmevex.shihuituan.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.data.entity.RespProductTypeBean;
import com.renmevex.shihuituan.main.view.adapter.ProductTypeDetailAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Set;

public class ProductTypeDetailView extends LinearLayout {

    private TextView mSingleName;
    private TagFlowLayout mSingleList;
    private ProductTypeDetailAdapter mAdapter;
    private List<RespProductTypeBean.AllAttrListBean.ListBean> mDataList;
    public IOnTagClickListener mListener;
    /**
     * The last attrId chosen, either by preselection in setData or by a tap. It stays null until
     * one of them sets it.
     */
    private String mCurAttrId;

    public void setOnTagClickListener(IOnTagClickListener listener) {
        mListener = listener;
    }

    public ProductTypeDetailView(Context context) {
        this(context, null);
    }

    public ProductTypeDetailView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductTypeDetailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View mRoot = LayoutInflater.from(context).inflate(R.layout.product_type_detail_layout, this);
        mSingleName = mRoot.findViewById(R.id.product_type_detail_singleName);
        mSingleList = mRoot.findViewById(R.id.product_type_detail_singleList);
        initView();
    }

    private void initView() {
        // Left empty, because selection is handled in the tag click listener below.
        mSingleList.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });

        mSingleList.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position indexes mDataList, the same list the adapter was built from, so setData
                // must have run before taps arrive.
                RespProductTypeBean.AllAttrListBean.ListBean listBean = mDataList.get(position);
                mCurAttrId = listBean.getAttrId();
                boolean checked = mAdapter.getChecked();
                // The attrId is recorded before this check, so getSelectId reflects the tap even
                // when no listener is set.
                if (mListener == null) return true;
                mListener.onTagClick(mCurAttrId, checked);
                return true;
            }
        });
    }

    public String getSelectId() {
        return mCurAttrId;
    }

    public void setData(String name, List<RespProductTypeBean.AllAttrListBean.ListBean> list, RespProductTypeBean.MerchTypeListBean merchTypeListBean) {
        mDataList = list;
        // An empty name keeps whatever text the title view already shows.
        if (!TextUtils.isEmpty(name)) {
            mSingleName.setText(name);
        }
        mAdapter = new ProductTypeDetailAdapter(list, getContext());
        // The adapter is attached even for a null or empty list, so the tags shown are always
        // those of mDataList. With no items, no tags are shown and nothing is preselected.
        mSingleList.setAdapter(mAdapter);
        if (list == null || list.size() <= 0) return;
        List<RespProductTypeBean.MerchTypeListBean.AttrListBean> attrListBeans = merchTypeListBean.getAttrList();
        // Compares every attribute in merchTypeListBean with every tag. Each match marks that tag
        // index as selected, and mCurAttrId ends as the last match. For example, attrList [a, c]
        // against tags [a, b, c] selects indexes 0 and 2 and leaves mCurAttrId as c.
        for (int j = 0; j < attrListBeans.size(); j++) {
            RespProductTypeBean.MerchTypeListBean.AttrListBean attrListBean = attrListBeans.get(j);
            for (int i = 0; i < list.size(); i++) {
                RespProductTypeBean.AllAttrListBean.ListBean listBean = list.get(i);
                if (attrListBean.getAttrId().equals(listBean.getAttrId())) {
                    mCurAttrId = listBean.getAttrId();
                    mAdapter.setSelectedList(i);
                }
            }
        }
    }

    /**
     * Package-private, so only types in this package can implement it.
     */
    interface IOnTagClickListener {
        void onTagClick(String id, boolean checked);
    }
}
