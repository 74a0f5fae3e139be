/*
 * Adapts a ChatKit chat result to an FNCallback: code 1 is passed on as 1 and then both social
 * dialogs are hidden; any other code becomes -1. With a null callback nothing runs, not even the
 * hiding.
 */
package com.lanvelor.chat.social.half;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.sdk.kit.ChatBack;
import com.lanvelor.chat.sdk.kit.ChatParam;

class ChatToCallback implements ChatBack {
   final FNChatSocial chatSocial;

   private final FNCallback callback;

   ChatToCallback(final FNChatSocial chatSocial, final FNCallback callback) {
      this.chatSocial = chatSocial;
      this.callback = callback;
   }

   @Override
   public void onBack(final int code, final String msg, final ChatParam chatParam) {
      if (callback != null) {
         if (code == 1) {
            callback.callback(1, msg, null);
            chatSocial.hideHomePage();
            chatSocial.hideSocialPage();
         }
         else {
            callback.callback(-1, msg, null);
         }
      }
   }
}
