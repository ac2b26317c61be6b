/*
 * Shows one product card from a ProductEntity and a groupon id passed in the fragment arguments,
 * and handles taps on it. initViews copies both values into fields and fills the image, texts,
 * prices and progress bar. It also picks the action button's label and background from the
 * sold-out flag and the state code. onClick then branches on that label text, so the two methods
 * must stay in step. A card tap opens product details, and a button tap shows a dialog, starts SKU
 * selection leading to order confirmation, or shows a toast.
 */
package com.renmevex.shihuituan.main.view.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.renmevex.basemoudle.logger.Logger;
import com.renmevex.businessmoudle.common.utils.PriceProcessUtils;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsFragment;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.common.utils.DialogUtils;
import com.renmevex.shihuituan.common.utils.addcar.CarUtils;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;
import com.renmevex.shihuituan.main.data.entity.RespProductTypeBean;
import com.renmevex.shihuituan.main.viewmodel.SeckillViewmodel;

import java.util.List;

@NBSInstrumented
public class SeckillProductFragment extends AbsFragment<SeckillViewmodel> implements View.OnClickListener {

    @BindView(R.id.rootView)
    RelativeLayout rootView;
    @BindView(R.id.ivProduct)
    ImageView ivProduct;
    @BindView(R.id.tvCoupon)
    TextView tvCoupon;
    @BindView(R.id.tvSelloutShade)
    TextView tvSelloutShade;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.tvProductDes)
    TextView tvProductDes;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_sellNum)
    TextView tvSellNum;
    @BindView(R.id.tvSalePrice)
    TextView tvSalePrice;
    @BindView(R.id.tvOriginPrice)
    TextView tvOriginPrice;
    @BindView(R.id.tvChoice)
    TextView tvChoice;

    /**
     * Product shown by this card, read from the SECONDKILLPRODUCT argument; onClick and the SKU
     * callback read and update it, so it must be set before any listener can fire.
     */
    private ProductEntity merchandiseBean;
    /**
     * Groupon id from the GROUPONID argument; Bundle.getInt yields 0 when the key is absent. It is
     * passed on as a string to the detail and order screens.
     */
    private int currentGrouponId;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        Bundle argument = getArguments();
        // Without arguments nothing is filled and no click listener is registered, so the card
        // stays inert.
        if (argument == null) {
            return;
        }
        currentGrouponId = argument.getInt("GROUPONID");
        merchandiseBean = (ProductEntity) argument.get("SECONDKILLPRODUCT");
        rootView.setOnClickListener(this);
        ImageLoader.loadImage(getContext(), merchandiseBean.getCoverImage(), ivProduct);

        if (merchandiseBean.getUnUseCoupon() == 1) {
            tvCoupon.setVisibility(View.VISIBLE);
        }
        // A sold-out product gets the shade and the sold-out label but no listener on tvChoice, so
        // only the card itself stays tappable.
        if (merchandiseBean.getSoldout() == 1) {
            tvSelloutShade.setVisibility(View.VISIBLE);
            tvChoice.setText("已售罄");
            tvChoice.setBackgroundResource(R.drawable.sellout_bg);
        } else {
            // State code 1 sets the label onClick treats as buyable and 2 the label it treats as
            // not yet started; any other code leaves the button text unchanged, and a tap then
            // matches neither branch.
            if (merchandiseBean.getStateCode() == 1) {
                tvChoice.setText("马上抢");
                tvChoice.setBackgroundResource(R.drawable.seckill_buy_bg);
            } else if (merchandiseBean.getStateCode() == 2) {
                tvChoice.setText("即将开始");
                tvChoice.setBackgroundResource(R.drawable.sellout_bg);
            }
            tvChoice.setOnClickListener(this);
        }
        tvProductName.setText(merchandiseBean.getAbbreviation() + merchandiseBean.getTypecontent());
        tvProductDes.setText(merchandiseBean.getContent());
        tvSalePrice.setText(PriceProcessUtils.spanPrice(merchandiseBean.getActivityprice(), 20));
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//设置中划线
        String originPrice = PriceProcessUtils.priceProcess(merchandiseBean.getOriginprice());
        tvOriginPrice.setText(originPrice);
        tvSellNum.setText("已抢" + merchandiseBean.getWaterQuantity() + "份");
        // Progress is sold over sold plus remaining, times 100, truncated: 30 sold with 70 left
        // gives 0.3 and progress 30, and 1 of 3 gives 33. With both counts zero the division
        // yields NaN, which the int cast turns into 0.
        double sold = 1.0 * merchandiseBean.getWaterQuantity();
        double percent = sold / (merchandiseBean.getWaterQuantity() + merchandiseBean.getQuantity()) / 1;
        progressBar.setProgress((int) (percent * 100));

    }

    @Override
    public int getContentView() {
        return R.layout.item_home_seckill_product;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.rootView: //商品详情
                ViewUtity.skipToProductDetailActivity(getContext(), merchandiseBean.getMerchandiseid(), merchandiseBean.getMerchtypeid(), currentGrouponId + "");
                break;
            case R.id.tvChoice://选择规格加入购物车或购买
                // The branch keys on the label text set in initViews, not on the entity's fields,
                // so changing those strings means changing both places.
                if ("马上抢".equals(tvChoice.getText())) {
                    // Sale type 3 only shows a confirmation dialog with empty title and message
                    // whose buttons do nothing.
                    if (merchandiseBean.getSaleType() == 3) {
                        DialogUtils.showYunBaoConfirmDialog(getContext(),"","","我知道了", new DialogUtils.IOnItemClickListener() {
                            @Override
                            public void onLeft() {

                            }

                            @Override
                            public void onRight() {

                            }
                        });
                    } else {
                        // Other sale types open SKU selection. Once a SKU and quantity are chosen,
                        // the callback stores the joined attribute names and the groupon id on the
                        // entity and opens order confirmation, passing 4 as the last argument for
                        // sale type 1 and 3 otherwise.
                        CarUtils.getInstance().getSku(getContext(), merchandiseBean, currentGrouponId + "", 1, 2, new CarUtils.IAddCar() {
                            @Override
                            public void selectedSku(RespProductTypeBean.MerchTypeListBean accessData, boolean isPingtaiCoupon, int num) {
                                try {
                                    String typeName = getCurTypeName(accessData);
                                    merchandiseBean.setTypeName(typeName);//规格
                                    merchandiseBean.setGrouponId(currentGrouponId);
                                    if (merchandiseBean.getSaleType() == 1) {
                                        ViewUtity.skipToOrderConfirmDetailActivity(getContext(), merchandiseBean, accessData, num, false, merchandiseBean.getGrouponId() + "", 4);
                                    } else {
                                        ViewUtity.skipToOrderConfirmDetailActivity(getContext(), merchandiseBean, accessData, num, false, currentGrouponId + "", 3);
                                    }
                                } catch (Exception e) {
                                    // Failures while preparing order confirmation are only logged
                                    // by message, so the tap then has no visible effect.
                                    Logger.e("exception", e.getMessage());
                                }
                            }

                            @Override
                            public void addCarSuccess(int num, int action) {

                            }
                        });
                    }
                } else if ("即将开始".equals(tvChoice.getText())) {

                    ToastUtils.showToast(getContext(), "即将开抢，敬请期待");
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Joins the SKU's attribute titles with single spaces and no trailing space, so titles Red and
     * XL give "Red XL"; a null or empty attribute list gives an empty string.
     */
    private String getCurTypeName(RespProductTypeBean.MerchTypeListBean accessData) {
        StringBuilder stringBuilder = new StringBuilder();
        List<RespProductTypeBean.MerchTypeListBean.AttrListBean> attrList = accessData.getAttrList();
        if (attrList == null || attrList.size() == 0) {
            return "";
        }
        for (int i = 0; i < attrList.size(); i++) {
            if (i == attrList.size() - 1) {
                stringBuilder.append(attrList.get(i).getAttrTitle());
            } else {
                stringBuilder.append(attrList.get(i).getAttrTitle() + " ");
            }
        }
        return stringBuilder.toString();
    }
}
