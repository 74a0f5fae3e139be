/*
 * Owns three dialogs: the user's home page, another user's home page and the relation page, each
 * holding one view. The show methods build or reuse a dialog, replace its view and show it. The
 * hide methods and onDestroy dismiss the dialogs and drop the views. The dialog fields are
 * package-private so the close, back and dismiss helpers built here can dismiss them, or null them
 * through owner. Show and hide events reach the listener returned by getUIListener.
 */
package com.lanvelor.chat.social.half;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;

import com.lanvelor.chat.social.half.stat.StatUtil;
import com.lanvelor.chat.userchange.UserChangeDispatcher;
import com.lanvelor.chat.social.half.widget.homepage.HomePageView;
import com.lanvelor.chat.social.half.widget.relation.RelationView;
import com.lanvelor.chat.ui.lib.dialog.FNDialog;
import com.lanvelor.chat.ui.lib.font.TypefaceHolder;
import com.lanvelor.chat.ui.lib.util.FNImageLoader;

public class FNSocialUI {

	public SocialUIListener mSocialUIListener = null;
	/**
	 * Built once by showHomePage and kept after hideHomePage, so later calls reuse it.
	 */
	Dialog mHomePageDialog;
	Dialog mRelationDialog;
	Dialog mOtherHomePageDialog = null;

	private HomePageView mHomePageView;
	private HomePageView mOtherHomePageView = null;
	private RelationView mRelationView;
	private String mUuid;

	/**
	 * Created on the first call using that call's context; later calls return the same loader and
	 * ignore their context.
	 */
	private static FNImageLoader mFNImageLoader = null;

	FNSocialUI() {}

	public static FNImageLoader getImageLoader(Context context) {
		if (mFNImageLoader == null) {
			mFNImageLoader = new FNImageLoader(context);
		}
		return mFNImageLoader;
	}

	public static FNSocialUI getInstance() {
		return FNSocialHolder.instance;
	}

	/**
	 * Null, empty and whitespace-only strings all count as empty.
	 */
	private boolean isEmpty(String uuid) {
		if (uuid == null || uuid.trim().length() == 0) {
			return true;
		}
		return false;
	}

	/**
	 * Reads the listener from FNChatSocial, not from mSocialUIListener; the show and dismiss
	 * helpers report through this.
	 */
	public SocialUIListener getUIListener() {
		return FNChatSocial.getInstance().getUIListener();
	}

	/**
	 * Dismisses only a showing dialog and keeps the dialog object, but releases and drops the
	 * view.
	 */
	public void hideHomePage() {
		if (mHomePageDialog != null && mHomePageDialog.isShowing()) {
			mHomePageDialog.dismiss();
		}
		if (mHomePageView != null) {
			mHomePageView.release();
			mHomePageView = null;
		}
	}

	/**
	 * Unlike hideHomePage this nulls the dialog too, which showRelationPage needs to build a fresh
	 * one.
	 */
	public void hideRelationPage() {
		if (mRelationDialog != null && mRelationDialog.isShowing()) {
			mRelationDialog.dismiss();
		}
		if (mRelationView != null) {
			mRelationView.unregisterListeners();
			mRelationView = null;

		}
		mRelationDialog = null;
	}

	/**
	 * With a null context nothing is set up, neither the fetch keys nor the font.
	 */
	public void init(Context context) {
		if (context != null) {
			ConfigKV.init(context);
			TypefaceHolder.getInstance().load(context, SocialUIConfig.FONT_PATH_IN_ASSETS);
		}

	}

	/**
	 * Only the user's own home page view receives activity results.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (mHomePageView != null) {
			mHomePageView.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Dismisses and nulls all three dialogs. It also clears the UserChangeDispatcher listeners and
	 * unregisters its login observer.
	 */
	public void onDestroy() {
		if (mHomePageDialog != null) {
			mHomePageDialog.dismiss();
			mHomePageDialog = null;
		}
		if (mRelationDialog != null) {
			mRelationDialog.dismiss();
			mRelationDialog = null;
		}
		if (mOtherHomePageDialog != null) {
			mOtherHomePageDialog.dismiss();
			mOtherHomePageDialog = null;
		}
		mHomePageView = null;
		UserChangeDispatcher.getInstance().destroy();
	}

	public void setSocialUIListener(SocialUIListener uiListener) {
		mSocialUIListener = uiListener;
	}

	/**
	 * A null context or a blank uuid makes this a no-op.
	 */
	public void showHomePage(Context context, String uuid) {
		if (context == null || uuid == null || uuid.trim().length() == 0) {
			return;
		}
		StatUtil.recordStat(StatUtil.appendState("", uuid), "");
		// The show and dismiss listeners are built only with the dialog, so they keep the uuid of
		// the call that created it, even when later calls pass another uuid.
		if(mHomePageDialog == null) {
			mHomePageDialog = FNDialog.getDialog(context, new HomePageBackCallback(this));
			mHomePageDialog.setOnShowListener(new HomePageShowListener(this, uuid));
			mHomePageDialog.setOnDismissListener(new HomePageDismissListener(this, uuid));
		}

		mUuid = uuid;
		// The old view is detached and released before a new one replaces it, so only one home
		// page view stays attached.
		if (mHomePageView != null) {
			ViewGroup parent = (ViewGroup) mHomePageView.getParent();
			if (parent != null) {
				parent.removeAllViews();
			}
			mHomePageView.release();
			mHomePageView = null;
		}
		mHomePageView = new HomePageView(context, uuid);
		mHomePageView.setViewListener(new HomePageCloseHandler(this));
		ViewGroup parent = (ViewGroup) mHomePageView.getParent();
		if (parent != null) {
			parent.removeAllViews();
		}
		mHomePageDialog.setCancelable(true);
		mHomePageDialog.setContentView(mHomePageView);
		mHomePageDialog.show();
	}

	/**
	 * Hides the user's own home page first, then always builds a new dialog and view, so nothing
	 * is reused between calls.
	 */
	public void showHomePageWithNoCache(Context context, String uuid, String title) {
		if (isEmpty(uuid)) {
			return;
		}
		hideHomePage();
		if (mOtherHomePageDialog != null && mOtherHomePageDialog.isShowing()) {
			mOtherHomePageDialog.dismiss();
		}
		mOtherHomePageDialog = null;
		mOtherHomePageDialog = FNDialog.getDialog(context, new OtherHomePageBackCallback(this));
		mOtherHomePageDialog.setOnDismissListener(new OtherHomePageDismissListener(this));
		if (mOtherHomePageView != null) {
			ViewGroup parent = (ViewGroup) mOtherHomePageView.getParent();
			if (parent != null) {
				parent.removeAllViews();
			}
			mOtherHomePageView.release();
			mOtherHomePageView = null;
		}
		mOtherHomePageView = new HomePageView(context, uuid, title);
		mOtherHomePageView.setViewListener(new OtherHomePageCloseHandler(this));
		mOtherHomePageDialog.setCancelable(true);
		mOtherHomePageDialog.setContentView(mOtherHomePageView);
		mOtherHomePageDialog.show();
	}

	/**
	 * All setup runs only when no relation dialog exists. While one exists, a call only records
	 * the stat and does not update the counts; RelationDismissListener nulls the field on close so
	 * the next call rebuilds it.
	 */
	public void showRelationPage(final Context context, final int followedNum, final int fansNum, final int blackedNum, final String uuid) {
		StatUtil.recordStat(StatUtil.appendState("", uuid), "");
		if(mRelationDialog == null) {
			mRelationDialog = FNDialog.getDialog(context, new RelationBackCallback(this));
			mRelationDialog.setOnShowListener(new RelationShowListener(this, uuid));
			mRelationDialog.setOnDismissListener(new RelationDismissListener(this, uuid));
			if (mRelationView != null) {
				ViewGroup parent = (ViewGroup) mRelationView.getParent();
				if (parent != null) {
					parent.removeAllViews();
				}
				mRelationView.unregisterListeners();
				mRelationView = null;
			}
			mRelationView = new RelationView(context, uuid);
			mRelationView.setRelationNum(followedNum, fansNum, blackedNum);
			mRelationView.setViewListener(new RelationCloseHandler(this));
			mRelationDialog.setCancelable(true);
			mRelationDialog.setContentView(mRelationView);
			mRelationView.setBackgroundColor(Color.BLACK);
			mRelationDialog.show();
		}
	}

}
