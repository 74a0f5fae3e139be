package com.lanvelor.chat.social.half.widget.bar;

/**
 * Events of SearchBar.
 */
public interface SearchBarListener {
    /**
     * The clear button emptied the text.
     */
    void onCancel();

    /**
     * The text changed.
     */
    void onTextChanged(String key);

    /**
     * The search key or the search icon was pressed.
     */
    void onSearch(String key);
}
