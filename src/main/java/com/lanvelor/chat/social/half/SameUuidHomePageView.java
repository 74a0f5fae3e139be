/*
 * Home page view created when showHomePage gets the last uuid again but holds no view, as after
 * onDestroy. Closing it calls hideHomePage.
 */
package com.lanvelor.chat.social.half;

import android.content.Context;

import com.lanvelor.chat.social.half.widget.homepage.HomePageView;

class SameUuidHomePageView extends HomePageView {
   final FNChatSocial chatSocial;

   SameUuidHomePageView(final FNChatSocial chatSocial, final Context context, final String uuid) {
      super(context, uuid);
      this.chatSocial = chatSocial;
   }

   @Override
   protected void onClose() {
      chatSocial.hideHomePage();
   }
}
