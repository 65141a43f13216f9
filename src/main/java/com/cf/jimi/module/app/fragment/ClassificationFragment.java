/*
 * A fragment for the classification layout that adds nothing to BaseFragment: its view, data and
 * listener hooks are all empty.
 */
package com.cf.jimi.module.app.fragment;

import com.cf.jimi.base.BaseFragment;
import com.cf.jimi.databinding.FragmentClassificationBinding;

/**
 * 分类
 */
public class ClassificationFragment extends BaseFragment<FragmentClassificationBinding> {
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
