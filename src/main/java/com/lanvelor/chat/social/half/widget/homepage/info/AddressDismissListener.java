package com.lanvelor.chat.social.half.widget.homepage.info;

import android.content.DialogInterface;

/**
 * Reports the selected address whenever the dialog is dismissed.
 */
class AddressDismissListener implements DialogInterface.OnDismissListener {
    final AddressPickerDialog dialog;

    AddressDismissListener(AddressPickerDialog addressPickerDialog) {
        this.dialog = addressPickerDialog;
    }

    /**
     * Runs on every dismissal, close button included. The selected entry is reported only if the
     * user tapped a row since the dialog was shown, and nothing is reported for an out-of-range index.
     */
    public void onDismiss(DialogInterface dialogInterface) {
        if (this.dialog.picked && this.dialog.addresses != null && this.dialog.selectedIndex < this.dialog.addresses.size()
                && this.dialog.addresses.get(this.dialog.selectedIndex) != null) {
            String address = this.dialog.addresses.get(this.dialog.selectedIndex).address;
            // The fixed first entry is reported as a different fixed string rather than its own
            // text.
            if (address.equals("\u4e0d\u663e\u793a\u5730\u7406\u4f4d\u7f6e")) {
                address = "\u672a\u77e5\u5730\u533a";
            }
            if (this.dialog.listener != null) {
                this.dialog.listener.onAddressSelected(address);
            }
        }
        this.dialog.picked = false;
    }
}
