package com.renmevex.testing;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * WeChat's part on the phone, played by the harness: WeChat looks installed (its package with its signing
 * certificate, which the SDK checks), and it answers the app's requests at the app's wxapi activities the way
 * WeChat does (MMessageActV2 with WeChat's token). Sign-in answers with a code for the WeChat account
 * {@link #account}; payment answers cancelled, unless a test sets {@link #payAnswer}; a share is taken and kept in
 * {@link #shared}.
 */
public final class WeChat {
    static final String PACKAGE = "com.tencent.mm";
    /** WeChat's public signing certificate, as the SDK compares it. */
    private static final String CERTIFICATE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    /** The WeChat account that signs in; its code is "wx-" + account. */
    public static String account = "lin";
    /** What payment answers: cancelled (unpaid) unless a test says otherwise. */
    public static int payAnswer = BaseResp.ErrCode.ERR_USER_CANCEL;

    private WeChat() {
    }

    static void reset() {
        account = "lin";
        payAnswer = BaseResp.ErrCode.ERR_USER_CANCEL;
        shared.clear();
    }

    public static void install(Application app) {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.signatures = new Signature[]{new Signature(CERTIFICATE)};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        info.applicationInfo.metaData = new Bundle();
        // where WeChat takes payment requests, as the SDK reads it from WeChat's manifest
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        info.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", OPEN_SDK_VERSION);
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    public static void uninstall(Application app) {
        shadowOf(app.getPackageManager()).removePackage(PACKAGE);
    }

    /** WeChat's answer to a request that the app started, as the intent that WeChat starts in the app. */
    static Intent answer(Context app, Intent request) {
        Bundle req = request.getExtras();
        BaseResp resp;
        String target;
        if (req.containsKey("_wxapi_payreq_prepayid")) {
            PayReq pay = new PayReq();
            pay.fromBundle(req);
            PayResp payResp = new PayResp();
            payResp.prepayId = pay.prepayId;
            payResp.extData = pay.extData;
            resp = payResp;
            resp.errCode = payAnswer;
            if (payAnswer == BaseResp.ErrCode.ERR_OK) {
                Phone.server().paid(pay.prepayId);
            }
            target = ".wxapi.WXPayEntryActivity";
        } else if (req.containsKey("_wxapi_sendmessagetowx_req_scene")) {
            resp = share(req);
            target = ".wxapi.WXEntryActivity";
        } else {
            SendAuth.Req auth = new SendAuth.Req(req);
            SendAuth.Resp authResp = new SendAuth.Resp();
            authResp.state = auth.state;
            authResp.code = "wx-" + account;
            resp = authResp;
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            target = ".wxapi.WXEntryActivity";
        }
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + target;
        args.bundle = bundle;
        args.content = "weixin://sendresp";
        args.launchMode = 0;
        Intent[] sent = new Intent[1];
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return PACKAGE;
            }

            @Override
            public void startActivity(Intent intent) {
                sent[0] = intent;
            }
        }, args);
        return sent[0];
    }

    /** The WeChat version that the installed WeChat reports: one that takes mini-program cards. */
    private static final int OPEN_SDK_VERSION = 0x27000D41;
    /** What the app shared to WeChat (mini-program cards, pictures), in order. */
    public static final List<SendMessageToWX.Req> shared = new ArrayList<>();

    /** WeChat takes a share and answers that it was sent. */
    private static BaseResp share(Bundle req) {
        SendMessageToWX.Req share = new SendMessageToWX.Req();
        share.fromBundle(req);
        shared.add(share);
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.transaction = share.transaction;
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        return resp;
    }
}
