/*
 * Renders shopping cart rows and passes each user action to one OnItemShoppingCarClickListener set
 * by the owner. The adapter itself only redraws the check icon. convert hands off to updateView,
 * which fills the image, title, detail text, prices and quantity control. updateView also shades
 * rows whose quantity is 0 and wires click handlers that capture that row's product. Taps on the
 * selection area, the delete view and the quantity control's add, minus and delete buttons go to
 * the listener, and each tap is dropped when no listener is set. The check icon is drawn from
 * product.getCheckState at bind time and again right after a check tap has been handled.
 */
package com.renmevex.shihuituan.shopping.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;
import com.renmevex.shihuituan.shopping.view.CommonProductPriceView;
import com.renmevex.shihuituan.shopping.view.ShoppingCarAddOrDelView;

public class ShoppingCarAdapter extends BaseQuickAdapter<ProductEntity, BaseViewHolder> {
    private Context mContext;

    // 条目操作回调
    private OnItemShoppingCarClickListener mListener;

    /**
     * Sets the single listener that receives all five callbacks, not only deletes. Passing null
     * makes every row action do nothing.
     */
    public void setOnItemDeleteListener(OnItemShoppingCarClickListener mListener) {
        this.mListener = mListener;
    }

    public ShoppingCarAdapter(int layoutResId, Context context) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder h, ProductEntity entity) {
        updateView(h, entity);
    }

    private boolean mCheckState;

    // 更新条目数据
    private void updateView(BaseViewHolder h, final ProductEntity product) {
        ImageView productImg = h.getView(R.id.shopping_car_productImg);
        TextView name = h.getView(R.id.shopping_car_pro_name);
        TextView proDetail = h.getView(R.id.shopping_car_pro_detail);
        final CommonProductPriceView buyPrice = h.getView(R.id.shopping_car_pro_buy_price);
        CommonProductPriceView originPrice = h.getView(R.id.shopping_car_pro_original_price);
        ShoppingCarAddOrDelView addOrDelView = h.getView(R.id.shopping_car_pro_add_minus);
        final ImageView checkedView = h.getView(R.id.shopping_car_selected);
        LinearLayout selectedLayout = h.getView(R.id.shopping_car_selectedLayout);
        TextView proShade = h.getView(R.id.shopping_car_proShade);

        ImageLoader.loadImage(mContext, product.getItemimage(), productImg);
        // The title is trimmed before display, so leading or trailing spaces from the data are not
        // shown.
        name.setText(product.getTitle().trim());
        proDetail.setText(product.getMerchTypeContent());
        buyPrice.setPrice(product.getActivityprice());
        originPrice.setLinePrice(product.getOriginprice());

        // The control receives both the count in the cart and the product's quantity, and the
        // quantity also drives the shade below.
        addOrDelView.setProNum(product.getAddNum(), product.getQuantity());

        // Only a quantity of exactly 0 shows the shade layer, and any other value hides it.
        if (product.getQuantity() == 0) {
            proShade.setVisibility(View.VISIBLE);
        } else {
            proShade.setVisibility(View.GONE);
        }

        // Click handlers are set anew on every bind so that each closure captures the product now
        // bound to this reused row, not one bound earlier.
        selectedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkedClick(checkedView, product);
            }
        });

        // The tapped view is passed along with the product so the listener can, for example,
        // locate or animate it.
        h.getView(R.id.shopping_car_delView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delItem(v, product);
            }
        });

        // Each of the three callbacks checks the listener when the tap happens, so a listener set
        // after binding still receives it.
        addOrDelView.setOnShoppingCarAddOrDelClickListener(new ShoppingCarAddOrDelView.OnShoppingCarAddOrDelClickListener() {
            @Override
            public void onShoppingCarAddClickListener() {
                if (mListener == null) {
                    return;
                }
                mListener.onAddProduct(product);
            }

            @Override
            public void onShoppingCarMinusClickListener() {
                if (mListener == null) {
                    return;
                }
                mListener.onMinusProduct(product);
            }

            @Override
            public void onShoppingCarDelClickListener() {
                if (mListener == null) {
                    return;
                }
                mListener.onDelProduct(product);
            }
        });
        // The icon is set last, from the product's own check state, so a recycled row never shows
        // the previous product's selection.
        updateCheckedState(product.getCheckState(), checkedView);
    }

    /**
     * Maps true to the selected drawable and false to the unselected one.
     */
    private void updateCheckedState(boolean state, ImageView checkedView) {
        mCheckState = state;
        if (state) {
            checkedView.setImageResource(R.drawable.shopping_car_selected);
        } else {
            checkedView.setImageResource(R.drawable.shopping_car_un_selected);
        }
    }

    // 单品checked点击回调
    private void checkedClick(ImageView imageView, ProductEntity shoppingCarItem) {
        // The listener runs first, and the icon below is then redrawn from the product's check
        // state. If the listener toggles that state, the row shows the change without being
        // rebound; without a listener, the icon simply repeats the current state.
        if (mListener != null) {
            mListener.onCheckedClick(shoppingCarItem);
        }

        if (!shoppingCarItem.getCheckState()) {
            imageView.setImageResource(R.drawable.shopping_car_un_selected);
        } else {
            imageView.setImageResource(R.drawable.shopping_car_selected);
        }
    }

    /**
     * 删除数据
     */
    private void delItem(View view, ProductEntity shoppingCarItem) {
        // With no listener set, taps on the delete view are ignored.
        if (mListener == null) {
            return;
        }
        mListener.onItemDelete(shoppingCarItem, view);
    }

    // 操作接口
    public interface OnItemShoppingCarClickListener {

        /**
         * Called from the row's delete view, with the view that was tapped.
         */
        void onItemDelete(ProductEntity product, View view);

        /**
         * Called when the selection area is tapped, before the icon is redrawn from the product's
         * check state.
         */
        void onCheckedClick(ProductEntity product);

        /**
         * Called from the quantity control's add button.
         */
        void onAddProduct(ProductEntity product);

        /**
         * Called from the quantity control's minus button.
         */
        void onMinusProduct(ProductEntity product);

        /**
         * Called from the quantity control's delete action, which is separate from onItemDelete
         * and its row delete view.
         */
        void onDelProduct(ProductEntity product);
    }
}
