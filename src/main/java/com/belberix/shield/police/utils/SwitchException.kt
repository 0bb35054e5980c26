/*
 * A minimal Exception subclass whose only state is its message.
 */
package com.belberix.shield.police.utils

class SwitchException(message: String) : Exception(message)
