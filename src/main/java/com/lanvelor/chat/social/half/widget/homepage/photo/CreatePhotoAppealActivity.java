package com.lanvelor.chat.social.half.widget.homepage.photo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.photo.PhotoManager;
import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;
import com.lanvelor.chat.lib.sdk.photo.entity.PhotoUploadType;
import com.lanvelor.chat.lib.sdk.util.ImageUtil;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.ui.lib.util.FNLog;
import com.lanvelor.chat.ui.lib.util.imagepicker.ImagePicker;
import com.lanvelor.chat.ui.lib.util.imagepicker.ImagePickerListener;

import java.io.File;

/**
 * Appeal of a photo the review refused (申诉). It shows why the photo was refused and lets its owner
 * send a new picture in its place: the picked picture is scaled as an album upload is and
 * uploaded, then the refused photo is deleted. The new photo goes to the PhotoAppealResultBlock of
 * the start and the screen closes. Cancel closes it with nothing changed.
 */
public class CreatePhotoAppealActivity extends Activity implements View.OnClickListener, ImagePickerListener {

	/**
	 * Hears the photo that took the refused photo's place.
	 */
	public interface PhotoAppealResultBlock {
		void onAppeal(PhotoInfo photo);
	}

	private static final String IMG_ID = "imgId";
	private static final String INVALID_REASON = "invalidReason";
	private static final int REQUEST_CODE = 0x1F02;

	/**
	 * A callback cannot travel in an Intent, so the block of the latest start waits here.
	 */
	private static PhotoAppealResultBlock resultBlock;

	private String imgId;
	private ImagePicker picker;
	private ProgressDialog progressDialog;

	public static void startActivityForResult(Activity host, String imgId, String invalidReason, PhotoAppealResultBlock block) {
		resultBlock = block;
		Intent intent = new Intent(host, CreatePhotoAppealActivity.class);
		intent.putExtra(IMG_ID, imgId);
		intent.putExtra(INVALID_REASON, invalidReason);
		host.startActivityForResult(intent, REQUEST_CODE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fnchat_homepage_photo_appeal);
		imgId = getIntent().getStringExtra(IMG_ID);
		TextView reasonText = (TextView) findViewById(R.id.fnchat_homepage_photo_appeal_tv_reason);
		reasonText.setText(getIntent().getStringExtra(INVALID_REASON));
		findViewById(R.id.fnchat_homepage_photo_appeal_btn_upload).setOnClickListener(this);
		findViewById(R.id.fnchat_homepage_photo_appeal_btn_cancel).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.fnchat_homepage_photo_appeal_btn_upload) {
			if (picker == null) {
				picker = new ImagePicker(this);
			}
			picker.pickImageFromLocal(this, this);
		} else {
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (picker != null) {
			picker.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onCancel() {
		FNLog.i("取消操作 --> 从本地图库选择照片");
	}

	@Override
	public void onPick(final String path) {
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("正在上传图片...");
		progressDialog.setCancelable(false);
		progressDialog.show();
		new AsyncTask<String, Integer, String>() {

			@Override
			protected String doInBackground(String... args) {
				// Scaled as ScaleAndUploadTask scales an album upload: to 1280 pixels, PNG stays
				// PNG, anything else becomes JPEG.
				String targetPath = path + ".scale.jpg";
				Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
				if (path.toLowerCase().endsWith("png")) {
					targetPath = path + ".scale.png";
					format = Bitmap.CompressFormat.PNG;
				}
				ImageUtil.scaleImage(new File(path), new File(targetPath), 1280, format, 80);
				return targetPath;
			}

			@Override
			protected void onPostExecute(String scaledPath) {
				if (!new File(scaledPath).exists()) {
					dismissProgress();
					FNLog.toastCover(CreatePhotoAppealActivity.this, "上传取消，照片压缩失败 " + path);
				} else {
					upload(scaledPath);
				}
			}
		}.execute(new String[0]);
	}

	private void upload(String path) {
		FNChat.get(PhotoManager.class).uploadPhoto(path, PhotoUploadType.PHOTO).setCallback(new FNCallback<PhotoInfo>() {

			@Override
			public void callback(int code, String msg, PhotoInfo photo) {
				if (code == 1) {
					deleteRefused(photo);
				} else {
					dismissProgress();
					FNLog.toastCover(CreatePhotoAppealActivity.this, "上传照片失败,请稍后再试");
				}
			}
		});
	}

	private void deleteRefused(final PhotoInfo photo) {
		FNChat.get(PhotoManager.class).deletePhoto(imgId).setCallback(new FNCallback<Void>() {

			@Override
			public void callback(int code, String msg, Void v) {
				dismissProgress();
				if (code == 1) {
					resultBlock.onAppeal(photo);
					resultBlock = null;
					FNLog.toastCover(CreatePhotoAppealActivity.this, "上传成功");
					setResult(RESULT_OK);
					finish();
				} else {
					FNLog.toastCover(CreatePhotoAppealActivity.this, "替换失败，code： " + code + ", msg: " + msg);
				}
			}
		});
	}

	private void dismissProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
}
