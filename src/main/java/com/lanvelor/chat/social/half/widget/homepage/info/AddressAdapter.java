/*
 * Renders each row of the address picker, coloring the text and showing the check mark only for
 * the row whose position equals the dialog's selectedIndex. The selected index and both colors are
 * read straight from the owning dialog, so the highlight moves only when the adapter is refreshed
 * after that index changes.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvelor.chat.lib.sdk.provider.location.AddrVal;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.ui.lib.util.quickadapter.FNBaseAdapterHelper;
import com.lanvelor.chat.ui.lib.util.quickadapter.FNQuickAdapter;

import java.util.List;

class AddressAdapter extends FNQuickAdapter<AddrVal> {
    final AddressPickerDialog dialog;

    AddressAdapter(AddressPickerDialog addressPickerDialog, Context context, int i, List list) {
        super(context, i, list);
        this.dialog = addressPickerDialog;
    }

    //绑定地区
    protected void bindAddress(FNBaseAdapterHelper Helper, AddrVal addrVal) {
        TextView address = (TextView) Helper.getView(R.id.home_user_addr_text);
        ImageView checkFlag = (ImageView) Helper.getView(R.id.home_user_addr_flag);
        address.setText(addrVal.address);
        // Each branch sets both the color and the flag, so a row never keeps a highlight from an
        // earlier bind.
        if (Helper.getPosition() == this.dialog.selectedIndex) {
            address.setTextColor(this.dialog.selectedColor);
            checkFlag.setVisibility(View.VISIBLE);
            return;
        }
        address.setTextColor(this.dialog.normalColor);
        checkFlag.setVisibility(View.GONE);
    }

    protected void convert(FNBaseAdapterHelper baseAdapterHelper, AddrVal item) {
        bindAddress(baseAdapterHelper, item);
    }
}
