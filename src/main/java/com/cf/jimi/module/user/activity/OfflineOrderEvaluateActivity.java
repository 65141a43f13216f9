/*
 * Lets the user rate and review an offline order with a star rating, up to 100 characters of text
 * and photos chosen into a four-column grid. The order arrives under "BEAN" through evaluation().
 * Sending happens in two passes. submit() asks UploadImageUtils for the image list and returns
 * without sending while that list is null. The upload listener's onSuccess then calls submit()
 * again. A file token is requested at start and again after a failed upload. One IOfflineOrder
 * listener serves both view models and closes the screen once the review is stored.
 */
package com.cf.jimi.module.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RatingBar;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cf.jimi.R;
import com.cf.jimi.aliyun.bean.VodInfoBean;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BindViewModel;
import com.cf.jimi.base.bean.ImagesBean;
import com.cf.jimi.base.bean.MediaBean;
import com.cf.jimi.base.bean.UploadImageBean;
import com.cf.jimi.databinding.ActivityOrderEvaluateBinding;
import com.cf.jimi.module.app.activity.ChooseMediaStorageActivity;
import com.cf.jimi.module.app.adapter.UploadImageAdapter;
import com.cf.jimi.module.app.viewModel.FileTokenViewModel;
import com.cf.jimi.module.offline.bean.OfflineOrderBean;
import com.cf.jimi.module.offline.viewModel.OfflineOrderViewModel;
import com.cf.jimi.module.offline.vo.OfflineOrderCommentVO;
import com.cf.jimi.net.IMvvm.IOfflineOrder;
import com.cf.jimi.rxbus.RxBusUtils;
import com.cf.jimi.utils.UploadImageUtils;
import com.vcwork.library.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class OfflineOrderEvaluateActivity extends BaseActivity<ActivityOrderEvaluateBinding> {
    @BindViewModel
    OfflineOrderViewModel offlineOrderViewModel;
    @BindViewModel
    FileTokenViewModel fileTokenViewModel;

    private OfflineOrderBean bean;
    /**
     * True from upload start until success or failure; while it is set, submit() returns at once,
     * so repeated taps cannot send twice or start another pass.
     */
    private boolean isUploading;
    private UploadImageAdapter adapter;
    /**
     * Created in initData(); getToken() and submit() both depend on it.
     */
    private UploadImageUtils uploadImageUtils;

    /**
     * Opens this screen for one order; the bean travels under "BEAN", the key getBundle() reads
     * back, so both must stay in step.
     */
    public static void evaluation(Activity mActivity, OfflineOrderBean bean) {
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("BEAN", bean);
        ActivityUtils.showNext(mActivity, OfflineOrderEvaluateActivity.class, mBundle);
    }

    @Override
    protected void getBundle() {
        super.getBundle();
        bean = (OfflineOrderBean) mBundle.getSerializable("BEAN");
    }


    @Override
    protected void initView() {
        // Four thumbnails per row; addAdd() puts the adapter's add entry in place before any photo
        // is chosen.
        dataBinding.rvImage.setLayoutManager(new GridLayoutManager(mActivity, 4));
        adapter = new UploadImageAdapter(mActivity, true);
        dataBinding.rvImage.setAdapter(adapter);
        adapter.addAdd();
        dataBinding.tvNum.setText(getString(R.string.evaluateMaxStr, 0));
        dataBinding.et1.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            // Review length limit; text longer than this is cut back in afterTextChanged.
            private final int charMaxNum = 100;
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the whole text after the edit for the length check in afterTextChanged.
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = dataBinding.et1.getSelectionStart();
                editEnd = dataBinding.et1.getSelectionEnd();
                // When over the limit, the one character just before the cursor is removed. Typing
                // a 101st character at the end leaves the cursor at 101, so delete(100, 101) drops
                // it. setText() then puts the shortened text back into the field.
                if (temp.length() > charMaxNum) {
                    showToast("不能输入超过100个字符");
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    dataBinding.et1.setText(s);
                    dataBinding.et1.setSelection(tempSelection);
                }
                // The counter shows the current length, for example 37 after 37 characters,
                // formatted through evaluateMaxStr.
                dataBinding.tvNum.setText(getString(R.string.evaluateMaxStr, s.toString().length()));
            }
        });
        dataBinding.rb.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Shows the raw star value, such as 3.5; submit() converts it to a score
                // separately.
                dataBinding.tvScore.setText(String.valueOf(rating));
            }
        });
    }

    @Override
    protected void initData() {
        // Binds the order so the layout can show its details.
        dataBinding.setBean(bean);
        uploadImageUtils = new UploadImageUtils(this);
        // These callbacks drive the second pass of submit(). onStatr locks input with isUploading
        // and a loading view. onSuccess unlocks and re-enters submit() to send. onFail unlocks and
        // fetches a token again so the next tap can retry.
        uploadImageUtils.setOnUploadImageListener(new UploadImageUtils.SimpleUploadImageListener() {
            @Override
            public void onStatr() {
                isUploading = true;
                showLoading();
            }

            @Override
            public void onSuccess() {
                isUploading = false;
                submit(null);
            }

            @Override
            public void onFail(int restartNum) {
                isUploading = false;
                showToast("第" + restartNum + "张照片失败！请重试！");
                getToken();
            }
        });
        getToken();
    }

    /**
     * A false result from uploadImageUtils.getToken() leads to a server request; fileTokenSuccess
     * later hands the reply over through setFileToken().
     */
    private void getToken() {
        if (!uploadImageUtils.getToken()) {
            fileTokenViewModel.fileToken();
        }
    }

    public void submit(View view) {
        if (isUploading) {
            return;
        }
        OfflineOrderCommentVO vo = new OfflineOrderCommentVO();
        vo.setOfflineOrderId(bean.getId());
        vo.setContent(dataBinding.et1.getText().toString());
        // Stars are multiplied by 20 and truncated to an int: 4.5 stars give 90 and 3 stars give
        // 60.
        vo.setScore((int) (dataBinding.rb.getRating() * 20));

        // The adapter is attached at tap time, so checkUpload() reads the grid as it stands now,
        // after any picker results.
        uploadImageUtils.setAdapter(adapter);
        List<ImagesBean> list = uploadImageUtils.checkUpload();
        // A null list ends this pass without sending. The flag blocks further taps until the
        // upload listener clears it, and onSuccess then calls submit() again.
        if (list == null) {
            isUploading = true;
            return;
        } else {
            vo.setImages(list);
        }

        showLoading();
        offlineOrderViewModel.offlineCommentAdd(vo);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results come back under CODE_CUSTOMIZE with the chosen media in "MEDIA_BEANS".
        // The grid is rebuilt from that list, so it replaces the earlier selection. addAdd() runs
        // before the images, so its entry comes first.
        if (requestCode == ChooseMediaStorageActivity.CODE_CUSTOMIZE && data != null) {
            ArrayList<MediaBean> mediaBeanList = data.getParcelableArrayListExtra("MEDIA_BEANS");
            if (mediaBeanList != null) {
                adapter.clear();
                adapter.addAdd();
                for (MediaBean mediaBean : mediaBeanList) {
                    adapter.add(new UploadImageBean(mediaBean.getPath(), mediaBean.getWidth(), mediaBean.getHeight()));
                }

            }
        }
    }

    @Override
    protected void initListener() {
        // One listener is set on both view models, so callbacks from either land here.
        IOfflineOrder listener = new IOfflineOrder(this) {
            @Override
            public void offlineCommentAddSuccess() {
                showToast(getString(R.string.evaluationSuccess));
                // Tells other screens through RxBus that the order and the order list changed,
                // before this screen closes.
                RxBusUtils.updateOfflineOrder(getClass());
                RxBusUtils.updateOfflineOrderList(getClass());
                finish();
            }

            @Override
            public void fileTokenSuccess(VodInfoBean vodInfoBean) {
                // Hands the newly fetched token to the upload helper so uploads can run or retry.
                uploadImageUtils.setFileToken();
            }
        };
        offlineOrderViewModel.setListener(listener);
        fileTokenViewModel.setListener(listener);
    }
}
