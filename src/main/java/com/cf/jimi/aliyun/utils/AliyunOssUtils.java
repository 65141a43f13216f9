/*
 * Uploads an image file to object storage with the OSS Android SDK, using temporary STS
 * credentials held in a VodInfoBean. A caller first runs getToken, which reads the shared
 * Constants.ALIYUN_BEAN, or calls init directly to build the client; upload fails at once until a
 * bean has been set. Upload decodes the file down-sampled and works out the displayed width and
 * height from the EXIF orientation. It then takes either the raw GIF bytes or a re-encoded bitmap,
 * and puts them under dir/yyyyMM/ with a random name. Progress, success and failure go back
 * through OnUploadListener from the SDK callbacks.
 */
package com.cf.jimi.aliyun.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.exifinterface.media.ExifInterface;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.cf.jimi.aliyun.bean.VodInfoBean;
import com.cf.jimi.base.log.BaseLog;
import com.cf.jimi.utils.BitmapUtils;
import com.cf.jimi.utils.Constants;
import com.vcwork.library.util.Md5Utils;
import com.vcwork.library.util.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.UUID;

public class AliyunOssUtils {
  
  /**
   * Callbacks for one upload: onLoading gets the percentage as formatted text, and onSuccess gets
   * the folder key without a leading slash, the generated file name and the displayed size. onFial
   * is called for every early exit and for a failed put.
   */
  public interface OnUploadListener {
    void onLoading(String progress);
    
    void onSuccess(String url, String name, int imageX, int imageY);
    
    void onFial();
  }
  
  /**
   * Set only by init and never cleared here.
   */
  private boolean    isInit;
  private Context    context;
  private OSS        oss;
  private VodInfoBean bean;
  
  public AliyunOssUtils(Context context) {
    this.context = context;
  }
  
  /**
   * Returns whether a cached bean existed and a client was built from it. A failed upload clears
   * that bean, so getToken then returns false until something sets it again.
   */
  public boolean getToken() {
    if (Constants.ALIYUN_BEAN != null) {
      init(Constants.ALIYUN_BEAN);
      return true;
    }
    return false;
  }
  
  public void init(VodInfoBean bean) {
    OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(bean.getAccessKeyId(), bean.getAccessKeySecret(), bean.getSecurityToken());
    ClientConfiguration conf = new ClientConfiguration();
    // Both timeouts are in milliseconds (30 s each), up to 8 requests run at once, and a failed
    // request is retried up to 2 times.
    conf.setConnectionTimeout(30 * 1000);
    conf.setSocketTimeout(30 * 1000);
    conf.setMaxConcurrentRequest(8);
    conf.setMaxErrorRetry(2);
    oss = new OSSClient(context.getApplicationContext(), bean.getEndpoint(), credentialProvider, conf);
    this.bean = bean;
    isInit = true;
  }
  
  public boolean isInit() {
    return isInit;
  }
  
  public OSSAsyncTask upload(String path, OnUploadListener listener) {
    return upload(new File(path), listener);
  }
  
  public OSSAsyncTask upload(File file, OnUploadListener listener) {
    // bean is assigned only in init, so upload before getToken or init lands here; every early
    // exit calls onFial and returns null instead of a task.
    if (bean == null) {
      BaseLog.e("没有数据，无法执行");
      listener.onFial();
      return null;
    }
    if (file == null) {
      BaseLog.e("文件不存在，无法执行");
      listener.onFial();
      return null;
    }
    
    
    // Decoding also serves as the check that the file holds an image: if BitmapUtils.sample (given
    // 1080) returns null, the upload stops.
    Bitmap bitmap = BitmapUtils.sample(file, 1080);
    if (null == bitmap) {
      BaseLog.e("bitmap is null");
      listener.onFial();
      return null;
    }
    
    int orientation = getRealOrientation(file.getPath());
    int imageX;
    int imageY;
    // A 90 or 270 EXIF rotation means the stored pixels lie on their side, so width and height are
    // swapped to report the size as shown; e.g. a 1080x810 bitmap tagged ROTATE_90 reports imageX
    // 810 and imageY 1080.
    if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
      imageX = bitmap.getHeight();
      imageY = bitmap.getWidth();
    } else {
      imageX = bitmap.getWidth();
      imageY = bitmap.getHeight();
    }
    
    byte[] bytes;
    String imageName;
    // Only a lower-case ".gif" suffix sends the original file bytes unchanged; any other file,
    // ".GIF" included, is re-encoded from the decoded bitmap and named ".jpg".
    if (file.getName().endsWith(".gif")) {
      bytes = file2byte(file);
      imageName = getImageName(".gif");
    } else {
      bytes = BitmapUtils.bitmap2byte(bitmap, 70);
      imageName = getImageName();
    }
    String imagePath = getImagePath(bean.getDir());
    // The object key is built without a leading slash, so a dir of "/img" gives the folder
    // "img/<yyyyMM>/".
    if (imagePath.startsWith("/")) {
      imagePath = imagePath.substring(1);
    }
    final String  finalImagePath = imagePath;
    PutObjectRequest put = new PutObjectRequest(bean.getBucket(), imagePath + imageName, bytes);
    // Turns byte counts into a percentage, e.g. 512 of 2048 bytes gives 25.0 before
    // StringUtils.doubleFormat formats it.
    put.setProgressCallback((request, currentSize, totalSize) -> {
      listener.onLoading(StringUtils.doubleFormat(currentSize * 100.0 / totalSize));
    });
    return oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
      @Override
      public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        listener.onSuccess(finalImagePath, imageName, imageX, imageY);
      }
      
      @Override
      public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
        // Any client or service failure drops the shared cached credentials, so the next getToken
        // returns false.
        Constants.ALIYUN_BEAN = null;
        listener.onFial();
      }
    });
  }
  
  /**
   * Reads the whole file into memory in 1 KB chunks; on any exception it prints the stack trace
   * and returns null.
   */
  private byte[] file2byte(File file) {
    byte[] buffer = null;
    try {
      FileInputStream fis = new FileInputStream(file);
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      byte[] b = new byte[1024];
      int n;
      while ((n = fis.read(b)) != -1) {
        bos.write(b, 0, n);
      }
      fis.close();
      bos.close();
      buffer = bos.toByteArray();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return buffer;
  }
  
  /**
   * Falls back to ORIENTATION_NORMAL when the file has no orientation tag or cannot be read, so
   * such images keep their decoded width and height.
   */
  private int getRealOrientation(String path) {
    int orientation = ExifInterface.ORIENTATION_NORMAL;
    try {
      ExifInterface exifInterface = new ExifInterface(path);
      orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
    } catch (IOException e) {
    }
    return orientation;
  }
  
  /**
   * Folder is dir, then the current year and month as yyyyMM, each followed by a slash.
   */
  private String getImagePath(String dir) {
    return dir + "/" + StringUtils.dataFormat(System.currentTimeMillis(), "yyyyMM") + "/";
  }
  
  private String getImageName() {
    return getImageName(".jpg");
  }
  
  /**
   * The name is the MD5 of a random UUID with its hyphens removed and upper-cased, followed by the
   * given extension, so each call yields a new name.
   */
  private String getImageName(String type) {
    return Md5Utils.toMD5(UUID.randomUUID().toString().replaceAll("-", "").toUpperCase()) + type;
  }
}
