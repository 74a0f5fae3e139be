/*
 * Stand-in for the maker's UI library (com.lanvelor.chat.ui.lib), which cannot be had here:
 * a device stand-in, the voice player. It plays a file or URL through Android's MediaPlayer and
 * tells its listener: onStart when playing begins, onCompletion at the end, onStop when stop()
 * ends it early, onFail when it cannot be played.
 */
package com.lanvelor.chat.ui.lib.tool;

import android.media.MediaPlayer;

public class AudioPlayer {

	public interface AudioPlayerListener {
		void onStart();

		void onStop();

		void onCompletion();

		void onFail();
	}

	private static final AudioPlayer instance = new AudioPlayer();

	private AudioPlayerListener listener;
	private MediaPlayer player;

	public static AudioPlayer getInstance() {
		return instance;
	}

	public void setListener(AudioPlayerListener listener) {
		this.listener = listener;
	}

	public boolean isPlaying() {
		return player != null;
	}

	public void play(String voicePath) {
		stop();
		player = new MediaPlayer();
		player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				if (mp == player) {
					mp.start();
					if (listener != null) {
						listener.onStart();
					}
				}
			}
		});
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				if (mp == player) {
					release();
					if (listener != null) {
						listener.onCompletion();
					}
				}
			}
		});
		player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				if (mp == player) {
					fail();
				}
				return true;
			}
		});
		try {
			player.setDataSource(voicePath);
			player.prepareAsync();
		} catch (Exception e) {
			fail();
		}
	}

	public void stop() {
		if (player == null) {
			return;
		}
		release();
		if (listener != null) {
			listener.onStop();
		}
	}

	private void fail() {
		release();
		if (listener != null) {
			listener.onFail();
		}
	}

	private void release() {
		player.release();
		player = null;
	}
}
