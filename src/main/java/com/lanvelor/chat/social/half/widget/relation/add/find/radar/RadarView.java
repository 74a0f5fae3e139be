/*
 * Radar page that animates a rotating pointer and places up to six user tiles at preset dp
 * positions, wired to RadarController for loading and clicks. Users arrive through addUsers from
 * the controller's fetch callback. addUser skips duplicates by uuid and takes the next shuffled
 * slot; once six tiles are shown, the next add stops the refresh timer. A Timer created at
 * construction runs RadarRefreshTask, and stop() cancels it. While the view is attached, a
 * user-change observer stays registered with LoginManagerObserver.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find.radar;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.FNObserver;
import com.lanvelor.chat.lib.sdk.login.LoginManagerObserver;
import com.lanvelor.chat.lib.sdk.login.entity.UserChange;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.common.utils.SocialUtils;
import com.lanvelor.chat.ui.lib.util.DensityUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Timer;

public class RadarView extends RelativeLayout {

	private ImageView pointerImage;
	private View closeView;
	private RelativeLayout contentLayout; // 装载UserView 的界面

	/**
	 * Both point sets hold eight entries, so the six slots always index inside availablePoints.
	 */
	private final int maxUsers = 6;
	/**
	 * Coordinates are dp offsets from the content layout's top-left corner, converted to pixels in
	 * addUser; for example, (30, 19) becomes a leftMargin of 30dp and a topMargin of 19dp.
	 */
	private final Point[] pointsA = { new Point(30, 19), new Point(156, 13), new Point(73, 66), 
			new Point(185, 65), new Point(13, 116), new Point(148, 125), new Point(50, 173), new Point(180, 175) };
	private final Point[] pointsB = { new Point(43, 15), new Point(170, 18), new Point(19, 73), 
			new Point(145, 78), new Point(63, 120), new Point(185, 123), new Point(20, 175), new Point(145, 180) };

	RadarController controller = new RadarController(this);

	/**
	 * Also serves as the index of the next free slot in availablePoints.
	 */
	private int userCount = 0; // 展示到界面上UserView 的个数
	private Timer timer = null;
	private List<Point> availablePoints = new ArrayList<Point>(); // 可显示区域列表
	private List<UserInfo> users = new ArrayList<UserInfo>(); // 已添加的人员列表
	private FNObserver<UserChange> userObserver; // registered while attached
	
	/**
	 * Matches by uuid only. A user whose uuid is null never matches, since equals(null) returns
	 * false, so such users are never treated as duplicates.
	 */
	private boolean containsUser(UserInfo user) {
		boolean contains = false;
		for(UserInfo item:users){
			if(item.uuid != null && item.uuid.equals(user.uuid)){
				contains = true;
			}
		}
		return contains;
	}

	public RadarView(Context context) {
		super(context);
		init();
	}

	private void init() {
		initView();
		shufflePoints();

		userCount = 0;
		controller.setContext(getContext());

		timer = new Timer();
		// Delay and period are in milliseconds: the first run comes after 3000 ms, then one every
		// 5000 ms, on the Timer's own background thread.
		timer.schedule(new RadarRefreshTask(this), 3000, 5000);
	}

	private void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.fnsocial_page_radar, this);

		pointerImage = (ImageView) findViewById(R.id.fnsocial_radar_iv_radar_pointer);
		closeView = findViewById(R.id.fnsocial_scan_layout_close);
		contentLayout = (RelativeLayout) findViewById(R.id.fnsocial_radar_layout_content);

		closeView.setOnClickListener(new RadarClickListener(this));

		Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fnsocial_radar_rotate);
		animation.setInterpolator(new LinearInterpolator());
		pointerImage.startAnimation(animation);
	}

	private void shufflePoints() {
		Point[] points;
		// nextInt(2) yields 0 or 1, so each set is chosen with even odds, and 1 picks pointsA.
		if (new Random().nextInt(2) % 2 == 1) {
			points = pointsA;
		} else {
			points = pointsB;
		}

		for (Point p : points) {
			availablePoints.add(p);
		}

		// Shuffling spreads the tiles randomly over the chosen layout; the list is filled only
		// once, from init.
		Collections.shuffle(availablePoints);
	}
	
	private void stopTimer(){
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}
	
	protected void onReset(){
		
	}

	public void addUser(UserInfo userInfo) {
		if(userInfo == null){
			return;
		}
		
		// The sixth tile is added normally; the timer is cancelled on the first add attempt after
		// that.
		if(userCount >= maxUsers){
			stopTimer();
			return;
		}
		
		if(containsUser(userInfo)){ // 不显示已经显示过了用户
			return ;
		}
		
		users.add(userInfo);
		RadarUserView userView = new RadarUserView(getContext());
		userView.setUser(userInfo);
		userView.setViewListener(new RadarActionForwarder(this, userView));

		// userCount is below 6 here, so the index falls in 0 to 5, within the eight shuffled
		// points.
		Point point = availablePoints.get(userCount);
		LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.leftMargin = DensityUtil.dp2px(getContext(), point.x);
		layoutParams.topMargin = DensityUtil.dp2px(getContext(), point.y);

		contentLayout.addView(userView, layoutParams);

		// 用户显示成功后，记录增加
		userCount++;
	}

	public void addUsers(List<UserInfo> contentList) {
		
		// A null list throws in the loop below, and prepareUsers runs on the whole batch before
		// each user is filtered.
		SocialUtils.prepareUsers(contentList);
		
		for (UserInfo user : contentList) {
			addUser(user);
		}
	}

	/**
	 * Collects only the RadarUserView children of the content layout, in child order.
	 */
	public List<RadarUserView> getUserViews(){
		List<RadarUserView> userViews = new ArrayList<RadarUserView>();
		int count = contentLayout.getChildCount();
		for(int i=0;i<count;i++){
			View child = contentLayout.getChildAt(i);
			if(child instanceof RadarUserView){
				userViews.add((RadarUserView)child);
			}
		}
		return userViews;
	}
	
	public void stop() {
		stopTimer();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		
		LoginManagerObserver loginManagerObserver = FNChat.get(LoginManagerObserver.class);
		// A user-change observer is registered each time the view is attached, and removed at detach.
		userObserver = SocialUtils.createUserObserver("radar", this);
		loginManagerObserver.observeUserChange(userObserver, true);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Unregisters the same observer instance created at attach, so each attach and detach pair
		// stays balanced.
		FNChat.get(LoginManagerObserver.class).observeUserChange(userObserver, false);
	}

}
