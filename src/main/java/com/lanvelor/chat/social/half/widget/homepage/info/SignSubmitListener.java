/*
 * Callback that takes one submitted string; DescriptionListener implements it to save a signature.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

public interface SignSubmitListener {
    void onSubmit(String str);
}
