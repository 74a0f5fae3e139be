package com.lanvelor.chat.social.half.widget.homepage.photo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.social.half.R;

/**
 * Shows one photo over the whole screen, with its text below it. The photo's URL and text come as
 * the extras URL and DESC. A tap on the photo closes the screen.
 */
public class PhotoActivity extends Activity implements View.OnClickListener {

	public static final String URL = "url";
	public static final String DESC = "desc";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fnchat_homepage_photo_activity);
		ImageView photoImage = (ImageView) findViewById(R.id.fnchat_homepage_photo_activity_iv_photo);
		TextView descText = (TextView) findViewById(R.id.fnchat_homepage_photo_activity_tv_desc);
		descText.setText(getIntent().getStringExtra(DESC));
		photoImage.setOnClickListener(this);
		FNChatSocial.getImageLoader(this).load(getIntent().getStringExtra(URL), R.drawable.fnchat_social_default_image, photoImage);
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
