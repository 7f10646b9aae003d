/*
 * Assembles the TLS setup an OkHttp client needs. It builds a trust manager from the given
 * certificates or the platform defaults, optional client keys from a BKS store, and an SSLContext
 * initialised with both. getSslSocketFactory runs these helpers in that order. It returns the
 * socket factory together with the single X509 trust manager the context was built with, so the
 * two match. Streams that a helper reads are closed by that helper, even when reading fails.
 */
package com.velnora.lewaimai.fastdistribution.utils.networkutils.utils;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * OkHttp 的 HTTPS 配置。
 */
public class HttpsUtils {

    /** SSLSocketFactory 与其使用的 X509TrustManager，一起传给 OkHttpClient.Builder.sslSocketFactory。 */
    public static class SSLParams {
        /**
         * Both fields are set together by getSslSocketFactory, and trustManager is the one inside
         * this factory's context.
         */
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * @param certificates 信任的证书（PEM/DER）；为 null 或空时使用系统默认的信任证书
     * @param bksFile      客户端证书（BKS），双向认证用；为 null 时不提供客户端证书
     * @param password     bksFile 的密码
     */
    public static SSLParams getSslSocketFactory(InputStream[] certificates, InputStream bksFile, String password) {
        try {
            X509TrustManager trustManager = chooseTrustManager(prepareTrustManager(certificates));
            KeyManager[] keyManagers = prepareKeyManager(bksFile, password);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered. The null SecureRandom lets
            // the provider use its default source.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            SSLParams params = new SSLParams();
            params.sSLSocketFactory = sslContext.getSocketFactory();
            params.trustManager = trustManager;
            return params;
        } catch (Exception e) {
            // Any checked failure, such as an unparsable certificate or a wrong store password,
            // comes out as an unchecked AssertionError that carries the cause.
            throw new AssertionError(e);
        }
    }

    private static TrustManager[] prepareTrustManager(InputStream[] certificates) throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        if (certificates == null || certificates.length == 0) {
            // 系统默认的信任证书
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        }
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        // load(null) creates an empty in-memory store. Only the given certificates go into it, so
        // the platform's own trusted roots are not part of this trust manager.
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null);
        int index = 0;
        for (InputStream certificate : certificates) {
            if (certificate == null) {
                continue;
            }
            try {
                Certificate cert = certificateFactory.generateCertificate(certificate);
                // Aliases are consecutive numbers over the certificates actually loaded, because
                // null entries are skipped without using an index.
                keyStore.setCertificateEntry(Integer.toString(index++), cert);
            } finally {
                // Closed in finally, so a stream that fails to parse is still closed.
                closeQuietly(certificate);
            }
        }
        factory.init(keyStore);
        return factory.getTrustManagers();
    }

    private static KeyManager[] prepareKeyManager(InputStream bksFile, String password) throws Exception {
        // A client key needs both a stream and a password. If either is missing, the stream is not
        // read here.
        if (bksFile == null || password == null) {
            return null;
        }
        try {
            KeyStore clientKeyStore = KeyStore.getInstance("BKS");
            // The same password opens the store and, below, unlocks its keys.
            clientKeyStore.load(bksFile, password.toCharArray());
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(clientKeyStore, password.toCharArray());
            return factory.getKeyManagers();
        } finally {
            closeQuietly(bksFile);
        }
    }

    private static X509TrustManager chooseTrustManager(TrustManager[] trustManagers) {
        // Returns the first X509 manager in the array. If there is none, IllegalStateException is
        // thrown, and the caller turns it into an AssertionError.
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        throw new IllegalStateException("No X509TrustManager");
    }

    /**
     * Errors on close are swallowed so they can't replace the result or an earlier exception.
     */
    private static void closeQuietly(InputStream in) {
        try {
            in.close();
        } catch (IOException ignored) {
            // nothing to do
        }
    }
}
