/*
 * Shows category tiles in a two-row grid that scrolls sideways, with each tile one fifth of the
 * usable screen width, a sold-out badge, and an indicator bar once there are more than ten tiles.
 * initType stores the list, builds the grid and its adapter, wires tile clicks, then calls
 * isSoldOut. isSoldOut posts the grouponId and partnerId, copies soldout flags from the reply into
 * the same bean objects, and refreshes the adapter. The list field is shared by the adapter, the
 * click handler and that reply callback, so all three see the updated flags. A pending request is
 * disposed on detach and sent again on attach if it reports disposed.
 */
package com.renmevex.shihuituan.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmevex.basemoudle.utils.ScreenUtils;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.commonwidget.network.RetrofitFactory;
import com.renmevex.businessmoudle.commonwidget.network.baseobserver.BaseDisposableObserver;
import com.renmevex.businessmoudle.commonwidget.network.transform.RxTransformerUtils;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.main.data.api.KingKongSecondAPI;
import com.renmevex.shihuituan.main.data.entity.RespKingKongSecondListBean;
import com.renmevex.shihuituan.main.data.entity.RespKingKongSecondSoldOutBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 首页类别导航
 */

public class HomeTypeView extends LinearLayout {

    private BaseQuickAdapter typeAdapter;
    private RecyclerView typeRecyclerView;
    private HomeTypeIndicator typeIndicator;
    /**
     * The same list object handed to initType and to the adapter, so positions and sold-out
     * updates line up across the adapter, the click handler and isSoldOut.
     */
    private ArrayList<RespKingKongSecondListBean.DataBean.DiamondInfoBean> list;
    private static final String TAG = "HomeTypeView";
    /**
     * Padding is captured once in the constructor, so padding changed later is not counted in the
     * tile width.
     */
    private int paddingLeft;
    private int paddingRight;
    /**
     * Holds the latest sold-out request so it can be replaced, cancelled on detach and checked on
     * attach.
     */
    private Disposable soldOutDisposable;


    public HomeTypeView(@NonNull Context context) {
        this(context, null);
    }

    public HomeTypeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public HomeTypeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With a non-null root, inflate attaches the layout's children to this view and returns
        // this view, so the lookups below search this view's own children.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.home_type_view, this);
        typeRecyclerView = viewGroup.findViewById(R.id.typeRecyclerView);
        typeIndicator = viewGroup.findViewById(R.id.typeIndicator);
        paddingLeft = getPaddingLeft();
        paddingRight = getPaddingRight();
    }


    /**
     * Expects a non-null list; calling it again replaces the layout manager and adapter and starts
     * a new sold-out request.
     */
    public void initType(ArrayList<RespKingKongSecondListBean.DataBean.DiamondInfoBean> list) {

        this.list = list;
        // Number of columns, rounding up because two items share a column: 11 items give 5 + 1 = 6
        // columns, 10 items give 5.
        final int rows = list.size() % 2 == 0 ? list.size() / 2 : list.size() / 2 + 1;
        int otherWidth = paddingLeft + paddingRight;
        final ViewGroup.LayoutParams lp = getLayoutParams();
        // The instanceof test also covers null layout params, in which case only padding is
        // subtracted.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            int leftMargin = ((ViewGroup.MarginLayoutParams) lp).leftMargin;
            int rightMargin = ((ViewGroup.MarginLayoutParams) lp).rightMargin;
            otherWidth += leftMargin + rightMargin;
        }
        // Usable width, for example 1080 screen width minus 15 + 15 padding gives 1050, so each
        // tile becomes 1050 / 5 = 210 px wide.
        final int totalWidth = ScreenUtils.getScreenWidth(getContext()) - otherWidth;
        final int totalCouumn = rows;
        // A span count of 2 with horizontal orientation gives two rows, filled column by column,
        // that scroll sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        typeRecyclerView.setLayoutManager(layoutManager);
        typeAdapter = new BaseQuickAdapter<RespKingKongSecondListBean.DataBean.DiamondInfoBean, BaseViewHolder>(R.layout.item_home_type, list) {
            @Override
            protected void convert(BaseViewHolder helper, RespKingKongSecondListBean.DataBean.DiamondInfoBean item) {
                ViewGroup view = helper.getView(R.id.type);
                // Keeps the item layout's height and only forces the width, so five columns
                // exactly fill the usable width.
                int height = view.getLayoutParams().height;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(totalWidth / 5, height);
                params.gravity = Gravity.CENTER;
                view.setLayoutParams(params);
                TextView textView = helper.getView(R.id.typeText);
                textView.setText(item.getTitle());
                ImageView viewById = helper.getView(R.id.typeImage);
                ImageLoader.loadImage(getContext(), item.getKingkongImg(), viewById);
                ImageView viewById_soldOut = helper.getView(R.id.iv_soldOut);
                // Only a soldout value of 1 shows the badge; INVISIBLE keeps the badge's space so
                // tiles keep the same layout either way.
                if (item.getSoldout() == 1) {
                    viewById_soldOut.setVisibility(View.VISIBLE);
                } else {
                    viewById_soldOut.setVisibility(View.INVISIBLE);
                }
                // Registering the tile root as a child-click view is what makes onItemChildClick
                // below fire for R.id.type.
                helper.addOnClickListener(R.id.type);
            }
        };
        typeRecyclerView.setAdapter(typeAdapter);
        typeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the field list, which is the adapter's own data, so the adapter
                // position indexes the right bean.
                RespKingKongSecondListBean.DataBean.DiamondInfoBean bean = HomeTypeView.this.list.get(position);
                switch (view.getId()) {
                    case R.id.type:
                        // Type "2" is checked first, so such a tile only shows the
                        // not-yet-available toast even when it is also sold out.
                        if (!TextUtils.isEmpty(bean.getKingkongType()) && bean.getKingkongType().equals("2")) {
                            ToastUtils.showToast(getContext(), "功能暂未上线，敬请期待");
                        } else {
                            // The soldout value may already have been overwritten by the isSoldOut
                            // response.
                            if (bean.getSoldout() != 1) {
                                ViewUtity.skipToKingKongTwoActivity(getContext(), HomeTypeView.this.list, position);
                            } else {
                                ToastUtils.showToast(getContext(), bean.getTitle() + "的商品正在采购中");
                            }
                        }
                        break;
                }
            }
        });
        // More than 10 items means more than five columns, so the grid is wider than the screen
        // and needs the indicator.
        if (list.size() > 10) {
            typeIndicator.setVisibility(View.VISIBLE);
            // Posted so init runs after the view has been laid out.
            typeIndicator.post(new Runnable() {
                @Override
                public void run() {
                    // Scrollable distance is the width of the columns past the first five: 14
                    // items give 7 columns, and with 210 px tiles that is 210 * (7 - 5) = 420 px.
                    typeIndicator.init(typeRecyclerView, totalWidth / 5 * (totalCouumn - 5));
                }
            });
        } else {
            typeIndicator.setVisibility(View.GONE);
        }
        // Runs after the adapter is set, so the response's notifyDataSetChanged always has an
        // adapter to refresh.
        isSoldOut();
    }

    private void isSoldOut() {
        Map<String, Object> map = new HashMap<>();
        map.put("grouponId", UserInfoUtils.getInstance().getGrouponId());
        map.put("partnerId", UserInfoUtils.getInstance().getPartnerId());
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        // Drops any earlier request so an older response cannot overwrite flags after a newer one
        // starts.
        if (soldOutDisposable != null) {
            soldOutDisposable.dispose();
        }
        soldOutDisposable = RetrofitFactory.getInstance()
                .create(KingKongSecondAPI.class).
                        kingKongSecondSoldOut(requestBody)
                .compose(RxTransformerUtils.<RespKingKongSecondSoldOutBean>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespKingKongSecondSoldOutBean>() {
                    @Override
                    public void onSuccess(RespKingKongSecondSoldOutBean bean) {
                        if (bean == null) {
                            return;
                        }
                        RespKingKongSecondSoldOutBean.DataBean dataBean = bean.getData();
                        if (dataBean == null) {
                            return;
                        }
                        List<RespKingKongSecondSoldOutBean.DataBean.CategoryResultsBean> categoryResults = dataBean.getCategoryResults();
                        // For each tile, finds the first result whose diamondId equals the tile's
                        // kingkongId and copies its soldout value; tiles with no match keep their
                        // current value.
                        for (int i = 0; i < list.size(); i++) {
                            RespKingKongSecondListBean.DataBean.DiamondInfoBean diamondInfoBean = list.get(i);
                            for (int j = 0; j < categoryResults.size(); j++) {
                                RespKingKongSecondSoldOutBean.DataBean.CategoryResultsBean categoryResultsBean = categoryResults.get(j);
                                if (diamondInfoBean.getKingkongId().equals(categoryResultsBean.getDiamondId())) {
                                    diamondInfoBean.setSoldout(categoryResultsBean.getSoldout());
                                    break;
                                }
                            }
                        }
                        // One full refresh after all flags are copied redraws every badge.
                        typeAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Sends the request again only when one was made before, it is now disposed, and initType
        // has set the list.
        if (soldOutDisposable != null && soldOutDisposable.isDisposed() && list != null) {
            isSoldOut();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels before super so the callback no longer updates the adapter of a detached view.
        if (soldOutDisposable != null && !soldOutDisposable.isDisposed()) {
            soldOutDisposable.dispose();
        }
        super.onDetachedFromWindow();
    }
}
