/*
 * Shows game statistics for one selected mode. initView wires a mode label, a list backed by
 * GameListAdapter and a click listener, then calls requestForGameList. That method maps the
 * current mode label to an event id, schedules a delayed refresh task, and asks the UI listener
 * registered with FNChatSocial for data, with GameListCallback receiving the reply. listGameData
 * turns a "name,value|name,value" string into list items.
 */
package com.lanvelor.chat.social.half.ttlq;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.common.widget.SelectPopwindow;
import com.lanvelor.chat.social.half.widget.base.BaseContentView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomePageGameImpl extends BaseContentView {

	private static final int EVEN_ROW_COLOR = Color.WHITE;
	static final int ODD_ROW_COLOR = Color.parseColor("#ebebeb");
	
	private Context context;

	public HomePageGameImpl(Context context, String tag) {
		super(context, tag);
		
		this.context = context;
		// Field initializers, including menus = null below, run before this constructor body, so
		// the mode list read from resources here is what the field keeps; Arrays.asList gives a
		// fixed-size list.
		this.menus = Arrays.asList(getContext().getResources().getStringArray(R.array.fnsocial_home_game_modes));
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.fnsocial_home_game;
	}

	protected void bindView(View content) {
		throw new AbstractMethodError();
	}

	private List<String> menus = null;
	String currentMode = null;
	TextView modeSpinner;
	PopupWindow popupWindow;
	private SelectPopwindow selectPopwindow;

	@Override
	protected void initView(View content) {
		// This is the same literal the first branch of requestForGameList compares against, so the
		// initial load uses the total-mode event id.
		currentMode = "\u603b\u4f53\u6570\u636e";
		
		this.setEmptyAction(new EmptyActionListener(this));

		modeSpinner = (TextView) content.findViewById(R.id.fnsocial_home_game_mode);
		modeSpinner.setText(currentMode);

		gameDataList = (ListView) content.findViewById(R.id.fnsocial_home_game_data_list);
		adapter = new GameListAdapter(context);
		gameDataList.setAdapter(adapter);

		modeSpinner.setOnClickListener(new ModeClickListener(this));

		requestForGameList();
	}

	GameListAdapter adapter;


	/**
	 * Example: "a,1|b,2|c|d,4,5" yields two items, (a,1) and (b,2), because entries without
	 * exactly one comma are dropped. Null or empty input returns an empty list, never null.
	 */
	final List<GameDataItem> listGameData(String param) {
		List<GameDataItem> result = new ArrayList<GameDataItem>();

		if (!TextUtils.isEmpty(param)) {
			// entries are "name,value" pairs separated by '|'
			String[] entries = param.split("\\|");
			for (String item : entries) {
				String[] fields = item.split(",");
				if (fields.length == 2) {
					result.add(new GameDataItem(fields[0], fields[1]));
				}
			}
		}

		return result;
	}

	private ListView gameDataList;

	final void requestForGameList() {
		showProgressView();

		String eventId = null;
		if ("\u603b\u4f53\u6570\u636e".equals(currentMode)) {
			eventId = "social_click_home_game_mode_total";

		} else if ("\u5355\u6311\u6570\u636e".equals(currentMode)) {
			eventId = "social_click_home_game_mode_pk";

		} else if ("\u56e2\u961f\u636e\u70b9\u6218".equals(currentMode)) {
			eventId = "social_click_home_game_mode_team_spot";

		} else if ("\u56e2\u961f\u6b7c\u706d\u6218".equals(currentMode)) {
			eventId = "social_click_home_game_mode_team_kill";
		}

		// The refresh task is posted before the event-id check, so it runs after 1666 ms even when
		// the mode matches none of the four labels and no request is sent. new Handler() binds to
		// the calling thread's Looper, so this must run on a thread that has one, such as the main
		// thread.
		new Handler().postDelayed(new DelayedRefreshTask(this), 1666L);

		if (TextUtils.isEmpty(eventId)) {
			return;
		}

		// With no UI listener registered, no data request goes out; only the progress view and the
		// delayed task remain.
		if (FNChatSocial.getInstance().getUIListener() != null) {
			FNChatSocial.getInstance().getUIListener().onEvent(eventId, null, new GameListCallback(this));
		}
	}

    protected int getDefaultLayoutResId(){
        throw new AbstractMethodError();
    }
	
	@Override
	public void onClick(View v) {
	}
}
