/*
 * An Exception subclass holding only a message; throwException raises it for response codes 10000
 * and 10151.
 */
package com.belberix.shield.police.utils

class NothingException(message: String) : Exception(message)
