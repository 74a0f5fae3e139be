/*
 * Relation page view whose close action calls hideSocialPage, so onPageHidden runs before its
 * dialog is dismissed.
 */
package com.lanvelor.chat.social.half;

import android.content.Context;

import com.lanvelor.chat.social.half.widget.relation.RelationPageView;

class RelationPageViewImpl extends RelationPageView {
   final FNChatSocial chatSocial;

   RelationPageViewImpl(final FNChatSocial chatSocial, final Context context) {
      super(context);
      this.chatSocial = chatSocial;
   }

   @Override
   protected void onClose() {
      chatSocial.hideSocialPage();
   }
}
