/*
 * Holds the one FNChatSocial, built when this class is first loaded.
 */
package com.lanvelor.chat.social.half;

class FNChatSocialHolder {
   final static FNChatSocial instance;

   static { instance = new FNChatSocial(); }
}
