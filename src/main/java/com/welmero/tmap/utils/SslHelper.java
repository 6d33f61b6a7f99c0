/*
 * Builds a TLS client setup from two encrypted asset files. Each file is read and decrypted
 * through CipherStreamUtils, then one is loaded as a BKS trust store and the other as a PKCS12 key
 * store, both with the same password. The resulting socket factory and X509 trust manager go into
 * static fields, so initSsl must run before either is read, or they are null.
 */
package com.welmero.tmap.utils;

import android.app.Application;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public abstract class SslHelper {
    public static SSLSocketFactory socketFactory;
    public static X509TrustManager trustManager;

    /**
     * Returns the first X509TrustManager in the array, or null when none is present or the array
     * is empty.
     */
    public static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }

    public static void initSsl(Application application) {
        try {
            SSLSocketFactory sslSocketFactory;
            InputStream inputStream1;
            InputStream inputStream2;
            inputStream1 = application.getAssets().open("bjjyy");
            inputStream2 = application.getAssets().open("pjjyy");
            // 读取证书数据到字节数组
            byte[] inputStream2_data = CipherStreamUtils.INSTANCE.readAllBytes(inputStream2);

            byte[] inputStream1_data = CipherStreamUtils.INSTANCE.readAllBytes(inputStream1);

            InputStream certificateInputStream = null;
            // A null byte array leaves its stream null, so close in the finally block below throws
            // a NullPointerException, which the outer catch prints.
            if (inputStream2_data != null) {
                certificateInputStream = CipherStreamUtils.INSTANCE.decryptToStream(inputStream2_data);
            }

            InputStream bksFileInputStream = null;
            if (inputStream1_data != null) {
                bksFileInputStream = CipherStreamUtils.INSTANCE.decryptToStream(inputStream1_data);
            }

            KeyStore trustStore = KeyStore.getInstance("bks");
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            // Load errors are only printed, so setup continues with a store that was never loaded;
            // the factories below then throw on that store, and the outer catch ends
            // initialization.
            try {
                trustStore.load(bksFileInputStream, "KEYSTORE_PASSWORD".toCharArray());
                keyStore.load(certificateInputStream, "KEYSTORE_PASSWORD".toCharArray());
            } catch (CertificateException | NoSuchAlgorithmException | IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    bksFileInputStream.close();
                    certificateInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // 创建SSL上下文并初始化
            SSLContext sslContext = SSLContext.getInstance("TLS");
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(trustStore);
            // Assigned before the key manager step, so a later failure can leave trustManager set
            // while socketFactory stays unset.
            SslHelper.trustManager = findX509TrustManager(trustManagerFactory.getTrustManagers());
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance("X509");
            keyManagerFactory.init(keyStore, "KEYSTORE_PASSWORD".toCharArray());
            // A null SecureRandom makes the context use its default source of randomness.
            sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), null);
            // 获取SSLSocketFactory
            sslSocketFactory = sslContext.getSocketFactory();
            // 保存到SslHelper中
            socketFactory = sslSocketFactory;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
