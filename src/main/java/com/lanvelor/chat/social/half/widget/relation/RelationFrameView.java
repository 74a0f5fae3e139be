/*
 * Builds the relation panel shell: it inflates the layout, finds the three tab containers with
 * their label and number text, and routes every click through one TabClickListener. That listener
 * updates selection state and calls the abstract tab, background and close hooks. A subclass
 * implements those hooks and supplies content through setContentView. Construction ends by
 * clicking the followed tab, so the subclass's onFollowedTabSelected runs inside this constructor.
 */
package com.lanvelor.chat.social.half.widget.relation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanvelor.chat.social.half.R;

public abstract class RelationFrameView extends FrameLayout
{

    TabType                 currentTab;
    View                    tabFollowed;
    View                    tabFans;
    View                    tabBlacked;

    TextView                followedTabNum;
    TextView                fansTabNum;
    TextView                blackedNum;

    TextView                followedTabLabel;
    TextView                fansTabLabel;
    TextView                blackedTabLabel;

    Button                  closeButton;
    private FrameLayout     contentLayout;

    String                  userUuid;

    private TextView        followedTitleNum;
    private TextView        fansTitleNum;

    /**
     * Field initializers run before the constructor body, so this listener exists by the time
     * initViews attaches it.
     */
    private OnClickListener clickListener = new TabClickListener(this);


    public RelationFrameView(Context context, String uuid)
    {
        super(context);
        // Assigned before initViews because the initial followed-tab click passes userUuid to
        // onFollowedTabSelected; the other constructors leave it null.
        this.userUuid = uuid;
        initViews();
    }


    public RelationFrameView(Context context)
    {
        super(context);
        initViews();
    }


    public RelationFrameView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initViews();
    }


    /**
     * Only hides the tab; selection and shown content stay as they were, and a null or unmatched
     * tab changes nothing.
     */
    public void hideTab(TabType tab)
    {
        if (tab == TabType.FOLLOWED)
        {
            tabFollowed.setVisibility(View.GONE);
        }
        else if (tab == TabType.FANS)
        {
            tabFans.setVisibility(View.GONE);
        }
        else if (tab == TabType.BLACKED)
        {
            tabBlacked.setVisibility(View.GONE);
        }
    }


    public void setTabTitleIsOther()
    {
        followedTabLabel.setText("");
        fansTabLabel.setText("");
    }


    private void initViews()
    {
        LayoutInflater.from(getContext()).inflate(R.layout.fnsocial_frame_relation, this);
        tabFollowed = findViewById(R.id.fnsocial_relation_tab_followed);
        tabFans = findViewById(R.id.fnsocial_relation_tab_fans);
        tabBlacked = findViewById(R.id.fnsocial_relation_tab_blacked);
        contentLayout = (FrameLayout) findViewById(R.id.fnsocial_relation_layout_content);
        followedTitleNum = (TextView) findViewById(R.id.fnsocial_relation_title_followed_num);
        followedTabNum = (TextView) findViewById(R.id.fnsocial_relation_tab_followed_num);
        fansTitleNum = (TextView) findViewById(R.id.fnsocial_relation_title_fans_num);
        fansTabNum = (TextView) findViewById(R.id.fnsocial_relation_tab_fans_num);
        blackedNum = (TextView) findViewById(R.id.fnsocial_relation_tab_blacked_num);
        closeButton = (Button) findViewById(R.id.fnsocial_relation_btn_close);

        tabFollowed.setOnClickListener(clickListener);
        tabFans.setOnClickListener(clickListener);
        tabBlacked.setOnClickListener(clickListener);
        closeButton.setOnClickListener(clickListener);
        // The frame gets the same listener, so taps that no child consumes reach
        // onBackgroundClick.
        setOnClickListener(clickListener);

        followedTabLabel = (TextView) findViewById(R.id.fnsocial_relation_tab_followed_tv);
        fansTabLabel = (TextView) findViewById(R.id.fnsocial_relation_tab_fans_tv);
        blackedTabLabel = (TextView) findViewById(R.id.fnsocial_relation_tab_blacked_tv);

        // Runs the subclass's onFollowedTabSelected now; a subclass field set by that hook must
        // have no initializer, or the initializer would overwrite it afterwards.
        tabFollowed.performClick();
    }


    /**
     * TabClickListener calls this twice per tab switch: once with true for the chosen label and
     * number, once with false for the rest.
     */
    void setTabsSelected(boolean selected, View... views)
    {
        for (View v : views)
        {
            v.setSelected(selected);
        }
    }


    public abstract void onFollowedTabSelected(String uuid);


    public abstract void onFansTabSelected(String uuid);


    public abstract void onBlackedTabSelected(String uuid);


    public abstract void onBackgroundClick();


    public abstract void onCloseClick();


    /**
     * Writes the count as decimal text to both the header and the tab, e.g. 12 shows as "12" in
     * each.
     */
    public void setFollowedNum(int num)
    {
        followedTitleNum.setText(num + "");
        followedTabNum.setText(num + "");
    }


    public void setFansNum(int num)
    {
        fansTitleNum.setText(num + "");
        fansTabNum.setText(num + "");
    }


    public void setBlackNum(int num)
    {
        blackedNum.setText(num + "");
    }


    public void setContentView(View v)
    {
        // Clearing first leaves exactly one child; the tab views are cached and reused, and adding
        // a view that still has a parent throws IllegalStateException.
        contentLayout.removeAllViews();
        contentLayout.addView(v);
    }

    public enum TabType
    {
        FOLLOWED,
        FANS,
        BLACKED
    }

}
