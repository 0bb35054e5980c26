/*
 * An Exception subclass that carries only its message and nothing else.
 */
package com.belberix.shield.police.utils

class RefreshAccountException(message: String) : Exception(message)
