/*
 * Bottom bar of a shopping cart that shows the item count, total price, discount and a select-all
 * toggle, and passes clicks on the toggle or the pay button to a listener. The callers own the
 * cart state: they push totals and the select-all flag in through setData, and that flag is what
 * dealSelect reports and what getSelectionAllState returns. Clicking select-all does not flip the
 * flag by itself.
 */
package com.renmevex.shihuituan.shopping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.renmevex.businessmoudle.common.utils.SHTUtils;
import com.renmevex.shihuituan.R;

@NBSInstrumented
public class ShoppingCarTotalPrice extends RelativeLayout implements View.OnClickListener {


    private ImageView mAllSelectImg;

    private TextView mAllSelectTv;

    private LinearLayout mAllSelectLayout;

    private TextView mAllNumTv;

    private TextView mAllFavorableTv;

    private TextView mAllPriceTv;

    private TextView mAllBuy;

    /**
     * May stay null; goPay and dealSelect skip the callback in that case.
     */
    public OnShoppingCarTotalClickListener mListener;
    /**
     * Changed only by setData. The clicks read it but never write it.
     */
    private boolean isCheckedAll = false;

    public void setOnShoppingCarTotalClickListener(OnShoppingCarTotalClickListener listener) {
        mListener = listener;
    }
    public ShoppingCarTotalPrice(Context context) {
        this(context,null);
    }

    public ShoppingCarTotalPrice(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ShoppingCarTotalPrice(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing this as the root attaches the inflated children to this RelativeLayout, so the
        // ids looked up below must exist in that layout.
        View view = LayoutInflater.from(context).inflate(R.layout.shopping_car_bottom_all_view, this);
        mAllSelectImg = (ImageView) view.findViewById(R.id.shopping_all_selectImg);
        mAllSelectTv = (TextView) view.findViewById(R.id.shopping_all_selectTv);
        mAllSelectLayout = (LinearLayout) view.findViewById(R.id.shopping_car_allSelect_layout);
        mAllNumTv = (TextView) view.findViewById(R.id.shopping_car_all_num);
        mAllFavorableTv = (TextView) view.findViewById(R.id.shopping_car_favorable);
        mAllPriceTv = (TextView) view.findViewById(R.id.shopping_car_all_priceTv);
        mAllBuy = (TextView) view.findViewById(R.id.shopping_go_pay);

        // The image, label and surrounding layout are three tap targets for the same select-all
        // action.
        mAllSelectImg.setOnClickListener(this);
        mAllSelectTv.setOnClickListener(this);
        mAllSelectLayout.setOnClickListener(this);
        mAllBuy.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        // The enter call here and the exit call at the end bracket every branch; there is no early
        // return between them.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        int i = v.getId();
        if (i == R.id.shopping_all_selectImg || i == R.id.shopping_all_selectTv || i == R.id.shopping_car_allSelect_layout) {
            dealSelect();

        } else if (i == R.id.shopping_go_pay) {
            goPay();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void goPay() {
        if(mListener == null){
            return;
        }
        mListener.onShoppingCarGoPay();
    }

    public void setData(double price, int num, double discountPrice, boolean isAllChecked) {
        mAllNumTv.setText("合计(" + num + "件):");
        // The price goes through String.valueOf before SHTUtils formats it into the money_symbol
        // string. For example, 59.5 becomes "59.5".
        mAllPriceTv.setText(SHTUtils.getFormatResString(R.string.money_symbol, SHTUtils.getPriceType(String.valueOf(price))));

        // A count of zero hides the discount whatever discountPrice holds. For example,
        // setData(0.0, 0, 3.0, false) shows no discount line.
        if (num == 0) {
            mAllFavorableTv.setVisibility(GONE);
        } else {
            mAllFavorableTv.setVisibility(VISIBLE);
            mAllFavorableTv.setText("优惠:" + SHTUtils.getFormatResString(R.string.money_symbol, SHTUtils.getPriceType(String.valueOf(discountPrice))));
        }

        isCheckedAll = isAllChecked;
        if (isCheckedAll) {
            mAllSelectImg.setImageResource(R.drawable.shopping_car_selected);
        } else {
            mAllSelectImg.setImageResource(R.drawable.shopping_car_un_selected);
        }
    }

    /**
     * Overrides the visibility that setData chose. Whichever of the two is called last decides it.
     */
    public void isShowFavorableLayout(boolean isShow) {
        if (isShow) {
            mAllFavorableTv.setVisibility(VISIBLE);
        } else {
            mAllFavorableTv.setVisibility(GONE);
        }
    }

    // Reports the current state to the listener; the new state comes back through setData.
    private void dealSelect() {
        if (mListener != null) {
            mListener.onShoppingCarCheckedAll(isCheckedAll);
        }
        // This runs after the listener. If the listener called setData during the callback, the
        // image shows that new state; if not, it redraws the unchanged one.
        if (!isCheckedAll) {
            mAllSelectImg.setImageResource(R.drawable.shopping_car_un_selected);
        } else {
            mAllSelectImg.setImageResource(R.drawable.shopping_car_selected);
        }
    }
    
    public interface OnShoppingCarTotalClickListener {
        void onShoppingCarGoPay();

        void onShoppingCarCheckedAll(boolean isCheckedAll);
    }

    /**
     * Reflects the last value passed to setData, or false before the first call.
     */
    public boolean getSelectionAllState() {
        return isCheckedAll;
    }
}
