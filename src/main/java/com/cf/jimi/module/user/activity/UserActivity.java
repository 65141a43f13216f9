/*
 * Shows the user page: a header bound to the cached member bean with a login flag, and a
 * three-column grid of menu entries. Taps are dispatched by each entry's icon resource. The order,
 * favourites and merchant entries first pass a login check, while the update, support-call and
 * about entries work without one. A GET_USER bus message re-fetches user info and rebinds the
 * header through initData. The version check hands the server response to one update helper that
 * lives as long as the activity.
 */
package com.cf.jimi.module.user.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cf.jimi.R;
import com.cf.jimi.aliyun.utils.FastClickUtil;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BindViewModel;
import com.cf.jimi.base.bean.user.MenuBean;
import com.cf.jimi.base.rxjava.RxMsg;
import com.cf.jimi.databinding.ActivityUserBinding;
import com.cf.jimi.module.app.dialog.AppUpdataUtils;
import com.cf.jimi.module.app.viewModel.AccountViewModel;
import com.cf.jimi.module.app.viewModel.AppViewModel;
import com.cf.jimi.module.user.adapter.UserMenuAdapter;
import com.cf.jimi.rxbus.RxBusUtils;
import com.cf.jimi.utils.Constants;
import com.cf.jimi.utils.TextViewUtils;
import com.cf.jimi.utils.Utils;
import com.vcwork.library.util.PhoneUtils;

import java.util.ArrayList;
import java.util.List;

public class UserActivity extends BaseActivity<ActivityUserBinding> {

    private UserMenuAdapter userMenuAdapter;
    /**
     * Created once in initView and reused by every version check, so each new response replaces
     * the bean held by the same helper.
     */
    private AppUpdataUtils mAppUpdataUtils;

    @BindViewModel AccountViewModel accountViewModel;
    @BindViewModel AppViewModel appViewModel;

    @Override
    protected void initView() {
        mAppUpdataUtils = new AppUpdataUtils(this);

        initMenu();

        // Returning false leaves the long press unconsumed, so the listener does not mark it as
        // handled.
        dataBinding.userIv.setOnLongClickListener(view -> false);
    }

    @Override
    protected void onRxBus(RxMsg msg) {
        // GET_USER triggers a fresh user fetch, after which the header is rebound from
        // Constants.MEMBER_BEAN.
        switch (msg.code) {
            case RxBusUtils.GET_USER:
                reloadUser();
                break;
        }
    }

    @Override
    protected void initData() {
        // Both values are read from the shared Constants.MEMBER_BEAN at call time, so calling
        // initData again after a fetch shows whatever that field now holds; a null bean binds the
        // logged-out state.
        dataBinding.setBean(Constants.MEMBER_BEAN);
        dataBinding.setIsLogin(Constants.MEMBER_BEAN != null);
    }

    private void initMenu() {
        List<MenuBean> menuBeans = new ArrayList<>();

        menuBeans.add(new MenuBean("充电订单", R.mipmap.ic_user_menu1));
        menuBeans.add(new MenuBean("商品订单", R.mipmap.ic_user_menu2));
        menuBeans.add(new MenuBean("商品收藏", R.mipmap.ic_user_menu3));
        menuBeans.add(new MenuBean("商户合作", R.mipmap.ic_user_menu4));
        menuBeans.add(new MenuBean("系统更新", R.mipmap.ic_user_menu6));
        menuBeans.add(new MenuBean("联系客服", R.mipmap.ic_user_menu8));
        menuBeans.add(new MenuBean("关于疾米", R.mipmap.ic_user_menu7));

        // Three columns: the seven entries fill rows of 3, 3 and 1.
        dataBinding.rvMenu.setLayoutManager(new GridLayoutManager(mActivity, 3));

        userMenuAdapter = new UserMenuAdapter(mActivity, menuBeans);
        dataBinding.rvMenu.setAdapter(userMenuAdapter);

        userMenuAdapter.setOnItemClickListener((view, position) -> {
            // Rapid repeat taps are dropped before any dispatch or login check.
            if (FastClickUtil.isFastClick()) return;

            // Dispatch keys on the icon id rather than the position, so reordering the list above
            // keeps each entry's action, but two entries sharing an icon would share an action.
            switch (userMenuAdapter.getItem(position).getIcon()) {
                case R.mipmap.ic_user_menu1:
                    // When Utils.isLogin returns false the click ends here without navigating.
                    if (!Utils.isLogin(mActivity)) return;
                    showNext(BatteryListActivity.class);
                    break;
                case R.mipmap.ic_user_menu2:
                    if (!Utils.isLogin(mActivity)) return;
                    OfflineOrderListActivity.open(mActivity, 0);
                    break;
                case R.mipmap.ic_user_menu3:
                    if (!Utils.isLogin(mActivity)) return;
                    showNext(CollectionListActivity.class);
                    break;
                case R.mipmap.ic_user_menu4:
                    if (!Utils.isLogin(mActivity)) return;
                    showNext(MerchantApplyActivity.class);
                    break;
                case R.mipmap.ic_user_menu6:
                    checkVersion();
                    break;
                case R.mipmap.ic_user_menu7:
                    showNext(AboutMe1Activity.class);
                    break;
                case R.mipmap.ic_user_menu8:
                    // The dialler opens only from the confirm listener passed to the dialog, not
                    // on the menu tap itself.
                    showNormalDialog(TextViewUtils.setTextColor("确定拨打客服电话0000-12345678吗？", R.color.c_27c897, 8, 21, mActivity), view1 -> PhoneUtils.toPhoneView(mActivity, "0000-12345678"));
                    break;
            }
        });
    }

    private void checkVersion() {
        // The response is stored in the helper first and its release value is then checked by
        // Utils.checkVer; a true result lets the helper run its update flow, and a false one shows
        // the already-latest toast.
        appViewModel.appVersionCheck().observe(this, appVersionCheckResponse -> {
            mAppUpdataUtils.setUpdataBean(appVersionCheckResponse);
            if (Utils.checkVer(mAppUpdataUtils.getUpdataBean().getRelease())) mAppUpdataUtils.checkUpdata();
            else showToast("当前已经是最新版本");
        });
    }


    private void reloadUser() {
        // The observer ignores the delivered bean and calls initData, which rebinds from
        // Constants.MEMBER_BEAN.
        accountViewModel.getUserInfo().observe(this, memberBean -> initData());
    }

    /**
     * Layout click handler that opens profile editing only for a logged-in user.
     */
    public void userInfo(View v) {
        if (!Utils.isLogin(mActivity)) return;

        showNext(UserInfoActivity.class);
    }

    public void login(View v) {
        if (!Utils.isLogin(mActivity)) return;
    }
}
