/*
 * Stand-in for the maker's UI library (com.lanvelor.chat.ui.lib), which cannot be had here:
 * shows images through universal-image-loader, which it sets up once (default configuration,
 * images kept in memory and on disk). A URL may be an http(s) address or a local file path.
 */
package com.lanvelor.chat.ui.lib.util;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

public class FNImageLoader {

	private static final DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
			.cacheInMemory(true).cacheOnDisk(true).build();

	public FNImageLoader(Context context) {
		synchronized (FNImageLoader.class) {
			if (!ImageLoader.getInstance().isInited()) {
				ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(context.getApplicationContext())
						.defaultDisplayImageOptions(defaultOptions).build());
			}
		}
	}

	public ImageLoader getImageLoader() {
		return ImageLoader.getInstance();
	}

	public void load(String url, ImageView imageView) {
		ImageLoader.getInstance().displayImage(toUri(url), imageView);
	}

	public void load(String url, int defaultRes, ImageView imageView) {
		DisplayImageOptions options = new DisplayImageOptions.Builder().cloneFrom(defaultOptions)
				.showImageOnLoading(defaultRes).showImageForEmptyUri(defaultRes).showImageOnFail(defaultRes).build();
		ImageLoader.getInstance().displayImage(toUri(url), imageView, options);
	}

	public void loadDrawable(int drawableRes, ImageView imageView) {
		ImageLoader.getInstance().displayImage(ImageDownloader.Scheme.DRAWABLE.wrap(String.valueOf(drawableRes)), imageView);
	}

	private static String toUri(String url) {
		if (url != null && url.startsWith("/")) {
			return ImageDownloader.Scheme.FILE.wrap(url);
		}
		return url;
	}
}
