/*
 * Records a tap on an address row: every tap, even on the highlighted row, marks the dialog as
 * picked, and a tap on a different row moves selectedIndex and refreshes the adapter so the
 * highlight follows.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import android.view.View;
import android.widget.AdapterView;

class AddressItemClickListener implements AdapterView.OnItemClickListener {
    final AddressPickerDialog dialog;

    AddressItemClickListener(AddressPickerDialog addressPickerDialog) {
        this.dialog = addressPickerDialog;
    }

    //更改选中的地区
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        this.dialog.picked = true;
        if (i != this.dialog.selectedIndex) {
            this.dialog.selectedIndex = i;
            this.dialog.adapter.notifyDataSetChanged();
        }
    }
}
