/*
 * Wires the inflated input, switch and selector to one FilterBarListener. The fields
 * followedEachOnly and sortType hold the filter state, and notifyFilterChanged sends them with the
 * current input text. The sort list opens in a popup whose adapter and click listener read
 * sortOptions and sortType from this bar and call back selectSortOption. The popup shows whatever
 * setSortOptions last set, and before that call the list is empty.
 */
package com.lanvelor.chat.social.half.widget.bar;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvelor.chat.social.half.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bar above a relation list: a name filter, a mutual-follow-only switch and a sort selector. The
 * listener hears each text change, and gets the whole filter when the name filter is confirmed
 * with the search key or Enter, when the switch is toggled, and when another sort option is picked.
 */
public class RelationTabBar extends LinearLayout implements TextWatcher, TextView.OnEditorActionListener,
        View.OnClickListener {
    private EditText searchInput;
    private View mutualContainer;
    private ImageView mutualIcon;
    private View selectContainer;
    private TextView selectText;
    private PopupWindow sortPopup;

    private FilterBarListener listener;
    /**
     * Starts off, matching the check_off icon that initViews sets. Only a click on mutualContainer
     * toggles it.
     */
    private boolean followedEachOnly = false;
    /**
     * Package-visible so SortOptionAdapter and SortOptionClickListener can read it. It stays empty
     * until setSortOptions, so until then the popup has no rows.
     */
    List<String> sortOptions = new ArrayList<String>();
    /**
     * Label of the selected option. It is null until setSortOptions and is passed to
     * onFilterChanged as it is.
     */
    String sortType;

    public RelationTabBar(Context context) {
        super(context);
        initViews();
    }

    public RelationTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // Inflating with this as the root attaches the layout's views to the bar, so findViewById
        // on this finds them.
        LayoutInflater.from(getContext()).inflate(R.layout.fnsocial_relation_tab_bar, this);
        searchInput = (EditText) findViewById(R.id.fnsocial_relation_common_searsh_input);
        mutualContainer = findViewById(R.id.fnsocial_relation_common_mutual_follow_container);
        mutualIcon = (ImageView) findViewById(R.id.fnsocial_relation_common_mutual_follow_cb_icon);
        selectContainer = findViewById(R.id.fnsocial_relation_common_select_container);
        selectText = (TextView) findViewById(R.id.fnsocial_relation_common_select_tv);
        // The bar itself is the watcher, the editor listener and the click listener; onClick tells
        // its two views apart by identity.
        searchInput.addTextChangedListener(this);
        searchInput.setOnEditorActionListener(this);
        mutualContainer.setOnClickListener(this);
        selectContainer.setOnClickListener(this);
        mutualIcon.setImageResource(R.drawable.fnsocial_base_check_off);
    }

    /**
     * The labels the sort selector offers, and the one selected.
     */
    public void setSortOptions(List<String> options, String selected) {
        // The list is stored by reference, so a later change by the caller shows the next time the
        // adapter reads it.
        sortOptions = options;
        sortType = selected;
        // Sets the label only; no onFilterChanged is sent.
        selectText.setText(selected);
    }

    public void setRelationListenser(FilterBarListener listener) {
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
        // Every edit, including setText from code, sends the whole text and not only the changed
        // span.
        if (listener != null) {
            listener.onTextChanged(s.toString());
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The IME search action counts, and so does any key event whose action is ACTION_DOWN. A
        // hardware key press is therefore confirmed once, on its down event.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
            notifyFilterChanged();
            // Returning true consumes the action, so the editor skips its default handling.
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v == mutualContainer) {
            // Each click flips the switch and at once sends the filter with the current text and
            // sort.
            followedEachOnly = !followedEachOnly;
            mutualIcon.setImageResource(followedEachOnly
                    ? R.drawable.fnsocial_base_check_on : R.drawable.fnsocial_base_check_off);
            notifyFilterChanged();
        } else if (v == selectContainer) {
            // A click here only opens the list; the filter changes when an option is picked.
            showSortOptions();
        }
    }

    /**
     * Drops the option list below the sort selector.
     */
    private void showSortOptions() {
        // A new popup and adapter are built on each open. The adapter reads sortType when it draws
        // rows, so the highlight follows the current selection.
        View content = LayoutInflater.from(getContext()).inflate(R.layout.fnsocial_relation_more_select_container, null);
        ListView optionList = (ListView) content.findViewById(R.id.fnsoical_select_list);
        optionList.setAdapter(new SortOptionAdapter(this));
        optionList.setOnItemClickListener(new SortOptionClickListener(this));
        // The popup is as wide as the selector, and focusable true lets it take touches and the
        // back key.
        sortPopup = new PopupWindow(content, selectContainer.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background lets a touch outside the list close it.
        sortPopup.setBackgroundDrawable(new ColorDrawable(0));
        sortPopup.showAsDropDown(selectContainer);
    }

    /**
     * Closes the option list. Picking another option than the selected one changes the filter.
     */
    void selectSortOption(String option) {
        // The list is dismissed before the compare, so picking the selected option just closes it.
        // With sortType "A", picking "A" sends nothing; picking "B" sets "B", updates the label
        // and notifies.
        sortPopup.dismiss();
        if (!option.equals(sortType)) {
            sortType = option;
            selectText.setText(option);
            notifyFilterChanged();
        }
    }

    private void notifyFilterChanged() {
        if (listener != null) {
            // Each event carries the complete filter, so the listener need not keep earlier
            // values.
            listener.onFilterChanged(searchInput.getText().toString(), followedEachOnly, sortType);
        }
    }
}
