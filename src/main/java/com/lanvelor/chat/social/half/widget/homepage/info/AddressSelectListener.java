/*
 * Callback that receives the chosen address text when the picker closes.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

public interface AddressSelectListener {
    void onAddressSelected(String str);
}
