/*
 * Tracks which of several EditTexts are empty and reports each change. The constructor attaches
 * one TextWatcher per field that updates that field's flag in booleans, by index, after every
 * edit, then calls the optional TextChangedListener; hasNull reads the flags.
 */
package com.cf.jimi.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public class TextChangedListenerUtils {
    private EditText[] editTexts;
    private List<Boolean> booleans;
    private TextChangedListener textChangedListener;

    public TextChangedListenerUtils(EditText... editTexts) {
        this.editTexts = editTexts;
        // Flags start true, so every field counts as empty until it is edited, even if it already
        // holds text.
        booleans = new ArrayList<>();
        init();
    }

    public void setTextChangedListener(TextChangedListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    private void init() {
        for (int i = 0; i < editTexts.length; i++) {
            EditText editText = editTexts[i];
            booleans.add(i, true);
            int finalI = i;
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A null Editable counts as empty, the same as zero length.
                    if (s == null || s.length() == 0) {
                        booleans.set(finalI, true);
                    } else {
                        booleans.set(finalI, false);
                    }
                    if (textChangedListener != null)
                        textChangedListener.onChange(finalI, s == null || s.length() == 0);
                }
            });
        }
    }


    /**
     * E.g. two fields where only the first has been typed in give [false, true] and return true;
     * with no fields it returns false.
     */
    public boolean hasNull() {
        for (Boolean b : booleans) {
            if (b)
                return true;
        }
        return false;
    }

    public interface TextChangedListener {
        void onChange(int pos, boolean isNull);
    }
}
