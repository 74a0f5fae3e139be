/*
 * Routes every click on the relation frame by comparing the clicked view against the owner's tab
 * containers, the frame itself and the close button. A tab click marks that tab's container, label
 * and number selected and clears the others. It then calls the owner's matching hook with the
 * owner's userUuid. Frame and close clicks go straight to onBackgroundClick and onCloseClick.
 */
package com.lanvelor.chat.social.half.widget.relation;

import android.view.View;

class TabClickListener implements View.OnClickListener
{

    final RelationFrameView owner;


    TabClickListener(RelationFrameView relationFrameView)
    {
        owner = relationFrameView;
    }


    @Override
    public void onClick(View v)
    {
        if (v == owner.tabFollowed)
        {
            if (owner.currentTab != null && owner.currentTab == RelationFrameView.TabType.FOLLOWED)
            {
                return;
            }

            // Selection state is fully updated before the hook runs, so the hook sees the new tab
            // already marked.
            owner.tabFollowed.setSelected(true);
            owner.tabFans.setSelected(false);
            owner.tabBlacked.setSelected(false);

            owner.setTabsSelected(true, owner.followedTabLabel, owner.followedTabNum);
            owner.setTabsSelected(false, owner.fansTabLabel, owner.blackedTabLabel,
                    owner.fansTabNum, owner.blackedNum);

            owner.onFollowedTabSelected(owner.userUuid);
        }
        else if (v == owner.tabFans)
        {
            if (owner.currentTab != null && owner.currentTab == RelationFrameView.TabType.FANS)
            {
                return;
            }

            owner.tabFollowed.setSelected(false);
            owner.tabFans.setSelected(true);
            owner.tabBlacked.setSelected(false);

            owner.setTabsSelected(true, owner.fansTabLabel, owner.fansTabNum);
            owner.setTabsSelected(false, owner.followedTabLabel, owner.blackedTabLabel,
                    owner.followedTabNum, owner.blackedNum);

            owner.onFansTabSelected(owner.userUuid);
        }
        else if (v == owner.tabBlacked)
        {
            if (owner.currentTab != null && owner.currentTab == RelationFrameView.TabType.BLACKED)
            {
                return;
            }

            owner.tabFollowed.setSelected(false);
            owner.tabFans.setSelected(false);
            owner.tabBlacked.setSelected(true);

            owner.setTabsSelected(true, owner.blackedTabLabel, owner.blackedNum);
            owner.setTabsSelected(false, owner.followedTabLabel, owner.fansTabLabel,
                    owner.followedTabNum, owner.fansTabNum);

            owner.onBlackedTabSelected(owner.userUuid);
        }
        else if (v == owner)
        {
            owner.onBackgroundClick();
        }
        else if (v == owner.closeButton)
        {
            owner.onCloseClick();
        }
    }

}
