/*
 * Shows a list of game statistics in a content view, with modes labeled by a resource string
 * array. initView starts in the overall mode, attaches a GameDataAdapter to the list, hooks a
 * click listener to the mode label and calls requestForGameList. That method shows the progress
 * view and maps the current mode label to an event id. It schedules DelayedLoadTask after 1666 ms
 * and, when a UI listener is registered, sends the event with a GameListCallback bound to this
 * view. listGameData turns pipe- and comma-encoded text into GameDataItem rows.
 */
package com.lanvelor.chat.social.half.hlqz;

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
    /**
     * Package-visible gray for alternating rows; the even-row counterpart is plain white.
     */
    static final int ODD_ROW_COLOR = Color.parseColor("#ebebeb"); //ebebeb

    private List<String> menus = null;
    String currentMode = null;
    private Context context;
    private ListView gameDataList;
    GameDataAdapter adapter;
    TextView modeSpinner;
    private SelectPopwindow selectPopwindow;
    PopupWindow popupWindow;

    public HomePageGameImpl(Context context, String id) {
        super(context, id);
        this.context = context;
        // Arrays.asList gives a fixed-size list backed by the resource array, so entries cannot be
        // added or removed.
        this.menus = Arrays.asList(getContext().getResources().getStringArray(R.array.fnsocial_home_game_modes));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fnsocial_home_game;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initView(View rootView) {
        // The starting label is one of the four that requestForGameList maps to an event id.
        currentMode = "总体数据";
        setEmptyAction(new EmptyActionListener(this));

        modeSpinner = (TextView)rootView.findViewById(R.id.fnsocial_home_game_mode);
        modeSpinner.setText(currentMode);

        gameDataList = (ListView) rootView.findViewById(R.id.fnsocial_home_game_data_list);
        adapter = new GameDataAdapter(context);
        gameDataList.setAdapter(adapter);
        modeSpinner.setOnClickListener(new ModeClickListener(this));
        requestForGameList();
    }

    // Parses "name,value|name,value|..." into game data items
    final List<GameDataItem> listGameData(String gameData) {
        List<GameDataItem> output = new ArrayList<>();
        // TextUtils.isEmpty covers both null and "", so either input yields an empty list instead
        // of an exception.
        if (!TextUtils.isEmpty(gameData)) {
            // split takes a regex, so the pipe must be escaped; for example "kills,12|wins,3"
            // gives two records and two items.
            String[] records = gameData.split("\\|");
            for (String record : records) {
                String[] fields = record.split(",");
                // Records without exactly one comma are dropped, so "a" or "a,1,2" add nothing,
                // and neither does the empty record in "a,1||b,2".
                if (fields.length == 2) {
                    output.add(new GameDataItem(fields[0], fields[1]));
                }
            }

            return output;
        }

        return output;
    }

    @Override
    protected void onBindView(View view) {
        throw new AbstractMethodError();
    }

    final void requestForGameList() {
        showProgressView();
        String eventId = null;
        // A mode not matched here leaves eventId null, so no event is sent, although the delayed
        // task is still posted.
        if ("总体数据".equals(currentMode)) {
            eventId = "social_click_home_game_mode_total";
        } else if ("单挑数据".equals(currentMode)) {
            eventId = "social_click_home_game_mode_pk";
        } else if ("团队据点战".equals(currentMode)) {
            eventId = "social_click_home_game_mode_team_spot";
        } else if ("团队歼灭战".equals(currentMode)) {
            eventId = "social_click_home_game_mode_team_kill";
        }
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the UI thread.
        new Handler().postDelayed(new DelayedLoadTask(this), 1666);

        // The event goes out only when both a mapped id and a registered UI listener exist.
        if (!TextUtils.isEmpty(eventId) && FNChatSocial.getInstance().getUIListener() != null) {
            FNChatSocial.getInstance().getUIListener().onEvent(eventId, null, new GameListCallback(this));
        }

    }

    @Override
    protected int getCountLimit() {
        throw new AbstractMethodError();
    }
}
