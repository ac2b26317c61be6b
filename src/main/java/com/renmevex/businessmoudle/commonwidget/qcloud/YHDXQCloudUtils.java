/*
 * Starts an asynchronous upload of a local file to object storage under a folder made from a
 * prefix and the user ID, keeping the file's own name as the last part of the key. The result goes
 * to the given listener. The upload host is read from NetConfig on every call.
 */
package com.renmevex.businessmoudle.commonwidget.qcloud;

import com.renmevex.businessmoudle.common.Constants;
import com.renmevex.businessmoudle.commonwidget.network.NetConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;

import java.io.File;

/**
 * 腾讯云对象存储: 上传图片、视频, 成功后 CosXmlResult.accessUrl 为文件地址
 */
public class YHDXQCloudUtils {

    /**
     * 上传图片或视频, 存到 sht/image/用户ID/文件名
     */
    public static void uploadImage(String userId, String path, CosXmlResultListener listener) {
        upload("sht/image/" + userId + "/", path, listener);
    }

    /**
     * 上传售后工单的图片或视频, 存到 sht/workorder/用户ID/文件名
     */
    public static void uploadWorkOrderImage(String userId, String path, CosXmlResultListener listener) {
        upload("sht/workorder/" + userId + "/", path, listener);
    }

    private static void upload(String dir, String path, CosXmlResultListener listener) {
        // The key is dir plus the file's name. For example, user 42 and /x/a.jpg give
        // sht/image/42/a.jpg.
        CosXmlRequest request = new CosXmlRequest(dir + new File(path).getName(), path);
        // A new service is built for each upload, using the host as it stands at that moment.
        new CosXmlSimpleService(uploadUrl()).putObjectAsync(request, listener);
    }

    /**
     * 自定义路由(netType 3)时, 上传也走自定义地址
     */
    private static String uploadUrl() {
        // netType 3 sends uploads to NetConfig.baseUrl. A trailing "/" is removed, so a host
        // ending in "/" gives host/upload and not host//upload.
        String host = NetConfig.netType == 3 ? NetConfig.baseUrl : Constants.QCLOUD;
        if (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        return host + "/upload";
    }
}
