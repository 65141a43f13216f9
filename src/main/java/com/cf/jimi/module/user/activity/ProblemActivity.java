/*
 * The screen is launched through problem() with a device IMEI and shows a single-choice grid of
 * five fault types, a photo grid, and the contact and device fields. submit() checks the choice
 * and the description, then asks UploadImageUtils for the image list. While that list is null it
 * returns, and the upload listener calls submit() again after a successful upload. A scan button
 * can replace the device number with one read from a scanned code. One ISuggestA listener receives
 * both the feedback result and the file-token replies.
 */
package com.cf.jimi.module.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cf.jimi.aliyun.bean.VodInfoBean;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BaseDataBindingAdapter;
import com.cf.jimi.base.BindViewModel;
import com.cf.jimi.base.bean.ImagesBean;
import com.cf.jimi.base.bean.MediaBean;
import com.cf.jimi.base.bean.UploadImageBean;
import com.cf.jimi.databinding.ActivityProblemBinding;
import com.cf.jimi.module.app.activity.ChooseMediaStorageActivity;
import com.cf.jimi.module.app.activity.CustomCaptureActivity;
import com.cf.jimi.module.app.adapter.UploadImageAdapter;
import com.cf.jimi.module.app.viewModel.FileTokenViewModel;
import com.cf.jimi.module.user.adapter.ProblemSelectAdapter;
import com.cf.jimi.module.user.bean.ProblemBean;
import com.cf.jimi.module.user.viewModel.SuggestViewModel;
import com.cf.jimi.module.user.vo.FeedbackVO;
import com.cf.jimi.net.IMvvm.ISuggestA;
import com.cf.jimi.utils.Constants;
import com.cf.jimi.utils.UploadImageUtils;
import com.cf.jimi.utils.Utils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.vcwork.library.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Fault report for a charging device. It sends one problem type, a description, a contact number,
 * optional photos and the device number in its field (the IMEI given at launch, or a scanned one).
 */
public class ProblemActivity extends BaseActivity<ActivityProblemBinding> {
    /**
     * Bundle key shared by problem() and getBundle().
     */
    private static final String IMEI="IMEI";
    @BindViewModel
    SuggestViewModel suggestViewModel;
    @BindViewModel
    FileTokenViewModel fileTokenViewModel;
    /**
     * IMEI from the launch bundle, shown in etNum; null when none was passed.
     */
    private String deviceImei;
    private ProblemSelectAdapter problemSelectAdapter;
    /**
     * True from upload start until success or failure; while it is set, submit() returns at once,
     * so taps cannot start a second pass.
     */
    private boolean isUploading;
    private UploadImageAdapter adapter;
    private UploadImageUtils uploadImageUtils;

    public static void problem(Activity activity, String imei){
        Bundle mBundle=new Bundle();
        mBundle.putString(IMEI,imei);
        ActivityUtils.showNext(activity,ProblemActivity.class,mBundle);
    }

    @Override
    protected void getBundle() {
        super.getBundle();
        deviceImei=mBundle.getString(IMEI);
    }

    @Override
    protected void initView() {
        problemSelectAdapter=new ProblemSelectAdapter(mActivity);
        dataBinding.rvProblem.setLayoutManager(new GridLayoutManager(mActivity,3));
        dataBinding.rvProblem.setAdapter(problemSelectAdapter);

        dataBinding.rvImage.setLayoutManager(new GridLayoutManager(mActivity,3));
        adapter = new UploadImageAdapter(mActivity, true);
        dataBinding.rvImage.setAdapter(adapter);
        adapter.addAdd();
        // After any tap only the tapped item is checked: every item is cleared and just the one at
        // position is set. This is why submit() can stop at the first checked item.
        problemSelectAdapter.setOnItemClickListener(new BaseDataBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < problemSelectAdapter.getItemCount(); i++) {
                    problemSelectAdapter.getItem(i).setCheck(false);
                    if (i==position){
                        problemSelectAdapter.getItem(i).setCheck(true);
                    }
                }
                problemSelectAdapter.notifyDataSetChanged();
            }
        });
        // Contact defaults to the member's mobile from Constants.MEMBER_BEAN and can be edited
        // before sending.
        dataBinding.etPhone.setText(Constants.MEMBER_BEAN.getMobile());
        dataBinding.etNum.setText(deviceImei);
    }

    @Override
    protected void initData() {
        // The adapter goes into the constructor here, so checkUpload() reads the same grid that
        // picker results rebuild.
        uploadImageUtils = new UploadImageUtils(this, adapter);
        // onStatr locks submit() and shows loading. onSuccess unlocks it and calls submit() again
        // to send. onFail unlocks it and fetches a token again so the user can retry.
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
        // All types start unchecked, so submit() refuses until one is tapped.
        setProblem();
    }

    /**
     * A false result from uploadImageUtils.getToken() triggers a server request; fileTokenSuccess
     * then passes the reply on through setFileToken().
     */
    private void getToken() {
        if (!uploadImageUtils.getToken())
            fileTokenViewModel.fileToken();
    }

    private void setProblem() {
        List<ProblemBean> list=new ArrayList<>();
        // These names are sent as the feedback type, so renaming one changes what the server
        // receives.
        list.add(new ProblemBean("无法充电",false));
        list.add(new ProblemBean("设备故障",false));
        list.add(new ProblemBean("无法充值",false));
        list.add(new ProblemBean("无法结束充电",false));
        list.add(new ProblemBean("充电线损坏",false));
        problemSelectAdapter.setData(list);
    }

    public void submit(View view) {
        if (isUploading)return;
        String problem="";
        boolean isCheck=false;
        // Takes the first checked item's name; with the single-choice click handler there is at
        // most one.
        for (int i = 0; i < problemSelectAdapter.getItemCount(); i++) {
            if (problemSelectAdapter.getItem(i).isCheck()){
                problem=problemSelectAdapter.getItem(i).getName();
                isCheck=true;
                break;
            }
        }
        if (!isCheck){
            showToast("请选择问题类型");
            return;
        }
        // Only the description must be non-empty; contact and device number are sent as typed.
        if (TextUtils.isEmpty(dataBinding.etContent.getText().toString())){
            showToast("请输入问题具体问题描述");
            return;
        }
        FeedbackVO vo=new FeedbackVO();

        List<ImagesBean> list = uploadImageUtils.checkUpload();
        // A null list ends this pass without sending. The flag blocks taps until the upload
        // listener clears it, and onSuccess then calls submit() again.
        if (list == null) {
            isUploading = true;
            return;
        } else {
            vo.setImages(list);
        }

        vo.setContact(dataBinding.etPhone.getText().toString());
        vo.setDescription(dataBinding.etContent.getText().toString());
        // Sent from the field, so a scanned number overrides the launch IMEI.
        vo.setDeviceImei(dataBinding.etNum.getText().toString());
        vo.setType(problem);
        showLoading();
        suggestViewModel.feedback(vo);
    }

    public void scan(View view) {
        // Uses ZXing's IntentIntegrator with CustomCaptureActivity as the capture screen; the
        // result comes back through onActivityResult().
        IntentIntegrator intentIntegrator = new IntentIntegrator(this);
        intentIntegrator.setCaptureActivity(CustomCaptureActivity.class);
        intentIntegrator.initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The scan result is parsed whatever the request code. A null result means the result did
        // not come from the scanner. Every result reaches the parent once, here.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results come back under CODE_CUSTOMIZE. The grid is rebuilt from "MEDIA_BEANS",
        // replacing the earlier selection.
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
        // A cancelled scan gives a result with null contents and changes nothing.
        if (result != null) {
            if (result.getContents() != null) {
                //扫码成功
                try {
                    String code = result.getContents();
                    // Only scanned text containing "?no=" updates the field. It keeps the part
                    // from the second index that Utils.getStringStartAndEndIndex returns for that
                    // marker to the end. Any exception leaves the field as it was.
                    if (Pattern.matches(".*(\\?no=).*", code)) {  //判断条件
                        code = code.substring(Utils.getStringStartAndEndIndex(code, "?no=")[1], code.length());
                        dataBinding.etNum.setText(code);
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    protected void initListener() {
        // Set on both view models, so the feedback result and the token reply both arrive here.
        ISuggestA iSuggestA = new ISuggestA(this) {
            @Override
            public void onFeedbackSuccess() {
                showToast("提交成功");
                finish();
            }

            @Override
            public void fileTokenSuccess(VodInfoBean vodInfo) {
                uploadImageUtils.setFileToken();
            }
        };

        suggestViewModel.setListener(iSuggestA);
        fileTokenViewModel.setListener(iSuggestA);
    }
}
