/*
 * Supplies data-binding adapters that hand an image source to Glide for an ImageView, shown plain,
 * centre-cropped with rounded corners, or circle-cropped. One further adapter points an X5WebView
 * at a URL. The three drawableImage overloads share one attribute name, and data binding picks the
 * overload by the bound value's type. drawableUploadImage reuses two of them to show either the
 * add icon or a local image for an upload grid cell.
 */
package com.cf.jimi.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.cf.jimi.R;
import com.cf.jimi.base.bean.UploadImageBean;
import com.cf.jimi.widget.X5WebView;

/**
 * 数据绑定用的图片和网页加载方法
 */
public class DataBindingHelper {

    /**
     * 圆角半径（dp）
     */
    private static final float ROUND_RADIUS_DP = 5;

    @BindingAdapter("drawableImage")
    public static void drawableImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    @BindingAdapter("drawableImage")
    public static void drawableImage(ImageView imageView, int resId) {
        Glide.with(imageView.getContext()).load(resId).into(imageView);
    }

    @BindingAdapter("drawableImage")
    public static void drawableImage(ImageView imageView, Bitmap bitmap) {
        Glide.with(imageView.getContext()).load(bitmap).into(imageView);
    }

    /**
     * 圆角图片，model可以是地址、文件、资源id等Glide能加载的对象
     */
    @BindingAdapter("roundImage")
    public static void roundImage(ImageView imageView, Object model) {
        // The 5 dp radius becomes pixels for the current screen, for example 5 × 2.0 + 0.5 = 10 px
        // at density 2.0, so corners look the same size across devices.
        int radius = DensityUtils.dip2px(imageView.getContext(), ROUND_RADIUS_DP);
        // CenterCrop runs before RoundedCorners, so the corners are cut from the image after it
        // has been scaled to fill the view's bounds.
        Glide.with(imageView.getContext()).load(model)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .into(imageView);
    }

    @BindingAdapter("circleImage")
    public static void circleImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).circleCrop().into(imageView);
    }

    /**
     * 上传图片格子：添加按钮显示添加图标，其他显示本地图片
     */
    @BindingAdapter("drawableUploadImage")
    public static void drawableUploadImage(ImageView imageView, UploadImageBean bean) {
        // A null bean leaves whatever the view already shows.
        if (bean == null) {
            return;
        }
        if (bean.isAdd()) {
            drawableImage(imageView, R.mipmap.add_img);
        } else {
            drawableImage(imageView, bean.getUrl());
        }
    }

    @BindingAdapter("loadUrl")
    public static void loadUrl(X5WebView webView, String url) {
        // A null or empty URL is skipped, so the page already loaded stays on screen.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }
}
