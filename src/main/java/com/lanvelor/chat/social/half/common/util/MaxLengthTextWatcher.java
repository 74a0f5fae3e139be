/*
 * Caps an EditText at maxLength characters: after each change, over-long text is cut back to its
 * first maxLength characters and the cursor stays where it was, or moves to the new end if it was
 * past it. The setText call makes the field report a change again, and that second pass does
 * nothing because the text now fits.
 */
package com.lanvelor.chat.social.half.common.util;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

public class MaxLengthTextWatcher implements TextWatcher {

	private int maxLength = 0;
	private EditText editText = null;
	
	public MaxLengthTextWatcher(int maxLength, EditText editText) {
		this.maxLength = maxLength;
		this.editText = editText;
	}
	
	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		Editable editable = editText.getText();
		int len = editable.length();

		if (len > maxLength) {
			int selEndIndex = Selection.getSelectionEnd(editable);
			// 截取新字符串
			String newStr = editable.toString().substring(0, maxLength);
			// Example: with maxLength 5, "abcdefg" and the cursor at 7 become "abcde" with the
			// cursor at 5.
			editText.setText(newStr);
			editable = editText.getText();

			// 新字符串的长度
			int newLen = editable.length();
			// 旧光标位置超过字符串长度
			if (selEndIndex > newLen) {
				selEndIndex = editable.length();
			}
			// 设置新光标所在的位置
			Selection.setSelection(editable, selEndIndex);

		}
	}

}
