/*
 * Stand-in for the maker's UI library (com.lanvelor.chat.ui.lib), which cannot be had here:
 * an input filter that keeps a text field to at most the given number of characters.
 */
package com.lanvelor.chat.ui.lib.util;

import android.text.InputFilter;

public class EditTextLengthFilter extends InputFilter.LengthFilter {

	public EditTextLengthFilter(int max) {
		super(max);
	}
}
