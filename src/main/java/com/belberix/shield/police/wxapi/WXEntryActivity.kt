/*
 * Activity whose WeChat callback handling comes wholly from the Umeng WXCallbackActivity base
 * class.
 */
package com.belberix.shield.police.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity:WXCallbackActivity() {
}
