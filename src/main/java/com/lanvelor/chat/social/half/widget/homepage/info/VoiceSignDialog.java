/*
 * Dialog for recording, previewing and uploading a short voice signature. A first tap starts
 * recording and the progress bar timer. A second tap finishes the recording and shows the prepared
 * view with play, re-record and upload, while re-record cancels and returns to the start state.
 * Upload sends the file to the voice manager. VoiceUploadCallback then passes the result and the
 * bar's position to voiceListener and closes the dialog. The recorder and player are shared
 * singletons, so this dialog attaches its listeners before each use, and dismissing stops both.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.msg.MsgBuilder;
import com.lanvelor.chat.lib.sdk.voice.VoiceManager;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.common.widget.VoiceProgressBar;
import com.lanvelor.chat.social.half.common.widget.dialog.base.BaseDialog;
import com.lanvelor.chat.ui.lib.tool.AudioPlayer;
import com.lanvelor.chat.ui.lib.tool.AudioRecorder;

public class VoiceSignDialog extends BaseDialog<BaseDialog> {
    /**
     * Set through setVoiceListener and may stay null; VoiceUploadCallback checks for null before
     * calling it.
     */
    VoiceResultListener voiceListener;

    /**
     * Shared with RecordLimitListener and with VoiceUploadCallback, which reads the bar's position
     * as the recorded duration.
     */
    VoiceProgressBar progressBar;

    /**
     * Package-private so VoiceUploadCallback can restore its text and enabled state after a failed
     * upload.
     */
    Button uploadButton;

    View preparingView;

    private ImageView startImage;

    View preparedView;

    private ImageView rerecordImage;

    private ImageView playImage;

    private TextView startText;

    /**
     * Path of the current recording, replaced on every start, so play and upload both use the
     * latest one.
     */
    private String voicePath;

    /**
     * True in the start state; a tap on start while it is false is handled as stop, and only
     * re-record sets it back to true.
     */
    private boolean readyToRecord = true;

    /**
     * A limit of 10 s in milliseconds; it sets both the progress bar's range and the recorder's
     * time limit.
     */
    private long maxDuration = 10000L;

    private AudioPlayer.AudioPlayerListener playerListener = new VoicePlayerListener(this);

    private AudioRecorder.AudioRecorderListener recorderListener = new VoiceRecorderListener(this);

    public VoiceSignDialog(Context context) {
        super(context);
    }

    public void setVoiceListener(VoiceResultListener listener) {
        voiceListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_home_user_voice_sign;
    }

    @Override
    public void initView() {
        uploadButton = (Button) findViewById(R.id.fnsocial_voice_tap_to_upload);
        progressBar = (VoiceProgressBar) findViewById(R.id.fnsocial_voice_progress);
        progressBar.setVoiceProgressListener(new RecordLimitListener(this));

        preparingView = findViewById(R.id.fnsocial_voice_state_preparing);
        preparedView = findViewById(R.id.fnsocial_voice_state_prepared);
        startImage = (ImageView) findView(R.id.fnsocial_voice_tap_to_start);
        rerecordImage = (ImageView) findView(R.id.fnsocial_voice_tap_to_rerecord);
        playImage = (ImageView) findViewById(R.id.fnsocial_voice_tap_to_play);
        startText = (TextView) findViewById(R.id.fnsocial_voice_tap_to_start_text);

        bindClicks(R.id.home_user_edit_close, R.id.fnsocial_voice_tap_to_start, R.id.fnsocial_voice_tap_to_rerecord, R.id.fnsocial_voice_tap_to_play, R.id.fnsocial_voice_tap_to_upload);

        setOnDismissListener(new DialogDismissListener(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.home_user_edit_close) {
            dismiss();
        } else if (v.getId() == R.id.fnsocial_voice_tap_to_start) {
            if (readyToRecord) {
                // The bar is sized to the same maxDuration that startRecording passes to the
                // recorder, so both reach their end together.
                progressBar.set(maxDuration, 1L);

                startRecording();
                progressBar.startTimer();

                // Upload stays disabled while recording, so an unfinished file cannot be sent.
                uploadButton.setEnabled(false);
                uploadButton.setTextColor(getContext().getResources().getColor(R.color.fnchat_voice_submit_text_disabled));

                startText.setText("点击结束");
                startImage.setImageResource(R.drawable.fnchat_social_voice_stop);
                readyToRecord = false;
            } else { // state: recording
                // Stopping leaves readyToRecord false; the user moves on to play, upload or
                // re-record in the prepared view.
                stopRecording();

                uploadButton.setTextColor(getContext().getResources().getColor(R.color.fnchat_voice_submit_text));
                uploadButton.setEnabled(true);

                progressBar.stopTimer();

                preparingView.setVisibility(View.GONE);
                preparedView.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.fnsocial_voice_tap_to_play) {
            playVoice();
        } else if (v.getId() == R.id.fnsocial_voice_tap_to_rerecord) {
            // Discards the current take on the shared recorder, then resets the bar, the button
            // and the labels to the state before the first tap.
            AudioRecorder.getInstance().cancel();

            progressBar.reset();

            uploadButton.setEnabled(false);
            uploadButton.setTextColor(getContext().getResources().getColor(R.color.fnchat_voice_submit_text_disabled));

            startText.setText("点击开始");
            startImage.setImageResource(R.drawable.fnchat_social_voice_start);
            readyToRecord = true;

            preparingView.setVisibility(View.VISIBLE);
            preparedView.setVisibility(View.GONE);
        } else if (v.getId() == R.id.fnsocial_voice_tap_to_upload) {
            uploadVoice();
        }
    }

    private void uploadVoice() {
        // The button is locked during the upload. VoiceUploadCallback unlocks it and restores the
        // text on failure, while success dismisses the dialog.
        uploadButton.setText("上传录音中...");
        uploadButton.setEnabled(false);
        uploadButton.setTextColor(getContext().getResources().getColor(R.color.fnchat_voice_submit_text_disabled));

        FNChat.get(VoiceManager.class).uploadVoice(voicePath, context).setCallback(new VoiceUploadCallback(this));
    }

    private void startRecording() {
        voicePath = MsgBuilder.genVoicePath();
        // The recorder is a shared singleton, so this listener is set again before every recording.
        AudioRecorder.getInstance().setListener(recorderListener);
        // maxDuration is narrowed to int for the recorder; 10000 fits easily.
        AudioRecorder.getInstance().record(voicePath, (int) maxDuration);
    }

    /**
     * Package-private so RecordLimitListener can finish the recording when the bar runs out.
     */
    final void stopRecording() {
        AudioRecorder.getInstance().finish();
    }

    private void playVoice() {
        // The player is also shared, so this dialog's listener is set again before every play.
        AudioPlayer.getInstance().setListener(playerListener);
        AudioPlayer.getInstance().play(voicePath);
    }
}
