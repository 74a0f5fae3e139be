/*
 * A dialog holding a single ImageView that fills the window. FNChatSocial's image loader puts the
 * picture from the URL into it, and a tap on the picture dismisses the dialog.
 */
package com.lanvelor.chat.social.half.common.viewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.lanvelor.chat.social.half.FNChatSocial;

/**
 * Shows the picture at a URL over the whole screen, on black; a tap closes it.
 */
public class UrlViewer extends Dialog implements View.OnClickListener {

	public UrlViewer(Context context, String url) {
		super(context);
		// The no-title feature has to be requested before setContentView, or Android rejects the
		// request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
		ImageView imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView.setOnClickListener(this);
		setContentView(imageView);
		// Dialog windows otherwise wrap their content, so the window is stretched over the screen
		// after the content is set.
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		FNChatSocial.getImageLoader(context).load(url, imageView);
	}

	@Override
	public void onClick(View v) {
		dismiss();
	}
}
