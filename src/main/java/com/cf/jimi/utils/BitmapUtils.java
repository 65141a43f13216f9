package com.cf.jimi.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 图片处理
 */
public class BitmapUtils {

    /**
     * 按最长边采样解码图片
     *
     * @param file    图片文件
     * @param maxSide 最长边上限（像素）
     * @return 解码失败返回null
     */
    public static Bitmap sample(File file, int maxSide) {
        if (file == null || !file.exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int inSampleSize = 1;
        // Halves the size while the longer side is still more than twice the limit, so the
        // decoded bitmap is at most about maxSide..2*maxSide on its longer side.
        while (Math.max(options.outWidth, options.outHeight) / (inSampleSize * 2) >= maxSide) {
            inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    /**
     * Bitmap转JPEG字节
     *
     * @param quality 压缩质量 0-100
     */
    public static byte[] bitmap2byte(Bitmap bitmap, int quality) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        return bos.toByteArray();
    }
}
