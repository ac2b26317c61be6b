/*
 * Static helpers that each open one app screen: they build an explicit Intent for a screen class,
 * attach arguments as extras under fixed string keys, and call startActivity on the given Context.
 * The class keeps no state and the methods do not call each other, except one
 * skipToOrderDetailActivity overload that fills in defaults for the other. The keys are plain
 * string literals, so a screen that reads an extra must use exactly the spelling written here.
 * Some keys are shared between methods: "order_confirm_entry" is written by all three
 * order-confirmation launchers and by skipToCouponSelectList.
 * "order_confirm_product_detail_categoryId_list" is written by both
 * skipToOrderConfirmDetailActivity and skipToCouponSelectList.
 */
package com.renmevex.shihuituan.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.renmevex.shihuituan.classifycation.view.activity.SearchActivity;
import com.renmevex.shihuituan.main.data.entity.AddressBean;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;
import com.renmevex.shihuituan.main.data.entity.RespKingKongSecondListBean;
import com.renmevex.shihuituan.main.data.entity.RespPartnerInfo;
import com.renmevex.shihuituan.main.data.entity.RespProductTypeBean;
import com.renmevex.shihuituan.main.view.activity.AttendPeopleActivity;
import com.renmevex.shihuituan.main.view.activity.ChangePartnerActivity;
import com.renmevex.shihuituan.main.view.activity.CouponDetailActivity;
import com.renmevex.shihuituan.main.view.activity.CouponHistoryActivity;
import com.renmevex.shihuituan.main.view.activity.CouponListActivity;
import com.renmevex.shihuituan.main.view.activity.CouponSelectListActivity;
import com.renmevex.shihuituan.main.view.activity.HomeActivity;
import com.renmevex.shihuituan.main.view.activity.HomeBannerActivityImg;
import com.renmevex.shihuituan.main.view.activity.KingKongActivity;
import com.renmevex.shihuituan.main.view.activity.KingKongSecondActivity;
import com.renmevex.shihuituan.main.view.activity.LoginActivity;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.shihuituan.main.view.activity.PaySuccessActivity;
import com.renmevex.shihuituan.main.view.activity.ProductDetailActivity;
import com.renmevex.shihuituan.main.view.activity.SpikeActivity;
import com.renmevex.shihuituan.mine.data.entity.RespCheckApplyPatner;
import com.renmevex.shihuituan.mine.view.activity.AboutActivity;
import com.renmevex.shihuituan.mine.view.activity.ApplyPartnerActivity;
import com.renmevex.shihuituan.mine.view.activity.ApplyPartnerCheckActivity;
import com.renmevex.shihuituan.mine.view.activity.ApplyPartnerPre;
import com.renmevex.shihuituan.mine.view.activity.MessageListActivity;
import com.renmevex.shihuituan.mine.view.activity.MyOrdersActivity;
import com.renmevex.shihuituan.mine.view.activity.OrderDetailsActivity;
import com.renmevex.shihuituan.mine.view.activity.PolicyActivity;
import com.renmevex.shihuituan.mine.view.activity.QualificationActivity;
import com.renmevex.shihuituan.shopping.data.entity.RespShoppingCarListBean;
import com.renmevex.shihuituan.shopping.view.activity.AddShippingAddressActivity;
import com.renmevex.shihuituan.shopping.view.activity.OrderConfirmActivity;
import com.renmevex.shihuituan.shopping.view.activity.ShippingAddressActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields, and every member is static, so callers use it without an instance.
 */
public class ViewUtity {

    //跳转至MainActivity (首页)
    public static void skipToMainActivity(Context mContext) {
        // No extras are attached, so the screen receives no "TAB" value at all; the overload below
        // is the one that sets it.
        mContext.startActivity(new Intent(mContext, MainActivity.class));
    }

    public static void skipToMainActivity(Context mContext, int defaultTab) {
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra("TAB", defaultTab);
        mContext.startActivity(intent);
    }

    //跳转至OrdersActivity (我的订单)
    public static void skipToMyOrdersActivity(Context context, int status) {
        Intent intent = new Intent(context, MyOrdersActivity.class);
        // The order status filter travels as an int under "STATUS"; the only difference in the
        // variant below is the extra "BACK" flag.
        intent.putExtra("STATUS", status);
        context.startActivity(intent);
    }

    //跳转至OrdersActivity (我的订单, 带返回标记)
    public static void skipToMyOrdersActivityWithBack(Context context, int status) {
        Intent intent = new Intent(context, MyOrdersActivity.class);
        intent.putExtra("STATUS", status);
        // Only this variant writes "BACK". The plain variant leaves the key absent instead of
        // putting false, so a reader must supply its own default.
        intent.putExtra("BACK", true);
        context.startActivity(intent);
    }

    //跳转至订单详情页
    public static void skipToOrderDetailActivity(Context context, String orderId) {
        // Delegates with fromType 0 and delivery_type 1, so "from_type" and "delivery_type" are
        // always present even for callers that only know the order id.
        skipToOrderDetailActivity(context, orderId, 0,1);
    }

    public static void skipToOrderDetailActivity(Context context, String orderId, int fromType,int delivery_type) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("ORDERID", orderId);
        intent.putExtra("from_type", fromType);
        // Key spellings are mixed here ("ORDERID" in upper case, the other two in snake case), and
        // they must be matched exactly.
        intent.putExtra("delivery_type",delivery_type);
        context.startActivity(intent);
    }

    //跳转到登陆界面
    public static void skipToLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets the login screen be started from a Context that is not an
        // Activity, such as an application or service context. No other method in this class sets
        // any flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //跳转至订单确认页面
    public static void skipToOrderConfirmActivity(Context context, String allPrice, String payPrice, int entry){
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        intent.putExtra("order_confirm_all_price", allPrice);
        intent.putExtra("order_confirm_pay_price", payPrice);
        // The two prices are passed as strings, unchanged. entry is the same int key that the
        // product and cart launchers below also write.
        intent.putExtra("order_confirm_entry", entry);
        context.startActivity(intent);
    }

    //跳至订单确认,商品进入
    public static void skipToOrderConfirmDetailActivity(Context context, ProductEntity productDetailBean, RespProductTypeBean.MerchTypeListBean productTypeBean,
                                                        int buyNumData, boolean isRegular,String tuanId, int entry) {
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        intent.putExtra("order_confirm_product_detail_bean", productDetailBean);

        // productDetailBean must be non-null because it is dereferenced here with no check. If the
        // category list is null or empty, the category-id extra is never added.
        List<Integer> categoryIdList = productDetailBean.getCategoryIdList();
        if (categoryIdList != null && categoryIdList.size() != 0) {
            StringBuilder categoryIdBuild = new StringBuilder();
            // Joins the non-null ids with commas. Example: [3, null, 7] gives "3," at i=0, skips
            // i=1, then appends "7" at the last index, for "3,7".
            for (int i = 0; i < categoryIdList.size(); i++) {
                Integer categoryIdData = categoryIdList.get(i);
                if (categoryIdData != null) {
                    // Only the last index gets no trailing separator; the choice depends on
                    // position, not on whether later elements are null.
                    if (i == categoryIdList.size() - 1) {
                        categoryIdBuild.append(categoryIdData);
                    } else {
                        categoryIdBuild.append(categoryIdData + ",");
                    }
                    // The extra is rewritten after every non-null element, so the final value is
                    // the whole joined string. If every element is null, the key is never set.
                    intent.putExtra("order_confirm_product_detail_categoryId_list", categoryIdBuild.toString());
                }
            }
        }

        // The spec/type bean is attached only for non-regular purchases. When isRegular is true
        // the key is absent, and productTypeBean may be null.
        if (!isRegular) {
            intent.putExtra("order_confirm_product_type_bean", productTypeBean);
        }
        // tuanId is stored under "second_kill_id" whatever its value, null included; it is not
        // checked like the optional extras elsewhere.
        intent.putExtra("second_kill_id", tuanId);
        intent.putExtra("order_confirm_product_detail_regular", isRegular);
        intent.putExtra("order_confirm_product_detail_buy_num", buyNumData);
        intent.putExtra("order_confirm_entry", entry);
        context.startActivity(intent);
    }

    //跳至订单确认, 购物车进入
    public static void skipToOrderConfirmCarActivity(Context context, ArrayList<ProductEntity> mArrayList, int entry) {
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        intent.putExtra("order_confirm_entry", entry);
        // putParcelableArrayListExtra only accepts an ArrayList of Parcelable types, so
        // ProductEntity must implement Parcelable for this to compile. The list is sent in place
        // of the single-product extras used above.
        intent.putParcelableArrayListExtra("order_confirm_product_list_data", mArrayList);
        context.startActivity(intent);
    }

    //跳转至商品详情页
    public static void skipToProductDetailActivity(Context context, String goodsId,String goodsTypeId) {
        // All three overloads share the "productId" and "productTypeId" keys and differ only in
        // the third extra. Java picks the overload by the third argument's type: none, String, or
        // boolean.
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("productId", goodsId);
        intent.putExtra("productTypeId", goodsTypeId);
        context.startActivity(intent);
    }

    //跳转至商品详情页
    public static void skipToProductDetailActivity(Context context, String goodsId, String goodsTypeId,String currentGrouponId) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("productId", goodsId);
        intent.putExtra("productTypeId", goodsTypeId);
        // The group-buy id is put as given, so a null argument still creates the key.
        intent.putExtra("currentGrouponId", currentGrouponId);
        context.startActivity(intent);
    }

    //跳转至商品详情页
    public static void skipToProductDetailActivity(Context context, String goodsId, String goodsTypeId,boolean isOneGeneration) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("productId", goodsId);
        intent.putExtra("productTypeId", goodsTypeId);
        // "is_one_generation" is written only by this overload; the other two leave it absent.
        intent.putExtra("is_one_generation", isOneGeneration);
        context.startActivity(intent);
    }

    //跳转切换团长
    public static void skipToChangePartner(Context context) {
        context.startActivity(new Intent(context, ChangePartnerActivity.class));
    }

    //跳转关于
    public static void skipToAbout(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }
    //跳转到平台资质
    public static void skipToQualification(Context context) {
        context.startActivity(new Intent(context, QualificationActivity.class));
    }

    //跳转政策法规
    public static void skipToPolicy(Context context) {
        context.startActivity(new Intent(context, PolicyActivity.class));
    }
    //跳转支付成功
    public static void skipToPaySuccess(Context context) {
        context.startActivity(new Intent(context, PaySuccessActivity.class));
    }

    public static void skipToApplyPartnerPre(Context context) {
        // Leaves "ISCHECKED" absent; only the overload below writes it.
        context.startActivity(new Intent(context, ApplyPartnerPre.class));
    }
    public static void skipToApplyPartnerPre(Context context,boolean isChecked) {
        Intent intent = new Intent(context, ApplyPartnerPre.class);
        intent.putExtra("ISCHECKED",isChecked);
        context.startActivity(intent);
    }

    public static void skipToApplyPartner(Context context) {
        context.startActivity(new Intent(context, ApplyPartnerActivity.class));
    }
    public static void skipToApplyPartnerCheck(Context context, RespCheckApplyPatner mRespCheckApplyPatner) {
        Intent intent =new Intent(context, ApplyPartnerCheckActivity.class);
        // The check result is optional: with null the key is simply not added, and the screen
        // opens without it.
        if(null!=mRespCheckApplyPatner) {
            intent.putExtra("RESPCHECKAPPLYPATNER", mRespCheckApplyPatner);
        }
        context.startActivity(intent);
    }
    //跳转到搜索页面
    public static void skipToSearch(Context context){
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    //跳转消息列表页
    public static void skipToMessageList(Context context) {
        context.startActivity(new Intent(context, MessageListActivity.class));
    }
    //跳转到优惠卷详情
    public static void skipToCouponDetail(Context context, String couponDetailId){
        Intent intent = new Intent(context, CouponDetailActivity.class);
        // The coupon is identified only by its string id under "coupon_detail_id".
        intent.putExtra("coupon_detail_id", couponDetailId);
        context.startActivity(intent);
    }

    //跳转至图片详情
    public static void skipToHomeBannerImg(Context context, String title, String pic) {
        Intent intent = new Intent(context, HomeBannerActivityImg.class);
        // Both title and image address go through as plain strings with no empty or null check.
        intent.putExtra("title", title);
        intent.putExtra("imageUrl", pic);
        context.startActivity(intent);
    }

    //跳转至优惠卷列表页
    public static void skipToCouponList(Context context){
        context.startActivity(new Intent(context, CouponListActivity.class));
    }
    //跳转至历史优惠卷列表页
    public static void skipToCouponHistory(Context context) {
        context.startActivity(new Intent(context, CouponHistoryActivity.class));
    }

    /**
     * 跳转至优惠卷列表查看页
     * @param context
     * @param allMoneyData
     * @param mShoppingCarListBean
     * @param categoryIdList
     * @param productEntity
     * @param entry
     */
    public static void skipToCouponSelectList(Context context, String allMoneyData, RespShoppingCarListBean.Data mShoppingCarListBean,String categoryIdList,ProductEntity productEntity,int entry) {
        Intent intent = new Intent(context, CouponSelectListActivity.class);
        // The total amount and entry are always written. The three following extras are added only
        // when their argument is present.
        intent.putExtra("order_confirm_all_money", allMoneyData);
        intent.putExtra("order_confirm_entry", entry);
        // TextUtils.isEmpty is true for both null and "", so neither value writes the category
        // key. The key is the same one skipToOrderConfirmDetailActivity fills with comma-joined
        // ids.
        if(!TextUtils.isEmpty(categoryIdList)) {
            intent.putExtra("order_confirm_product_detail_categoryId_list", categoryIdList);
        }
        if(null!=mShoppingCarListBean) {
            intent.putExtra("shopping_car_list_data", mShoppingCarListBean);
        }
        if(null!=productEntity){
            intent.putExtra("coupon_select_product_data", productEntity);
        }
        context.startActivity(intent);
    }
    //跳转至参团页
    public static void skipToAttendPeople(Context context, RespPartnerInfo patnerInfo) {
        Intent intent = new Intent(context, AttendPeopleActivity.class);
        // Unlike skipToApplyPartnerCheck, the partner info is put without a null check.
        intent.putExtra("RESPPARTNERINFO", patnerInfo);
        context.startActivity(intent);
    }
    /**
     * 跳转至首页
     * @param context
     * @param index
     */
    public static void skipToHomeActivity(Context context,int index){
        Intent intent = new Intent(context, HomeActivity.class);
        // The home tab index goes under "INDEX", a different key from the "TAB" extra used for
        // MainActivity.
        intent.putExtra("INDEX",index);
        context.startActivity(intent);
    }
    /**
     * 跳转至每日秒杀
     * @param context
     */
    public static void skipToSpikeActivity(Context context){
        context.startActivity(new Intent(context, SpikeActivity.class));
    }

    /**
     * 跳转至首页团品
     * @param context
     */
    public static void skipToKingKongSecondActivity(Context context) {
        context.startActivity(new Intent(context, KingKongSecondActivity.class));
    }

    /**
     * 首页金刚列表
     * @param context
     * @param diamondInfoBeanList
     * @param position
     */
    public static void skipToKingKongTwoActivity(Context context, ArrayList<RespKingKongSecondListBean.DataBean.DiamondInfoBean>diamondInfoBeanList,int position){
        Intent intent = new Intent(context, KingKongActivity.class);
        // The position is always written. The list is added only when non-null, so a null list
        // opens the screen with just a position.
        intent.putExtra("first_king_kong_position",position);
        if(null!=diamondInfoBeanList){
            // No ArrayList-specific putExtra exists, so this resolves to the Serializable
            // overload, and every element must also be serializable at run time.
            intent.putExtra("first_king_kong_data",diamondInfoBeanList);
        }
        context.startActivity(intent);
    }

    /**
     * 收货地址列表
     * @param context
     * @param one_generation_address_id
     */

    public static void skipToMyShippingAddressActivity(Context context,int one_generation_address_id){
        Intent intent = new Intent(context, ShippingAddressActivity.class);
        // The address id is passed as a raw int under "one_generation_address_id".
        intent.putExtra("one_generation_address_id",one_generation_address_id);
        context.startActivity(intent);

    }
    /**
     * 添加（编辑）收货地址
     * @param context
     * @param addressBeanData
     * @param add_user_receipt_type
     */

    public static void skipToAddShippingAddressActivity(Context context,AddressBean addressBeanData,int add_user_receipt_type){
        Intent intent = new Intent(context, AddShippingAddressActivity.class);
        // A null address leaves the data key absent, for example when adding a new address rather
        // than editing one. The type int on the next line is always written.
        if(null!=addressBeanData) {
            intent.putExtra("user_receipt_address_data", addressBeanData);
        }
        intent.putExtra("add_user_receipt_type",add_user_receipt_type);
        context.startActivity(intent);

    }
}
