/*
 * Full-screen viewer for one image path or URL, opened through look. Glide first downloads the
 * image to a file so its pixel size can be read; images of at least 2160 wide or 3840 high go to
 * the subsampling view, decoded in tiles from that file, and smaller ones are loaded again by
 * Glide into the plain photo view. The isHuge binding flag chooses which of the two views is
 * shown.
 */
package com.cf.jimi.module.app.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cf.jimi.GlideApp;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.log.BaseLog;
import com.cf.jimi.databinding.ActivityLookImageBinding;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.vcwork.library.util.ActivityUtils;

import java.io.File;

public class LookImageActivity extends BaseActivity<ActivityLookImageBinding> {
    public static final String PATH = "PATH";
    private String path;
    private GestureDetector mGestureDetector;

    /**
     * Passes the path in a bundle under PATH; getBundle reads it back.
     */
    public static void look(Activity activity, String path) {
        Bundle bundle = new Bundle();
        bundle.putString(PATH, path);
        ActivityUtils.showNext(activity, LookImageActivity.class, bundle);
    }

    @Override
    protected void getBundle() {
        path = mBundle.getString(PATH, "");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        //手势监听
        mGestureDetector = new GestureDetector(mActivity, new GestureDetector.SimpleOnGestureListener() {
            //长按监听
            @Override
            public void onLongPress(MotionEvent e) {
                super.onLongPress(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {//双击
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {//单击确认
                return super.onSingleTapConfirmed(e);
            }
        });
        //为 subsamplingscaleview 设置需要的触摸监听
        dataBinding.ssiAli.setOnTouchListener((view, motionEvent) -> mGestureDetector.onTouchEvent(motionEvent));
        // Zoom is capped at 5x; the custom minimum scale type lets the view's own minimum-scale
        // setting apply.
        dataBinding.ssiAli.setMaxScale(5.0f);
        dataBinding.ssiAli.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
        // The image is first fetched as a file only to learn its pixel size. Normal images are
        // then loaded a second time, straight into the photo view; huge ones are read from the file.
        GlideApp.with(mActivity).downloadOnly().load(path).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                setImage(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });
    }

    private void setImage(File file) {
        // Only the size is decoded, not the pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds no bitmap is returned; only outWidth and outHeight are filled.
        BitmapFactory.decodeFile(file.getPath(), options);
        int w = options.outWidth;
        int h = options.outHeight;
        BaseLog.d("w = " + w + ",h = " + h);
        // Either side is enough: 3000x2000 has a width of 2160 or more and goes to the tiled view,
        // while 1920x1080 is below both limits and goes to Glide.
        if (w >= 2160 || h >= 3840) {//达到 2160x3840 及以上按巨大图显示
            BaseLog.d("巨大图");
            dataBinding.setIsHuge(true);
            // The view decodes only the tiles it shows, turned as the photo's EXIF says.
            dataBinding.ssiAli.setOrientation(SubsamplingScaleImageView.ORIENTATION_USE_EXIF);
            // Reads from the downloaded file, not the original path, so no second download happens
            // for huge images.
            dataBinding.ssiAli.setImage(ImageSource.uri(Uri.fromFile(file)));
        } else {
            BaseLog.d("正常图");
            dataBinding.setIsHuge(false);
            // Loads the original path again; Glide's cache can serve it.
            GlideApp.with(mActivity).load(path).into(dataBinding.pvAli);
        }
    }

    /**
     * Drawable 转 Bitmap
     */
    public Bitmap DrawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        drawable.setBounds(0, 0, width, height);
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        return bitmap;
    }


}
