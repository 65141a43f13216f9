// Stand-in for the outside UI/utility library's BaseDialogFragment: a DialogFragment configured
// through fluent setters.
package com.vcwork.library.widget.dialog.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * The setters only record the wish (except setCanClose, which is DialogFragment's cancelable);
 * onStart applies them to the dialog's window. A width or height of 0 means wrap content.
 */
public class BaseDialogFragment extends DialogFragment {

    private boolean transparent;
    private int width;
    private int height;
    private int gravity = Gravity.CENTER;
    private boolean canClose = true;
    private boolean closeOnTouchOutside = true;
    private float dimAmount = -1f;
    private int windowAnimations;

    /** Transparent window background, so the layout's own shape shows. */
    public BaseDialogFragment setTransparent(boolean transparent) {
        this.transparent = transparent;
        return this;
    }

    /** Window width in px. */
    public BaseDialogFragment setWidth(int width) {
        this.width = width;
        return this;
    }

    /** Window height in px. */
    public BaseDialogFragment setHeight(int height) {
        this.height = height;
        return this;
    }

    public BaseDialogFragment setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** Whether back (cancel) may close the dialog; false also keeps touches outside from closing it. */
    public BaseDialogFragment setCanClose(boolean canClose) {
        this.canClose = canClose;
        setCancelable(canClose);
        return this;
    }

    public BaseDialogFragment setCloseOnTouchOutside(boolean closeOnTouchOutside) {
        this.closeOnTouchOutside = closeOnTouchOutside;
        return this;
    }

    /** Dimming of what lies behind the dialog, 0 (none) to 1. */
    public BaseDialogFragment setDimAmout(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    /** A style resource holding the window's enter and exit animations. */
    public BaseDialogFragment setWindowAnimations(int windowAnimations) {
        this.windowAnimations = windowAnimations;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getTheme());
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(canClose && closeOnTouchOutside);
        Window window = dialog.getWindow();
        if (transparent) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = gravity;
        if (dimAmount >= 0) {
            params.dimAmount = dimAmount;
        }
        if (windowAnimations != 0) {
            params.windowAnimations = windowAnimations;
        }
        window.setAttributes(params);
    }
}
