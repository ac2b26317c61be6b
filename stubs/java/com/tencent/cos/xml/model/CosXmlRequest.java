// Stand-in for Tencent COS (cos-android): an upload of a local file under an object key.
package com.tencent.cos.xml.model;

public class CosXmlRequest {
    private final String cosPath;
    private final String srcPath;

    public CosXmlRequest(String cosPath, String srcPath) {
        this.cosPath = cosPath;
        this.srcPath = srcPath;
    }

    public String getCosPath() {
        return cosPath;
    }

    public String getSrcPath() {
        return srcPath;
    }
}
