package com.lanvelor.chat.social.half.widget.homepage.info;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.common.widget.dialog.base.BaseDialog;

/**
 * Dialog for editing the sign text. Submit hands the typed text to the listener and then closes
 * the dialog.
 */
public class SignatureEditDialog extends BaseDialog<BaseDialog> {
    private SignSubmitListener signListener;

    private EditText signInput;

    public SignatureEditDialog(Context context, SignSubmitListener signSubmitListener) {
        super(context);
        signListener = signSubmitListener;
    }

    /**
     * Call only after initView, because signInput is assigned there. Null or empty text leaves
     * the field unchanged.
     */
    public void setSignText(String sign) {
        if (!TextUtils.isEmpty(sign)) {
            signInput.setText(sign);
            // Puts the cursor after the last character.
            signInput.setSelection(sign.length());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_home_usersign_edit;
    }

    @Override
    public void initView() {
        signInput = (EditText) findViewById(R.id.home_edit_input_sign);
        // Caps typed input at 18 characters.
        signInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(18) });
        bindClicks(R.id.home_user_edit_close, R.id.home_user_sign_edit_submit);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.home_user_edit_close) {
            dismiss();
        } else if (v.getId() == R.id.home_user_sign_edit_submit) {
            // The text is sent even when empty. The dialog closes whether or not a listener is
            // set.
            if (signListener != null) {
                signListener.onSubmit(signInput.getText().toString());
            }
            dismiss();
        }
    }
}
