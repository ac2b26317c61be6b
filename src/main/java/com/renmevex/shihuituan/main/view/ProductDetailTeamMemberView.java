/*
 * Lists the members of a group buy as a title with a count and a six-column grid of images
 * supplied by ProductDetailTeamAdapter. The adapter and grid are set up once in the constructor,
 * and setData only updates the title and hands the image list to the adapter.
 */
package com.renmevex.shihuituan.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.view.adapter.ProductDetailTeamAdapter;

import java.util.List;

/**
 * Description: 拼团详情成员
 */
public class ProductDetailTeamMemberView extends LinearLayout {
    private  TextView mTeamTitleTv;
    private RecyclerView mTeamList;
    private ProductDetailTeamAdapter mAdapter;

    public ProductDetailTeamMemberView(Context context) {
        this(context, null);
    }

    public ProductDetailTeamMemberView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductDetailTeamMemberView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.from(context).inflate(R.layout.product_detail_team_member_layout, this);

        mTeamTitleTv = view.findViewById(R.id.product_detail_team_memberTitle);
        mTeamList = view.findViewById(R.id.product_detail_team_memberList);

        mAdapter = new ProductDetailTeamAdapter(R.layout.item_team_layout, getContext());
        // Six spans per row with the default span size of one, so eight images fill one row of six
        // and a second row of two.
        mTeamList.setLayoutManager(new GridLayoutManager(getContext(), 6));
        mTeamList.setAdapter(mAdapter);
    }

    /**
     * total is shown as given and is not checked against imgList's size: total 8 gives the title
     * 参团成员(8) even if fewer images are passed.
     */
    public void setData(int total, List<String> imgList) {

        mTeamTitleTv.setText("参团成员(" + total + ")");

        mAdapter.setNewData(imgList);
    }

}
