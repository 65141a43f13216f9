/*
 * Barcode scanning screen built on the ZXing embedded library: a CaptureManager drives the
 * DecoratedBarcodeView from the launching intent, and each lifecycle, state-saving and permission
 * callback is forwarded to it. Its own layout adds a torch toggle and a back button, wired by the
 * toggleFlash and back handlers.
 */
package com.cf.jimi.module.app.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.cf.jimi.R;
import com.cf.jimi.utils.DataBindingHelper;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class CustomCaptureActivity extends AppCompatActivity {

    private DecoratedBarcodeView mBarcodeView; // 预览
    private CaptureManager mCaptureManager;    // 捕获
    private ImageView lightIv;                 // 闪光灯图标
    private boolean isFlash;                   // 闪光灯开关

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_zxing);

        // 绑定控件
        mBarcodeView = findViewById(R.id.zxing_barcode_scanner);
        // The manager must be built after setContentView, since it needs the view found in this
        // layout.
        mCaptureManager = new CaptureManager(this, mBarcodeView);

        // 初始化捕获
        mCaptureManager.initializeFromIntent(getIntent(), savedInstanceState);
        // Starts decoding, with the scan options taken from the intent and any saved state on the
        // line above.
        mCaptureManager.decode();

        // 获取闪光灯图标
        lightIv = findViewById(R.id.iv_light);
    }

    /**
     * 启动
     */
    @Override
    protected void onResume() {
        super.onResume();
        mCaptureManager.onResume();
    }

    /**
     * 暂停
     */
    @Override
    protected void onPause() {
        super.onPause();
        mCaptureManager.onPause();
    }

    /**
     * 销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCaptureManager.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mCaptureManager.onSaveInstanceState(outState);
    }

    /**
     * 请求权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passed straight to the manager so it can act on the camera permission answer; the base
        // class is not called.
        mCaptureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 键盘监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the key first; only keys it does not consume reach the default
        // handling.
        return mBarcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    /**
     * 点击打开/关闭闪光灯
     */
    public void toggleFlash(View view){
        // Torch state is tracked only here and starts off, so the icon and the torch are always
        // switched together from this flag.
        isFlash = !isFlash;
        if(isFlash) {
            DataBindingHelper.drawableImage(lightIv, R.mipmap.ic_light_on);
            mBarcodeView.setTorchOn();
        }else{
            DataBindingHelper.drawableImage(lightIv, R.mipmap.ic_light_off);
            mBarcodeView.setTorchOff();
        }

    }

    /**
     * 点击返回
     */
    public void back(View view) {
        finish();
    }
}
