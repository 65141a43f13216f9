/*
 * Runs runtime permission requests through a headless Fragment attached to a FragmentActivity
 * under a fixed tag, so one helper per activity is reused. requestPermissions stores the listener,
 * filters out permissions already granted, and either answers at once or asks the system for the
 * rest. onRequestPermissionsResult then builds a Permission entry for each refusal and hands the
 * list to the listener, clearing it so that result reaches it once. When a refusal is permanent,
 * requestDialogAgain can show a dialog that opens the app's system settings page.
 */
package com.cf.jimi.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 无界面的Fragment，用来申请运行时权限。
 * 用法：PermissionHelper.newInstance(activity).requestPermissions(permissions, listener)
 */
public class PermissionHelper extends Fragment {

    /**
     * Fragment tag used both to find an existing helper and to add a new one.
     */
    private static final String TAG = "PermissionHelper";
    /**
     * Lets onRequestPermissionsResult ignore results for any other request code that reaches this
     * fragment.
     */
    private static final int REQUEST_CODE = 0x42;

    /**
     * Held only between a request and its result; a second requestPermissions before the result
     * arrives replaces it, so only the newer listener hears that result.
     */
    private SimplePermissionFragmentListener listener;

    /**
     * 取得（必要时添加）activity上的权限Fragment
     */
    public static PermissionHelper newInstance(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        // Looks the fragment up by TAG first so repeated calls on the same activity reuse one
        // helper instead of stacking fragments.
        PermissionHelper helper = (PermissionHelper) manager.findFragmentByTag(TAG);
        if (helper == null) {
            helper = new PermissionHelper();
            // commitNow adds the fragment synchronously, so requireContext works straight away in
            // requestPermissions; the state-loss form avoids an exception if the activity state is
            // already saved.
            manager.beginTransaction().add(helper, TAG).commitNowAllowingStateLoss();
        }
        return helper;
    }

    /**
     * 申请权限。全部已授予时立即回调 (空列表, true, false)。
     */
    public void requestPermissions(String[] permissions, SimplePermissionFragmentListener listener) {
        this.listener = listener;
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // Only permissions not yet granted are asked for; e.g. asking for CAMERA and
            // RECORD_AUDIO with CAMERA already granted sends just RECORD_AUDIO.
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            // Everything already granted: answer synchronously with an empty refused list,
            // allGranted true and permanentlyRefused false, and no system dialog. An empty
            // permissions array also lands here.
            listener.onRefuseResults(new ArrayList<>(), true, false);
            return;
        }
        // The Fragment overload with a request code, so the answer comes back to this fragment's
        // onRequestPermissionsResult.
        requestPermissions(denied.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for another request code, or arriving after the listener was used or never set,
        // are dropped.
        if (requestCode != REQUEST_CODE || listener == null) {
            return;
        }
        List<Permission> refused = new ArrayList<>();
        boolean permanentlyRefused = false;
        for (int i = 0; i < permissions.length; i++) {
            // A permission with no matching entry in grantResults counts as refused.
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                // Queried only for refused permissions; each refusal gets its own Permission entry
                // carrying this flag.
                boolean rationale = shouldShowRequestPermissionRationale(permissions[i]);
                refused.add(new Permission(permissions[i], false, rationale));
                // The system no longer shows its dialog for this one ("don't ask again").
                if (!rationale) {
                    // One permanent refusal is enough to set the flag, e.g. CAMERA refused with
                    // rationale true and READ_CONTACTS with false gives permanentlyRefused true.
                    permanentlyRefused = true;
                }
            }
        }
        // Clears the field before calling back, so a listener that starts a new request from
        // inside onRefuseResults keeps its new listener instead of having it wiped afterwards.
        SimplePermissionFragmentListener l = listener;
        listener = null;
        // allGranted is derived from the refused list being empty rather than tracked separately.
        l.onRefuseResults(refused, refused.isEmpty(), permanentlyRefused);
    }

    /**
     * 权限被永久拒绝时，提示用户到应用设置里手动开启
     */
    public static void requestDialogAgain(Activity activity, List<Permission> permissions) {
        // Joins the short names one per line: android.permission.CAMERA becomes CAMERA; a name
        // with no dot stays whole because lastIndexOf returns -1 and substring starts at 0.
        StringBuilder names = new StringBuilder();
        for (Permission permission : permissions) {
            // Adds the newline only between names, so the list has no leading or trailing blank
            // line.
            if (names.length() > 0) {
                names.append("\n");
            }
            names.append(permission.name.substring(permission.name.lastIndexOf('.') + 1));
        }
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage("以下权限被拒绝，请到应用设置中开启：\n" + names)
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) -> {
                    // Opens this app's system details page, where the user can grant the
                    // permissions by hand; the package URI names which app.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .show();
    }

    /**
     * 权限申请结果回调
     */
    public abstract static class SimplePermissionFragmentListener {
        /**
         * @param refused            被拒绝的权限
         * @param allGranted         是否全部授予
         * @param permanentlyRefused 是否有权限被选择了不再询问
         */
        public void onRefuseResults(List<Permission> refused, boolean allGranted, boolean permanentlyRefused) {
        }
    }
}
