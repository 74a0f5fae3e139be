/*
 * Shows short messages in one shared toast built from a custom layout. The first show call creates
 * the toast under a class lock, using that caller's context, and inflates a fresh content view.
 * Later calls reuse both and only replace the text before showing again. Nothing is shown while
 * enabled is false.
 */
package com.lanvelor.chat.social.half.common.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvelor.chat.social.half.R;

public class ToastHelper {

	private static boolean enabled = true;
	
	private static Toast toast = null;
	private static View toastView = null;
	private static TextView contentView = null;
	
	private static void initView(Context context) {
		toastView = LayoutInflater.from(context).inflate(R.layout.fnsocial_toast, null);
		contentView = (TextView)toastView.findViewById(R.id.fnsocial_toast_tv_content);
	}
	
	public static void show(Context context, Object content) {
		if (!enabled) {
			return;
		}
		
		if (toast == null) {
			synchronized (ToastHelper.class) {
				if (toast == null) {
					toast = new Toast(context);
					
					if (toastView != null) {
						ViewGroup vp = (ViewGroup)toastView.getParent();
						if (vp != null) {
							vp.removeAllViews();
						}
						toastView = null;
						contentView = null;
					}
					initView(context);
					
					toast.setView(toastView);
					toast.setDuration(Toast.LENGTH_SHORT);
				}
			}
		}
		
		// content must be non-null, since its toString() is the text shown.
		contentView.setText(content.toString());
		toast.show();
	}
	
	
	
}
