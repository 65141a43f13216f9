/*
 * Collects a merchant application (store name, area, address, phone, category, licence number, a
 * logo and certificate images) and submits it through OfflineMerchantViewModel. Form values live
 * in MerchantsViewBean, which is bound to the layout. The area and category pickers are fragments
 * that are added to one container under a tag and then shown or hidden. They hand their results
 * over through static fields on Constants, which onDestroy resets. Uploads need a file token:
 * initData requests one, fileTokenSuccess sets up both upload helpers on a background thread, and
 * upload failures request a fresh token. Submission goes through apply, which waits while
 * certificates upload and is called again once they finish.
 */
package com.cf.jimi.module.user.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.services.core.PoiItem;
import com.cf.jimi.R;
import com.cf.jimi.aliyun.bean.VodInfoBean;
import com.cf.jimi.aliyun.utils.AliyunOssUtils;
import com.cf.jimi.aliyun.utils.FastClickUtil;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BindViewModel;
import com.cf.jimi.base.bean.ImagesBean;
import com.cf.jimi.base.bean.MediaBean;
import com.cf.jimi.base.bean.UploadImageBean;
import com.cf.jimi.databinding.ActivityMerchantApplyBinding;
import com.cf.jimi.module.app.activity.ChooseMediaStorageActivity;
import com.cf.jimi.module.app.activity.MapChoseActivity;
import com.cf.jimi.module.app.adapter.UploadImageAdapter;
import com.cf.jimi.module.app.fragment.CategoryListFragment;
import com.cf.jimi.module.app.fragment.ChooseAreaFragment;
import com.cf.jimi.module.app.viewModel.FileTokenViewModel;
import com.cf.jimi.module.offline.viewModel.OfflineMerchantViewModel;
import com.cf.jimi.module.offline.vo.OfflineMerchantApplyVO;
import com.cf.jimi.net.IMvvm.IOfflineMerchant;
import com.cf.jimi.permission.Permission;
import com.cf.jimi.permission.PermissionHelper;
import com.cf.jimi.utils.Constants;
import com.cf.jimi.utils.DataBindingHelper;
import com.cf.jimi.utils.UploadImageUtils;
import com.cf.jimi.utils.Utils;
import com.vcwork.library.util.ThreadUtils;
import com.vcwork.library.widget.dialog.base.BaseDialogFragment;
import com.vcwork.library.widget.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 商家入驻
 */
public class MerchantApplyActivity extends BaseActivity<ActivityMerchantApplyBinding> {
    /**
     * Both view models report to the single IOfflineMerchant listener set in initListener.
     */
    @BindViewModel
    FileTokenViewModel fileTokenViewModel;
    @BindViewModel
    OfflineMerchantViewModel offlineMerchantViewModel;
    /**
     * Created and bound in initData; apply reads the submitted values from it.
     */
    private MerchantsViewBean viewBean;
    private UploadImageAdapter uploadImageAdapter;
    private UploadImageUtils uploadImageUtils;
    private FragmentManager mFragmentManager;
    /**
     * Set only after storage permission is granted in uploadLogo. It tells onActivityResult that
     * the picked media is the logo rather than the certificates, and it is cleared once that
     * result is handled.
     */
    private boolean isLogo;
    private AliyunOssUtils mOssUtils;
    private AliyunOssUtils.OnUploadListener mUploadListener;
    /**
     * Stays null until a logo upload succeeds; apply passes it unchanged to setIcon.
     */
    private ImagesBean logoBean;
    private ImagesBean picBean;
    private BaseDialogFragment normalDialog;
    /**
     * Blocks apply from running again while the certificate upload is in progress. It is set by
     * onStatr and by apply, and cleared by the success, end and failure callbacks.
     */
    private boolean isUploading = false;
    private boolean isUploadLogo;

    @Override
    protected void setStatusBar() {
        StatusBarUtils.statusBarMode(mActivity, true);
        addNavigationBarHeight();
    }

    @Override
    protected void initView() {

        // Certificates are shown in a three-column grid.
        dataBinding.rvCertificates.setLayoutManager(new GridLayoutManager(mActivity, 3));
        uploadImageAdapter = new UploadImageAdapter(mActivity);
        dataBinding.rvCertificates.setAdapter(uploadImageAdapter);
        uploadImageAdapter.setMax(6);
        uploadImageAdapter.addAdd();

        // Every picker method below adds, shows, hides and finds its fragments through this
        // manager.
        mFragmentManager = mActivity.getSupportFragmentManager();
    }

    @Override
    protected void initData() {
        // Status, image URLs and id get initial values before binding, so the layout starts with
        // empty strings and -1 instead of nulls.
        viewBean = new MerchantsViewBean();
        viewBean.status.set("");
        viewBean.logoUrl.set("");
        viewBean.picUrl.set("");
        viewBean.id.set(-1L);
        dataBinding.setViewBean(viewBean);

        // The helper works on the adapter's items. Its callbacks drive isUploading and the loading
        // indicator.
        uploadImageUtils = new UploadImageUtils(this, uploadImageAdapter);
        uploadImageUtils.setOnUploadImageListener(new UploadImageUtils.SimpleUploadImageListener() {
            @Override
            public void onStatr() {
                isUploading = true;
                showLoading();
            }

            @Override
            public void onSuccess() {
                isUploading = false;
                // isUploading is cleared before apply(null) is called again, so the guard at the
                // top of apply lets the submission continue with the uploaded certificates.
                apply(null);
            }

            @Override
            public void onEnd() {
                dismissLoading();
                isUploading = false;
            }

            @Override
            public void onFail(int position) {
                isUploading = false;
                // The position from the helper is put into the message as-is.
                showToast("第" + position + "张照片失败！请重试！");
                // A fresh token is requested so that the next attempt can upload again.
                getToken();
            }
        });
        // Uploads only the logo. Its init call happens in fileTokenSuccess once a token exists.
        mOssUtils = new AliyunOssUtils(mActivity);
        mUploadListener = new AliyunOssUtils.OnUploadListener() {
            @Override
            public void onSuccess(String bucketName, String accessKey, int width, int height) {
                isUploadLogo = false;
                // The remote path replaces the local file path that onActivityResult put into
                // logoUrl, and the same path goes into logoBean for submission.
                viewBean.logoUrl.set(Utils.getAliyunImagePath(bucketName, accessKey));
                logoBean = new ImagesBean(Utils.getAliyunImagePath(bucketName, accessKey), width, height);
            }

            @Override
            public void onFial() {
                // runOnUiThread is used for the toast and the reset of the preview to the add
                // image, because this callback may run off the main thread. The token refresh is
                // not limited to the main thread.
                getToken();
                ThreadUtils.runOnUiThread(() -> {
                    showToast("上传图片失败！请重试！");
                    DataBindingHelper.drawableImage(dataBinding.ivLicense, R.mipmap.add_img);
                });
            }

            @Override
            public void onLoading(String content) {
            }
        };
        // Until fileTokenSuccess runs, neither upload helper has a token.
        getToken();
    }

    /**
     * Joins the full names with no separator; for example, province "A", city "B" and county "C"
     * show as "ABC".
     */
    private void checkView() {
        dataBinding.tvAddress.setText(Constants.CHOOSE_FULL_NAME_PROVINCE +
                Constants.CHOOSE_FULL_NAME_CITY + Constants.CHOOSE_FULL_NAME_COUNTY);
    }

    private void getToken() {
        fileTokenViewModel.fileToken();
    }

    /**
     * Rapid repeat taps are ignored. The chooser opens for one picture only when storage
     * permission is granted. When permission is refused and can still be requested, the re-request
     * dialog is shown instead. Grants also arrive through onRefuseResults.
     */
    public void uploadLogo(View view) {
        if (FastClickUtil.isFastClick())
            return;
        PermissionHelper.newInstance(mActivity).requestPermissions
                (new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        new PermissionHelper.SimplePermissionFragmentListener() {
                            @Override
                            public void onRefuseResults(List<Permission> permissions, boolean granted, boolean canRequestAgain) {
                                if (granted) {
                                    isLogo = true;
                                    ChooseMediaStorageActivity.choosePic(mActivity, 1);
                                } else if (canRequestAgain) {
                                    PermissionHelper.requestDialogAgain(mActivity, permissions);
                                }
                            }
                        });
    }

    /**
     * 确定选择地址
     */
    public void defineChooseArea(View view) {
        // -1 means no county has been picked yet, which is also the value onDestroy leaves behind.
        if (Constants.CHOOSE_COUNTY_ID == -1) {
            showToast("请完整选择区域");
            return;
        }
        // The picker is hidden first; its confirmed choice is then copied from Constants into the
        // bound fields.
        closeChooseArea(null);
        viewBean.province.set(Constants.CHOOSE_PROVINCE);
        viewBean.provinceId.set(Constants.CHOOSE_PROVINCE_ID);
        viewBean.city.set(Constants.CHOOSE_CITY);
        viewBean.county.set(Constants.CHOOSE_COUNTY);
        viewBean.countyId.set(Constants.CHOOSE_COUNTY_ID);
        viewBean.cityId.set(Constants.CHOOSE_CITY_ID);
        // The area's coordinates are stored so that openMap centres the map on the chosen area.
        viewBean.lat.set(Constants.CHOOSE_LAT);
        viewBean.lng.set(Constants.CHOOSE_LNG);
        checkView();
        // The map opens right after the area is confirmed, so the user can pin the detailed
        // address.
        openMap(null);
    }

    /**
     * Returns true only when the area picker was visible and has been hidden.
     * executePendingTransactions applies the hide before the method returns.
     */
    public boolean closeChooseArea(View view) {
        boolean isClose = false;
        Fragment chooseFragment = getChooseFragment();
        if (chooseFragment != null && chooseFragment.isVisible()) {
            mFragmentManager.beginTransaction().hide(chooseFragment).commit();
            isClose = true;
        }
        mFragmentManager.executePendingTransactions();
        return isClose;
    }

    /**
     * Returns true only if the picker was visible. The category is copied from Constants on every
     * call, even when nothing was visible; after the onDestroy reset these values are -1 and an
     * empty name, so apply's category check would fail.
     */
    public boolean closeCategoryArea(View view) {
        boolean isClose = false;
        Fragment chooseCategoryFragment = getChooseCategoryFragment();
        if (chooseCategoryFragment != null && chooseCategoryFragment.isVisible()) {
            mFragmentManager.beginTransaction().hide(chooseCategoryFragment).commit();
            isClose = true;
        }
        mFragmentManager.executePendingTransactions();
        viewBean.offlineCategoryId.set(Constants.CATEGORY_ID);
        viewBean.offlineCategoryName.set(Constants.CATEGORY_NAME);
        return isClose;
    }

    public void chooseAddress(View view) {
        if (FastClickUtil.isFastClick())
            return;
        hideInput();
        Fragment chooseFragment = getChooseFragment();
        if (chooseFragment == null) {
            // The area picker is added once under the tag "choose" and shown again on later taps,
            // so its state is kept between openings.
            // Choosing a county confirms the area.
            ChooseAreaFragment chooseAreaFragment = ChooseAreaFragment.choose("", () -> defineChooseArea(null));
            mFragmentManager.beginTransaction().add(R.id.fl_aal, chooseAreaFragment, "choose").commit();
        } else {
            mFragmentManager.beginTransaction().show(chooseFragment).commit();
        }
        // Running the transaction now means a quick second tap finds the fragment by tag and shows
        // it, instead of adding a second copy.
        mFragmentManager.executePendingTransactions();
    }

    public void chooseCategory(View view) {
        if (FastClickUtil.isFastClick())
            return;
        hideInput();
        Fragment chooseCategoryFragment = getChooseCategoryFragment();
        if (chooseCategoryFragment == null) {
            // Follows the same pattern as the area picker under the tag "category", in the same
            // container; confirming the choice calls closeCategoryArea.
            CategoryListFragment categoryListFragment = CategoryListFragment.choose();
            categoryListFragment.setOnChooseAreaClick(new ChooseAreaFragment.OnChooseAreaClick() {
                @Override
                public void onDefine() {
                    closeCategoryArea(null);
                }
            });
            mFragmentManager.beginTransaction().add(R.id.fl_aal, categoryListFragment, "category").commit();
        } else {
            mFragmentManager.beginTransaction().show(chooseCategoryFragment).commit();
        }
        mFragmentManager.executePendingTransactions();
    }

    /**
     * These tags must match the ones used when the fragments were added in chooseAddress and
     * chooseCategory.
     */
    private Fragment getChooseFragment() {
        return mFragmentManager.findFragmentByTag("choose");
    }

    private Fragment getChooseCategoryFragment() {
        return mFragmentManager.findFragmentByTag("category");
    }


    /**
     * Needs fine location permission. The picker gets longitude first, then latitude, and its
     * result comes back under MapChoseActivity.CODE_CHOOSE.
     */
    public void openMap(View view) {
        PermissionHelper.newInstance(mActivity).requestPermissions
                (new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        new PermissionHelper.SimplePermissionFragmentListener() {
                            @Override
                            public void onRefuseResults(List<Permission> permissions, boolean granted, boolean canRequestAgain) {
                                if (granted) {
                                    MapChoseActivity.choose(mActivity, viewBean.lng.get(), viewBean.lat.get());
                                } else if (canRequestAgain) {
                                    PermissionHelper.requestDialogAgain(mActivity, permissions);
                                }
                            }
                        });
    }

    /**
     * The fields are checked in order, and the first empty one shows its toast and stops the
     * method. The area check looks only at the county name. The logo is not required.
     */
    public void apply(View view) {
        if (isUploading)
            return;
        if (TextUtils.isEmpty(viewBean.storeName.get())) {
            showToast("请输入名称");
            return;
        }
        if (TextUtils.isEmpty(viewBean.county.get())) {
            showToast("请选择所在区域");
            return;
        }
        if (TextUtils.isEmpty(viewBean.address.get())) {
            showToast("请输入详细地址");
            return;
        }
        if (TextUtils.isEmpty(viewBean.phone.get())) {
            showToast("请输入联系人电话");
            return;
        }
        if (TextUtils.isEmpty(viewBean.offlineCategoryName.get())) {
            showToast("请选择行业类别");
            return;
        }
        if (TextUtils.isEmpty(viewBean.businessLicenseSn.get())) {
            showToast("请输入营业执照编号");
            return;
        }
        // null means the certificates are still being uploaded; apply is called again on success
        List<ImagesBean> credentials = uploadImageUtils.checkUpload();
        if (credentials == null) {
            // Later taps now return early until an upload callback clears the flag.
            isUploading = true;
            return;
        }
        OfflineMerchantApplyVO applyVO = new OfflineMerchantApplyVO();
        applyVO.setName(viewBean.storeName.get());
        applyVO.setProvince(viewBean.province.get());
        applyVO.setCity(viewBean.city.get());
        applyVO.setCounty(viewBean.county.get());
        applyVO.setProvinceId(viewBean.provinceId.get());
        applyVO.setCityId(viewBean.cityId.get());
        applyVO.setCountyId(viewBean.countyId.get());
        // If no logo upload has succeeded, this is null.
        applyVO.setIcon(logoBean);
        applyVO.setCredentials(credentials);
        applyVO.setOfflineCategoryId(viewBean.offlineCategoryId.get());
        applyVO.setLat(viewBean.lat.get());
        applyVO.setLng(viewBean.lng.get());
        applyVO.setAddress(viewBean.address.get());
        applyVO.setPhone(viewBean.phone.get());

        applyVO.setBusinessLicenseSn(viewBean.businessLicenseSn.get());

        // The id is set to null rather than taken from viewBean.id, which stays at -1.
        applyVO.setId(null);

        // On success, the listener in initListener shows a toast and finishes the activity.
        showLoading();
        offlineMerchantViewModel.offlineMerchantApply(applyVO);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the media chooser and map picker request codes are handled; any other code falls
        // through untouched.
        switch (requestCode) {
            // picked media
            case ChooseMediaStorageActivity.CODE_CUSTOMIZE:
                // A chooser closed without a pick also ends a logo pick.
                if (data == null) {
                    isLogo = false;
                    return;
                }
                ArrayList<MediaBean> beans = data.getParcelableArrayListExtra("MEDIA_BEANS");
                if (isLogo) {
                    // The first picked item's local path goes into logoUrl and is uploaded, and
                    // the preview is drawn from the local file. The upload success callback later
                    // swaps in the remote path.
                    viewBean.logoUrl.set(beans.get(0).getPath());
                    mOssUtils.upload(viewBean.logoUrl.get(), mUploadListener);
                    DataBindingHelper.drawableImage(dataBinding.ivLicense, viewBean.logoUrl.get());
                    isLogo = false;
                } else {
                    if (beans == null)
                        return;
                    // A new pick replaces the whole grid: it is cleared, the add entry is added
                    // again, and then each picked item is added with its width and height.
                    uploadImageAdapter.clear();
                    uploadImageAdapter.addAdd();
                    for (MediaBean bean : beans) {
                        uploadImageAdapter.add(new UploadImageBean(bean.getPath(), bean.getWidth(), bean.getHeight()));
                    }
                }
                break;
            // location picked on the map
            case MapChoseActivity.CODE_CHOOSE:
                if (data == null)
                    return;
                // When the latitude or longitude extras are missing, the POI's own coordinates are
                // used.
                PoiItem poiItem = data.getParcelableExtra("MAP_ITEM");
                double lat = data.getDoubleExtra("MAP_LAT", poiItem.getLatLonPoint().getLatitude());
                double lng = data.getDoubleExtra("MAP_LNG", poiItem.getLatLonPoint().getLongitude());
                // Snippet and title are joined with no separator; for example, "X Road" and "Y
                // Mall" become "X RoadY Mall".
                viewBean.address.set(poiItem.getSnippet() + poiItem.getTitle());
                viewBean.lat.set(String.valueOf(lat));
                viewBean.lng.set(String.valueOf(lng));
                // The field is also set directly, alongside the value in the view bean.
                dataBinding.etAddress.setText(viewBean.address.get());
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The picker results are static, so they are cleared here and the next use starts with
        // nothing chosen. With the county id back at -1, defineChooseArea rejects confirmation
        // until a county is picked again.
        Constants.CHOOSE_PROVINCE = "";
        Constants.CHOOSE_PROVINCE_ID = -1L;
        Constants.CHOOSE_CITY = "";
        Constants.CHOOSE_CITY_ID = -1L;
        Constants.CHOOSE_COUNTY = "";
        Constants.CHOOSE_COUNTY_ID = -1L;

        Constants.CATEGORY_ID = -1L;
        Constants.CATEGORY_NAME = "";

        Constants.CHOOSE_LAT = "";
        Constants.CHOOSE_LNG = "";
    }

    /**
     * Observable holder bound to the layout in initData. apply reads the name, area names and ids,
     * address, phone, category id, coordinates and licence number from it.
     */
    public static class MerchantsViewBean {
        public final ObservableField<String> storeName = new ObservableField<>();
        public final ObservableField<String> address = new ObservableField<>();

        public final ObservableField<String> phone = new ObservableField<>();
        public final ObservableField<String> lat = new ObservableField<>();
        public final ObservableField<String> lng = new ObservableField<>();
        public final ObservableField<String> logoUrl = new ObservableField<>();
        public final ObservableField<String> picUrl = new ObservableField<>();
        public final ObservableField<String> city = new ObservableField<>();
        public final ObservableField<String> county = new ObservableField<>();
        public final ObservableField<String> province = new ObservableField<>();
        public final ObservableField<String> alipayAccount = new ObservableField<>();
        public final ObservableField<String> alipayAccountName = new ObservableField<>();
        public final ObservableField<String> businessLicenseName = new ObservableField<>();
        public final ObservableField<String> businessLicenseSn = new ObservableField<>();
        public final ObservableField<String> offlineCategoryName = new ObservableField<>();
        public final ObservableField<String> alipayIdNo = new ObservableField<>();
        public final ObservableField<String> businessBegin = new ObservableField<>();
        public final ObservableField<String> businessBeginHours = new ObservableField<>();
        public final ObservableField<String> businessEndHours = new ObservableField<>();
        public final ObservableField<List<ImagesBean>> credentials = new ObservableField<>();
        /**
         * The category id is held as a double, while the area ids are longs.
         */
        public final ObservableDouble offlineCategoryId = new ObservableDouble();
        public final ObservableDouble generalDiscount = new ObservableDouble();//折扣
        public final ObservableDouble averagePrice = new ObservableDouble();//均价
        public final ObservableLong provinceId = new ObservableLong();
        public final ObservableLong cityId = new ObservableLong();
        public final ObservableLong countyId = new ObservableLong();
        public final ObservableField<String> status = new ObservableField<>();
        public final ObservableLong id = new ObservableLong();
        public final ObservableBoolean isEdit = new ObservableBoolean();
        public final ObservableBoolean isAduting = new ObservableBoolean();
        public final ObservableBoolean isSuccess = new ObservableBoolean();
        public final ObservableBoolean isFail = new ObservableBoolean();
    }


    @Override
    protected void initListener() {
        // One listener serves both view models. Apply, update and delete successes each show their
        // own toast and finish the activity.
        IOfflineMerchant iOfflineMerchant = new IOfflineMerchant(this) {
            @Override
            public void offlineMerchantApplySuccess() {
                showToast(getString(R.string.applyForSuccess));
                finish();
            }

            @Override
            public void offlineMerchantUpdateSuccess() {
                showToast(getString(R.string.changeSuccess));
                finish();
            }

            @Override
            public void offlineMerchantDeleteSuccess() {
                showToast(getString(R.string.cancelSuccess));
                finish();
            }

            @Override
            public void fileTokenSuccess(VodInfoBean vodInfoBean) {
                // The vodInfoBean argument is not used; the OSS helper is set up from
                // Constants.ALIYUN_BEAN instead. Both set-up calls run on a background thread,
                // with the certificate helper's token set first.
                ThreadUtils.runOnSubThread(() -> {
                    uploadImageUtils.setFileToken();
                    mOssUtils.init(Constants.ALIYUN_BEAN);
                });
            }
        };
        fileTokenViewModel.setListener(iOfflineMerchant);
        offlineMerchantViewModel.setListener(iOfflineMerchant);
    }

    /**
     * Focus is requested before showSoftInput so the keyboard attaches to this field.
     */
    public void showInput(EditText editText) {
        editText.requestFocus();
        InputMethodManager inputManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Called before a picker opens so the keyboard does not cover it. If the decor view does not
     * exist yet, nothing is hidden.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
