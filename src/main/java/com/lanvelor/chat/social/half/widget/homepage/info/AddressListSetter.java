/*
 * Receives the address list from the location provider and fills the picker, always putting one
 * fixed entry first so it sits at index 0, the dialog's default selection.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import com.lanvelor.chat.lib.sdk.provider.ValSetter;
import com.lanvelor.chat.lib.sdk.provider.location.AddrVal;

import java.util.List;

class AddressListSetter implements ValSetter<List<AddrVal>> {
    final AddressPickerDialog dialog;

    AddressListSetter(AddressPickerDialog addressPickerDialog) {
        this.dialog = addressPickerDialog;
    }

    //设置地区
    public void onAddressList(List<AddrVal> list) {
        AddrVal addrVal = new AddrVal();
        addrVal.address = "\u4e0d\u663e\u793a\u5730\u7406\u4f4d\u7f6e";
        this.dialog.addresses.add(addrVal);
        this.dialog.addresses.addAll(list);
        this.dialog.adapter.addAll(this.dialog.addresses);
        this.dialog.adapter.notifyDataSetChanged();
    }

    /**
     * Entry point the provider calls with its list; it only forwards to onAddressList.
     */
    public void set(List<AddrVal> obj) {
        onAddressList(obj);
    }
}
