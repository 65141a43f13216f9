/*
 * Shows a dialog for switching the API and web base URLs that the app keeps in preferences. The
 * first button builds both URLs from five text fields each, and the other two buttons write fixed
 * pairs. On every path the label showing the current pair is updated, both values are saved
 * through SPUtils, and a toast asks for a restart.
 */
package com.cf.jimi.widget.dialog;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.cf.jimi.R;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.databinding.DialogChangeUrlBinding;
import com.cf.jimi.utils.Constants;
import com.cf.jimi.utils.SPUtils;
import com.cf.jimi.utils.Utils;
import com.vcwork.library.util.ViewUtils;
import com.vcwork.library.widget.dialog.EasyDialogFragment;
import com.vcwork.library.widget.dialog.base.BaseDialogFragment;

public class ChangeUrlDialog {

    private BaseDialogFragment changeUrlDialog ;

    private BaseActivity baseActivity;
    public ChangeUrlDialog(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }
    public void showDialog (){
        changeUrlDialog = EasyDialogFragment.newInstance(R.layout.dialog_change_url, (holder, dialogFragment) -> {
            DialogChangeUrlBinding dataBinding = (DialogChangeUrlBinding) holder.getDataBinding();
            // The label starts with the URLs from Constants, not with values saved earlier.
            setUrl(dataBinding.txt2Dcu,Constants.BASE_URL,Constants.BASE_WEB_URL);
            dataBinding.btn1Dcu.setOnClickListener(view -> {
                String baseUrl = getUrl(dataBinding.etB1Dcu, dataBinding.etB2Dcu, dataBinding.etB3Dcu, dataBinding.etB4Dcu, dataBinding.etB5Dcu);
                String baseWebUrl = getUrl(dataBinding.etBw1Dcu, dataBinding.etBw2Dcu, dataBinding.etBw3Dcu, dataBinding.etBw4Dcu, dataBinding.etBw5Dcu)+"#";
                setUrl(dataBinding.txt2Dcu,baseUrl,baseWebUrl);
                SPUtils.saveBaseUrl(baseUrl);
                SPUtils.saveBaseWebUrl(baseWebUrl);
                baseActivity.showToast("修改成功！重启app");
            });
            dataBinding.btn2Dcu.setOnClickListener(view -> {
                String url1 = "http://203.0.113.10:1180";
                String url2 = "http://web.example";
                setUrl(dataBinding.txt2Dcu,url1,url2);
                SPUtils.saveBaseUrl(url1);
                SPUtils.saveBaseWebUrl(url2);
                baseActivity.showToast("修改成功！重启app");
            });
            dataBinding.btn3Dcu.setOnClickListener(view -> {
                String url1 = "http://api.example";
                String url2 = "http://web.example";
                setUrl(dataBinding.txt2Dcu,url1,url2);
                SPUtils.saveBaseUrl(url1);
                SPUtils.saveBaseWebUrl(url2);
                baseActivity.showToast("修改成功！重启app");
            });
        }).setTransparent(true).setWidth(ViewUtils.getScreenWidth(baseActivity)-200);
        baseActivity.showDialog(changeUrlDialog);

    }

    private void setUrl(TextView txt2Dcu,String baseUrl, String baseWebUrl) {
        txt2Dcu.setText("base："+baseUrl+"\nweb："+baseWebUrl);
    }

    private String getUrl(EditText text1, EditText text2, EditText text3, EditText text4, EditText text5) {
        return "http://" + getET(text1) + "." + getET(text2) + "." + getET(text3) + "." + getET(text4) + ":" + getET(text5)+"/";
    }

    private String getET(EditText text) {
        if (text != null) {
            // An empty field falls back to its hint. A null hint becomes the text "null" through
            // String.valueOf, and a null field adds an empty part.
            if (TextUtils.isEmpty(Utils.getEditTextStr(text))) {
                return String.valueOf(text.getHint());
            } else {
                return Utils.getEditTextStr(text);
            }
        }
        return "";
    }
}
