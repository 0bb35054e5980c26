/*
 * Installs a process-wide default SSL socket factory for HttpsURLConnection. Its trust manager
 * forwards every check to the platform's default X509 trust manager, which is built lazily on
 * first use. Calling handleSSLHandshake replaces the factory for connections created afterwards.
 */
package com.belberix.shield.police.utils

import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object NetWorkUtil {

    /**
     * Initialising with a null KeyStore loads the system's default trusted certificates. The first
     * X509TrustManager the factory offers is the one used.
     */
    private val platformTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    /**
     * Each method hands straight to platformTrustManager, so chain checks and accepted issuers
     * match the platform defaults.
     */
    private val x509TrustManager: X509TrustManager = object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
            platformTrustManager.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            platformTrustManager.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return platformTrustManager.acceptedIssuers
        }
    }

    // Sets the default SSL socket factory for every HttpsURLConnection, using the platform's certificate checks
    fun handleSSLHandshake() {
        // If any step throws, the exception is dropped and the earlier default factory stays in
        // place.
        try {
            val trustManagers = arrayOf<TrustManager>(x509TrustManager)
            // A new TLS context with the delegating trust manager and no client key managers.
            val sc = SSLContext.getInstance("TLS")
            sc.init(null, trustManagers, SecureRandom())
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.socketFactory)
        } catch (e: Exception) {
        }
    }

}
