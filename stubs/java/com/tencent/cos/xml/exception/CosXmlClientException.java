// Stand-in for Tencent COS (cos-android): a failure on this side (file missing, network down).
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
