/*
 * Reacts to the find page's search bar. Clearing the text returns the page to its add-friend
 * entries, while a submitted key clears old results and asks the helper to search.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find;

import com.lanvelor.chat.social.half.widget.bar.SearchBarListener;

class FindSearchBarWatcher implements SearchBarListener {
	final FindFriendView view;

	FindSearchBarWatcher(final FindFriendView view) {
		this.view = view;
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onTextChanged(String key) {
		// A blank key such as "  " counts as cleared; non-blank edits change nothing until a
		// search is submitted.
		if ((key == null) || (key.trim().length() == 0)) {
			view.setWaysVisible(true);
			view.setStatusVisible(false);
			view.setListVisible(false);
			view.resultAdapter.clear();
		}
	}

	@Override
	public void onSearch(String key) {
		// Only null and the empty string are rejected here, so a key of spaces is still searched.
		if ((key != null) && (!key.equals(""))) {
			view.resultAdapter.clear();
			view.helper.searchUser(key);
		}
	}
}
