package com.lanvelor.chat.social.half.widget.homepage.message.board;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the text of the input bar. The bar reads its text itself when sending, and an empty
 * input is handled by its key listener (backspace clears the reply target), so a change of the
 * text needs nothing more.
 */
class InputTextWatcher implements TextWatcher{
    final MessageInputBar inputBar;

    InputTextWatcher(MessageInputBar inputBar){
        this.inputBar = inputBar;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after){
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count){
    }

    @Override
    public void afterTextChanged(Editable s){
    }
}
