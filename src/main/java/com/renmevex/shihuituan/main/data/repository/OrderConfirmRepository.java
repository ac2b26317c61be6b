/*
 * Wraps OrderConfirmApi endpoints for delivery addresses, coupons, WeChat prepay and direct
 * payment, cart listing and editing, order sharing, cart count and the user upgrade call. Each
 * method reads the session identifiers it needs (partnerId, grouponId or userId) from the
 * UserInfoUtils singleton at call time and puts them in a map with its arguments. Most methods
 * serialise that map into a JSON RequestBody via RetrofitFactory; a few hand the map straight to
 * the API method. A fresh API proxy is created on every call, and the Observable is returned
 * without being subscribed.
 */
package com.renmevex.shihuituan.main.data.repository;

import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.network.RetrofitFactory;
import com.renmevex.businessmoudle.mvvm.data.BaseRepository;
import com.renmevex.shihuituan.main.data.api.OrderConfirmApi;
import com.renmevex.shihuituan.main.data.entity.AddressBean;
import com.renmevex.shihuituan.main.data.entity.RespAddReceiptAddressBean;
import com.renmevex.shihuituan.main.data.entity.RespCarNumBean;
import com.renmevex.shihuituan.main.data.entity.RespCommonBean;
import com.renmevex.shihuituan.main.data.entity.RespOrderConfirmAddressBean;
import com.renmevex.shihuituan.main.data.entity.RespOrderConfirmCouponBean;
import com.renmevex.shihuituan.main.data.entity.RespShareData;
import com.renmevex.shihuituan.main.data.entity.RespToPayBean;
import com.renmevex.shihuituan.main.data.entity.RespUpdateOldBean;
import com.renmevex.shihuituan.main.data.entity.RespUserAddressListBean;
import com.renmevex.shihuituan.main.data.entity.RespUserDefaultAddressBean;
import com.renmevex.shihuituan.main.data.entity.RespUserProvinceCityBean;
import com.renmevex.shihuituan.main.data.entity.RespWeChatDetailBean;
import com.renmevex.shihuituan.main.data.entity.ResqOrderBean;
import com.renmevex.shihuituan.shopping.data.entity.RespShoppingCarDelBean;
import com.renmevex.shihuituan.shopping.data.entity.RespShoppingCarEditBean;
import com.renmevex.shihuituan.shopping.data.entity.RespShoppingCarListBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class OrderConfirmRepository extends BaseRepository {

    /**
     * 获取收货地址
     */
    public Observable<RespOrderConfirmAddressBean> getOrderConfirmAddress() {

        Map<String, Object> map = new HashMap<>();

        map.put("partnerId", UserInfoUtils.getInstance().getPartnerId());

        // Unlike the JSON-body methods, the map goes to the API method as is, so how partnerId
        // reaches the server depends on how getOrderConfirmAddress is declared in OrderConfirmApi.
        OrderConfirmApi api = RetrofitFactory.getInstance().create(OrderConfirmApi.class);
        return api.getOrderConfirmAddress(map);
    }

    /**
     * 获取 订单确认 => 优惠券列表
     */
    public Observable<RespOrderConfirmCouponBean> getOrderConfirmCoupon() {

        Map<String, Object> map = new HashMap<>();

        // All four values are fixed: expire and category are both 1, and p=1 with size=100
        // requests a single first page of at most 100 entries. This method never fetches later
        // pages.
        map.put("expire", 1);
        map.put("category", 1);
        map.put("p", 1);
        map.put("size", 100);

        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);

        OrderConfirmApi api = RetrofitFactory.getInstance().create(OrderConfirmApi.class);
        return api.getOrderConfirmCoupon(requestBody);
    }

    /**
     * 微信支付
     *
     * @param resqOrderBean
     * @return 微信支付 配置
     */
    public Observable<Response<RespWeChatDetailBean>> getPrePayInfo(ResqOrderBean resqOrderBean) {
        // The order bean itself, not a map, is serialised into the body, so the request fields are
        // whatever ResqOrderBean serialises to.
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyObject(resqOrderBean);
        OrderConfirmApi api = RetrofitFactory.getInstance().create(OrderConfirmApi.class);
        return api.prePay(requestBody);
    }

    /**
     * 直接支付
     *
     * @param orderId
     */
    public Observable<RespToPayBean> getToPayInfo(String orderId) {
        Map<String, Object> map = new HashMap<>();
        // Only the order id is sent, in contrast to getPrePayInfo, which posts a full
        // ResqOrderBean.
        map.put("orderId", orderId);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        OrderConfirmApi api = RetrofitFactory.getInstance().create(OrderConfirmApi.class);
        return api.toPay(requestBody);

    }

    /**
     * 获取购物车商品列表
     */
    public Observable<RespShoppingCarListBean> getShoppingCarList() {

        Map<String, Object> map = new HashMap<>();
        // Cart queries are scoped by both grouponId and partnerId, the same pair getCarNum sends
        // for the item count.
        map.put("grouponId", UserInfoUtils.getInstance().getGrouponId());
        map.put("partnerId", UserInfoUtils.getInstance().getPartnerId());

        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        OrderConfirmApi orderConfirmApi = RetrofitFactory.getInstance().create(OrderConfirmApi.class);
        return orderConfirmApi.getCarListToPostJson(requestBody);
    }

    /**
     * 修改商品数量
     * @param merchandiseid
     * @param merchtypeid
     * @param soldout
     * @param checked 是否是选择已选商品
     * @param addNum
     * @param sellStatus
     */
    public Observable<Response<RespShoppingCarEditBean>> editShoppingCarList(String merchandiseid,
                                                                             String merchtypeid,
                                                                             int soldout,
                                                                             boolean checked,
                                                                             int addNum,
                                                                             int sellStatus) {
        Map<String, Object> map = new HashMap<>();

        // Values keep their Java types here: ints for soldout, sellStatus and addNum, and a
        // boolean for checked. delShoppingCarItem sends soldout, sellStatus and addNum as strings.
        map.put("grouponId", UserInfoUtils.getInstance().getGrouponId());
        map.put("merchandiseid", merchandiseid);
        map.put("merchtypeid", merchtypeid);
        map.put("soldout", soldout);
        //标识是否已选
        map.put("checked", checked);

        map.put("sellStatus", sellStatus);
        // No range check is made on addNum, so zero or negative values reach the server as given.
        map.put("addNum", addNum);

        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        OrderConfirmApi orderConfirmApi = RetrofitFactory.getInstance().create(OrderConfirmApi.class);
        return orderConfirmApi.editShoppingCarToPostJson(requestBody);
    }

    /**
     * 移除购物车 商品
     * @param merchandiseid 商品id
     * @param merchtypeid 规格id
     * @param soldout 商品售罄状态
     * @param sellStatus 商品下架状态
     * @param checked 未使用，固定传 true
     * @param addNum 件数
     */
    public Observable<Response<RespShoppingCarDelBean>> delShoppingCarItem(String merchandiseid,
                                                                           String merchtypeid,
                                                                           String soldout,
                                                                           String sellStatus,
                                                                           String checked,
                                                                           String addNum) {
        Map<String, Object> map = new HashMap<>();
        // grouponId is converted with Long.valueOf, so it goes into the map as a Long rather than
        // as returned by getGrouponId. If that value were a non-numeric String, Long.valueOf would
        // throw NumberFormatException before any request is built.
        map.put("grouponId", Long.valueOf(UserInfoUtils.getInstance().getGrouponId()));
        map.put("merchandiseid", merchandiseid);
        map.put("merchtypeid", merchtypeid);
        map.put("soldout", soldout);
        map.put("sellStatus", sellStatus);
        //标识是否已选
        map.put("checked", true);
        map.put("addNum", addNum);

        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);

        OrderConfirmApi orderConfirmApi = RetrofitFactory.getInstance().create(OrderConfirmApi.class);
        return orderConfirmApi.delShoppingCarItemToPostJson(requestBody);
    }


    /**
     * 如果身份是旧，调接口更新新
     */
    public Observable<Response<RespUpdateOldBean>> updateUserOld() {
        Map<String, Object> map = new HashMap<>();
        // Nothing here checks whether the user is old; the request carries only partnerId.
        map.put("partnerId", UserInfoUtils.getInstance().getPartnerId());

        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);

        OrderConfirmApi api = RetrofitFactory.getInstance().create(OrderConfirmApi.class);
        return api.updateOld(requestBody);
    }


    /**
     * 分享订单
     *
     * @param orderID
     */
    public Observable<Response<RespShareData>> shareOrder(String orderID) {
        Map<String, Object> map = new HashMap<>();
        // orderID goes out under the key orderId, the same key getToPayInfo uses.
        map.put("orderId", orderID);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        OrderConfirmApi api = RetrofitFactory.getInstance().create(OrderConfirmApi.class);
        return api.shareOrder(requestBody);
    }

    /**
     * 查询购物车商品数量
     */
    public Observable<Response<RespCarNumBean>> getCarNum(){
        Map<String,Object> map=new HashMap<>();
        map.put("grouponId",UserInfoUtils.getInstance().getGrouponId());
        map.put("partnerId",UserInfoUtils.getInstance().getPartnerId());
        RequestBody requestBody=RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        OrderConfirmApi api=RetrofitFactory.getInstance().create(OrderConfirmApi.class);
        return api.getCarNum(requestBody);

    }

    /**
     * 获取用户全部地址列表
     */
    public Observable<RespUserAddressListBean> getAddressList() {

        HashMap<String, Object> map = new HashMap<>();

        // The body carries no fields, unlike delUserReceiptAddress and the add and update calls,
        // which send userId, so this request names no user explicitly.
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        OrderConfirmApi api = RetrofitFactory.getInstance().create(OrderConfirmApi.class);
        return api.getUserAddressList(requestBody);
    }

    /**
     * 删除用户收货地址
     * @param addressId
     */
    public Observable<RespCommonBean> delUserReceiptAddress(int addressId) {
        Map<String,Object>map=new HashMap<>();
        // userId comes from the session at call time and addressId from the caller; no check is
        // made here that the address belongs to that user.
        map.put("userId", UserInfoUtils.getInstance().getUserId());
        map.put("addressId",addressId);

        RequestBody requestBody=RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        OrderConfirmApi api=RetrofitFactory.getInstance().create(OrderConfirmApi.class);
        return api.delUserAddress(requestBody);

    }

    /**
     * 获取默认收货地址
     */
    public Observable<RespUserDefaultAddressBean> getUserDefaultAddress() {

        HashMap<String, Object> map = new HashMap<>();
        OrderConfirmApi api = RetrofitFactory.getInstance().create(OrderConfirmApi.class);
        // The empty map is passed to the API method directly rather than as a JSON body, in the
        // same style as getOrderConfirmAddress and getUserProvinceCity.
        return api.getUserDefaultAddress(map);
    }

    /**
     * 根据地区获取省市对应信息
     */
    public Observable<RespUserProvinceCityBean> getUserProvinceCity(int districtId) {

        Map<String,Object>map=new HashMap<>();
        // The key is the lowercase districtid, unlike the camelCase keys elsewhere in this class,
        // so its spelling must match what the endpoint expects.
        map.put("districtid",districtId);

        OrderConfirmApi api = RetrofitFactory.getInstance().create(OrderConfirmApi.class);
        return api.getUserProvinceCity(map);
    }

    /**
     * 添加用户收货地址
     */
    public Observable<RespAddReceiptAddressBean> addUserReceiptAddress(AddressBean addressBean,int defaultAddress) {
        Map<String,Object>map=new HashMap<>();
        // Each AddressBean field is copied under its own key; the bean is not serialised as a
        // whole, so fields not listed are not sent. This includes addressId, which only
        // updateUserReceiptAddress sends.
        map.put("userId", UserInfoUtils.getInstance().getUserId());
        map.put("recipient",addressBean.getRecipient());
        map.put("tel",addressBean.getTel());
        map.put("province",addressBean.getProvince());
        map.put("city",addressBean.getCity());
        map.put("district",addressBean.getDistrict());
        map.put("address",addressBean.getAddress());
        // defaultAddress comes in as a separate int instead of from the bean and is forwarded
        // unchanged, with no range check.
        map.put("defaultAddress",defaultAddress);

        RequestBody requestBody=RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        OrderConfirmApi api=RetrofitFactory.getInstance().create(OrderConfirmApi.class);
        return api.addUserReceiptAddress(requestBody);
    }

    /**
     * 更新用户收货地址
     * @param addressBean
     * @param defaultAddress
     */
    public Observable<RespAddReceiptAddressBean> updateUserReceiptAddress(AddressBean addressBean, int defaultAddress) {
        Map<String,Object>map=new HashMap<>();
        map.put("userId",UserInfoUtils.getInstance().getUserId());
        // addressId is the one key that separates an update from an add; the remaining keys and
        // the handling of defaultAddress match addUserReceiptAddress.
        map.put("addressId",addressBean.getAddressId());
        map.put("recipient",addressBean.getRecipient());
        map.put("tel",addressBean.getTel());
        map.put("province",addressBean.getProvince());
        map.put("city",addressBean.getCity());
        map.put("district",addressBean.getDistrict());
        map.put("address",addressBean.getAddress());
        map.put("defaultAddress",defaultAddress);
        RequestBody requestBody=RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        OrderConfirmApi api=RetrofitFactory.getInstance().create(OrderConfirmApi.class);
        return api.updateUserReceiptAddress(requestBody);
    }
}
