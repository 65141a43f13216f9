/*
 * Hosts the main screen: a bottom navigation bar of five tabs, each backed by a
 * ClassificationFragment. On a fresh start every fragment is created new. When the activity is
 * recreated with saved state, mainInitView first looks up the fragments the fragment manager
 * restored, by tag, and initTab creates only the ones it could not find, so restored fragments are
 * reused rather than duplicated. initTab then hands the tab list to the navigation bar view, which
 * binds each tab's title and icon.
 */
package com.cf.jimi.module.app.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cf.jimi.R;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.databinding.ActivityMainBinding;
import com.cf.jimi.module.app.fragment.ClassificationFragment;
import com.cf.jimi.widget.navigationBar.INavigationBar;
import com.cf.jimi.widget.navigationBar.NavigationBarTab;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding>{

    /**
     * Tab indexes used in the fragment tags; they match the order in which initTab adds the tabs,
     * from 0 for home to 4 for the user tab.
     */
    private static final int HOME = 0, OFF = 1, SORT = 2, SHOP = 3, USER = 4;
    private ClassificationFragment homeFragment;
    private ClassificationFragment offFragment;
    private ClassificationFragment sortFragment;
    private ClassificationFragment shopFragment;
    private ClassificationFragment myFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainInitView(savedInstanceState);
    }

    /**
     * Looks a fragment up by a tag of the form "fragment:<title>:<index>", e.g. the home title
     * followed by ":0". A found fragment is hidden at once, and null is returned when none exists.
     */
    private Fragment getFragment(String title, int index){
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("fragment:"+title+":"+index);
        if(fragment != null) {
            getSupportFragmentManager().beginTransaction().hide(fragment).commit();
        }
        return fragment;
    }

    private void mainInitView(Bundle savedInstanceState) {
        // Only a recreated activity can have restored fragments; on a first launch all five fields
        // stay null here.
        if (savedInstanceState != null){
            // A null lookup result casts to null, which initTab later replaces with a new
            // fragment.
            homeFragment = (ClassificationFragment) getFragment(getString(R.string.home_title), HOME);
            offFragment = (ClassificationFragment) getFragment(getString(R.string.off_title), OFF);
            sortFragment = (ClassificationFragment) getFragment(getString(R.string.classification_title), SORT);
            shopFragment = (ClassificationFragment) getFragment(getString(R.string.cart_title), SHOP);
            myFragment = (ClassificationFragment) getFragment(getString(R.string.user_title), USER);
        }
        initTab();
    }

    @Override
    protected void initView() {}

    @Override
    protected void initData() {}

    private void initTab(){
        List<INavigationBar.BarTab> tabs = new ArrayList<>();
        NavigationBarTab home = new NavigationBarTab();
        home.setTitle(getString(R.string.home_title));
        home.setImg(R.drawable.ic_home_select);
        // Creates a fragment only when none was restored, and keeps the restored instance
        // otherwise.
        if (homeFragment == null) homeFragment = new ClassificationFragment();
        home.setFragment(homeFragment);
        tabs.add(home);

        NavigationBarTab off = new NavigationBarTab();
        off.setTitle(getString(R.string.off_title));
        off.setImg(R.drawable.ic_off_select);
        if (offFragment == null) offFragment = new ClassificationFragment();
        off.setFragment(offFragment);
        tabs.add(off);

        NavigationBarTab sort = new NavigationBarTab();
        sort.setTitle(getString(R.string.classification_title));
        sort.setImg(R.drawable.ic_sort_select);
        if (sortFragment == null) sortFragment = new ClassificationFragment();
        sort.setFragment(sortFragment);
        tabs.add(sort);

        NavigationBarTab shop = new NavigationBarTab();
        shop.setTitle(getString(R.string.cart_title));
        shop.setImg(R.drawable.ic_cart_select);
        if (shopFragment == null) shopFragment = new ClassificationFragment();
        shop.setFragment(shopFragment);
        tabs.add(shop);

        NavigationBarTab my = new NavigationBarTab();
        my.setTitle(getString(R.string.user_title));
        my.setImg(R.drawable.ic_user_select);
        if (myFragment == null) myFragment = new ClassificationFragment();
        my.setFragment(myFragment);
        tabs.add(my);

        // The binder fills each bar view's text and icon from its tab. isSelect is not used, so a
        // tab looks the same whether it is selected or not.
        dataBinding.nbvAsm.setOnBindBarViewListener((bar, isSelect, tab) -> {
            TextView tabText = bar.findViewById(R.id.tv_vib);
            ImageView tabImg = bar.findViewById(R.id.iv_vib);
            tabText.setText(tab.getTitle());
            // getImg is cast back to Integer because each tab stores a drawable resource ID
            // through setImg.
            tabImg.setImageResource((Integer) tab.getImg());
        }).updateView(tabs);
    }
}
