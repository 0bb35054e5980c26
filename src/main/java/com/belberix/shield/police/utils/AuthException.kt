package com.belberix.shield.police.utils

/**
 * Signals a lost login session and makes the handlers clear user data and go back to sign-in.
 */
class AuthException constructor(message: String) : Exception(message)
