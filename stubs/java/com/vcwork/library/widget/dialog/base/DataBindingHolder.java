// Stand-in for the outside UI/utility library's DataBindingHolder: hands a dialog's binding to
// its IDialogDataBinding callback.
package com.vcwork.library.widget.dialog.base;

import androidx.databinding.ViewDataBinding;

public class DataBindingHolder {

    private final ViewDataBinding dataBinding;

    public DataBindingHolder(ViewDataBinding dataBinding) {
        this.dataBinding = dataBinding;
    }

    /**
     * The binding, typed as the caller's variable.
     */
    @SuppressWarnings("unchecked")
    public <T extends ViewDataBinding> T getDataBinding() {
        return (T) dataBinding;
    }
}
