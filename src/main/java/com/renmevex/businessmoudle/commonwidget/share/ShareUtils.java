/*
 * Drives the share flow. shareDialog shows a bottom sheet whose rows either share the entity
 * through WeChartShareUtils or build a poster. createPoster fills a poster layout from the
 * ShareEntity, requests a QR-code image URL for the current page and params, and loads that image
 * with Glide. showPoster then renders the whole layout into a bitmap and shows it in a translucent
 * dialog, whose save button calls saveImage to get storage permission, write a JPEG and register
 * it through GalleryUtils. The shared instance holds the page field, which shareDialog sets and
 * createPoster reads, so shareDialog must run before a poster is built.
 */
package com.renmevex.businessmoudle.commonwidget.share;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renmevex.basemoudle.logger.Logger;
import com.renmevex.basemoudle.permission.SoulPermission;
import com.renmevex.basemoudle.utils.FileUtils;
import com.renmevex.basemoudle.utils.ScreenUtils;
import com.renmevex.businessmoudle.R;
import com.renmevex.businessmoudle.common.App;
import com.renmevex.businessmoudle.common.Constants;
import com.renmevex.businessmoudle.common.utils.PriceProcessUtils;
import com.renmevex.businessmoudle.commonwidget.dialog.DialogShow;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.network.RetrofitFactory;
import com.renmevex.businessmoudle.commonwidget.network.baseobserver.BaseDisposableObserver;
import com.renmevex.businessmoudle.commonwidget.share.data.RespWXCode;
import com.renmevex.businessmoudle.commonwidget.share.data.ShareApi;
import com.renmevex.businessmoudle.commonwidget.share.data.ShareEntity;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * @description: 分享
 */
public class ShareUtils {

    /**
     * Page path sent with the QR-code request. It is set only for modes 0 and 1, so other modes
     * keep whatever an earlier call left here, starting from an empty string.
     */
    private String page = "";
    private static ShareUtils shareUtils=null;
    private ShareUtils(){}

    /**
     * Creates the instance on first use and returns it afterwards, so every caller shares the same
     * page value.
     */
    public static ShareUtils getInstance(){
      if(shareUtils==null){
          synchronized (ShareUtils.class){
              shareUtils=new ShareUtils();
          }
      }
      return shareUtils;
    }

    /**
     * 0 分享首页
     */
    public static int groupList = 0;
    /**
     * 1 分享产品详情
     */
    public static int productDetail = 1;
    /**
     * 2 分享订单
     */
    public static int shareOrder = 2;
    /**
     * 3 分享限时抢购
     */
    public static int shareSecondKill = 3;

    /**
     * The sheet is shown first and page is set afterwards, which is still before any click can
     * reach the listeners. Modes 2 and 3 leave page unchanged.
     */
    public void shareDialog(Activity activity, ShareEntity shareEntity, int mode) {
        DialogShow.getInstance().show_bottom_window(activity,
                getView(activity, shareEntity,mode));
        switch (mode) {
            case 0:
                page = SharePathUtils.groupList;
                break;
            case 1:
                page = SharePathUtils.groupDetail;
                break;
        }
    }

    /**
     * 分享对话框布局
     */
    private View getView(Activity activity, ShareEntity shareEntity,int mode) {
        // One listener serves all three rows and tells them apart by view id. Each branch closes
        // the bottom sheet.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.share_miniprogram_layout) {
                    WeChartShareUtils.shareMiniProgram(shareEntity);
                    DialogShow.getInstance().closeDialog_bottom();

                } else if (view.getId() == R.id.create_qrcode_layout) {
                    // Passes the createposterlayout field as the layout, so posters started from
                    // this sheet always use dialog_share_createposter.
                    createPoster(activity, createposterlayout, shareEntity, mode);
                    DialogShow.getInstance().closeDialog_bottom();

                } else if (view.getId() == R.id.tv_cancle) {
                    DialogShow.getInstance().closeDialog_bottom();

                }
            }
        };
        LinearLayout wxshare, posterShare;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_share_wxandposter, null);
        wxshare = view.findViewById(R.id.share_miniprogram_layout);
        posterShare = view.findViewById(R.id.create_qrcode_layout);
        wxshare.setOnClickListener(onClickListener);
        posterShare.setOnClickListener(onClickListener);
        TextView tvcacle;
        tvcacle = view.findViewById(R.id.tv_cancle);
        tvcacle.setOnClickListener(onClickListener);

        // Modes 0 and 1 keep both options. Orders (2) and flash sales (3) hide the poster row and
        // can only be shared directly.
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                posterShare.setVisibility(View.GONE);
                break;
            case 3:
                posterShare.setVisibility(View.GONE);
                break;
        }
        return view;
    }

    /**
     * Layout id that the listener in getView hands to createPoster.
     */
    private int createposterlayout = R.layout.dialog_share_createposter;

    public void createPoster(Activity activity, int layout, ShareEntity shareEntity, int mode) {
        // The loading dialog opened here is closed in showPoster, which every response path below
        // reaches.
        DialogShow.getInstance().show_loading(activity);
        // The view is inflated with no parent and never attached to a window, so showPoster
        // measures and lays it out by hand.
        View view = LayoutInflater.from(activity).inflate(layout, null);

        TextView tv_homeTitle;
        ImageView img_homeProduct;
        tv_homeTitle = view.findViewById(R.id.tv_homeTitle);
        img_homeProduct = view.findViewById(R.id.img_homeProduct);

        View posterBg;
        posterBg = view.findViewById(R.id.posterBg);

        ImageView iv_postername;
        iv_postername = view.findViewById(R.id.iv_postername);

        ImageView iv_proImg;
        iv_proImg = view.findViewById(R.id.iv_product);

        TextView tv_productname, tv_SalePrice, tv_OriginPrice;
        tv_productname = view.findViewById(R.id.tv_productname);
        tv_SalePrice = view.findViewById(R.id.tv_SalePrice);
        tv_OriginPrice = view.findViewById(R.id.tv_OriginPrice);
        // setFlags replaces all existing paint flags, leaving strike-through and anti-aliasing as
        // the only ones on the original price.
        tv_OriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The original price is formatted for every mode, although only product posters show it.
        String price=PriceProcessUtils.priceProcess(shareEntity.productOriginalPrice);

        ImageView iv_qrCode = view.findViewById(R.id.iv_qrCode);

        String params;
        // Mode 0 shows the home title and image and hides the product fields, and mode 1 does the
        // opposite. Any other mode leaves the layout's default visibility and sends an empty
        // param.
        if (mode == groupList) {
            tv_homeTitle.setVisibility(View.VISIBLE);
            img_homeProduct.setVisibility(View.VISIBLE);
            iv_postername.setVisibility(View.GONE);

            tv_SalePrice.setVisibility(View.GONE);
            tv_OriginPrice.setVisibility(View.GONE);
            tv_productname.setVisibility(View.GONE);
            iv_proImg.setVisibility(View.GONE);

            tv_homeTitle.setText(shareEntity.title);
            ImageLoader.loadImage(activity, shareEntity.imagePath, img_homeProduct);
            params = shareEntity.params;
        } else if (mode == productDetail) {

            tv_homeTitle.setVisibility(View.GONE);
            img_homeProduct.setVisibility(View.GONE);
            iv_postername.setVisibility(View.VISIBLE);

            tv_SalePrice.setVisibility(View.VISIBLE);
            tv_OriginPrice.setVisibility(View.VISIBLE);
            tv_productname.setVisibility(View.VISIBLE);
            iv_proImg.setVisibility(View.VISIBLE);

            tv_SalePrice.setText(PriceProcessUtils.spanPrice(shareEntity.productActivityPrice,30));
            tv_OriginPrice.setText(price);
            tv_productname.setText(shareEntity.productName);
            ImageLoader.loadImage(activity, shareEntity.productImgUrl,iv_proImg);
            params = shareEntity.params;
        } else {
            params = "";
        }


        // The request body is {"page": page, "param": params}, where page comes from the last
        // shareDialog call.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("param", params);
        RequestBody body = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        // The request runs on the io scheduler and its results are delivered on the main thread,
        // because the callbacks change views.
        RetrofitFactory.getInstance().create(ShareApi.class).wxCode(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseDisposableObserver<Response<RespWXCode>>() {
                    @Override
                    public void onSuccess(Response<RespWXCode> response) {
                        String wXCoe = response.data.getUrl();
                        // A missing QR URL still produces a poster after a toast, just without the
                        // code image.
                        if (TextUtils.isEmpty(wXCoe)) {
                            ToastUtils.showToast(activity, "二维码为空");
                            showPoster(activity, view);
                            return;
                        }
                        // Glide loads the QR image as a Bitmap. Both the ready and the failed
                        // callbacks end in showPoster, so the loading dialog closes either way.
                        Glide.with(activity).asBitmap()
                                .load(wXCoe)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap bitmap,
                                                                @Nullable Transition<? super Bitmap> transition) {
                                        iv_qrCode.setImageBitmap(bitmap);
                                        showPoster(activity, view);
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        showPoster(activity, view);
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request also shows the poster, without a QR code.
                        showPoster(activity, view);
                    }
                });

    }


    /**
     * Turns the off-screen poster view into a bitmap and shows it in a translucent dialog with
     * close and save buttons.
     */
    private void showPoster(Activity activity, View view) {
        DialogShow.getInstance().close_loading();
        // UNSPECIFIED specs let the view take its natural size. The manual layout at 0,0 is needed
        // because the view is never attached, and without it the drawing cache would have no size.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // The bitmap is taken from the drawing cache before the cache is turned off and destroyed
        // below.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.iv_close) {
                    DialogShow.getInstance().closeDialog_translucent();
                } else if (view.getId() == R.id.tv_save) {
                    // The current time in milliseconds is passed as text in place of netUrl, so
                    // saveImage's hash-based file name normally differs from one save to the next.
                    saveImage(activity, System.currentTimeMillis() + "", bitmap);
                }
            }
        };
        int bitmapHeight = bitmap.getHeight();
        int bitmapWidth = bitmap.getWidth();
        int screenWidth = ScreenUtils.getScreenWidth(App.getContext());
        int screenHeight = ScreenUtils.getScreenHeight(App.getContext());

        View view_share = LayoutInflater.from(activity).inflate(R.layout.dialog_share_poster, null);
        ImageView iv_poster = view_share.findViewById(R.id.iv_poster);
        ViewGroup.LayoutParams layoutParams = iv_poster.getLayoutParams();
        // The preview is 68% of the screen height, and its width keeps the bitmap's aspect ratio.
        // For example, a 750x1334 bitmap on a screen 2000 pixels tall gives height 1360 and width
        // 750*1360/1334 = 764.
        layoutParams.height = (int) (screenHeight * 0.68);
        layoutParams.width = (int) (bitmapWidth * layoutParams.height * 1.0 / bitmapHeight);
        iv_poster.setLayoutParams(layoutParams);
        iv_poster.setImageBitmap(bitmap);
        TextView tv_save = view_share.findViewById(R.id.tv_save);
        tv_save.setOnClickListener(onClickListener);
        ImageView iv_close = view_share.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(onClickListener);

        DialogShow.getInstance().show_translucent_window(activity, view_share, screenWidth, -2);
    }


    /**
     * 保存图片到相册
     */

    private String[] requestPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * requestEach emits one Permission per requested name, so with the single storage permission,
     * accept runs once per call.
     */
    public void saveImage(Activity activity, String netUrl, Bitmap bitmap) {
        new RxPermissions(activity).requestEach(requestPermissions).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    String fileName = "";
                    boolean isSave = true;
                    String filePath = "";
                    try {
                        if (bitmap != null) {
                            // String.hashCode can be negative, so names such as -1234.jpg are
                            // possible. The file is written under Constants.storgeImage.
                            fileName = netUrl.hashCode() + ".jpg";
                            filePath = Constants.storgeImage + "/" + fileName;
                            FileUtils.saveBitmap(filePath, bitmap);
                        } else {
                            isSave = false;
                        }

                    } catch (Exception e) {
                        isSave = false;
                        Logger.exception(e);
                    } finally {
                        // The finally block reports the outcome after both the normal path and the
                        // exception path. isSave is false when the bitmap is null or the save
                        // threw.
                        if (isSave) {
                            // The file is inserted into the media store and its folder is
                            // rescanned. The result of insertMedia does not change the success
                            // toast.
                            GalleryUtils.insertMedia(filePath, fileName);
                            GalleryUtils.refreshGallery(Constants.storgeImage);

                            ToastUtils.showToast(App.getContext(), "图片已保存至相册");
                            DialogShow.getInstance().closeDialog_translucent();
                        } else {
                            ToastUtils.showToast(App.getContext(), "保存失败");
                        }
                    }
                } else {
                    // shouldShowRequestPermissionRationale is false after a permanent denial, so
                    // the user is offered the settings screen. A denial that can still be asked
                    // again does nothing here.
                    if (!permission.shouldShowRequestPermissionRationale) {
                        DialogShow.getInstance().showConfirmCancleDialog(activity, "存储权限未开启",
                                "请在设置开启存储权限，需要这个权限才能帮助保存分享图片",
                                "取消",
                                "去开启", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (view.getId() == R.id.tv_left) {
                                            DialogShow.getInstance().closeDialog_translucent();
                                        } else if (view.getId() == R.id.tv_right) {
                                            // Opens the permission settings and closes the confirm
                                            // dialog. The save is not retried when the user
                                            // returns.
                                            SoulPermission.getInstance().goPermissionSettings();
                                            DialogShow.getInstance().closeDialog_translucent();
                                        }
                                    }
                                });
                    }
                }

            }

        });

    }
}
