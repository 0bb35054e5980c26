/*
 * Exception subclass that carries only a message, with no cause.
 */
package com.belberix.shield.police.utils

class ForewarnException(message: String) : Exception(message)
