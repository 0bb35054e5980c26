/*
 * Registers a JPush common service subclass that adds no behaviour of its own.
 */
package com.belberix.shield.police.data.push

import cn.jpush.android.service.JCommonService

class JGPushService : JCommonService()
