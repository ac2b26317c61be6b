/*
 * Inflates a cart control and, for a given ProductEntity, shows exactly one overlay: a sold-out
 * label, a buy-now label, a single-spec counter or a multi-spec badge. initData must run before
 * setNum, because setNum writes through productEntity and relies on the spec type captured there.
 * The cart count is cached in num and drawn by setSingleNum or setMultiNum, depending on that spec
 * type.
 */
package com.renmevex.shihuituan.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;

@NBSInstrumented
public class CommonAddCarView extends RelativeLayout implements View.OnClickListener{

    /**
     * Set only by initData and null until then, so calling setNum first throws a
     * NullPointerException.
     */
    private ProductEntity productEntity;
    private RelativeLayout rlMulti;
    private TextView tvMultiNum;
    private LinearLayout rlSingle;
    private TextView tvSingleNum;
    private RelativeLayout rlCommonAdd;
    private TextView tvCommonNum;
    private TextView tvImmediately;
    private TextView tvSellout;
    /**
     * The cart quantity on display. It is copied from getCartTotalGoods in initData and replaced
     * by setNum.
     */
    private int num;

    /**
     * When true, a positive count on a single-spec product appears as a badge on rlCommonAdd
     * instead of in the rlSingle counter row.
     */
    private boolean unVisibleDel;
    /**
     * Zero selects the single-spec layout and any other value the multi-spec one, both in initData
     * and in setNum.
     */
    private int isMoreMerchtype;


    public CommonAddCarView(Context context) {
        this(context, null);
    }

    public CommonAddCarView(final Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CommonAddCarView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout to this view and returns this. So v
        // is the widget itself, and the click listener is registered on the whole widget.
        View v = LayoutInflater.from(context).inflate(R.layout.home_addcar_view, this);
        v.setOnClickListener(this);
        tvSellout = (TextView) v.findViewById(R.id.tv_sellout);
        rlMulti = (RelativeLayout) v.findViewById(R.id.rl_multiAdd);
        tvMultiNum = (TextView) rlMulti.findViewById(R.id.tv_multiNum);
        rlSingle = (LinearLayout) v.findViewById(R.id.rl_signleAdd);
        tvSingleNum = (TextView) rlSingle.findViewById(R.id.iv_singleNum);
        rlCommonAdd = (RelativeLayout) v.findViewById(R.id.rl_commonAdd);
        tvCommonNum = (TextView) v.findViewById(R.id.tv_commonNum);
        tvImmediately = (TextView) v.findViewById(R.id.tv_immediatelyBuy);


    }


    /**
     * Same as passing unVisibleDel false, so a positive single-spec count shows in the counter
     * row.
     */
    public void initData(ProductEntity productEntity) {
        initData(productEntity, false);
    }

    public void initData(ProductEntity productEntity, boolean unVisibleDel) {
        this.productEntity = productEntity;
        this.unVisibleDel = unVisibleDel;
        this.isMoreMerchtype = productEntity.getIsMoreMerchtype();


        // The sold-out check runs first and returns early, so num is not refreshed from the entity
        // and no count is drawn.
        if (productEntity.getSoldout() == 1) {
            tvSellout.setVisibility(VISIBLE);
            rlMulti.setVisibility(INVISIBLE);
            rlSingle.setVisibility(INVISIBLE);
            rlCommonAdd.setVisibility(INVISIBLE);
            tvImmediately.setVisibility(INVISIBLE);
            return;
        } else {
            tvSellout.setVisibility(INVISIBLE);
        }


        num = productEntity.getCartTotalGoods();


        // Sale types 1 and 3 show only the buy-now label and return before any spec handling. num
        // is already stored but is not displayed.
        if ((productEntity.getSaleType() == 1 || productEntity.getSaleType() == 3)) {
            rlMulti.setVisibility(INVISIBLE);
            rlSingle.setVisibility(INVISIBLE);
            rlCommonAdd.setVisibility(INVISIBLE);
            tvImmediately.setVisibility(VISIBLE);
            return;
        } else {
            tvImmediately.setVisibility(INVISIBLE);
        }


        if (isMoreMerchtype == 0) {//单规格
            rlMulti.setVisibility(INVISIBLE);
            setSingleNum();
        } else {//多规格
            rlMulti.setVisibility(VISIBLE);
            rlSingle.setVisibility(INVISIBLE);
            rlCommonAdd.setVisibility(INVISIBLE);
            setMultiNum();
        }

    }

    /**
     * With a positive count, unVisibleDel false shows the counter row with the plain number, and
     * true shows the badge instead. A zero or negative count hides the badge text but keeps the
     * rlCommonAdd container visible.
     */
    private void setSingleNum() {

        if (num > 0) {
            if (unVisibleDel) {
                rlSingle.setVisibility(INVISIBLE);
                rlCommonAdd.setVisibility(VISIBLE);
                tvCommonNum.setVisibility(VISIBLE);

                // Worked cases: 150 gives "99+" on the wide background, 50 gives "50" on the wide
                // background, and 10 gives "10" on the wide one too.
                if (num > 99) {
                    tvCommonNum.setBackgroundResource(R.drawable.unread_nummore_bg);
                    tvCommonNum.setText("99+");
                } else if (num >= 10) {
                    tvCommonNum.setBackgroundResource(R.drawable.unread_nummore_bg);
                    tvCommonNum.setText(num + "");
                }else {
                    tvCommonNum.setBackgroundResource(R.drawable.unread_num_bg);
                    tvCommonNum.setText(num + "");
                }


            } else {
                rlSingle.setVisibility(VISIBLE);
                tvSingleNum.setText(num + "");
                rlCommonAdd.setVisibility(INVISIBLE);
            }

        } else {
            rlSingle.setVisibility(INVISIBLE);
            rlCommonAdd.setVisibility(VISIBLE);
            tvCommonNum.setVisibility(INVISIBLE);
        }


    }

    /**
     * Only the badge text is toggled here; rlMulti itself is made visible by initData.
     */
    private void setMultiNum() {
        if (num > 0) {
            tvMultiNum.setVisibility(VISIBLE);

            if (num> 99){
                tvMultiNum.setBackgroundResource(R.drawable.unread_nummore_bg);
                tvMultiNum.setText("99+");
            }else if (num >= 10){
                tvMultiNum.setBackgroundResource(R.drawable.unread_nummore_bg);
                tvMultiNum.setText(num + "");
            } else {
                tvMultiNum.setBackgroundResource(R.drawable.unread_num_bg);
                tvMultiNum.setText(num + "");
            }

        } else {
            tvMultiNum.setVisibility(INVISIBLE);
        }
    }


    /**
     * Writes the count back into the entity, so a later initData with the same entity shows it.
     * The sold-out and sale-type checks are not repeated here.
     */
    public void setNum(int num) {
        productEntity.setCartTotalGoods(num);
        this.num = num;
        if (isMoreMerchtype == 0) {
            setSingleNum();
        } else {
            setMultiNum();
        }
    }

    public int getNum() {
        return num;
    }

    /**
     * Only forwards to the instrumentation hooks; the click does nothing else.
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        NBSActionInstrumentation.onClickEventExit();
    }
}
