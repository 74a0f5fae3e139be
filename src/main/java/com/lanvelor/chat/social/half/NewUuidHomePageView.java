/*
 * Home page view created when showHomePage gets a uuid other than the last one. Closing it goes
 * through hideHomePage, which refreshes the view and then dismisses.
 */
package com.lanvelor.chat.social.half;

import android.content.Context;

import com.lanvelor.chat.social.half.widget.homepage.HomePageView;

class NewUuidHomePageView extends HomePageView {
   final FNChatSocial chatSocial;

   NewUuidHomePageView(final FNChatSocial chatSocial, final Context context, final String uuid) {
      super(context, uuid);
      this.chatSocial = chatSocial;
   }

   @Override
   protected void onClose() {
      chatSocial.hideHomePage();
   }
}
