/* Stands in for RxPermissions 0.9.x (com.tbruyelle.rxpermissions2), which no registry serves. */
package com.tbruyelle.rxpermissions2;

/** Android's answer for one permission. */
public class Permission {
    public final String name;
    public final boolean granted;
    /** True when refused but Android would still show its dialog next time (not "don't ask again"). */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
