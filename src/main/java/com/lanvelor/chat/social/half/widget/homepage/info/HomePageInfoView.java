/*
 * Home-page screen for one user. It builds the top and bottom parts, wires every button to a small
 * listener class that holds this view, and has a HomePagePresenter created with the user id load
 * data and push it back through setInfo. The presenter and user id are package-visible fields that
 * the listeners read, and they exist only when the two-argument constructor is used; otherwise
 * every listener does nothing. An event listener is registered on the event bus at construction
 * and must be unregistered through destroy.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.BattleStatusKV;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.TeamKV;
import com.lanvelor.chat.social.half.common.event.EventBus;
import com.lanvelor.chat.social.half.common.widget.ActionPopupMenu;
import com.lanvelor.chat.social.half.widget.base.BaseContentView;
import com.lanvelor.chat.ui.lib.tool.AudioPlayer;

public class HomePageInfoView extends BaseContentView {
	/**
	 * Package-visible so the listener classes can drive the signature editor directly.
	 */
	HomePageInfoTopView topPart; // 朋友资料的显示的布局
	private HomePageInfoBottomView bottomPart; // 包括听友数量的布局

	/**
	 * Null unless built with a user id; each listener checks it before acting.
	 */
	HomePagePresenter presenter;

	/**
	 * Sent with each stat the listeners record.
	 */
	String userId;

	private HomePageInfoListener infoListener;

	private boolean firstLoad = true;

	View likeLayout; // 点赞按钮
	/**
	 * Mirrors the like state last passed to setHadUp.
	 */
	boolean liked;
	private TextView likeNumView;
	TextView addressText;
	boolean hadBlack;
	HomePageInfoCallback infoCallback;
	/**
	 * Registered in the constructor and unregistered in destroy, so each page must be destroyed to
	 * leave the bus.
	 */
	private final HomePageEventListener eventListener = new HomePageEventListener(this);

	public HomePageInfoView(Context context) {
		super(context);
		EventBus.getInstance().register(eventListener);
	}

	public HomePageInfoView(Context context, String userId) {
		this(context);
		this.userId = userId;

		// The presenter is created after userId is set and refreshed right away, so loading starts
		// as soon as the view is built.
		presenter = new HomePagePresenter(userId, this);
		presenter.refresh();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (presenter != null) {
			presenter.handleActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void destroy() {
		// Unregisters before the base class tears down, so no bus event reaches a half-destroyed
		// view.
		EventBus.getInstance().unregister(eventListener);
		super.destroy();
	}

	public void setHadUp(boolean up) {
		liked = up;
		likeLayout.setSelected(up);
	}

	public void setLikeNum(int likeNum) {
		likeNumView.setText(String.valueOf(likeNum));
	}

	public void setHadBlack(boolean black) {
		hadBlack = black;
	}

	/**
	 * 重新加载页面
	 */
	public void refreshPage() {
		if (presenter != null) {
			presenter.refresh();
		}
	}

	/**
	 * 播放语音签名
	 */
	public void playVoice(String path) {
		// The listener is set before play so that playback events, such as completion, reach this
		// page.
		AudioPlayer.getInstance().setListener(new AudioListener(this));
		AudioPlayer.getInstance().play(path);
		startVoiceListen();
		if (infoCallback != null) {
			infoCallback.onStartVoice();
		}
	}

	/**
	 * 其他按钮的菜单，标签与 OtherMenuItemListener 所比较的一致
	 */
	void showOtherMenu(View anchor) {
		// Items are matched by label in OtherMenuItemListener, so the two lists must change
		// together.
		ActionPopupMenu menu = new ActionPopupMenu(getContext(), new String[]{"", ""}, -1);
		menu.setItemListener(new OtherMenuItemListener(this));
		menu.show(anchor);
	}

	public void setVoiceEnabled(boolean enable) {
		topPart.setVoiceSignBtnEnable(enable);
	}

	@Override
	public View createContentView() {
		// Inflated without a parent; the fields must be set before initViews, which uses them.
		View contentView = LayoutInflater.from(getContext()).inflate(R.layout.fnchat_homepage_user_info_all, null);

		topPart = (HomePageInfoTopView) contentView.findViewById(R.id.fnchat_social_homepage_top_part);
		bottomPart = (HomePageInfoBottomView) contentView.findViewById(R.id.fnchat_social_homepage_bottom_part);
		likeLayout = contentView.findViewById(R.id.fnsocial_home_like_layout);
		likeNumView = (TextView) contentView.findViewById(R.id.fnsocial_home_like_num);
		addressText = (TextView) contentView.findViewById(R.id.fnchat_social_userinfo_address);
		/**
		 * 初始化相关的按钮
		 */
		initViews();

		return contentView;
	}

	/**
	 * 初始化各种View的相关点击事件
	 */
	public void initViews() {
		topPart.setFollowClickListener(new FollowButtonClickListener(this));
		likeLayout.setOnClickListener(new LikeClickListener(this));
		addressText.setOnClickListener(new AddressClickListener(this));
		topPart.setChatToClickListener(new ChatClickListener(this));
		topPart.setOtherClickListener(new OtherClickListener(this));
		topPart.setAvatarClickListener(new AvatarClickListener(this));
		topPart.setUpdateInfoClickListener(new UpdateInfoClickListener(this));
		topPart.setEditSignatureClickListener(new EditSignatureClickListener(this));
		topPart.setVoiceSignRecordClickListener(new VoiceRecordClickListener(this));
		bottomPart.setBottomOptionClickListener(new RelationClickListener(this));

		// The retry listener makes the empty and error views run a fresh presenter refresh.
		setEmptyViewAndErrorViewClickListener(new RetryClickListener(this));
		topPart.setVoiceSignListenClickListener(new VoicePlayClickListener(this));
	}

	public void startVoiceListen() {
		topPart.startVoiceListen();
	}

	public void stopVoiceListen() {
		topPart.stopVoiceListen();
		// Calls the callback after the button is reset; setInfo resets the button through topPart
		// directly, so it does not fire onStopVoice.
		if (infoCallback != null) {
			infoCallback.onStopVoice();
		}
	}

	public HomePageInfoListener getHomePageInfoListener() {
		return this.infoListener;
	}

	public void refreshInfo() {
		if (presenter != null) {
			presenter.fetchUser();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		// Stops the shared player only if it is playing, so leaving the window ends voice
		// playback.
		if (AudioPlayer.getInstance().isPlaying())
			AudioPlayer.getInstance().stop();
	}

	public void setFansNum(int fansNum) {
		// Negative fan counts are clamped to 0 before display.
		if (fansNum < 0)
			fansNum = 0;

		bottomPart.setFansNum(fansNum);
	}

	public void setFollow(final boolean follow) {
		topPart.setFollowState(follow);
	}

	public void setHomePageInfoListener(HomePageInfoListener infoListener) {
		this.infoListener = infoListener;
	}

	public void setInfo(UserInfo userInfo) {
		// A null user leaves the page unchanged.
		if (userInfo != null) {
			boolean hasVoiceSign = true;
			if (firstLoad) {
				firstLoad = false;
			}
			if (presenter != null) {
				// The button group, voice record button and edit-info button depend on whether the
				// page is one's own, so they are set before any data is shown.
				topPart.setButtonGroupShow(!presenter.isSelf());
				if (presenter.isSelf())
					topPart.setEditSignatureDoneListener(new SignatureEditorActionListener(this));

				topPart.setVoiceSignRecordShow(presenter.isSelf());
				topPart.setUpdateInfoBtnShow(presenter.isSelf());
			}

			String avatar = userInfo.avatar;

			String nick = userInfo.nick;
			if (infoListener != null && !presenter.isSelf())
				infoListener.onNickLoaded(nick);
			String addr = userInfo.addr;

			TeamKV teamKV = new TeamKV(userInfo.get("guild"));
			BattleStatusKV battlekv = new BattleStatusKV(userInfo.get("battle_status"));

			topPart.setUserTeam(teamKV.name == null ? "" : teamKV.name);

			topPart.setUserSex(userInfo.sex);

			String signature = userInfo.desc == null ? "" : userInfo.desc;

			// On one's own page, an empty signature is replaced with a prompt to tap and edit it.
			if (signature.equals("") && presenter.isSelf())
				signature = "点击可以编辑个性签名";

			topPart.setUserAvatar(avatar);
			topPart.setNickName(nick);
			topPart.setAddress(addr);

			topPart.setSignature(signature);
			topPart.setOnLineState(userInfo.isOnline, battlekv.isBeingBattle());

			// Level, exp and max exp default to 0 when empty; otherwise they go through
			// Integer.parseInt, so non-empty values must be numeric.
			int level = TextUtils.isEmpty(userInfo.level) ? 0 : Integer.parseInt(userInfo.level);
			if (presenter != null) {
				// 设置等级信息
				int exp = TextUtils.isEmpty(userInfo.get("exp")) ? 0 : Integer
						.parseInt(userInfo.get("exp"));
				int maxExp = TextUtils.isEmpty(userInfo.get("max_exp")) ? 0 : Integer
						.parseInt(userInfo.get("max_exp"));
				topPart.setLevelAndExp(level, exp, maxExp);
			}

			int followNum = userInfo.followNum;
			int fansNum = userInfo.fansNum;
			bottomPart.setFollowNum(followNum);
			setFansNum(fansNum);

			setFollow(userInfo.isFollowed);

			setMutualFollow(userInfo.followEach);

			setHadUp(userInfo.isUped);
			setLikeNum(userInfo.upNum);
			setHadBlack(userInfo.isBlacked);

			// hasVoiceSign is always true, so the voice section shows exactly when vcode is not
			// empty.
			topPart.setVoiceSignBtnShow(!userInfo.vcode.equals("") ? hasVoiceSign : false,
					userInfo.vcodeDuration, userInfo.vcodePlayNum);

			topPart.setRemark(userInfo.remark);

			// Resets the listen button last, so a reload never leaves playback progress showing.
			topPart.stopVoiceListen();

		}
	}

	public void setMutualFollow(final boolean isMutual) {
		topPart.setFollowEachState(isMutual);
	}

	public void setRemark(String remark) {
		topPart.setRemark(remark);
	}
}
