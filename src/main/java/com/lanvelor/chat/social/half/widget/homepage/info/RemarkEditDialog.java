package com.lanvelor.chat.social.half.widget.homepage.info;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.common.widget.dialog.base.BaseDialog;

/**
 * 设置备注弹框
 */
public class RemarkEditDialog extends BaseDialog<BaseDialog> {
    //输入框
    private EditText signInput;
    /**
     * Title, button text and hint are set in code, so this layout is reused as the remark dialog.
     */
    private RemarkEditListener listener;

    public RemarkEditDialog(Context context, RemarkEditListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * A null or empty value leaves the input blank. Otherwise the cursor goes to the end of the
     * text.
     */
    public void setSignText(String sign) {
        if (!TextUtils.isEmpty(sign)) {
            this.signInput.setText(sign);
            this.signInput.setSelection(sign.length());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_home_usersign_edit;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.home_user_update_title)).setText("\u8bbe\u7f6e\u5907\u6ce8");
        ((Button) findViewById(R.id.home_user_sign_edit_submit)).setText("\u8bbe\u7f6e\u5907\u6ce8");
        this.signInput = (EditText) findViewById(R.id.home_edit_input_sign);
        this.signInput.setHint("\u8bbe\u7f6e\u5907\u6ce8");
        // The Android length filter allows at most 16 chars.
        this.signInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        bindClicks(R.id.home_user_edit_close, R.id.home_user_sign_edit_submit);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.home_user_edit_close) {
            dismiss();
        } else if (v.getId() == R.id.home_user_sign_edit_submit) {
            if (this.listener != null) {
                this.listener.onRemarkSubmitted(this.signInput.getText().toString());
            }
            dismiss();
        }
    }
}
