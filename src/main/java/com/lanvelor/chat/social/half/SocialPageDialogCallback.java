package com.lanvelor.chat.social.half;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.lanvelor.chat.social.half.common.dialog.DialogListener;

/**
 * Dialog listener for the relation page. Close goes through hideSocialPage, which calls
 * onPageHidden before dismissing.
 */
class SocialPageDialogCallback implements DialogListener {
   final FNChatSocial chatSocial;

   private final Context context;

   SocialPageDialogCallback(final FNChatSocial chatSocial, final Context context) {
      this.chatSocial = chatSocial;
      this.context = context;
   }

   @Override
   public void onClose() {
      chatSocial.hideSocialPage();
   }

   @Override
   public void adjustSize(final Dialog dialog, final boolean hasFocus) {
      // stretch the dialog window to the full display size
      if (hasFocus) {
         // When hasFocus is false the window keeps its size. The context is the one captured at
         // dialog creation.
         final WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
         final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
         final DisplayMetrics displayMetrics = new DisplayMetrics();
         windowManager.getDefaultDisplay().getMetrics(displayMetrics);
         attributes.width = displayMetrics.widthPixels;
         attributes.height = displayMetrics.heightPixels;
         dialog.getWindow().setAttributes(attributes);
      }
   }
}
