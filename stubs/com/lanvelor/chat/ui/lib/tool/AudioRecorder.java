/*
 * Stand-in for the maker's UI library (com.lanvelor.chat.ui.lib), which cannot be had here:
 * a device stand-in, the voice recorder. It records the microphone into a file through Android's
 * MediaRecorder, for at most maxDuration milliseconds, and tells its listener: onStart, onSucc
 * when finish() keeps the take, onTimeOut when the limit stopped it, onCancel when cancel()
 * discards it, onFail when the recorder fails. Durations are in milliseconds.
 */
package com.lanvelor.chat.ui.lib.tool;

import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

public class AudioRecorder {

	public interface AudioRecorderListener {
		void onStart();

		void onSucc(String path, long duration);

		void onTimeOut(String path, long duration, int maxDuration);

		void onCancel();

		void onFail();
	}

	private static final AudioRecorder instance = new AudioRecorder();

	private AudioRecorderListener listener;
	private MediaRecorder recorder;
	private String path;
	private int maxDuration;
	private long startTime;

	public static AudioRecorder getInstance() {
		return instance;
	}

	public void setListener(AudioRecorderListener listener) {
		this.listener = listener;
	}

	public void record(String voicePath, int maxDuration) {
		cancel();
		this.path = voicePath;
		this.maxDuration = maxDuration;
		File parent = new File(voicePath).getParentFile();
		if (parent != null) {
			parent.mkdirs();
		}
		recorder = new MediaRecorder();
		try {
			// the take's file exists from the start, as on a device once the recorder is prepared
			new File(voicePath).createNewFile();
		} catch (IOException e) {
			// setOutputFile below reports an unusable path
		}
		try {
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			recorder.setOutputFile(voicePath);
			recorder.setMaxDuration(maxDuration);
			recorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
				@Override
				public void onInfo(MediaRecorder mr, int what, int extra) {
					if (mr == recorder && what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
						try {
							stop();
						} catch (RuntimeException e) {
							// the recorder has already stopped itself at the limit
						}
						if (listener != null) {
							listener.onTimeOut(path, AudioRecorder.this.maxDuration, AudioRecorder.this.maxDuration);
						}
					}
				}
			});
			recorder.prepare();
			recorder.start();
		} catch (Exception e) {
			recorder.release();
			recorder = null;
			new File(voicePath).delete();
			if (listener != null) {
				listener.onFail();
			}
			return;
		}
		startTime = SystemClock.elapsedRealtime();
		if (listener != null) {
			listener.onStart();
		}
	}

	public void finish() {
		if (recorder == null) {
			return;
		}
		long duration;
		try {
			duration = stop();
		} catch (RuntimeException e) {
			new File(path).delete();
			if (listener != null) {
				listener.onFail();
			}
			return;
		}
		if (listener != null) {
			listener.onSucc(path, duration);
		}
	}

	public void cancel() {
		if (recorder == null) {
			return;
		}
		try {
			stop();
		} catch (RuntimeException e) {
			// nothing usable was recorded; the file goes either way
		}
		new File(path).delete();
		if (listener != null) {
			listener.onCancel();
		}
	}

	private long stop() {
		long duration = Math.min(SystemClock.elapsedRealtime() - startTime, maxDuration);
		MediaRecorder mr = recorder;
		recorder = null;
		try {
			mr.stop();
		} finally {
			mr.release();
		}
		return duration;
	}
}
