package com.lanvelor.chat.social.half;

import com.lanvelor.chat.sdk.kit.ChatBack;
import com.lanvelor.chat.sdk.kit.ChatParam;

/**
 * Hands each UI event to the host's ChatBack: code 1, the event name as the message, and a param
 * holding the name under "event" and the event data under the object key "data".
 */
class ChatBackUIListener implements SocialUIListener {
   final SocialPluginExport pluginExport;

   private final ChatBack back;

   ChatBackUIListener(final SocialPluginExport pluginExport, final ChatBack back) {
      this.pluginExport = pluginExport;
      this.back = back;
   }

   @Override
   public void onEvent(final String eventName, final Object data) {
      if (back != null) {
         final ChatParam param = new ChatParam();
         param.put("event", eventName);
         param.putObj("data", data);
         back.onBack(1, eventName, param);
      }
   }
}
