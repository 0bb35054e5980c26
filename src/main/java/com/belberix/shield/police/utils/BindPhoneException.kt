package com.belberix.shield.police.utils

/**
 * Plain Exception subclass that carries only the given message.
 */
class BindPhoneException constructor(message: String) : Exception(message)
