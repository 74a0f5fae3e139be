/*
 * Card that shows the user's QR code bitmap and avatar, with a share button. The host pushes
 * content in through setQRcodeBitmap and setAvatarUrl, and receives share taps through a
 * QRcodeShowListener. Whether the share button and its divider are shown is decided once, at
 * inflation, from UI config.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find.bar;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.ui.lib.UIConfig;
import com.lanvelor.chat.ui.lib.util.DensityUtil;
import com.lanvelor.chat.ui.lib.widget.superimageview.CircleImageView;

public class QRcodeShowBar extends RelativeLayout {

	private CircleImageView avatarImage;
	private LinearLayout shareLayout;
	private ImageView qrcodeImage;

	/**
	 * Package-private so that QRcodeShowClickListener reads it at click time; a listener set after
	 * inflation still takes effect.
	 */
	QRcodeShowListener viewListener;
	private Bitmap qrcodeBitmap = null;

	public QRcodeShowBar(Context context) {
		super(context);
		initView();
	}
	
	public QRcodeShowBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public QRcodeShowBar(Context context, AttributeSet attrs, int defStyle) {
		this(context, attrs);
	}

	private void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.fnsocial_bar_qrcode_show, this);
		
		qrcodeImage = (ImageView) findViewById(R.id.fnsocial_iv_qrcode);
		avatarImage = (CircleImageView) findViewById(R.id.fnsocial_bar_qrcode_show_iv_avatar);

		TextView shareTextTv = (TextView) findViewById(R.id.fnsocial_layout_share_game_text);
		shareTextTv.setText("分享游戏");

		shareLayout = (LinearLayout) findViewById(R.id.fnsocial_layout_share_qrcode);
		shareLayout.setOnClickListener(new QRcodeShowClickListener(this));
		
		// Any value other than the exact string "false", including a missing one, leaves the
		// button visible.
		if ("false".equals(UIConfig.getConfig("social_show_button_share_to"))) {
			shareLayout.setVisibility(View.GONE);
		} else {
			shareLayout.setVisibility(View.VISIBLE);
		}
		
		// Same rule as above for the divider line, under its own config key.
		if ("false".equals(UIConfig.getConfig("social_show_button_share_to_divider"))) {
			findViewById(R.id.fnsocial_cutting_line).setVisibility(View.GONE);
		} else {
			findViewById(R.id.fnsocial_cutting_line).setVisibility(View.VISIBLE);
		}
	}

	/**
	 * True until setQRcodeBitmap gets a non-null bitmap. Passing null makes it true again.
	 */
	public boolean hasNoQrcode() {
		return qrcodeBitmap == null;
	}

	public void setAvatarUrl(String avatarUrl) {
		// The styling is reapplied on every call: 4dp border, 6dp corners and an opaque white
		// border color. The image loader then loads the URL, being passed the default avatar
		// drawable as well.
		avatarImage.setImageShape(5);
		avatarImage.setBorderWidth(DensityUtil.dp2px(getContext(), 4.0F));
		avatarImage.setRectCorner(DensityUtil.dp2px(getContext(), 6.0F));
		avatarImage.setBorderColor(0xFFFFFFFF);
		FNChatSocial.getImageLoader(getContext()).load(avatarUrl, R.drawable.fnsocial_ic_default_avatar, avatarImage);
	}
	
	public void setQRcodeBitmap(Bitmap qrcodeBitmap) {
		// Kept so hasNoQrcode can report it; passing null clears both the stored value and the
		// shown image.
		this.qrcodeBitmap = qrcodeBitmap;
		qrcodeImage.setImageBitmap(this.qrcodeBitmap);
	}
	
	public void setViewListener(QRcodeShowListener viewListener) {
		this.viewListener = viewListener;
	}

}
