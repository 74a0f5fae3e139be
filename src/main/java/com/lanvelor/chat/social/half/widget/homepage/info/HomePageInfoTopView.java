/*
 * Top section of a user's home page. It inflates its layout once, caches every child view and
 * exposes setters that the page view calls to fill in the avatar, nick, sex, team, online state,
 * signature, remark, level and voice-signature info. It also exposes hooks for click,
 * editor-action and key listeners, and manages the inline signature editor and the soft keyboard.
 * Signature editing is capped at 16 characters, both by the text watchers and by where the cursor
 * is placed.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvelor.chat.lib.sdk.login.entity.SexType;
import com.lanvelor.chat.social.half.FNSocialUI;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.common.util.MaxLengthTextWatcher;
import com.lanvelor.chat.social.half.common.widget.LevelProgressView;
import com.lanvelor.chat.social.half.common.widget.VoiceListenProgressButton;
import com.lanvelor.chat.ui.lib.widget.tilebutton.TileButton;

public class HomePageInfoTopView extends RelativeLayout {

	private ImageView avatarView; // 头像view

	private TextView nickView; // 昵称view

	private TextView stateView; // 在线状态view

	private ImageView sexView; // 性别图标view

	private TextView teamView; // 所属帮会view

	private TextView addressView; // 地址view

	private TextView signView; // 个人签名view

	/**
	 * Button background changes with follow state; see setFollowState.
	 */
	private TileButton followButton; // 加关注和取消关注按钮
	private TileButton chatButton; // 聊天button
	private TileButton otherButton; // 其他按钮

	/**
	 * Holds the follow, chat and other buttons, so hiding it hides all three at once; it is hidden
	 * on one's own page.
	 */
	private LinearLayout buttonGroupLayout;

	private ImageView editInfoView; // 更新个人资料按钮

	private ImageView voiceRecordView; // 语音签名录制按钮

	private VoiceListenProgressButton voiceListenButton; // 语音签名的试听按钮

	/**
	 * Contains the voice duration and play count and is shown only when the user has a voice
	 * signature.
	 */
	private View voiceInfoLayout; // 语言播放信息布局，例如播放时长，播放次数等

	private TextView playNumView; // 播放次数

	/**
	 * Inline signature editor; EditSignatureClickListener fills it and
	 * SignatureEditorActionListener reads it.
	 */
	private EditText signEditText;

	private LevelProgressView levelProgressView;

	private TextView remarkView;

	public HomePageInfoTopView(Context context) {
		super(context);

		initViews(context);
	}

	public HomePageInfoTopView(Context context, AttributeSet attrs) {
		super(context, attrs);

		initViews(context);
	}

	/**
	 * Runs from both constructors, so every cached view is set before any public setter is called.
	 */
	private void initViews(Context context) {
		LayoutInflater.from(context).inflate(R.layout.fnchat_homepage_user_info_top, this);
		nickView = (TextView) findViewById(R.id.fnchat_social_userinfo_nick);
		teamView = (TextView) findViewById(R.id.fnchat_social_uerinfo_team);
		sexView = (ImageView) findViewById(R.id.fnchat_social_userinfo_sex);
		avatarView = (ImageView) findViewById(R.id.fnchat_social_userinfo_avatar);
		addressView = (TextView) findViewById(R.id.fnchat_social_userinfo_address);
		stateView = (TextView) findViewById(R.id.fnchat_social_userinfo_state);
		signView = (TextView) findViewById(R.id.fnchat_social_userinfo_sign);

		followButton = (TileButton) findViewById(R.id.fnchat_social_btn_follow);
		chatButton = (TileButton) findViewById(R.id.fnchat_social_btn_chat);
		otherButton = (TileButton) findViewById(R.id.fnchat_social_btn_other);
		buttonGroupLayout = (LinearLayout) findViewById(R.id.fnchat_social_funciton_button_group);

		signEditText = (EditText) findViewById(R.id.fnchat_social_userinfo_sign_edit);

		voiceRecordView = (ImageView) findViewById(R.id.fnchat_social_voice_sign_record);
		voiceListenButton = (VoiceListenProgressButton) findViewById(R.id.fnchat_social_voice_listen_btn);
		remarkView = (TextView) findViewById(R.id.fnchat_social_userinfo_remark);

		editInfoView = (ImageView) findViewById(R.id.fnchat_social_btn_edit_userinfo);
		voiceInfoLayout = findViewById(R.id.fnchat_social_voice_info_layout);
		playNumView = (TextView) findViewById(R.id.fnchat_social_voice_play_num);

		levelProgressView = (LevelProgressView) findViewById(R.id.fnchat_social_level_progress);
	}

	public void clearSignEdit() {
		signEditText.getText().clear();
	}

	/**
	 * 获取signEditText
	 * 
	 * @return signEditText
	 */
	public EditText getSignEdit() {
		return signEditText;
	}

	/**
	 * 开始语音签名试听
	 */
	public void startVoiceListen() {
		voiceListenButton.startProgress();
	}

	/**
	 * 停止语音签名试听
	 */
	public void stopVoiceListen() {
		voiceListenButton.reset();
	}

	/**
	 * 显示用户签名的编辑框
	 * 
	 */
	public void showSignEdit() {
		// Focusable-in-touch-mode and both focus requests are set before asking for the keyboard,
		// because showSoftInput works on a view that holds focus.
		signEditText.setFocusable(true);
		signEditText.setFocusableInTouchMode(true);
		signEditText.requestFocus();
		signEditText.requestFocusFromTouch();

		InputMethodManager imm = (InputMethodManager) signEditText.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		// Flag 0 asks for the keyboard with no extra options.
		imm.showSoftInput(signEditText, 0);
	}

	/**
	 * 隐藏软键盘
	 */
	public void hideKeyboard() {
		// Uses the window token of this view's window, so it hides whichever keyboard that window
		// has open, not only one tied to the edit box.
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}

	public void setAddress(String userAddress) {
		addressView.setText(userAddress);
	}

	public void setAvatarClickListener(OnClickListener listener) {
		avatarView.setOnClickListener(listener);
	}

	public void setButtonGroupShow(boolean show) {
		buttonGroupLayout.setVisibility(show ? VISIBLE : GONE);
	}

	public void setChatToClickListener(OnClickListener listener) {
		chatButton.setOnClickListener(listener);
	}

	/**
	 * 设置签名编辑框中的预设签名
	 * 
	 * @param preSignStr
	 *            预设签名
	 */
	public void setEditPreSignature(String preSignStr) {

		// Null or empty text leaves the box as it is, so callers that want it empty must clear it
		// first.
		if (preSignStr == null || signEditText == null || preSignStr.equals(""))
			return;

		signEditText.setText(preSignStr);

		// The cursor goes to the end of the trimmed text but never past 16, the same cap the text
		// watchers use; for example, "hello " puts it at 5 and a 20-character text puts it at 16.
		if (preSignStr.trim().length() <= 16)
			signEditText.setSelection(preSignStr.trim().length());
		else
			signEditText.setSelection(16);
	}

	/**
	 * 设置编辑签名点击的Listener
	 * 
	 */
	public void setEditSignatureClickListener(OnClickListener listener) {
		signView.setOnClickListener(listener);
	}

	/**
	 * 设置用户签名的输入事件
	 */
	public void setEditSignatureDoneListener(TextView.OnEditorActionListener listener) {
		// Each call adds another watcher that limits the text to 16 characters, alongside the
		// editor-action listener.
		MaxLengthTextWatcher watcher = new MaxLengthTextWatcher(16, signEditText);

		signEditText.addTextChangedListener(watcher);
		signEditText.setOnEditorActionListener(listener);
	}

	public void setEditSignatureKeyEventListener(View.OnKeyListener listener) {

		// Same 16-character watcher as above, paired here with a key listener.
		MaxLengthTextWatcher watcher = new MaxLengthTextWatcher(16, signEditText);

		signEditText.addTextChangedListener(watcher);
		signEditText.setOnKeyListener(listener);
	}

	public void setFollowClickListener(OnClickListener listener) {
		followButton.setOnClickListener(listener);
	}

	public void setFollowEachState(boolean isFollowEach) {
	}

	public void setFollowState(boolean isFollow) {
		// True shows the cancel-follow background and false shows the follow background.
		followButton.setBackgroundResource(isFollow ? R.drawable.fnsocial_btn_cancel_follow : R.drawable.fnsocial_btn_follow);
	}

	public void setLevelAndExp(int level, int exp, int maxExpLevel) {
		// The level, current exp and max exp are passed to the progress view unchanged.
		levelProgressView.setLevelProgress(level, exp, maxExpLevel);
	}

	public void setNickName(String nickString) {

		// Null becomes an empty string so the nick view is cleared instead of keeping a stale
		// name.
		nickString = nickString == null ? "" : nickString;
		nickView.setText(nickString);
	}

	/**
	 * The battle state takes priority over the online flag: when battling, the battle colour is
	 * used whatever isOnLine says.
	 */
	public void setOnLineState(boolean isOnLine, boolean isBattleing) {
		String stateStr = "";

		if (!isBattleing) {
			stateStr = isOnLine ? "" : "";

			setStateStyle(getResources().getColor(isOnLine ? R.color.fnsocial_info_state_online : R.color.fnsocial_info_state_offline), stateStr);
		} else {
			setStateStyle(getResources().getColor(R.color.fnsocial_info_state_battle), "");
		}

	}

	/**
	 * Sets the colour and wraps the text in parentheses, so a text s is shown as "(s)".
	 */
	private void setStateStyle(int color, String str) {
		stateView.setTextColor(color);
		stateView.setText("(" + str + ")");
	}

	/**
	 * 设置其他按钮的listener
	 * 
	 */
	public void setOtherClickListener(OnClickListener listener) {
		otherButton.setOnClickListener(listener);
	}

	public void setRemark(String remark) {
		// Null and empty both hide the remark view; otherwise it is shown with at most 6
		// characters in parentheses, so "abcdefgh" becomes "(abcdef)".
		if (remark != null) {
			if (remark.equals("")) {
				remarkView.setVisibility(View.GONE);
			} else {
				remarkView.setVisibility(View.VISIBLE);
				String shortRemark = remark.length() > 6 ? remark.substring(0, 6) : remark;
				remarkView.setText("(" + shortRemark + ")");
			}
		} else {
			remarkView.setVisibility(View.GONE);
		}
	}

	public void setSignature(String sign) {

		// A null or empty signature falls back to the sign_empty string resource.
		String signatureStr = TextUtils.isEmpty(sign) ? this.getContext().getResources().getString(R.string.sign_empty) : sign;

		signView.setText(signatureStr);
	}

	public void setUpdateInfoBtnShow(boolean show) {
		editInfoView.setVisibility(show ? VISIBLE : GONE);
	}

	public void setUpdateInfoClickListener(OnClickListener listener) {
		editInfoView.setOnClickListener(listener);
	}

	public void setUserAvatar(String userAvatar) {
		// Loading is delegated to the shared image loader for this context, with avatarView as the
		// target.
		FNSocialUI.getImageLoader(getContext()).load(userAvatar, avatarView);
	}

	public void setUserSex(SexType sextype) {
		// Any other value, null included, hides the sex icon.
		if (sextype == SexType.MALE) {
			sexView.setVisibility(View.VISIBLE);
			sexView.setImageResource(R.drawable.fnsocial_ic_sex_boy);
		} else if (sextype == SexType.FEMALE) {
			sexView.setVisibility(View.VISIBLE);
			sexView.setImageResource(R.drawable.fnsocial_ic_sex_girl);
		} else {
			sexView.setVisibility(View.GONE);
		}
	}

	public void setUserTeam(String teamName) {

		// A missing team shows the team_empty placeholder in its own colour and returns early.
		if (teamName == null || teamName.equals("")) {
			String team = this.getContext().getResources().getString(R.string.team_empty);
			teamView.setTextColor(getResources().getColor(R.color.fnsocial_info_team_empty));

			teamView.setText(team);

			return;
		}

		SpannableString spanSS = new SpannableString(teamName + "");
		// The span covers the whole name, so the team colour overrides the white base colour set
		// below.
		spanSS.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fnsocial_info_team)), 0, teamName.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		teamView.setTextColor(Color.WHITE);

		teamView.setText(spanSS);
	}

	public void setVoiceSignBtnEnable(boolean isEnable) {
		// The clickable state changes only while the button is actually on screen, meaning it and
		// all its ancestors are visible.
		if (voiceListenButton != null && voiceListenButton.isShown())
			voiceListenButton.setListenClickable(isEnable);
	}

	public void setVoiceSignBtnShow(boolean show, long duration, int playNum) {

		// Duration and play count are updated only when the layout is shown; when hidden, the old
		// values stay in the views.
		voiceInfoLayout.setVisibility(show ? VISIBLE : GONE);

		if (show) {
			setVoiceSignDuration(duration);
			setVoiceSignPlayNum(playNum);
		}

	}

	public void setVoiceSignDuration(long duration) {
		voiceListenButton.setDuration(duration);
	}

	public void setVoiceSignListenClickListener(OnClickListener listener) {
		voiceListenButton.setVoiceListenClickListener(listener);
	}

	public void setVoiceSignPlayNum(int playNum) {
		// A negative play count shows an empty text instead of a number.
		if (playNum >= 0)
			playNumView.setText(playNum + "");
		else
			playNumView.setText("");
	}

	public void setVoiceSignRecordClickListener(OnClickListener listener) {
		voiceRecordView.setOnClickListener(listener);
	}

	public void setVoiceSignRecordShow(boolean show) {
		voiceRecordView.setVisibility(show ? VISIBLE : GONE);
	}

}
