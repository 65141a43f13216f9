// Stand-in for the outside UI/utility library's EasyDialogFragment: a dialog from a data-binding
// layout and a callback.
package com.vcwork.library.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vcwork.library.widget.dialog.base.BaseDialogFragment;
import com.vcwork.library.widget.dialog.base.DataBindingHolder;
import com.vcwork.library.widget.dialog.base.IDialogDataBinding;

/**
 * Inflates the layout with DataBindingUtil each time its view is created and passes the binding
 * and this fragment to the callback.
 */
public class EasyDialogFragment extends BaseDialogFragment {

    private static final String LAYOUT_ID = "layout_id";

    private IDialogDataBinding dialogDataBinding;

    public static EasyDialogFragment newInstance(int layoutId, IDialogDataBinding dialogDataBinding) {
        EasyDialogFragment fragment = new EasyDialogFragment();
        Bundle args = new Bundle();
        args.putInt(LAYOUT_ID, layoutId);
        fragment.setArguments(args);
        fragment.dialogDataBinding = dialogDataBinding;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, requireArguments().getInt(LAYOUT_ID), container, false);
        if (dialogDataBinding != null) {
            dialogDataBinding.onBind(new DataBindingHolder(binding), this);
        }
        return binding.getRoot();
    }
}
