/*
 * Posted to the UI thread by SocialPluginExport.showHomePage. It shows the home page for uuid on
 * the shared FNChatSocial, then answers back with code 1, "succ" and the caller's param.
 */
package com.lanvelor.chat.social.half;

import android.app.Activity;

import com.lanvelor.chat.sdk.kit.ChatBack;
import com.lanvelor.chat.sdk.kit.ChatParam;

class ShowHomePageTask implements Runnable {
   final SocialPluginExport pluginExport;

   private final ChatBack back;
   private final ChatParam param;

   private final Activity activity;
   private final String uuid;

   ShowHomePageTask(final SocialPluginExport pluginExport, final Activity activity, final String uuid, final ChatBack back, final ChatParam param) {
      this.pluginExport = pluginExport;
      this.activity = activity;
      this.uuid = uuid;
      this.back = back;
      this.param = param;
   }

   @Override
   public void run() {
      FNChatSocial.getInstance().showHomePage(activity, uuid);
      // Answered even when showHomePage returned early on a null or blank uuid.
      if (back != null) {
         back.onBack(1, "succ", param);
      }
   }
}
