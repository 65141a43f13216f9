/*
 * Immutable record of one permission's outcome; PermissionHelper builds one with granted false for
 * each refused permission, and toString prints all three fields in readable form.
 */
package com.cf.jimi.permission;

/**
 * 一项权限的申请结果
 */
public class Permission {

    /**
     * 权限名，如 android.permission.CAMERA
     */
    public final String name;

    /**
     * 是否已授予
     */
    public final boolean granted;

    /**
     * 被拒绝后是否还能再次弹出系统申请框（false表示已选择不再询问）
     */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        // Prints all three fields, e.g. Permission{name='android.permission.CAMERA',
        // granted=false, shouldShowRequestPermissionRationale=true}.
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + '}';
    }
}
