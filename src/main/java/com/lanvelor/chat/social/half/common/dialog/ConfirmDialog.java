/*
 * Shows a message with a negative and a positive button; the setters use the views initView looks
 * up, so they work only after initView has run. A click always closes the dialog before the chosen
 * listener runs.
 */
package com.lanvelor.chat.social.half.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.common.widget.dialog.base.BaseDialog;

/**
 * Confirmation dialog: a message and two buttons. Either button closes the dialog, then runs the
 * listener given for it (a null listener only closes).
 */
public class ConfirmDialog extends BaseDialog<ConfirmDialog> {
	private TextView messageText;
	private Button negativeButton;
	private Button positiveButton;
	private View.OnClickListener negativeListener;
	private View.OnClickListener positiveListener;

	public ConfirmDialog(Context context) {
		super(context);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fnchat_social_alert_dialog;
	}

	@Override
	public void initView() {
		messageText = findView(R.id.fnchat_socail_alert_dialog_tv);
		negativeButton = findView(R.id.fnchat_socail_alert_dialog_btn_negative);
		positiveButton = findView(R.id.fnchat_socail_alert_dialog_btn_positive);
		// Both buttons share the onClick below, which tells them apart by view id.
		bindClicks(R.id.fnchat_socail_alert_dialog_btn_negative, R.id.fnchat_socail_alert_dialog_btn_positive);
	}

	public void setMessage(CharSequence message) {
		messageText.setText(message);
	}

	public void setPositiveButton(String text, View.OnClickListener listener) {
		positiveButton.setText(text);
		positiveListener = listener;
	}

	public void setNegativeButton(String text, View.OnClickListener listener) {
		negativeButton.setText(text);
		negativeListener = listener;
	}

	/**
	 * As setPositiveButton(text, listener), the button drawn with the given background drawable.
	 */
	public void setPositiveButton(int backgroundRes, String text, View.OnClickListener listener) {
		// Only the background is extra; the text and listener are then set exactly as by the
		// two-argument form.
		positiveButton.setBackgroundResource(backgroundRes);
		setPositiveButton(text, listener);
	}

	public void setNegativeButton(int backgroundRes, String text, View.OnClickListener listener) {
		negativeButton.setBackgroundResource(backgroundRes);
		setNegativeButton(text, listener);
	}

	@Override
	public void onClick(View v) {
		// The dialog closes first, on either button and even when no listener was given.
		dismiss();
		// Any id other than the positive button's counts as negative, so only the two bound
		// buttons should reach this method.
		View.OnClickListener listener = v.getId() == R.id.fnchat_socail_alert_dialog_btn_positive ? positiveListener : negativeListener;
		if (listener != null) {
			listener.onClick(v);
		}
	}
}
