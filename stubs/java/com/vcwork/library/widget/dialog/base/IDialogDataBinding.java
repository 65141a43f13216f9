// Stand-in for the outside UI/utility library's IDialogDataBinding: fills a dialog's views once
// its layout is inflated.
package com.vcwork.library.widget.dialog.base;

import androidx.fragment.app.DialogFragment;

public interface IDialogDataBinding {

    void onBind(DataBindingHolder holder, DialogFragment dialog);
}
