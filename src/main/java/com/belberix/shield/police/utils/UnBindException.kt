/*
 * Defines an exception type that carries only a message string.
 */
package com.belberix.shield.police.utils

class UnBindException(message: String) : Exception(message)
