/*
 * Stand-in for the maker's UI library (com.lanvelor.chat.ui.lib), which cannot be had here:
 * hears the outcome of an ImagePicker request: the picked picture's file path, or a cancel.
 */
package com.lanvelor.chat.ui.lib.util.imagepicker;

public interface ImagePickerListener {
	void onPick(String path);

	void onCancel();
}
