package com.lanvelor.chat.social.half.widget.homepage.info;

/**
 * Receives the raw input text, which may be empty.
 */
public interface RemarkEditListener {
    void onRemarkSubmitted(String remark);
}
