// Stand-in for Tencent COS (cos-android): the result of an upload.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    /** where the uploaded object can be read */
    public String accessUrl;
}
