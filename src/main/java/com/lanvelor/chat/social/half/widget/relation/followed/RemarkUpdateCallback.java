/*
 * Applies the outcome of a remark update. On code 1 it writes the new remark into the user object,
 * redraws the followed view, tells registered relation listeners the user changed and shows a
 * toast. Otherwise it toasts the server message. It reaches the presenter and its view and context
 * through owner.owner.
 */
package com.lanvelor.chat.social.half.widget.relation.followed;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.common.util.ToastHelper;
import com.lanvelor.chat.social.half.widget.relation.RelationListenerRegistry;

class RemarkUpdateCallback implements FNCallback<Void> {

    /**
     * 用户
     */
    private final UserInfo userInfo;

    /**
     * 备注
     */
    private final String remark;

    final RemarkInputCallback owner;

    RemarkUpdateCallback(RemarkInputCallback owner, UserInfo userInfo, String remark) {
        this.owner = owner;
        this.userInfo = userInfo;
        this.remark = remark;
    }

    // The controller's remark dialog (own followed list): the result goes to the view's presenter.
    RemarkUpdateCallback(RemarkInputListener owner, UserInfo userInfo, String remark) {
        // Wraps the controller's presenter in a fresh RemarkInputCallback so that owner.owner in
        // callback resolves to that presenter.
        this(new RemarkInputCallback(owner.controller.view.presenter, userInfo), userInfo, remark);
    }

    @Override
    public void callback(int resultCode, String resultMessage, Void data) {
        if (resultCode == 1) {
            userInfo.remark = remark;
            owner.owner.view.notifyDataChanged();
            RelationListenerRegistry.getInstance().notifyRelationChanged(userInfo);
            ToastHelper.show(owner.owner.context, "");
        } else {
            ToastHelper.show(owner.owner.context, resultMessage + "");
        }
    }
}
