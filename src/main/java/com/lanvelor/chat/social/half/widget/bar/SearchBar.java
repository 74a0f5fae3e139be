/*
 * Relays a query editor to one SearchBarListener. Each edit shows or hides the clear container and
 * reports the text. The search key, Enter or the icon reports a search of the current text. The
 * clear button empties the text and reports a cancel.
 */
package com.lanvelor.chat.social.half.widget.bar;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvelor.chat.social.half.R;

/**
 * Search input with a search icon and a clear button, shown while there is text.
 */
public class SearchBar extends LinearLayout implements TextWatcher, TextView.OnEditorActionListener,
        View.OnClickListener {
    private EditText queryEdit;
    private View searchIcon;
    /**
     * Visibility is set on clearLayout, while clicks are taken on clearButton.
     */
    private View clearLayout;
    private View clearButton;
    private SearchBarListener listener;

    public SearchBar(Context context) {
        super(context);
        initViews();
    }

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.fnsocial_bar_search, this);
        queryEdit = (EditText) findViewById(R.id.fnsocial_search_bar_edt_query);
        searchIcon = findViewById(R.id.fnsocial_search_bar_ic_search);
        clearLayout = findViewById(R.id.fnsocial_search_bar_layout_clear);
        clearButton = findViewById(R.id.fnsocial_search_bar_btn_clear);
        queryEdit.addTextChangedListener(this);
        queryEdit.setOnEditorActionListener(this);
        searchIcon.setOnClickListener(this);
        clearButton.setOnClickListener(this);
    }

    public void setViewListenser(SearchBarListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, so the clear container hides as soon as the text is empty,
        // whether the user or setText("") emptied it.
        clearLayout.setVisibility(s.length() > 0 ? VISIBLE : GONE);
        if (listener != null) {
            listener.onTextChanged(s.toString());
        }
    }

    /**
     * The search key of the soft keyboard, or Enter, searches.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any key event whose action is ACTION_DOWN counts, not only Enter. Returning true
        // consumes the action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
            search();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v == searchIcon) {
            search();
        } else if (v == clearButton) {
            // setText("") runs afterTextChanged first, so the listener hears onTextChanged("")
            // before onCancel.
            queryEdit.setText("");
            if (listener != null) {
                listener.onCancel();
            }
        }
    }

    private void search() {
        if (listener != null) {
            // Sends the text as typed, untrimmed and possibly empty.
            listener.onSearch(queryEdit.getText().toString());
        }
    }
}
