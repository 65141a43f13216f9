package com.cf.jimi.module.app.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cf.jimi.GlideApp;
import com.cf.jimi.base.BaseFragment;
import com.cf.jimi.base.log.BaseLog;
import com.cf.jimi.databinding.FragmentLookImageBinding;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

/**
 * Shows one image from the path passed in the arguments, in a photo view or a subsampling view
 * depending on its decoded size.
 */
public class LookImageFragment extends BaseFragment<FragmentLookImageBinding> {
    public static final String PATH = "PATH";
    private GestureDetector mGestureDetector;
    private String path;

    /**
     * Stores the path under PATH so getBundle can read it back from the arguments.
     */
    public static LookImageFragment create(String path) {
        LookImageFragment fragment = new LookImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PATH, path);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getBundle() {
        // A missing argument gives an empty path, not null.
        path = mBundle.getString(PATH, "");
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        mGestureDetector = new GestureDetector(mActivity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                super.onLongPress(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return super.onSingleTapConfirmed(e);
            }
        });

        // Touches on the subsampling view go to the gesture detector, and its return value decides
        // whether the event is consumed.
        dataBinding.ssiAli.setOnTouchListener((v, event) -> mGestureDetector.onTouchEvent(event));
        dataBinding.ssiAli.setMaxScale(5);
        dataBinding.ssiAli.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);

        // Fetches the image once as a file so it can be measured. A normal-size image is then
        // loaded again from the same path into pvAli, a huge one is read from the file.
        GlideApp.with(mActivity).downloadOnly().load(path).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                setImage(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * Shows normal-sized images with the photo view and very large ones with the subsampling view.
     */
    private void setImage(File file) {
        // Only the size is decoded, not the pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int w = options.outWidth;
        int h = options.outHeight;

        BaseLog.d("w = " + w + ",h = " + h);

        // Both sides must be under their limits to count as normal. For example, 2000x4000 is huge
        // because its height is at least 3840.
        if (w < 2160 && h < 3840) {
            BaseLog.d("正常图");
            dataBinding.setIsHuge(false);
            GlideApp.with(mActivity).load(path).into(dataBinding.pvAli);
        } else {
            BaseLog.d("巨大图");
            dataBinding.setIsHuge(true);
            // The view decodes only the tiles it shows, turned as the photo's EXIF says.
            dataBinding.ssiAli.setOrientation(SubsamplingScaleImageView.ORIENTATION_USE_EXIF);
            dataBinding.ssiAli.setImage(ImageSource.uri(Uri.fromFile(file)));
        }
    }

    public Bitmap DrawableToBitmap(Drawable drawable) {
        // 取 drawable 的长宽
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // 取 drawable 的颜色格式
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        // 建立对应 bitmap
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        // 建立对应 bitmap 的画布
        Canvas canvas = new Canvas(bitmap);
        // The bounds match the bitmap size so the drawable fills the canvas exactly.
        drawable.setBounds(0, 0, w, h);
        // 把 drawable 内容画到画布中
        drawable.draw(canvas);
        return bitmap;
    }
}
