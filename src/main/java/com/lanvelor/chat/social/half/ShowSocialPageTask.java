/*
 * Posted to the UI thread by SocialPluginExport.showSocialPage. It opens or reuses the relation
 * page with the given activity as context, then answers back with code 1, "succ" and the caller's
 * param.
 */
package com.lanvelor.chat.social.half;

import android.app.Activity;

import com.lanvelor.chat.sdk.kit.ChatBack;
import com.lanvelor.chat.sdk.kit.ChatParam;

class ShowSocialPageTask implements Runnable {
   final SocialPluginExport pluginExport;

   private final ChatBack back;
   private final ChatParam param;
   private final Activity activity;

   ShowSocialPageTask(final SocialPluginExport pluginExport, final Activity activity, final ChatBack back, final ChatParam param) {
      this.pluginExport = pluginExport;
      this.activity = activity;
      this.back = back;
      this.param = param;
   }

   @Override
   public void run() {
      FNChatSocial.getInstance().showRelationPage(activity);
      if (back != null) {
         back.onBack(1, "succ", param);
      }
   }
}
