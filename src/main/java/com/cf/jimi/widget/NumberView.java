/*
 * Shows a count between minus and plus buttons, keeping the value in num and mirroring it into the
 * numVn text. Both buttons and the dialog built by editDialog route through setNum with an
 * operation tag. The tag decides whether the value is checked against 1 or max before it is
 * stored. The optional listener is then told the outcome, with a flag saying whether the value was
 * accepted. Tapping the number opens nothing by itself; it only calls onOpenDialog, leaving the
 * caller to show editDialog.
 */
package com.cf.jimi.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cf.jimi.R;
import com.cf.jimi.databinding.DialogEditBinding;
import com.cf.jimi.databinding.ViewNumberBinding;
import com.cf.jimi.utils.Utils;
import com.vcwork.library.util.ViewUtils;
import com.vcwork.library.widget.dialog.EasyDialogFragment;
import com.vcwork.library.widget.dialog.base.BaseDialogFragment;

/**
 * 数字选择器
 */
public class NumberView extends LinearLayout {
    private ViewNumberBinding binding;
    public static final String ADD = "ADD";
    public static final String LESS = "LESS";
    public static final String CHANGE = "CHANGE";
    /**
     * Upper bound for the plus button and for dialog input; setMax does not clamp a num already
     * above the new bound.
     */
    private int max = 999;
    private int num = 1;

    private OnNumberChangeListener onNumberChangeListener;

    public NumberView(Context context) {
        this(context, null);
    }

    public NumberView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // The layout is attached to this view, so the binding's views are this widget's children.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_number, this, true);
        // The buttons pass an already stepped value, so setNum checks the proposed value rather
        // than the step.
        binding.lessVn.setOnClickListener(v -> {
            setNum(num - 1, LESS);
        });
        binding.addVn.setOnClickListener(v -> {
            setNum(num + 1, ADD);
        });
        // Opening the input is left to the listener, which can show the fragment returned by
        // editDialog.
        binding.numVn.setOnClickListener(v -> {
            if (onNumberChangeListener != null)
                onNumberChangeListener.onOpenDialog();
        });
        // This runs from the constructor before any listener can be set, so the starting 1 is
        // shown without a callback.
        setNum(1);
    }

    //打开通用输入框
    public BaseDialogFragment editDialog() {
        // Builds the dialog without showing it, with the input field prefilled from the current
        // num.
        BaseDialogFragment dialogFragment = EasyDialogFragment.newInstance(R.layout.dialog_edit,
                (holder, dialog) -> {
                    DialogEditBinding binding = (DialogEditBinding) holder.getDataBinding();
                    binding.etNumDe.setText(String.valueOf(num));
                    binding.btnYesDe.setOnClickListener(v -> {
                        // Empty input only closes the dialog, and only the upper bound is checked
                        // here. With max 999, entering 1200 leaves num unchanged and reports
                        // onChange(1200, num, false), while any value up to 999 goes through
                        // CHANGE.
                        if (!TextUtils.isEmpty(Utils.getEditTextStr(binding.etNumDe))) {
                            int data = Integer.parseInt(Utils.getEditTextStr(binding.etNumDe));
                            if (data > max) {
                                if (onNumberChangeListener != null)
                                    onNumberChangeListener.onChange(data, num, false);
                            } else {
                                setNum(data, CHANGE);
                            }
                        }
                        dialog.dismissAllowingStateLoss();
                    });
                    binding.btnNoDe.setOnClickListener(v -> {
                        dialog.dismissAllowingStateLoss();
                    });
                });
        // Transparent background and two thirds of the screen width, so a 1080 px wide screen
        // gives a 720 px dialog.
        dialogFragment.setTransparent(true).setWidth(ViewUtils.getScreenWidth(getContext()) * 2 / 3);
        return dialogFragment;
    }

    public void setNum(int num, String opt) {
        // A rejected ADD or LESS keeps num and the text as they were, but is still reported with
        // isRight false. An opt matching none of the tags does nothing.
        switch (opt) {
            case ADD:
                if (num > max) {
                    if (onNumberChangeListener != null)
                        onNumberChangeListener.onAdd(num, false);
                } else {
                    this.num = num;
                    binding.numVn.setText(String.valueOf(num));
                    if (onNumberChangeListener != null)
                        onNumberChangeListener.onAdd(num, true);
                }
                break;
            case LESS:
                if (num < 1) {
                    if (onNumberChangeListener != null)
                        onNumberChangeListener.onLess(num, false);
                } else {
                    this.num = num;
                    binding.numVn.setText(String.valueOf(num));
                    if (onNumberChangeListener != null)
                        onNumberChangeListener.onLess(num, true);
                }
                break;
            case CHANGE:
                int oldNum = this.num;
                // CHANGE stores the value without any bounds check and hands onChange the new
                // value first and the previous one second.
                this.num = num;
                if (onNumberChangeListener != null)
                    onNumberChangeListener.onChange(num, oldNum, true);
                binding.numVn.setText(String.valueOf(this.num));
                break;
        }
    }

    // 隐藏/显示 加减按钮
    public void settingNumBtnVisibility(int visibility){
        binding.lessVn.setVisibility(visibility);
        binding.addVn.setVisibility(visibility);
    }

    public void setOnNumberChangeListener(OnNumberChangeListener onNumberChangeListener) {
        this.onNumberChangeListener = onNumberChangeListener;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        setNum(num, CHANGE);
    }

    /**
     * isRight is true when the value was stored and false when it was refused.
     */
    public interface OnNumberChangeListener {
        void onAdd(int num, boolean isRight);

        void onLess(int num, boolean isRight);

        void onChange(int data, int num, boolean isRight);

        void onOpenDialog();
    }

    /**
     * Gives empty bodies for the three value callbacks, so a subclass has to implement only
     * onOpenDialog.
     */
    public abstract static class OnSimpleNumberChangeListener implements OnNumberChangeListener {

        @Override
        public void onAdd(int num, boolean isRight) {

        }

        @Override
        public void onLess(int num, boolean isRight) {

        }

        @Override
        public void onChange(int data, int num, boolean isRight) {

        }
    }

    public ViewNumberBinding getBinding() {
        return binding;
    }
}
