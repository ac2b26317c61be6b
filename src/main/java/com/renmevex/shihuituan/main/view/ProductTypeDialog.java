/*
 * A dialog anchored to the bottom of the screen lets the user pick one option in each attribute
 * group of a product, matches that combination to a spec entry, and edits a purchase quantity
 * checked against stock and purchase limits. setData builds a map from concatenated attribute ids
 * to spec entries, picks a starting spec, and adds one ProductTypeDetailView per group. A tag
 * click rewrites attrIdList, and find resolves it by trying every ordering of the ids. The
 * quantity field changes through the plus and minus buttons, the keyboard's done action, and a
 * layout listener that notices the keyboard closing; in PRODUCT_TYPE_SPIKE mode the checks also
 * subtract the count already in the cart, fetched through CarUtils. The confirm, add-to-cart and
 * buy buttons pass the current spec and quantity to IOnCurrentSelectedListener.
 */
package com.renmevex.shihuituan.main.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.renmevex.businessmoudle.common.utils.SHTUtils;
import com.renmevex.businessmoudle.common.utils.StringUtils;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.common.utils.addcar.CarUtils;
import com.renmevex.shihuituan.main.data.entity.RespProductTypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc   : 选择商品规格Dialog
 */

@NBSInstrumented
public class ProductTypeDialog extends Dialog {

    /**
     * Kept from the constructor and used for resources, toasts, image loading and building the
     * per-group detail views.
     */
    private Context mContext;

    private static final int SELECTED = 0;
    private static final int ADD_CAR = 1;
    private static final int IMMEDIATELY = 2;

    /**
     * Each of the confirm, add-to-cart and buy actions returns at once while no listener is set.
     */
    public void setCurrentSelectedListener(IOnCurrentSelectedListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Receives the current spec and the parsed quantity. The spec may be null on the add-to-cart
     * and buy paths, because only onSure checks it first.
     */
    public IOnCurrentSelectedListener mListener;

    /**
     * Each callback receives the spec entry and the quantity read from the number field, which is
     * 1 when the field is blank.
     */
    public interface IOnCurrentSelectedListener {
        //选中规格
        void onCurrentSelectedType(RespProductTypeBean.MerchTypeListBean merchTypeListBean, int num);

        //加入购物车
        void onAddCar(RespProductTypeBean.MerchTypeListBean merchTypeListBean, int num);

        //立即购买
        void onImmediatelyBuy(RespProductTypeBean.MerchTypeListBean merchTypeListBean, int num);
    }

    @BindView(R.id.product_type_img)
    ImageView mProImg;
    @BindView(R.id.product_type_name)
    TextView mProName;
    @BindView(R.id.product_type_priceView)
    TextView mProPrice;
    @BindView(R.id.product_type_stock)
    TextView mProStock;
    /**
     * Holds the purchase quantity as text. Every count check parses it again through getNum
     * instead of keeping its own counter.
     */
    @BindView(R.id.product_type_buy_num)
    EditText mBuyNumTv;
    @BindView(R.id.product_type_minus)
    ImageView mMinus;
    @BindView(R.id.product_type_add)
    ImageView mAdd;

    @BindView(R.id.product_type_detailLayout)
    LinearLayout mTypeDetailLayout;

    @BindView(R.id.product_type_addCarTv)
    TextView mAddCarTv;
    @BindView(R.id.product_type_immediatelyBuy)
    TextView mImmediatelyBuyTv;

    @BindView(R.id.product_type_sure)
    TextView mSure;

    @BindView(R.id.product_type_close)
    ImageView mClose;

    @BindView(R.id.product_type_layout)
    FrameLayout mProductTypeLayout;

    @BindView(R.id.product_type_bottomLayout)
    LinearLayout mBottomLayout;

    @BindView(R.id.product_type_buy_numLayout)
    RelativeLayout productTypeBuyNumLayout;


    //临时容器,做拼接
    private StringBuilder targetSB = new StringBuilder();
    //key   属性Id字符串
    //value  该属性id字符串所对应的商品信息,包括库存和图片路径，价格
    private Map<String, RespProductTypeBean.MerchTypeListBean> mResultDataMap = new HashMap<>();

    //模拟商品所有属性id字符串-为排列组合做准备
    private String[] attrIdList;

    /**
     * Set only when setData gets non-null data.
     */
    private RespProductTypeBean mData;

    //全排列结果
    private List<String> mAllAttrList = new ArrayList<>();

    //取全排列的容器
    private String[] mSortAttrIdList;

    //当前规格数据
    private RespProductTypeBean.MerchTypeListBean mCurMerchTypeListBean;

    /**
     * Static, so the default spec id from the latest setData call is shared by every instance of
     * this dialog.
     */
    private static long mProductTypeId = 0;
    /**
     * Holds the count read at the start of addNum. updateAddNumText increments it and writes it
     * back to the field, and the spike callback reads it later.
     */
    private int mCurNum;

    /**
     * When true, addNum and inputNumDone stop the quantity at 1 and show the product_buy_one
     * string.
     */
    private boolean mIsNewUserPro;

    //商品类型
    public static final int PRODUCT_TYPE_GENERAL = 0;
    public static final int PRODUCT_TYPE_SPIKE = 1;
    public static final int PRODUCT_TYPE_ONE_GENERATION = 2;
    //规格类型
    private int mCurSpecificationType = -1;

    public void setCurSpecificationType(int specificationType) {
        this.mCurSpecificationType = specificationType;
    }

    /**
     * Uses the R.style.dialog theme.
     */
    public ProductTypeDialog(@NonNull Context context) {
        this(context, R.style.dialog);
    }

    public ProductTypeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    /**
     * ButterKnife binds the views here, and a Dialog runs onCreate only on its first show or
     * create. setData touches bound views without null checks, so it must be called after that.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_product_type_layout);
        ButterKnife.bind(this);
        // Window attributes are set after setContentView so that they apply to the window that now
        // has its content.
        setDialogWindowAttr();

        showCursor();
    }

    /**
     * Despite the name, this only clears focus from the quantity field. The null check covers
     * calls made before the views are bound.
     */
    private void showCursor() {
        if (null == mBuyNumTv) {
            return;
        }
        mBuyNumTv.clearFocus();
    }

    /**
     * Rebuilds the dialog for a product: it fills mResultDataMap, chooses the starting spec, shows
     * that spec's data, then creates one detail view per attribute group. isClickShoppingCart and
     * proType are captured by the tag listeners and passed to updateTypeView each time a spec
     * changes.
     */
    public void setData(RespProductTypeBean data, boolean isNewUserPro, boolean isClickShoppingCart, final int proType) {
        // Lets the image take focus in touch mode, which gives focus a place to go when the
        // quantity field is cleared.
        mProImg.setFocusableInTouchMode(true);
        // The listener is registered before the null check, so it is added on every call,
        // including calls with null data.
        mProductTypeLayout.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        if (data == null) {
            return;
        }
        mData = data;
        mIsNewUserPro = isNewUserPro;
        mProductTypeId = data.getDefaultMerchTypeId();
        List<RespProductTypeBean.AllAttrListBean> allAttrList = data.getAllAttrList();

        //移除前面的View
        mTypeDetailLayout.removeAllViews();

        //获取全部属性的id 字符串
        int allAttrIdListSize = allAttrList.size();
        // Holds one selected attribute id per group, indexed in the same order as allAttrList.
        attrIdList = new String[allAttrIdListSize];

        //添加具体属性

        List<RespProductTypeBean.MerchTypeListBean> merchTypeList = data.getMerchTypeList();
        //规格为空就不处理规格数据
        if (null != merchTypeList && merchTypeList.size() != 0) {
            // Becomes true only when the default spec id is found with stock above zero.
            boolean isAttrId = false;

            //遍历下merchTypeLis，每个item里的属性的值，拼成attrlist,转为string做成元素的一个值
            for (int i = 0; i < merchTypeList.size(); i++) {
                RespProductTypeBean.MerchTypeListBean merchTypeListBean = merchTypeList.get(i);
                if (merchTypeListBean == null) {
                    continue;
                }
                // The default spec is chosen only if it has stock. An out-of-stock default is left
                // to the fallback loops below.
                if (merchTypeListBean.getMerchTypeId() == mProductTypeId && merchTypeListBean.getQuantity() > 0) {
                    mCurMerchTypeListBean = merchTypeListBean;

                    updateBuyNum(mCurMerchTypeListBean);

                    isAttrId = true;
                }
                List<RespProductTypeBean.MerchTypeListBean.AttrListBean> attrList = merchTypeListBean.getAttrList();
                if (null == attrList || attrList.size() == 0) {
                    continue;
                }
                // The shared builder is reset so that each spec's key starts empty.
                targetSB.setLength(0);
                // Joins, with no separator, the attribute ids of the first attrIdList.length
                // entries of this spec's attrList. For example, ids 3 and 17 give the key "317".
                // The key order follows the spec's own attrList, not the group order, which is why
                // find later tries every permutation.
                for (int a = 0; a < attrIdList.length; a++) {
                    if (a == attrList.size() - 1) {
                        targetSB.append(attrList.get(a).getAttrId());
                    } else {
                        targetSB.append(attrList.get(a).getAttrId() + "");
                    }
                }
                mResultDataMap.put(targetSB.toString(), merchTypeListBean);
            }
            // Fallback when the default spec is missing or sold out. The loop does not break, so
            // the last spec with non-zero quantity and a different id wins.
            if (!isAttrId) {
                for (int u = 0; u < merchTypeList.size(); u++) {
                    RespProductTypeBean.MerchTypeListBean merchTypeListBean = merchTypeList.get(u);
                    if (merchTypeListBean != null && merchTypeListBean.getMerchTypeId() != mProductTypeId) {
                        if (merchTypeListBean.getQuantity() != 0) {
                            mCurMerchTypeListBean = merchTypeListBean;

                            updateBuyNum(mCurMerchTypeListBean);

                        }
                    }

                }
            }

            //遍历一遍数组取出来选中的位置
            if (mCurMerchTypeListBean == null) {
                for (int u = 0; u < merchTypeList.size(); u++) {
                    RespProductTypeBean.MerchTypeListBean merchTypeListBean = merchTypeList.get(u);
                    if (merchTypeListBean != null && merchTypeListBean.getMerchTypeId() == mProductTypeId) {
                        mCurMerchTypeListBean = merchTypeListBean;

                        updateBuyNum(mCurMerchTypeListBean);

                        break;
                    }
                }
            }
            //设置默认的规格View,只显示
            updateTypeView(mCurMerchTypeListBean, true, isClickShoppingCart, proType);
        }

        if (allAttrList == null || allAttrList.size() == 0) {
            return;
        }

        for (int i = 0; i < allAttrList.size(); i++) {
            //规格分类对象
            ProductTypeDetailView productTypeDetailView = new ProductTypeDetailView(mContext);
            // Copied into a final local so the listener writes its own group's slot in attrIdList.
            final int k = i;
            productTypeDetailView.setOnTagClickListener(new ProductTypeDetailView.IOnTagClickListener() {
                @Override
                public void onTagClick(String attrId, boolean isSelected) {
                    //某一个规格改变以后
                    //拿到改变的规格id
                    attrIdList[k] = attrId;

                    //清空全排列结果
                    mAllAttrList.clear();
                    //进行全排列
                    permutation(attrIdList, 0, attrIdList.length - 1);

                    //拿当前商品
                    mCurMerchTypeListBean = find(attrIdList);
                    // An unknown combination leaves mCurMerchTypeListBean null. The previous
                    // spec's views stay on screen, but onSure and addNum now show the
                    // discontinued-spec toast.
                    if (mCurMerchTypeListBean == null) {
                        ToastUtils.showToast(getContext(), "该规格没有对应的商品");
                        return;
                    }

                    updateBuyNum(mCurMerchTypeListBean);

                    //设置规格相关视图
                    updateTypeView(mCurMerchTypeListBean, isSelected, isClickShoppingCart, proType);
                }
            });
            // The loop only reaches this point when allAttrList is non-empty, because the early
            // return above handles null or empty lists.
            RespProductTypeBean.AllAttrListBean allAttrListBean = allAttrList.get(i);
            //主标题
            String attrPTitle = allAttrListBean.getAttrPTitle();
            //副标题集合
            List<RespProductTypeBean.AllAttrListBean.ListBean> listBeen = allAttrListBean.getList();
            //设置属性标题和副标题的数据;然后有标题和副标题拼成了里面的规格相关视图
            productTypeDetailView.setData(attrPTitle, listBeen, mCurMerchTypeListBean);

            //View相关
            mTypeDetailLayout.addView(productTypeDetailView);
            // The cast holds because addView on a LinearLayout gives the child
            // LinearLayout.LayoutParams. The margins are 10dp on the left and 29dp on top.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) productTypeDetailView.getLayoutParams();
            layoutParams.setMargins(SHTUtils.dipToPixels(10), SHTUtils.dipToPixels(29), 0, 0);
            productTypeDetailView.setLayoutParams(layoutParams);
            //改变id
            attrIdList[i] = productTypeDetailView.getSelectId();
        }
    }

    /**
     * In PRODUCT_TYPE_SPIKE mode the field shows the count already in the cart for this spec, or 1
     * when that count is 0 or less, and minus is enabled only for a cart count above 0. In every
     * other mode it resets to 1 with minus disabled.
     */
    private void updateBuyNum(RespProductTypeBean.MerchTypeListBean merchTypeListBean) {
        //更新购买数量
        if (mCurSpecificationType == PRODUCT_TYPE_SPIKE) {
            // Only the spike branch checks for null; the other branch never reads the spec.
            if (merchTypeListBean == null) {
                return;
            }
            //更新购买数量
            CarUtils.getInstance().getProductNumInCarById(String.valueOf(merchTypeListBean.getMerchTypeId()), new CarUtils.IProductInCarNumById() {
                @Override
                public void numIncar(int num) {
                    if (num <= 0) {
                        mBuyNumTv.setText("1");
                        updateAddOrMinusImg(false, true);
                    } else {
                        mBuyNumTv.setText(num + "");
                        updateAddOrMinusImg(true, true);
                    }
                }
            });
        } else {
            mBuyNumTv.setText("1");
            updateAddOrMinusImg(false, true);
        }
    }

    /**
     * The plus button is enabled by every caller in this class; only the minus state varies.
     */
    private void updateAddOrMinusImg(boolean isMinus, boolean isAdd) {
        controlMinusState(isMinus);
        controlAddState(isAdd);
    }

    //计算全属性规格id全排列

    /**
     * @param parr 全排列属性数组
     * @param cur  控制指针
     * @param end  数组末尾
     */
    public void permutation(String[] parr, int cur, int end) {
        // The field holds the same array as parr, not a copy, so the swaps below act on the
        // caller's array.
        mSortAttrIdList = parr;

        // A single group (end is 0) produces just that one id.
        if (end <= 0) {
            mAllAttrList.add(parr[0]);
            return;
        }
        // The pointer reached the last slot, so the current arrangement of the whole array is one
        // permutation.
        if (cur == end) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < this.mSortAttrIdList.length; i++) {
                stringBuffer.append(mSortAttrIdList[i]);
            }
            mAllAttrList.add(stringBuffer.toString());
        } else {
            int i;
            // Each element in turn is moved into position cur, the remaining positions are
            // permuted, and the element is swapped back.
            for (i = cur; i <= end; i++) {
                swap(mSortAttrIdList, i, cur);
                permutation(mSortAttrIdList, cur + 1, end);
                swap(mSortAttrIdList, cur, i);
            }
        }
    }

    /**
     * 交换数组中的两个元素
     */
    public void swap(String[] tempParr, int x, int y) {
        String t = tempParr[x];
        tempParr[x] = tempParr[y];
        tempParr[y] = t;
    }

    /**
     * 按属性id的全排列查找对应的规格
     */
    private RespProductTypeBean.MerchTypeListBean find(String[] temp) {
        // Clearing first is required, because permutation only appends.
        mAllAttrList.clear();
        //进行全排列
        permutation(temp, 0, temp.length - 1);

        for (int i = 0; i < mAllAttrList.size(); i++) {
            String tar = mAllAttrList.get(i);
            //对应取出对象
            if (mResultDataMap.containsKey(tar)) {
                return mResultDataMap.get(tar);
            }
        }

        return null;
    }

    @OnClick({R.id.product_type_add, R.id.product_type_addCarTv, R.id.product_type_close,
            R.id.product_type_immediatelyBuy, R.id.product_type_minus, R.id.product_type_sure})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.product_type_close:
                close();
                break;
            case R.id.product_type_sure:
                onSure();
                break;
            case R.id.product_type_minus:
                minusNum();
                break;
            case R.id.product_type_add:
                addNum();
                break;
            case R.id.product_type_addCarTv:
                addCar();
                break;
            case R.id.product_type_immediatelyBuy:
                immediatelyBuy();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void immediatelyBuy() {
        if (null == mListener) {
            return;
        }
        mListener.onImmediatelyBuy(mCurMerchTypeListBean, getNum());
    }

    private void addCar() {
        if (null == mListener) {
            return;
        }
        mListener.onAddCar(mCurMerchTypeListBean, getNum());
    }

    /**
     * Does nothing at 1, so the quantity never drops below 1 through this button. Going from 2 to
     * 1 disables minus; going from 3 to 2 keeps it enabled.
     */
    private void minusNum() {
        int num = getNum();
        if (num == 1) {
            return;
        }
        num--;
        //减到 1 件应该是不可点击的
        if (num == 1) {
            updateAddOrMinusImg(false, true);
        } else {
            updateAddOrMinusImg(true, true);
        }
        mBuyNumTv.setText(num + "");
        // Keeps the cursor after the last digit of the new text.
        mBuyNumTv.setSelection(mBuyNumTv.getText().toString().length());
    }

    /**
     * Raises the quantity by one only after the limit and stock checks pass. Without a current
     * spec it shows the discontinued-spec toast instead.
     */
    private void addNum() {
        if (mCurMerchTypeListBean == null) {
            ToastUtils.showToast(getContext(), "该规格已停售");
            return;
        }

        mCurNum = getNum();

        // Here the quantity cannot go above 1.
        if (mIsNewUserPro && mCurNum == 1) {
            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.product_buy_one));
            return;
        }

        if (mCurSpecificationType == PRODUCT_TYPE_GENERAL || mCurSpecificationType == PRODUCT_TYPE_ONE_GENERATION) {
            //是否限购(减去用户已经购买的数量)
            if (mCurMerchTypeListBean.getLimitQuantity() > 0) {
                int disPossibility = (mCurMerchTypeListBean.getLimitQuantity() - mCurMerchTypeListBean.getUserQuantity());
                if (mCurNum >= disPossibility) {
                    ToastUtils.showToast(mContext, "该商品限购" + mCurMerchTypeListBean.getLimitQuantity() + "件");
                    return;
                }
            }

            //是否库存不够(服务端，返回的，不需要减去用户购物车里面的购买数量)
            if (mCurNum >= mCurMerchTypeListBean.getQuantity()) {
                ToastUtils.showToast(mContext, "商品库存不足~");
                return;
            } else {
                updateAddNumText();
            }
            //是否限购数量变化会引起执行操作的变动
            //是否限购(减去用户已经购买的数量)
            if (mCurMerchTypeListBean.getLimitQuantity() > 0) {
                int disPossibility = (mCurMerchTypeListBean.getLimitQuantity() - mCurMerchTypeListBean.getUserQuantity());
                if (mCurNum >= disPossibility) {
                    return;
                }
            }
            //是否库存不够(服务端，返回的，不需要减去用户购物车里面的购买数量)
            if (mCurNum >= mCurMerchTypeListBean.getQuantity()) {
                return;
            }
        }

        //更新购买数量
        if (mCurSpecificationType == PRODUCT_TYPE_SPIKE) {
            //更新购买数量
            CarUtils.getInstance().getProductNumInCarById(String.valueOf(mCurMerchTypeListBean.getMerchTypeId()), new CarUtils.IProductInCarNumById() {
                @Override
                public void numIncar(int num) {
                    //是否限购(减去用户已经购买的数量和购物车里的数量)
                    if (mCurMerchTypeListBean.getLimitQuantity() > 0) {
                        // The cart count is also subtracted here. For example, a limit of 5, 1
                        // bought and 2 in the cart leave 2, so the count cannot pass 2.
                        int disPossibility = (mCurMerchTypeListBean.getLimitQuantity() - mCurMerchTypeListBean.getUserQuantity()
                                - num);
                        if (mCurNum >= disPossibility) {
                            ToastUtils.showToast(mContext, "该商品限购" + mCurMerchTypeListBean.getLimitQuantity() + "件");
                            return;
                        }
                    }
                    // The stock left after the cart. For example, a quantity of 10 with 4 in the
                    // cart leaves 6.
                    int curProQty = (mCurMerchTypeListBean.getQuantity() - num);
                    //是否库存不够(减去购物车里的数量)
                    if (mCurNum >= curProQty) {
                        ToastUtils.showToast(mContext, "商品库存不足~");
                        return;
                    } else {
                        updateAddNumText();
                    }
                    //是否限购数量变化会引起执行操作的变动
                    //是否限购(减去用户已经购买的数量和购物车里的数量)
                    if (mCurMerchTypeListBean.getLimitQuantity() > 0) {
                        int disPossibility = (mCurMerchTypeListBean.getLimitQuantity() - mCurMerchTypeListBean.getUserQuantity()
                                - num);
                        if (mCurNum >= disPossibility) {
                            return;
                        }
                    }
                    //是否库存不够(减去购物车里的数量)
                    if (mCurNum >= curProQty) {
                        return;
                    }
                }
            });
        }
    }

    /**
     * Must follow setting mCurNum from getNum, because it adds one to that stored value and
     * enables both buttons.
     */
    private void updateAddNumText() {
        mCurNum++;
        mBuyNumTv.setText(mCurNum + "");
        mBuyNumTv.setSelection(mBuyNumTv.getText().toString().length());
        updateAddOrMinusImg(true, true);
    }

    private void close() {
        dismiss();
    }

    /**
     * Requires both a listener and a current spec before reporting the selection.
     */
    private void onSure() {
        if (null == mListener) {
            return;
        }
        if (mCurMerchTypeListBean == null) {
            ToastUtils.showToast(mContext, "该规格已停售");
            return;
        }
        //选择规格后点击确定,要将当前规格传给外部
        mListener.onCurrentSelectedType(mCurMerchTypeListBean, getNum());
    }

    /**
     * A blank field counts as 1. Text that is not a number makes Integer.valueOf throw
     * NumberFormatException.
     */
    private int getNum() {
        String numStr = mBuyNumTv.getText().toString().trim();
        if (TextUtils.isEmpty(numStr)) {
            return 1;
        }
        return Integer.valueOf(numStr);
    }

    /**
     * 在改变规格View以后还要更新下面View的数据
     */
    private void updateTypeView(RespProductTypeBean.MerchTypeListBean merchTypeListBean, boolean isSelected, boolean isClickShoppingCart, final int proType) {
        if (merchTypeListBean == null) {
            return;
        }
        //无论初始化或者切换时，先设置一个数字
        int num = 0;
        //初始化
        if (merchTypeListBean.getQuantity() == 0) {
            controlMinusState(false);
            controlAddState(false);
            mSure.setText("已售罄");
            num = 0;
        } else {
            controlMinusState(false);
            controlAddState(true);
            mSure.setText("确定");
            num = 1;
        }
        mBuyNumTv.setText(num + "");
        if (merchTypeListBean == null) {
            return;
        }
        mCurMerchTypeListBean = merchTypeListBean;
        ImageLoader.loadImage(mContext, merchTypeListBean.getUrl(), mProImg);
        // The name is the merchandise name followed directly by the spec content text.
        mProName.setText(merchTypeListBean.getMerchandiseName() + merchTypeListBean.getContent());
        mProPrice.setText(StringUtils.getFormat(mContext.getResources().getString(R.string.money_symbol), merchTypeListBean.getPrice()));
        mProStock.setText("库存" + merchTypeListBean.getQuantity() + "件");

        mBuyNumTv.setSelection(mBuyNumTv.getText().toString().length());
        // A new listener replaces the previous one each time, and the keyboard's done action runs
        // the same checks as manual entry. Returning false leaves the editor's default done
        // handling in place.
        mBuyNumTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                        inputNumDone();
                        break;
                }
                return false;
            }
        });

        // Add-to-cart and buy-now appear only for a cart-button entry with a product type other
        // than PRODUCT_TYPE_SPIKE or PRODUCT_TYPE_ONE_GENERATION. Every other case shows the
        // single confirm button.
        if (isClickShoppingCart) {
            if (proType == PRODUCT_TYPE_SPIKE || proType == PRODUCT_TYPE_ONE_GENERATION) {
                mBottomLayout.setVisibility(View.GONE);
                mSure.setVisibility(View.VISIBLE);
            } else {
                mBottomLayout.setVisibility(View.VISIBLE);
                mSure.setVisibility(View.GONE);
            }
        } else {
            mBottomLayout.setVisibility(View.GONE);
            mSure.setVisibility(View.VISIBLE);
        }

        // Actions are enabled only for a selected, in-stock spec. Both button sets are updated
        // even though only one set is visible.
        if (!isSelected || merchTypeListBean.getQuantity() == 0) {
            controlSureState(false);
            controlBottomState(false);
        } else {
            controlSureState(true);
            controlBottomState(true);
        }
    }

    /**
     * 控制底部按钮是否可点击
     *
     * @param isClick
     */
    private void controlBottomState(boolean isClick) {
        if (isClick) {
            mAddCarTv.setEnabled(true);
            mImmediatelyBuyTv.setEnabled(true);
            mAddCarTv.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFC34A));
            mImmediatelyBuyTv.setBackgroundColor(mContext.getResources().getColor(R.color.color_94D837));
        } else {
            mAddCarTv.setEnabled(false);
            mImmediatelyBuyTv.setEnabled(false);
            mAddCarTv.setBackgroundColor(mContext.getResources().getColor(R.color.color_4DFFC34A));
            mImmediatelyBuyTv.setBackgroundColor(mContext.getResources().getColor(R.color.color_4D94D837));
        }
    }

    /**
     * 控制确认按钮是否可点击
     *
     * @param isClick
     */
    private void controlSureState(boolean isClick) {
        if (isClick) {
            mSure.setEnabled(true);
            mSure.setBackgroundColor(mContext.getResources().getColor(R.color.color_F84948));
        } else {
            mSure.setEnabled(false);
            mSure.setBackgroundColor(mContext.getResources().getColor(R.color.color_B4B4B4));
        }
    }

    /**
     * Brings a typed quantity back within the same limit and stock rules as addNum, writing the
     * limit into the field when the input reaches or passes it. It expects a current spec to be
     * set.
     */
    private void inputNumDone() {
        // The entered value is reset to 1 and the product_buy_one string is shown.
        if (mIsNewUserPro && getNum() == 1) {
            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.product_buy_one));
            onRestoreState(1);
            return;
        }

        if (mCurSpecificationType == PRODUCT_TYPE_GENERAL || mCurSpecificationType == PRODUCT_TYPE_ONE_GENERATION) {

            if (mCurMerchTypeListBean.getLimitQuantity() > 0) {
                //是否限购(减去用户已经购买的数量)
                int disPossibility = (mCurMerchTypeListBean.getLimitQuantity() - mCurMerchTypeListBean.getUserQuantity());
                // The comparison uses >=, so the exact remaining allowance also triggers the
                // toast. For example, a limit of 5 with 2 bought allows 3, and typing 3 or 7 both
                // leave 3 in the field.
                if (getNum() >= disPossibility) {
                    ToastUtils.showToast(mContext, "该商品限购" + mCurMerchTypeListBean.getLimitQuantity() + "件");
                    onRestoreState(disPossibility);
                    return;
                }
            }

            // Typing the exact stock also triggers the toast, and the field is set to the stock.
            if (getNum() >= mCurMerchTypeListBean.getQuantity()) {
                ToastUtils.showToast(mContext, "商品库存不足~");
                onRestoreState(mCurMerchTypeListBean.getQuantity());
                return;
            } else {
                // A typed 0 is raised to 1, and minus is disabled at 1.
                if (getNum() == 0 || getNum() == 1) {
                    mBuyNumTv.setText("1");
                    mBuyNumTv.setSelection(mBuyNumTv.getText().toString().length());

                    controlMinusState(false);
                    controlAddState(true);
                } else {
                    controlMinusState(true);
                    controlAddState(true);
                }
            }

            showCursor();
        }

        //更新购买数量
        if (mCurSpecificationType == PRODUCT_TYPE_SPIKE) {
            // The same checks as above, but both the allowance and the stock first subtract the
            // spec's count already in the cart, which is only known once the callback runs.
            CarUtils.getInstance().getProductNumInCarById(String.valueOf(mCurMerchTypeListBean.getMerchTypeId()), new CarUtils.IProductInCarNumById() {
                @Override
                public void numIncar(int num) {
                    //是否限购(减去用户已经购买的数量和购物车里的数量)
                    if (mCurMerchTypeListBean.getLimitQuantity() > 0) {
                        int disPossibility = (mCurMerchTypeListBean.getLimitQuantity() - mCurMerchTypeListBean.getUserQuantity()
                                - num);
                        if (getNum() >= disPossibility) {
                            ToastUtils.showToast(mContext, "该商品限购" + mCurMerchTypeListBean.getLimitQuantity() + "件");
                            onRestoreState(disPossibility);
                            return;
                        }
                    }

                    int curProQty = (mCurMerchTypeListBean.getQuantity() - num);
                    if (getNum() >= curProQty) {
                        ToastUtils.showToast(mContext, "商品库存不足~");
                        onRestoreState(curProQty);
                        return;
                    } else {
                        if (getNum() == 0 || getNum() == 1) {
                            mBuyNumTv.setText("1");
                            mBuyNumTv.setSelection(mBuyNumTv.getText().toString().length());

                            controlMinusState(false);
                            controlAddState(true);
                        } else {
                            controlMinusState(true);
                            controlAddState(true);
                        }
                    }

                    showCursor();
                }
            });
        }
    }

    /**
     * Writes the clamped value back to the field. Any value of 0 or less is shown as 1. Minus is
     * enabled only for values above 1, and plus is always enabled.
     */
    private void onRestoreState(int disPossibility) {
        mBuyNumTv.setText(disPossibility <= 0 ? 1 + "" : "" + disPossibility);
        mBuyNumTv.setSelection(mBuyNumTv.getText().toString().length());
        if (disPossibility == 1) {
            updateAddOrMinusImg(false, true);
        } else {
            if (disPossibility <= 0) {
                updateAddOrMinusImg(false, true);
            } else {
                updateAddOrMinusImg(true, true);
            }
        }

        showCursor();
    }

    /**
     * 控制减号是否可以点击
     */
    private void controlMinusState(boolean isClick) {
        // The null checks allow calls made before the views are bound.
        if (null == mMinus) {
            return;
        }
        if (isClick) {
            mMinus.setImageResource(R.drawable.pro_detail_minus);
            mMinus.setEnabled(true);
        } else {
            mMinus.setImageResource(R.drawable.pro_detail_gray_minus);
            mMinus.setEnabled(false);
        }
    }

    /**
     * 控制加号是否可以点击
     */
    private void controlAddState(boolean isClick) {
        if (null == mAdd) {
            return;
        }
        if (isClick) {
            mAdd.setImageResource(R.drawable.pro_detail_add);
            mAdd.setEnabled(true);
        } else {
            mAdd.setImageResource(R.drawable.pro_detail_gray_add);
            mAdd.setEnabled(false);
        }
    }

    /**
     * 隐藏自己
     */
    public void dialogHide() {
        dismiss();
    }

    /**
     * 显示自己
     */
    public void dialogShow() {
        //显示以后更新属性相关
        updateAddOrMinusImg(false, true);
        show();
    }

    /**
     * 设置Dialog属性
     */
    private void setDialogWindowAttr() {
        // May be null, in which case none of the window settings are applied.
        Window window = getWindow(); // 得到对话框窗口
        if (window == null) {
            return;
        }

        // Tapping outside the dialog closes it.
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams wl = window.getAttributes();

        // These offsets go through the window's layout params together with the gravity set below.
        wl.x = 0;
        wl.y = -1000;

        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // Gravity.BOTTOM anchors the dialog to the bottom edge, and the MATCH_PARENT width
        // stretches it across the screen.
        wl.gravity = Gravity.BOTTOM;
        // 设置显示位置
        onWindowAttributesChanged(wl);
    }

    /**
     * Holds the screen-height gap seen on the previous layout pass, so a drop in the gap can be
     * detected.
     */
    private int mHeightDiff;
    /**
     * On each layout pass it measures the screen height minus the bottom of the visible frame.
     * While the keyboard is open that gap is large. When it shrinks compared to the previous pass,
     * the keyboard is taken as closed and the typed quantity is checked.
     */
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            //判断窗口可见区域大小
            Rect r = new Rect();
            //获取当前界面可视部分，如果软键盘弹出的话，界面展示区缩小了
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            //获取屏幕的高度
            int screenHeight = getWindow().getDecorView().getRootView().getHeight();
            //计算高度差
            int heightDiff = screenHeight - r.bottom;

            // Runs only when the gap shrinks. For example, a change from 800 to 0 is treated as
            // the keyboard closing.
            if (mHeightDiff > heightDiff) {
                showCursor();

                String inputNum = mBuyNumTv.getText().toString();
                // A blank field becomes 1, with minus disabled.
                if (TextUtils.isEmpty(inputNum)) {
                    //空值：只能买一件
                    mBuyNumTv.setText("1");
                    controlMinusState(false);
                    controlAddState(true);
                } else { //判断库存数量
                    // Only an entry above a positive stock is clamped, and the field is set to the
                    // stock with plus disabled. A value that is not a number makes Integer.valueOf
                    // throw.
                    if (mCurMerchTypeListBean != null && mCurMerchTypeListBean.getQuantity() > 0
                            && Integer.valueOf(inputNum) > mCurMerchTypeListBean.getQuantity()) {
                        mBuyNumTv.setText(mCurMerchTypeListBean.getQuantity() + "");
                        controlMinusState(true);
                        controlAddState(false);
                    }
                }
                mHeightDiff = 0;
            }
            // Stores this pass's gap for comparison on the next layout pass.
            mHeightDiff = heightDiff;
        }
    };
}
