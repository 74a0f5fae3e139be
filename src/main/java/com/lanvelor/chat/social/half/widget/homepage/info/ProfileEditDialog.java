/*
 * Dialog for editing a user's nickname, age and sex, which returns the edited UserInfo to a
 * ProfileEditListener on submit. initView finds the inputs and wires the buttons, bindUser then
 * copies the user into them, and onClick turns taps into sex changes, a submit or a close. setSex
 * keeps the radio images in step with the sex field. Submit writes nick, sex and age straight into
 * the bound UserInfo object rather than into a copy.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.lanvelor.chat.lib.sdk.login.entity.SexType;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.common.widget.dialog.base.BaseDialog;
import com.lanvelor.chat.ui.lib.util.EditTextLengthFilter;

public class ProfileEditDialog extends BaseDialog<BaseDialog> {
    private ImageView femaleIcon;
    private View femaleLayout;
    private EditText ageInput;
    private EditText nickInput;
    private ProfileEditListener listener;
    private ImageView maleIcon;
    private View maleLayout;
    /**
     * Stays undefined until bindUser or a tap on a sex option sets it.
     */
    private SexType sex = SexType.UNDEFINE;
    private UserInfo userInfo;

    public ProfileEditDialog(Context context, ProfileEditListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Any value other than MALE or FEMALE, UNDEFINE or null included, leaves both images
     * unchecked.
     */
    private void setSex(SexType sex) {
        this.sex = sex;
        if (sex == SexType.MALE) {
            maleIcon.setImageResource(R.drawable.fnsocial_home_radio_checked);
            femaleIcon.setImageResource(R.drawable.fnsocial_home_radio_normal);
        } else if (sex == SexType.FEMALE) {
            femaleIcon.setImageResource(R.drawable.fnsocial_home_radio_checked);
            maleIcon.setImageResource(R.drawable.fnsocial_home_radio_normal);
        } else {
            femaleIcon.setImageResource(R.drawable.fnsocial_home_radio_normal);
            maleIcon.setImageResource(R.drawable.fnsocial_home_radio_normal);
        }
    }

    /**
     * Needs initView to have run first, since it writes into the input views. A null age shows an
     * empty field rather than the text null.
     */
    public void bindUser(UserInfo userInfo) {
        this.userInfo = userInfo;
        this.nickInput.setText(this.userInfo.nick);
        if (this.userInfo.age == null) {
            this.ageInput.setText("");
        } else {
            this.ageInput.setText(this.userInfo.age + "");
        }
        setSex(this.userInfo.sex);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_home_userinfo_edit;
    }

    @Override
    public void initView() {
        this.nickInput = (EditText) findViewById(R.id.home_edit_input_nick);
        InputFilter[] f = {new EditTextLengthFilter(14)};
        //限制长度
        nickInput.setFilters(f);
        this.ageInput = (EditText) findViewById(R.id.home_edit_input_age);
        this.maleIcon = (ImageView) findViewById(R.id.home_imageview_check_sex_male);
        this.femaleIcon = (ImageView) findViewById(R.id.home_imageview_check_sex_female);
        this.maleLayout = findViewById(R.id.home_sex_check_male_layout);
        this.femaleLayout = findViewById(R.id.home_sex_check_female_layout);
        bindClicks(R.id.home_user_edit_close, R.id.home_user_edit_submit, R.id.home_sex_check_male_layout, R.id.home_sex_check_female_layout);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.home_user_edit_close) {
            dismiss();
        } else if ( R.id.home_user_edit_submit == v.getId()) {//点击提交按钮
            if (this.listener != null) {
                // An empty nickname stops the save and shows a toast instead.
                if (!TextUtils.isEmpty(this.nickInput.getText().toString())) {//判断昵称是否有输入
                    this.userInfo.nick = this.nickInput.getText().toString();
                    this.userInfo.sex = this.sex;
                    try {
                        // The age is rebuilt from the parsed integer, so "025" becomes "25" while
                        // " 25" fails to parse. On any parse failure, an empty field included, the
                        // previous age stays.
                        this.userInfo.age = "" + Integer.parseInt(this.ageInput.getText().toString());
                    } catch (Exception e) {
                    }
                    this.listener.onProfileSubmitted(this.userInfo);
                } else {
                    Toast.makeText(getContext(), "\u6635\u79f0\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_SHORT).show();
                }
            }
            // Reached after every submit tap, whether or not a listener is set and whether or not
            // the nickname was accepted.
            dismiss();
        } else if (v.getId() == R.id.home_sex_check_male_layout) {//点击性别 男
            setSex(SexType.MALE);
        } else if (v.getId() == R.id.home_sex_check_female_layout) {
            setSex(SexType.FEMALE);
        }
    }
}
