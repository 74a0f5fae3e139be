/*
 * Reports the result of saving a remark for the viewed user. On code 1 it toasts and shows the
 * remark given at construction; any other code changes nothing and shows nothing.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import android.widget.Toast;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.ui.lib.util.FNLog;

class RemarkCallback implements FNCallback<Void> {
    final HomePagePresenter presenter;
    /**
     * Kept here because the Void result carries no data to show.
     */
    private final String remark;
    RemarkCallback(HomePagePresenter presenter, String remark) {
        this.presenter = presenter;
        this.remark = remark;
    }
    public void onRemarkSaved(int code, String msg, Void tmp) {
        if (code == 1) {
            FNLog.toast(presenter.infoView.getContext(), "修改备注成功", Toast.LENGTH_SHORT);
            presenter.infoView.setRemark(remark);
        }
    }
    @Override
    public void callback(int code, String msg, Void tmp) {
        onRemarkSaved(code, msg, tmp);
    }
}
