// Stand-in for VerificationCodeInputView (com.wynsbin.vciv, a JitPack-only library, not served
// here): a digits-only input of a 4-digit code that reports each edit and the completed code.
package com.wynsbin.vciv;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class VerificationCodeInputView extends AppCompatEditText {
    private static final int CODE_LENGTH = 4;

    public interface OnInputListener {
        void onInput();

        void onComplete(String code);
    }

    private OnInputListener mOnInputListener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mOnInputListener == null) {
                    return;
                }
                mOnInputListener.onInput();
                if (s.length() == CODE_LENGTH) {
                    mOnInputListener.onComplete(s.toString());
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener listener) {
        mOnInputListener = listener;
    }
}
