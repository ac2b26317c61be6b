/*
 * Sends share requests to WeChat through the API from App.getmWxApi(), either a fixed default
 * image to a chat or a mini-program card. Each path first checks that WeChat is installed, and if
 * it is not, shows a toast and stops. For a mini-program card, entity.bitmap is used as the
 * thumbnail when it is present. Otherwise the image at entity.imagePath is downloaded with
 * ShareApi and the request is sent from the download callback. Every image goes through
 * compressByQualtity, which recycles the bitmap it receives.
 */
package com.renmevex.businessmoudle.commonwidget.share;

import android.graphics.Bitmap;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.renmevex.basemoudle.logger.Logger;
import com.renmevex.businessmoudle.R;
import com.renmevex.businessmoudle.common.App;
import com.renmevex.businessmoudle.commonwidget.network.RetrofitFactory;
import com.renmevex.businessmoudle.commonwidget.network.baseobserver.DownloadDisposableObserver;
import com.renmevex.businessmoudle.commonwidget.share.data.ShareApi;
import com.renmevex.businessmoudle.commonwidget.share.data.ShareEntity;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * Description :分享工具类
 */
@NBSInstrumented
public class WeChartShareUtils {

  public static final int THUMB_SIZE = 120;
  /**
   * Fallback thumbnail when a downloaded body cannot be decoded into an image.
   */
  public static final int defaultImg = R.drawable.ic_default;


  /**
   * 分享图片
   **/
  public static void shareImage() {
    if (!App.getmWxApi().isWXAppInstalled()) {
      ToastUtils.showToast(App.getContext(), "您还未安装微信客户端");
      return;
    }
    Bitmap bmp = NBSBitmapFactoryInstrumentation.decodeResource(App.getContext().getResources(), R.drawable.ic_default);
    WXImageObject imageObject = new WXImageObject();
    // The limit is 1024 * 100 = 102400 bytes; bmp is recycled inside the call and must not be used
    // afterwards.
    imageObject.imageData = compressByQualtity(bmp, 1024 * 100);
    WXMediaMessage msg = new WXMediaMessage();
    msg.mediaObject = imageObject;
    SendMessageToWX.Req req = new SendMessageToWX.Req();
    req.transaction = buildTransaction("img");
    req.message = msg;
    req.scene = 0;  // 分享到会话
    req.userOpenId = "YOUR_WECHAT_APP_ID";
    App.getmWxApi().sendReq(req);
  }

  /**
   * 分享小程序
   */
  public static void shareMiniProgram(ShareEntity entity) {
    if (!App.getmWxApi().isWXAppInstalled()) {
      ToastUtils.showToast(App.getContext(), "您还未安装微信客户端");
      return;
    }
    WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
    miniProgramObj.webpageUrl = entity.path;
    //不填默认为正式版（0：正式版 1：开发版   2：体验版）
    miniProgramObj.miniprogramType = 0;
    // 需跳转小程序的原始ID
    miniProgramObj.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";
    miniProgramObj.path = entity.path;
    // msg is final so the download observer below can fill in its thumbnail and send it later.
    final WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
    msg.title = entity.title;          // 小程序消息title
    msg.description = entity.description;  // 小程序消息desc
    msg.thumbData = null;

    // A ready bitmap is sent at once with a thumbnail under 128 * 1024 = 131072 bytes;
    // compressByQualtity recycles entity.bitmap, so the caller cannot draw it again.
    if (entity.bitmap != null) {
      msg.thumbData = compressByQualtity(entity.bitmap, 128 * 1024);
      SendMessageToWX.Req req = new SendMessageToWX.Req();
      // transaction字段用于唯一标识一个请求
      req.transaction = buildTransaction("miniProgram");
      req.message = msg;
      req.scene = 0;  // 目前只支持会话，即分享给微信好友
      App.getmWxApi().sendReq(req);
    } else {
      // Without a bitmap the send is deferred: imagePath is fetched on an IO thread and the
      // callbacks run on the main thread, so shareMiniProgram returns before anything is sent.
      RetrofitFactory.getInstance()
          .create(ShareApi.class)
          .downloadImage(entity.imagePath)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new DownloadDisposableObserver<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody body) {

              InputStream inputStream = body.byteStream();
              Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeStream(inputStream);
              Bitmap tmp;
              // A body that does not decode yields null, so the default drawable is used and the
              // share still goes out.
              if (bitmap == null) {
                tmp = NBSBitmapFactoryInstrumentation.decodeResource(App.getContext().getResources(), defaultImg);
              } else {
                tmp = bitmap;
              }
              msg.thumbData = compressByQualtity(tmp, 128 * 1024);
              SendMessageToWX.Req req = new SendMessageToWX.Req();
              // transaction字段用于唯一标识一个请求
              req.transaction = buildTransaction("miniProgram");
              req.message = msg;
              req.scene = 0;  // 目前只支持会话，即分享给微信好友
              App.getmWxApi().sendReq(req);
            }

            @Override
            public void onError(Throwable e) {
              // A failed download still sends the card, with the default drawable as its
              // thumbnail.
              super.onError(e);
              Logger.e("ShareUtils", "error=" + e.getMessage());
              Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeResource(App.getContext().getResources(), R.drawable.ic_default);
              msg.thumbData = compressByQualtity(bitmap, 128 * 1024);
              SendMessageToWX.Req req = new SendMessageToWX.Req();
              // transaction字段用于唯一标识一个请求
              req.transaction = buildTransaction("miniProgram");
              req.message = msg;
              req.scene = 0;  // 目前只支持会话，即分享给微信好友
              App.getmWxApi().sendReq(req);
            }
          });
    }

  }

  /**
   * Yields the type followed by the current milliseconds, for example "img" plus the millisecond
   * count; a null type gives just the count.
   */
  private static String buildTransaction(final String type) {
    return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
  }

  /**
   * 按质量压缩到小于maxSize字节，压缩后回收bitmap
   */
  private static byte[] compressByQualtity(Bitmap bitmap, long maxSize) {
    // Starts at JPEG quality 100 and drops by 10 while the output is at or above maxSize, stopping
    // at quality 0 even if still too big. Example: with maxSize 102400 and outputs of 300000,
    // 180000 and 95000 bytes at 100, 90 and 80, the quality-80 bytes are returned.
    int compressQuality = 100;
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, baos);
    // 循环判断压缩后图片是否大于等于maxSize，是则继续压缩
    while (baos.toByteArray().length >= maxSize && compressQuality > 0) {
      // 重置baos即清空baos
      baos.reset();
      // 每次质量减少10
      compressQuality -= 10;
      // 按compressQuality压缩，把压缩后的数据存放到baos中
      bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, baos);
    }
    byte[] bytes = baos.toByteArray();
    if (bitmap != null && !bitmap.isRecycled()) {
      bitmap.recycle();
    }
    return bytes;
  }
}
