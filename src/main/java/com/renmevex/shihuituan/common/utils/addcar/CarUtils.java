/*
 * Adds, edits and removes shopping-cart items and reads cart counts through Retrofit services,
 * with the work done in RxJava streams. Every result goes to a callback interface the caller
 * supplies, and changes also publish a ShoppingCarNumMsg carrying the server's total. Per-item
 * quantities come from a cart list that is cached in a shared field after the first successful
 * fetch. Adding runs addCar → getSku → getMerchtype, which fetches the specs and may show a
 * ProductTypeDialog, then getProductNumInCarById → add, which checks sold-out, stock and purchase
 * limit before posting. Callers share one instance obtained from getInstance.
 */
package com.renmevex.shihuituan.common.utils.addcar;

import android.content.Context;
import android.text.TextUtils;

import com.renmevex.basemoudle.dao.SharePrefsUtils;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.dialog.DialogShow;
import com.renmevex.businessmoudle.commonwidget.event.msg.ShoppingCarNumMsg;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.network.RetrofitFactory;
import com.renmevex.businessmoudle.commonwidget.network.baseobserver.BaseDisposableObserver;
import com.renmevex.businessmoudle.commonwidget.network.transform.RxTransformerUtils;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.data.api.HomeApi;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;
import com.renmevex.shihuituan.main.data.entity.RespAddcar;
import com.renmevex.shihuituan.main.data.entity.RespProductTypeBean;
import com.renmevex.shihuituan.main.data.entity.RespShopCarNum;
import com.renmevex.shihuituan.main.view.ProductTypeDialog;
import com.renmevex.shihuituan.shopping.data.api.ShoppingCarApi;
import com.renmevex.shihuituan.shopping.data.entity.RespShoppingCarDelBean;
import com.renmevex.shihuituan.shopping.data.entity.RespShoppingCarEditBean;
import com.renmevex.shihuituan.shopping.data.entity.RespShoppingCarListBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * <pre>
 *      desc: 与购物车有关工具类
 * </pre>
 */

public class CarUtils {

    /**
     * Callback for carNum; it receives the totalCount field of the query response.
     */
    public interface ICarNum {
        void carNum(int totalCount);

    }

    /**
     * Callback for isCarHasNewsProduct; it receives true when any cart entry has the activity id
     * "580".
     */
    public interface IHasNewsListener {
        void hasNews(boolean hasNew);
    }

    /**
     * Callback shared by two lookups. getProductNumInCarById passes the quantity of one spec
     * entry; getProductNumInCar passes the sum over every entry of one merchandise id.
     */
    public interface IProductInCarNumById {
        void numIncar(int num);
    }

    /**
     * Callback for getProductsNumInCar. The map it receives is the shared productsNumMap, which
     * the next call clears and refills.
     */
    public interface IAllProductInCarNum {
        void numsIncar(Map<String, Integer> productsNum);
    }

    /**
     * addCarSuccess receives the server total and the quantity now in the cart for that
     * merchandise. selectedSku is used only on the specificationType 2 path, where the chosen spec
     * is handed back instead of being added.
     */
    public interface IAddCar {
        void addCarSuccess(int totalCount, int numInCar);

        void selectedSku(RespProductTypeBean.MerchTypeListBean bean, boolean noSpec, int num);

    }

    /**
     * Receives the server total and the count left after the change: num - 1 for a decrement, or 0
     * when the item is removed.
     */
    public interface IDelCar {
        void delCarSuccess(int totalCount, int numInCar);
    }

    /**
     * Volatile so that the double-checked locking in getInstance never lets another thread see a
     * reference to a partly built instance.
     */
    private static volatile CarUtils carUtils;

    private CarUtils() {

    }

    /**
     * The outer null check skips locking once the instance exists. The inner check, made under the
     * class lock, stops two racing threads from each creating an instance.
     */
    public static CarUtils getInstance() {
        if (carUtils == null) {
            synchronized (CarUtils.class) {
                if (carUtils == null) {
                    carUtils = new CarUtils();
                }
            }
        }
        return carUtils;
    }

    /**
     * Posts the groupon id and partner id from UserInfoUtils to queryCartNum and passes the
     * response's total count to the callback.
     */
    public void carNum(final ICarNum iCarNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("grouponId", UserInfoUtils.getInstance().getGrouponId());
        map.put("partnerId", UserInfoUtils.getInstance().getPartnerId());
        RequestBody body = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        Disposable d = RetrofitFactory.getInstance()
                .create(HomeApi.class)
                .queryCartNum(body)
                .compose(RxTransformerUtils.<Response<RespShopCarNum>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespShopCarNum>>() {
                    @Override
                    public void onSuccess(Response<RespShopCarNum> result) {
                        // The callback fires only when both the response and the listener are
                        // non-null. Failures go to BaseDisposableObserver's own handling, so the
                        // listener is not told.
                        if (result != null && iCarNum != null) {
                            iCarNum.carNum(result.data.getTotalCount());
                        }
                    }
                });
    }


    /**
     * Cart-list cache. Every cart-list subscriber below stores its result here. Once it is
     * non-null, getCarListObservable emits this object instead of calling the server, so
     * quantities reflect the list as it was last stored.
     */
    public volatile RespShoppingCarListBean respShoppingCarListBean;

    /**
     * Returns either the network request or the cached list. Both subscribe on the io scheduler
     * and observe on the Android main thread, so every onSuccess below runs on the main thread.
     */
    private Observable<RespShoppingCarListBean> getCarListObservable() {
        if (respShoppingCarListBean == null) {
            Map<String, Object> carListMap = new HashMap<>();
            carListMap.put("grouponId", UserInfoUtils.getInstance().getGrouponId());
            carListMap.put("partnerId", UserInfoUtils.getInstance().getPartnerId());
            RequestBody carListmBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(carListMap);
            return RetrofitFactory.getInstance()
                    .create(ShoppingCarApi.class)
                    .shoppingCarListToPostJson(carListmBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // Observable.just re-emits the same cached instance, and each subscriber then stores
            // it back into the field.
            return Observable.just(respShoppingCarListBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Loads the cart list (cached or fetched), stores it, then reports whether data.lists holds an
     * entry with activity id "580".
     */
    public void isCarHasNewsProduct(final IHasNewsListener iHasNewsListener) {
        Observable<RespShoppingCarListBean> carListObservable = getCarListObservable();
        carListObservable.subscribe(new BaseDisposableObserver<RespShoppingCarListBean>() {
            @Override
            public void onSuccess(RespShoppingCarListBean result) {
                respShoppingCarListBean = result;
                if (iHasNewsListener != null) {
                    iHasNewsListener.hasNews(hasNews(result.data.lists));
                }
            }
        });
    }

    /**
     * Linear scan that stops at the first match. A null or empty list gives false.
     */
    private boolean hasNews(List<ProductEntity> productEntityList) {
        if (productEntityList == null) {
            return false;
        }
        for (ProductEntity productEntity : productEntityList) {
            if ("580".equals(productEntity.getActivityid())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports the addNum of the first cart entry whose merchtypeid equals the given id. The loop
     * breaks after that match, so at most one entry counts. Example: entries (merchtypeid "7",
     * addNum 2) and ("9", addNum 3) queried with "9" give 3. A null list or no match gives 0.
     */
    public void getProductNumInCarById(final String merchanTypeId, final IProductInCarNumById iProductInCarNumById) {
        Observable<RespShoppingCarListBean> carListObservable = getCarListObservable();//订阅，获取购物车数据，并对监听回复数量
        carListObservable.subscribe(new BaseDisposableObserver<RespShoppingCarListBean>() {
            @Override
            public void onSuccess(RespShoppingCarListBean result) {
                respShoppingCarListBean = result;
                int numInCar = 0;
                if (result.data.lists != null) {
                    for (ProductEntity productEntity : respShoppingCarListBean.data.lists) {
                        if (merchanTypeId.equals(productEntity.getMerchtypeid())) {
                            numInCar += productEntity.getAddNum();
                            break;
                        }
                    }
                }

                if (iProductInCarNumById != null) {
                    iProductInCarNumById.numIncar(numInCar);
                }
            }
        });
    }

    /**
     * Same as getProductNumInCarById but matched on merchandise id and without a break, so it sums
     * every spec of the merchandise. Example: two entries for merchandise "12" with addNum 2 and 1
     * give 3.
     */
    public void getProductNumInCar(final String merchandiseid, final IProductInCarNumById iProductInCarNumById) {
        Observable<RespShoppingCarListBean> carListObservable = getCarListObservable();//订阅，获取购物车数据，并对监听回复数量
        carListObservable.subscribe(new BaseDisposableObserver<RespShoppingCarListBean>() {
            @Override
            public void onSuccess(RespShoppingCarListBean result) {
                respShoppingCarListBean = result;
                int numInCar = 0;
                if (result.data.lists != null) {
                    for (ProductEntity productEntity : respShoppingCarListBean.data.lists) {
                        if (merchandiseid.equals(productEntity.getMerchandiseid())) {
                            numInCar += productEntity.getAddNum();
                        }
                    }
                }
                if (iProductInCarNumById != null) {
                    iProductInCarNumById.numIncar(numInCar);
                }
            }
        });
    }

    /**
     * Reused across calls and handed to the IAllProductInCarNum listener as-is, so a listener that
     * keeps it sees it change on the next call.
     */
    private Map<String, Integer> productsNumMap = new HashMap<>();

    /**
     * Builds a map from merchandise id to total addNum over the current cart list. It clears the
     * shared map first so that counts from an earlier call don't accumulate.
     */
    public void getProductsNumInCar(final IAllProductInCarNum iAllProductInCarNum) {
        Observable<RespShoppingCarListBean> carListObservable = getCarListObservable();//订阅，获取购物车数据，并对监听回复数量
        carListObservable.subscribe(new BaseDisposableObserver<RespShoppingCarListBean>() {
            @Override
            public void onSuccess(RespShoppingCarListBean result) {
                respShoppingCarListBean = result;
                productsNumMap.clear();
                if (result.data.lists != null) {
                    for (ProductEntity productEntity : respShoppingCarListBean.data.lists) {
                        // The first entry for an id stores its addNum; later entries for that id
                        // add to it. Example: entries (12, 2), (12, 1), (15, 4) give {12=3, 15=4}.
                        if (productsNumMap.containsKey(productEntity.getMerchandiseid())) {
                            productsNumMap.put(productEntity.getMerchandiseid(), productEntity.getAddNum() + productsNumMap.get(productEntity.getMerchandiseid()));
                        } else {
                            productsNumMap.put(productEntity.getMerchandiseid(), productEntity.getAddNum());
                        }
                    }
                }
                if (iAllProductInCarNum != null) {
                    iAllProductInCarNum.numsIncar(productsNumMap);
                }
            }
        });
    }

    /**
     * Entry point for adding. It always uses specificationType 1, the path that really adds.
     * Calling getSku directly with 2 only selects a spec through selectedSku.
     */
    public void addCar(final Context context, final ProductEntity productEntity, final String grouponId, final int addNum, IAddCar iAddCar) {
        getSku(context, productEntity, grouponId, addNum, 1, iAddCar);

    }

    public void getSku(final Context context, final ProductEntity productEntity, final String grouponId, final int addNum, int specificationType, final IAddCar iAddCar) {
        // Products with activity id "580" are accepted only when isneworder is 1, and only after a
        // cart check. For any other activity id the code goes straight to getMerchtype.
        if ("580".equals(productEntity.getActivityid())) {
            if (productEntity.getIsneworder() == 1) {
                // getInstance() returns this same singleton, so the check reads and refreshes the
                // shared cart cache.
                getInstance().isCarHasNewsProduct(new IHasNewsListener() {
                    @Override
                    public void hasNews(boolean hasNew) {
                        // The add is refused when the cart already holds a "580" item. Otherwise
                        // it goes ahead only when addNum is at most 1.
                        if (hasNew) {
                            ToastUtils.showToast(context, "您购物车已有新人专享商品");
                        } else {
                            if (addNum > 1) {
                                ToastUtils.showToast(context, context.getString(R.string.product_buy_one));
                                return;
                            }
                            getMerchtype(context, productEntity, grouponId, addNum, specificationType, iAddCar);
                        }
                    }
                });
            } else {
                ToastUtils.showToast(context, context.getResources().getString(R.string.product_only_new_user));
            }
        } else {
            getMerchtype(context, productEntity, grouponId, addNum, specificationType, iAddCar);
        }
    }


    /**
     * Fetches the merchandise's spec list, then either shows a spec-selection dialog or adds the
     * single spec directly. The merchandise id, grouponId and the partnerId stored in
     * SharePrefsUtils are parsed with Integer.parseInt, so a missing or non-numeric value throws
     * NumberFormatException before any request is made.
     */
    private void getMerchtype(final Context context, final ProductEntity productEntity, final String grouponId, final int addNum, final int specificationType, final IAddCar iAddCar) {
        Map<String, Object> map = new HashMap<>();

        map.put("merchandiseId", Integer.parseInt(productEntity.getMerchandiseid()));
        map.put("grouponId", Integer.parseInt(grouponId));
        map.put("partnerId", Integer.parseInt(SharePrefsUtils.with(context).read("partnerId")));

        RequestBody body = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        Disposable d = RetrofitFactory.getInstance()
                .create(HomeApi.class)
                .merchtype(body)
                .compose(RxTransformerUtils.<Response<RespProductTypeBean>>observableTransformer())//线程切换
                .subscribeWith(new BaseDisposableObserver<Response<RespProductTypeBean>>() {
                    @Override
                    public void onSuccess(Response<RespProductTypeBean> result) {
                        RespProductTypeBean respMerchBase = result.data;
                        // A null body or null spec list returns silently. An empty list is
                        // reported to the user with a toast just below.
                        if (respMerchBase == null || respMerchBase.getMerchTypeList() == null) {
                            return;
                        }
                        final List<RespProductTypeBean.MerchTypeListBean> merchTypeBeanList = respMerchBase.getMerchTypeList();
                        if (merchTypeBeanList.size() == 0) {
                            ToastUtils.showToast(context, "无规格数据");
                            return;
                        }
                        // The dialog path is taken when the product has several specs
                        // (isMoreMerchtype non-zero) or when specificationType is anything other
                        // than 1. Otherwise the first spec is added directly with the caller's
                        // addNum.
                        if (productEntity.getIsMoreMerchtype() != 0 || specificationType != 1) {
                            //多款式商品
                            final ProductTypeDialog productTypeDialog = new ProductTypeDialog(context);
                            productTypeDialog.setCurSpecificationType(specificationType);
                            // Of the three listener methods, only onCurrentSelectedType acts on
                            // the selection.
                            productTypeDialog.setCurrentSelectedListener(new ProductTypeDialog.IOnCurrentSelectedListener() {
                                @Override
                                public void onAddCar(RespProductTypeBean.MerchTypeListBean mCurMerchTypeListBean, final int num) {
                                }

                                @Override
                                public void onImmediatelyBuy(RespProductTypeBean.MerchTypeListBean mCurMerchTypeListBean, int num) {

                                }

                                @Override
                                public void onCurrentSelectedType(final RespProductTypeBean.MerchTypeListBean mCurMerchTypeListBean, final int num) {
                                    // Type 1 looks up the chosen spec's current cart quantity and
                                    // then adds the quantity chosen in the dialog. It passes the
                                    // dialog along so that add hides it only after validation
                                    // passes. Type 2 returns the spec to the caller and hides the
                                    // dialog. Any other type does nothing.
                                    if (specificationType == 1) {
                                        getProductNumInCarById("" + mCurMerchTypeListBean.getMerchTypeId(), new IProductInCarNumById() {
                                            @Override
                                            public void numIncar(int numInCar) {
                                                add(context, grouponId, productEntity, mCurMerchTypeListBean, num, numInCar, productTypeDialog, iAddCar);
                                            }
                                        });
                                    } else if (specificationType == 2 && iAddCar != null) {
                                        iAddCar.selectedSku(mCurMerchTypeListBean, merchTypeBeanList.size() == 0, num);
                                        productTypeDialog.dialogHide();
                                    }
                                }
                            });
                            // Shows the dialog, then fills it with the specs and a flag that is
                            // true when the activity id is "580".
                            productTypeDialog.dialogShow();
                            // 新人活动商品
                            boolean isnewbie = "580".equals(productEntity.getActivityid()) ? true : false;
                            productTypeDialog.setData(respMerchBase, isnewbie, false, 0);
                        } else {
                            //单规格商品 直接加入购物车
                            final RespProductTypeBean.MerchTypeListBean curMerchTypeListBean = respMerchBase.getMerchTypeList().get(0);
                            getProductNumInCarById("" + curMerchTypeListBean.getMerchTypeId(), new IProductInCarNumById() {
                                @Override
                                public void numIncar(int numInCar) {
                                    add(context, grouponId, productEntity, curMerchTypeListBean, addNum, numInCar, null, iAddCar);
                                }
                            });

                        }
                    }

                    // On failure, the loading indicator opened elsewhere is closed after the base
                    // handling runs.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogShow.getInstance().close_loading();
                    }
                });
    }

    /**
     * 添加商品到购物车
     *
     * @param grouponId   团id
     * @param entity      商品
     * @param addNum      想要增加的数量
     * @param numInCar    购物车中已有的数量
     */
    private void add(final Context context, final String grouponId, final ProductEntity entity, final RespProductTypeBean.MerchTypeListBean merchTypeBean, final int addNum, final int numInCar,final ProductTypeDialog productTypeDialog, final IAddCar iAddCar) {
        // Validation runs in order: missing data, sold out, stock, purchase limit. Each failure
        // shows a toast and stops with no request sent.
        if (entity == null || merchTypeBean == null) {
            ToastUtils.showToast(context, "请选择商品属性");
            return;
        }
        if (merchTypeBean.getSoldout() == 1) {
            ToastUtils.showToast(context, "该商品已售罄");
            return;
        }

        // Stock covers what is already in the cart plus the new amount. Example: numInCar 3,
        // addNum 2, quantity 4 → 5 > 4, so the add is refused.
        if (addNum + numInCar > merchTypeBean.getQuantity()) {
            ToastUtils.showToast(context, " 商品库存不足~");
            return;
        }

        // A limit of 0 or below means unlimited. Example: limit 5, already bought 2, in cart 1,
        // adding 3 → 6 > 5, so the add is refused.
        if (merchTypeBean.getLimitQuantity() > 0) {//限购判断
            if (addNum + numInCar + merchTypeBean.getUserQuantity() > merchTypeBean.getLimitQuantity()) {
                ToastUtils.showToast(context, "该商品限购" + merchTypeBean.getLimitQuantity() + "件");
                return;
            }
        }
        // The dialog is hidden only after every check passes, so a rejected choice leaves it open
        // for the user to choose again.
        if (productTypeDialog != null) {
            productTypeDialog.dialogHide();
        }

        // Joins the attribute titles with single spaces and no trailing space. Example: ["Red",
        // "L"] becomes "Red L". An empty list gives an empty string.
        List<RespProductTypeBean.MerchTypeListBean.AttrListBean> attrListBeanList = merchTypeBean.getAttrList();
        //属性拼接
        final StringBuilder merchTypeContent = new StringBuilder();
        for (int i = 0; i < attrListBeanList.size(); i++) {
            if (i == attrListBeanList.size() - 1) {
                merchTypeContent.append(attrListBeanList.get(i).getAttrTitle());
            } else {
                merchTypeContent.append(attrListBeanList.get(i).getAttrTitle() + " ");
            }

        }

        Map<String, Object> map = new HashMap<>();

        map.put("isneworder", entity.getIsneworder());
        // The merchandise id must be numeric. It is kept final for the recount made after a
        // successful add.
        final int merchandiseId = TextUtils.isEmpty(entity.getMerchandiseid()) ? Integer.parseInt(entity.getMerchandiseid()) : Integer.parseInt(entity.getMerchandiseid());

        map.put("merchandiseid", merchandiseId);
        map.put("merchtypeid", merchTypeBean.getMerchTypeId());
        // The title is the merchandise name followed directly by the spec content, with no
        // separator.
        map.put("title", merchTypeBean.getMerchandiseName() + merchTypeBean.getContent());
        map.put("soldout", merchTypeBean.getSoldout());

        // Uses the spec's own image when it has one, and the product image when the spec URL is
        // empty.
        map.put("itemimage", TextUtils.isEmpty(merchTypeBean.getUrl()) ? entity.getItemimage() : merchTypeBean.getUrl());//使用规格图片
        map.put("typecontent", entity.getTypecontent());
        map.put("originprice", entity.getOriginprice());
        map.put("activityprice", merchTypeBean.getPrice());
        map.put("activityid", entity.getActivityid());

        map.put("limitQuantity", merchTypeBean.getLimitQuantity());//限购
        map.put("userQuantity", merchTypeBean.getUserQuantity());//已购买数量

        map.put("growarea", entity.getGrowarea());
        map.put("quantity", merchTypeBean.getQuantity());
        map.put("maxquantity", entity.getMaxquantity());
        map.put("categoryIdList", entity.getCategoryIdList());
        map.put("unUseCoupon", entity.getUnUseCoupon());

        map.put("grouponId", grouponId);
        map.put("addNum", addNum);
        map.put("merchTypeContent", merchTypeContent);

        map.put("checkState", true);//选中
        map.put("supconSign", entity.getSupconSign());

        RequestBody body = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);

        RetrofitFactory.getInstance()
                .create(HomeApi.class)
                .addCar(body)
                .compose(RxTransformerUtils.<Response<RespAddcar>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespAddcar>>() {
                    @Override
                    public void onSuccess(final Response<RespAddcar> result) {
                        // The loading indicator closes on every successful response. Only code 0
                        // goes on to the recount and callbacks; any other code ends silently.
                        DialogShow.getInstance().close_loading();
                        if (result.code == 0) {
                            // Recounts this merchandise from the cart list through
                            // getProductNumInCar and reports addNum plus that count. Example: a
                            // count of 2 with addNum 1 reports 3.
                            getProductNumInCar("" + merchandiseId, new IProductInCarNumById() {
                                @Override
                                public void numIncar(int num) {
                                    // The event carrying the server total is published before the
                                    // caller's callback runs.
                                    new ShoppingCarNumMsg(result.data.getTotalCount()).publish();
                                    if (iAddCar != null) {
                                        iAddCar.addCarSuccess(result.data.getTotalCount(), addNum + num);
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogShow.getInstance().close_loading();
                    }

                });
    }


    /**
     * Sets a spec's cart quantity through the edit endpoint. addNum is checked against stock on
     * its own, not added to numInCar as in add, and delCar sends num - 1 to the same endpoint, so
     * addNum acts as the quantity the item should end with.
     */
    public void editCar(final Context context, final RespProductTypeBean.MerchTypeListBean merchTypeBean, final String merchandiseid, final String grouponId, final int addNum, final int numInCar, final ProductTypeDialog productTypeDialog, final IAddCar iAddCar) {
        if (merchTypeBean == null) {
            ToastUtils.showToast(context, "请选择商品属性");
            return;
        }
        if (merchTypeBean.getSoldout() == 1) {
            ToastUtils.showToast(context, "该商品已售罄");
            return;
        }
        if (addNum > merchTypeBean.getQuantity()) {
            ToastUtils.showToast(context, " 商品库存不足~");
            return;
        }
        if (merchTypeBean.getLimitQuantity() > 0) {
            // The limit check adds only addNum to the amount already bought, because addNum
            // already stands for the whole cart quantity here.
            if (merchTypeBean.getUserQuantity() + addNum > merchTypeBean.getLimitQuantity()) {
                ToastUtils.showToast(context, "该商品限购" + merchTypeBean.getLimitQuantity() + "件");
                return;
            }
        }
        // The dialog is hidden once the checks pass, even when the negative-amount return below
        // then skips the request.
        if (productTypeDialog != null) {
            productTypeDialog.dialogHide();
        }

        // A negative amount sends nothing and calls no callback.
        if (addNum < 0) {//不做其他处理
            return;
        }

        Map<String, Object> map = new HashMap<>();

        map.put("grouponId", grouponId);
        map.put("merchandiseid", merchandiseid);
        map.put("merchtypeid", merchTypeBean.getMerchTypeId());
        map.put("soldout", merchTypeBean.getSoldout());

        map.put("checked", true);
        map.put("addNum", addNum);
        RequestBody carListmBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        Disposable d = RetrofitFactory.getInstance()
                .create(ShoppingCarApi.class)//反射 动态代理
                .editShoppingCarToPostJson(carListmBody)//传参数
                .compose(RxTransformerUtils.<Response<RespShoppingCarEditBean>>observableTransformer())//线程切换
                .subscribeWith(new BaseDisposableObserver<Response<RespShoppingCarEditBean>>() {
                    @Override
                    public void onSuccess(final Response<RespShoppingCarEditBean> result) {
                        // onError isn't overridden on this request, so a failed edit reaches only
                        // BaseDisposableObserver's handling and iAddCar is not called.
                        getProductNumInCar("" + merchandiseid, new IProductInCarNumById() {
                            @Override
                            public void numIncar(int currentNum) {
                                new ShoppingCarNumMsg(result.data.getTotalCount()).publish();
                                if (iAddCar != null) {
                                    // Reports currentNum + addNum - numInCar. Example: currentNum
                                    // 3, addNum 5, numInCar 3 → 5.
                                    iAddCar.addCarSuccess(result.data.getTotalCount(), currentNum + addNum - numInCar);
                                }
                            }
                        });
                    }
                });

    }


    /**
     * num is the item's current quantity. Zero or less does nothing. Above 1, the quantity is
     * edited down to num - 1. Exactly 1 deletes the entry by merchtypeid.
     */
    public void delCar(final Context context, final ProductEntity productEntity, final String grouponId, final int num, final IDelCar iDelCar) {
        if (num <= 0) {
            return;
        }
        if (num > 1) {
            Map<String, Object> map = new HashMap<>();

            map.put("grouponId", grouponId);
            map.put("merchandiseid", productEntity.getMerchandiseid());
            map.put("merchtypeid", productEntity.getMerchtypeid());
            map.put("soldout", productEntity.getSoldout());

            map.put("checked", true);
            // Example: num 4 sends addNum 3, and delCarSuccess receives 3.
            map.put("addNum", num - 1);
            RequestBody carListmBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
            Disposable d = RetrofitFactory.getInstance()
                    .create(ShoppingCarApi.class)//反射 动态代理
                    .editShoppingCarToPostJson(carListmBody)//传参数
                    .compose(RxTransformerUtils.<Response<RespShoppingCarEditBean>>observableTransformer())//线程切换
                    .subscribeWith(new BaseDisposableObserver<Response<RespShoppingCarEditBean>>() {
                        @Override
                        public void onSuccess(Response<RespShoppingCarEditBean> result) {
                            new ShoppingCarNumMsg(result.data.getTotalCount()).publish();
                            if (iDelCar != null) {
                                iDelCar.delCarSuccess(result.data.getTotalCount(), num - 1);
                            }
                        }

                    });
        } else {
            // Delete request. Only grouponId and merchtypeid carry values; the other fields are
            // sent as empty strings.
            Map<String, Object> map = new HashMap<>();

            map.put("grouponId", grouponId);
            map.put("merchandiseid", "");
            map.put("merchtypeid", productEntity.getMerchtypeid());
            map.put("soldout", "");
            map.put("sellStatus", "");

            map.put("checked", "");
            map.put("addNum", "");
            RequestBody carListmBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
            Disposable d = RetrofitFactory.getInstance()
                    .create(ShoppingCarApi.class)//反射 动态代理
                    .delShoppingCarItemToPostJson(carListmBody)//传参数
                    .compose(RxTransformerUtils.<Response<RespShoppingCarDelBean>>observableTransformer())//线程切换
                    .subscribeWith(new BaseDisposableObserver<Response<RespShoppingCarDelBean>>() {
                        @Override
                        public void onSuccess(Response<RespShoppingCarDelBean> result) {

                            // After a deletion the reported count is fixed at 0, and the server
                            // total is still published first.
                            new ShoppingCarNumMsg(result.data.getTotalCount()).publish();
                            if (iDelCar != null) {
                                iDelCar.delCarSuccess(result.data.getTotalCount(), 0);
                            }
                        }

                    });
        }
    }

}
