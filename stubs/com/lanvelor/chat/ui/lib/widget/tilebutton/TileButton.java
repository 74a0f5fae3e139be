/*
 * Stand-in for the maker's UI library (com.lanvelor.chat.ui.lib), which cannot be had here:
 * the button the pages' tile-styled buttons are built on; it draws as a plain Button.
 */
package com.lanvelor.chat.ui.lib.widget.tilebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class TileButton extends Button {

	public TileButton(Context context) {
		super(context);
	}

	public TileButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TileButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
