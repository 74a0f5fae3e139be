/*
 * Posted to the UI thread by SocialPluginExport.hideHomePage. It hides the shared home page, then
 * answers back with code 1 and the caller's param, even if no page was open.
 */
package com.lanvelor.chat.social.half;

import com.lanvelor.chat.sdk.kit.ChatBack;
import com.lanvelor.chat.sdk.kit.ChatParam;

class HideHomePageTask implements Runnable {
   final SocialPluginExport pluginExport;

   private final ChatBack back;
   private final ChatParam param;

   HideHomePageTask(final SocialPluginExport pluginExport, final ChatBack back, final ChatParam param) {
      this.pluginExport = pluginExport;
      this.back = back;
      this.param = param;
   }

   @Override
   public void run() {
      FNChatSocial.getInstance().hideHomePage();
      if (back != null) {
         back.onBack(1, "succ", param);
      }
   }
}
