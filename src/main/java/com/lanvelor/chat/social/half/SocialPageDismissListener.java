/*
 * Registered on the relation dialog by showRelationPage. Its onDismiss takes no action, so a
 * dismissal leaves FNChatSocial's state as it was.
 */
package com.lanvelor.chat.social.half;

import android.content.DialogInterface;

class SocialPageDismissListener implements DialogInterface.OnDismissListener {
   final FNChatSocial chatSocial;

   SocialPageDismissListener(final FNChatSocial chatSocial) {
      this.chatSocial = chatSocial;
   }

   @Override
   public void onDismiss(final DialogInterface dialogInterface) {
   }
}
