/*
 * Binds each UserInfo row of a relation list: avatar, display name, team, level, online state, a
 * relation icon and five action buttons. Which buttons and which icon show depends on the list
 * type (followed, fans or blacked) and on whether the list belongs to the logged-in user; fillItem
 * sets shared defaults first, and each type branch then overrides them. Each button gets a fresh
 * listener that holds the row's helper and UserInfo, marks the row selected and forwards the user
 * to the single FollowedActionListener.
 */
package com.lanvelor.chat.social.half.widget.relation.followed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.BattleStatusKV;
import com.lanvelor.chat.social.half.FNSocialUI;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.TeamKV;
import com.lanvelor.chat.social.half.common.util.UserNameUtil;
import com.lanvelor.chat.social.half.widget.font.SocialStrokeTileButton;
import com.lanvelor.chat.social.half.widget.relation.UserListAdapter;
import com.lanvelor.chat.ui.lib.util.quickadapter.FNBaseAdapterHelper;

public class FollowedAdapter extends UserListAdapter {
	
	public enum AdapterType {
		FOLLOWED, FANS, BLACKED
	}
	
	/**
	 * Defaults to FOLLOWED; a change through setType shows on rows bound after it.
	 */
	private AdapterType type = AdapterType.FOLLOWED;
	/**
	 * Position of the highlighted row; -1 matches no row, so nothing is highlighted before the
	 * first click.
	 */
	private int selectedPosition = -1;
	/**
	 * Taken from the constructor's isSelf; it picks the own-list branches in fillItem.
	 */
	private boolean showActions = true; 							// 是否是自己
	
	/**
	 * Logged-in user, read once at construction; on others' lists the row with this uuid hides its
	 * follow button, and MoreClickListener reads this uuid for its stat.
	 */
	UserInfo currentUser;
	/**
	 * Most recent more popup; each more click replaces it.
	 */
	FollowMorePopup popupMenu;
	/**
	 * Single receiver of all row actions; the click listeners skip forwarding while it is null.
	 */
	FollowedActionListener listener;

	public FollowedAdapter(Context ctx, boolean isSelf) {
		super(ctx, R.layout.fnsocial_item_follow);
		this.showActions = isSelf;
		currentUser = FNChat.getUserInfo();
	}
	
	/**
	 * Redraws only on a change, so repeated clicks on the same row trigger no
	 * notifyDataSetChanged; the redraw moves the selected background to the new row.
	 */
	void setSelectedPosition(int position) {
		if (position != selectedPosition) {
			selectedPosition = position;
			notifyDataSetChanged();
		}
	}
	
	public void setType(AdapterType type) {
		this.type = type;
	}

	public void setListener(FollowedActionListener listener) {
		this.listener = listener;
	}

	protected void fillItem(FNBaseAdapterHelper helper, final UserInfo item) {
		// Every bind starts from the normal background, and only the row at selectedPosition
		// switches to selected, so the highlight always follows selectedPosition.
		helper.getView().setBackgroundResource(R.drawable.fnsocial_bg_item_normal);
		helper.getView().setOnClickListener(new RowClickListener(this, helper, item));
		
		if (helper.getPosition() == selectedPosition) {
			helper.getView().setBackgroundResource(R.drawable.fnsocial_bg_item_selected);
		}
		
		ImageView ivAvatar = helper.getView(R.id.fnsocial_item_follow_iv_avatar); 
		FNSocialUI.getImageLoader(context).load(item.avatar, ivAvatar);
		
		TextView tvNick = helper.getView(R.id.fnsocial_item_follow_tv_nick);
		tvNick.setText(UserNameUtil.getDisplayName(item));
		
		TextView tvTeam = helper.getView(R.id.fnsocial_item_follow_tv_team);
		// The team name comes from the item's "guild" value; without a name the text is cleared,
		// not left over from an earlier bind.
		TeamKV teamKV = new TeamKV(item.get("guild"));
		if (teamKV.name != null) {
			tvTeam.setText(teamKV.name);
		} else {
			tvTeam.setText("");
		}
		
		TextView tvLevel = (TextView) helper.getView(R.id.fnsocial_item_level_tv);

		// An empty or missing level shows as "0".
		if (item != null && !TextUtils.isEmpty(item.level)) {
			tvLevel.setText(String.valueOf(item.level));
		} else {
			tvLevel.setText("0");
		}

		// ---- 显示在线状态 ----
		ImageView ivOnlineDot = helper.getView(R.id.fnsocial_item_follow_iv_online_dot);
		TextView tvOnlineTips = helper.getView(R.id.fnsocial_item_follow_tv_online);
		TextView tvOfflineTips = helper.getView(R.id.fnsocial_item_follow_tv_offline);

		// A user in battle gets the same dot and online tip as an online user; every other user
		// gets the offline tip.
		if(new BattleStatusKV(item.get("battle_status")).isBeingBattle()){
			ivOnlineDot.setVisibility(View.VISIBLE);
			tvOnlineTips.setVisibility(View.VISIBLE);
			tvOnlineTips.setText("");
			tvOfflineTips.setVisibility(View.GONE);
		} else if (item.isOnline) { // 显示上线中状态
			ivOnlineDot.setVisibility(View.VISIBLE);
			tvOnlineTips.setVisibility(View.VISIBLE);
			tvOnlineTips.setText("");
			tvOfflineTips.setVisibility(View.GONE);
		} else { // 显示离线状态
			ivOnlineDot.setVisibility(View.GONE);
			tvOnlineTips.setVisibility(View.GONE);
			tvOfflineTips.setVisibility(View.VISIBLE);
		}
		// ---- 显示和改变相互关注状态 ----
		ImageView ivEach = helper.getView(R.id.fnsocial_item_follow_iv_follow_each);
		// Default relation icon: a mutual follow shows its icon, otherwise INVISIBLE keeps the
		// icon's space. The type branches below may replace it.
		if (item.followEach) {
			ivEach.setVisibility(View.VISIBLE);
			ivEach.setBackgroundResource(R.drawable.fnsocial_ic_follow_each);
		} else {
			ivEach.setVisibility(View.INVISIBLE);
		}
		
		// ---- 发送私信 ----
		SocialStrokeTileButton btnChat = helper.getView(R.id.fnsocial_item_follow_btn_chat);
		btnChat.setStrokeColor(COLOR_NORMAL);
		btnChat.setOnClickListener(new ChatClickListener(this, helper, item));
		
		// ---- 更多菜单 ----
		SocialStrokeTileButton btnMore = helper.getView(R.id.fnsocial_item_follow_btn_more);
		btnMore.setStrokeColor(COLOR_SELECTED);
		btnMore.setOnClickListener(new MoreClickListener(this, helper, item));
		
		// ---- 关注 ----
		SocialStrokeTileButton btnAddFollow = (SocialStrokeTileButton) helper.getView(R.id.fnsocial_item_follow_btn_follow);
		btnAddFollow.setStrokeColor(COLOR_SELECTED);
		btnAddFollow.setOnClickListener(new FollowClickListener(this, helper, item));
		
		// ---- 移除 ----
		SocialStrokeTileButton btnBlack = (SocialStrokeTileButton) helper.getView(R.id.fnsocial_item_follow_btn_remove);
		btnBlack.setStrokeColor(COLOR_DISABLED);
		btnBlack.setOnClickListener(new RemoveClickListener(this, helper, item));
		
		// ---- 一起玩 (自己的关注列表) ----
		SocialStrokeTileButton btnPlay = (SocialStrokeTileButton) helper.getView(R.id.fnsocial_item_follow_btn_play_together);
		btnPlay.setStrokeColor(COLOR_NORMAL);
		btnPlay.setOnClickListener(new PlayTogetherClickListener(this, item));
		// Play together shows only on the own followed list.
		btnPlay.setVisibility(type == AdapterType.FOLLOWED && showActions ? View.VISIBLE : View.GONE);
		
		// From here each type sets button visibility; a null type leaves the buttons as they were.
		if (type != null && type == AdapterType.FOLLOWED) {	// 关注列表
			
			if (showActions) {	// 自己的列表
				// ---- 列表按钮 ----
				btnChat.setVisibility(View.VISIBLE);
				btnMore.setVisibility(View.VISIBLE);
				btnAddFollow.setVisibility(View.GONE);
				btnBlack.setVisibility(View.GONE);
				// A one-way follow that is not mutual gets the followed icon; a mutual row keeps
				// the default icon.
				if (!item.followEach && item.isFollowed) {	// 已关注
					ivEach.setVisibility(View.VISIBLE);
					ivEach.setBackgroundResource(R.drawable.fnsocial_ic_followed);
				}
			} else {			// 他人的列表
				// ---- 列表按钮 ----
				btnChat.setVisibility(View.GONE);
				btnMore.setVisibility(View.GONE);
				btnBlack.setVisibility(View.GONE);
				
				// With no logged-in user, this branch changes neither the follow button nor the
				// icon.
				if (currentUser != null) {
					// Example: on another user's list that includes you, your own row never offers
					// a follow button.
					if (currentUser.uuid.equals(item.uuid)) {	// 对方列表 + 自己身份 + 相同uuid = 不显示关注
						btnAddFollow.setVisibility(View.GONE);
					} else {
						// Neither followed nor mutual: offer the follow button with the add icon.
						if (!item.followEach && !item.isFollowed) {		// 没有关注过的状态 = 显示关注
							btnAddFollow.setVisibility(View.VISIBLE);
							ivEach.setVisibility(View.VISIBLE);
							ivEach.setBackgroundResource(R.drawable.fnsocial_ic_follow_add);
						} else {						// 相互关注 / 已关注 = 非关注
							// Followed or mutual: no follow button. When both flags are set,
							// neither check below matches and the mutual icon from the default
							// stays.
							btnAddFollow.setVisibility(View.GONE);
							// 切换相互关注和已关注的状态
							if (item.isFollowed && !item.followEach) {
								ivEach.setVisibility(View.VISIBLE);
								ivEach.setBackgroundResource(R.drawable.fnsocial_ic_followed);
							} else if (!item.isFollowed && item.followEach) {
								ivEach.setVisibility(View.VISIBLE);
								ivEach.setBackgroundResource(R.drawable.fnsocial_ic_follow_each);
							}
						}
					}
				}
			}
			
		} else if (type != null && type == AdapterType.FANS) {	// 粉丝列表
			
			if (showActions) {	// 自己的列表	// 发私信 + 关注
				// ---- 列表按钮 ----
				btnChat.setVisibility(View.VISIBLE);
				// In the own fans list the chat button is laid out to the left of the follow
				// button.
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnChat.getLayoutParams();
				params.addRule(RelativeLayout.LEFT_OF, R.id.fnsocial_item_follow_btn_follow);
				btnChat.setLayoutParams(params);
			} else {			// 他人的列表	// 关注
				// ---- 列表按钮 ----
				btnChat.setVisibility(View.GONE);
			}
			btnMore.setVisibility(View.GONE);
			// In the fans list the follow button starts visible, and the relation flags below
			// narrow that.
			btnAddFollow.setVisibility(View.VISIBLE);
			btnBlack.setVisibility(View.GONE);
			
			// === 操作按钮是否显示 ===
			if (item.isFollowed) {	// 已关注
				// INVISIBLE, not GONE, keeps the button's space, so the chat button anchored to
				// its left keeps its place.
				btnAddFollow.setVisibility(View.INVISIBLE);
			} else {				// 未关注 / 相互关注
				btnAddFollow.setVisibility(View.VISIBLE);
				// Own list: a fan who is neither followed back nor mutual gets the add icon.
				if (showActions && !item.followEach) {
					ivEach.setVisibility(View.VISIBLE);
					ivEach.setBackgroundResource(R.drawable.fnsocial_ic_follow_add);
				}
				// Others' list: each row except your own gets the add icon.
				if (!showActions && currentUser != null) {
					if (!currentUser.uuid.equals(item.uuid)) {
						ivEach.setVisibility(View.VISIBLE);
						ivEach.setBackgroundResource(R.drawable.fnsocial_ic_follow_add);
					}
				}
			}
			
			// Final overrides for another user's fans list: your own row loses the follow button,
			// the icon switches between followed and mutual, and mutual rows also drop the follow
			// button.
			if (!showActions) {		// 他人的列表		// 关注
				if (currentUser != null) {
					if (currentUser.uuid.equals(item.uuid)) {
						btnAddFollow.setVisibility(View.GONE);
					}
				}
				// 切换相互关注和已关注的状态
				if (item.isFollowed && !item.followEach) {
					ivEach.setVisibility(View.VISIBLE);
					ivEach.setBackgroundResource(R.drawable.fnsocial_ic_followed);
				} else if (!item.isFollowed && item.followEach) {
					ivEach.setVisibility(View.VISIBLE);
					ivEach.setBackgroundResource(R.drawable.fnsocial_ic_follow_each);
				}
				// 相互关注
				if (item.followEach) {
					// Example: a fan with followEach true and isFollowed false is first made
					// VISIBLE by the follow-state step, then GONE here.
					btnAddFollow.setVisibility(View.GONE);
				}
			}
			
		} else if (type != null && type == AdapterType.BLACKED) { // 黑名单
			
			// The blacked list shows only the remove button.
			btnChat.setVisibility(View.GONE);
			btnMore.setVisibility(View.GONE);
			btnAddFollow.setVisibility(View.GONE);
			btnBlack.setVisibility(View.VISIBLE);
		}
		
	}

	/**
	 * Binding entry point; all of the row work happens in fillItem.
	 */
	protected void convert(FNBaseAdapterHelper helper, UserInfo item) {
		fillItem(helper, item);
	}
}
