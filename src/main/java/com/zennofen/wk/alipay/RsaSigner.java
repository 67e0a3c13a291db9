/*
 * Produces an RSA signature of a string. sign decodes the Base64 private key as a PKCS#8 spec and
 * builds the key through KeyFactory. It then signs the UTF-8 bytes of the content with
 * SHA256WithRSA or SHA1WithRSA, chosen by isSha256, and returns the signature Base64-encoded. Any
 * exception along the way is printed and turned into a null result, so callers must check for
 * null.
 */
package com.zennofen.wk.alipay;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * @描述 RSA签名
 */

public class RsaSigner {
    private static transient boolean[] $jacocoData;
    /**
     * 加密算法RSA
     */
    private static final String keyAlgorithm = "RSA";
    /**
     * 签名算法
     */
    private static final String sha1SignAlgorithm = "SHA1WithRSA";

    /**
     * Returns SHA256WithRSA when the flag is true and SHA1WithRSA otherwise; the result goes
     * straight to Signature.getInstance.
     */
    private static String signAlgorithm(boolean isSha256) {
        if (isSha256) {
            $jacocoInit()[1] = true;
            $jacocoInit()[3] = true;
            return sha256SignAlgorithm;
        }
        $jacocoInit()[2] = true;
        $jacocoInit()[3] = true;
        return sha1SignAlgorithm;
    }

    private static final String sha256SignAlgorithm = "SHA256WithRSA";
    private static final String charsetName = "UTF-8";

    public RsaSigner() {
        $jacocoInit()[0] = true;
    }

    public static String sign(String content, String privateKey, boolean isSha256) {
        String str;
        boolean[] $jacocoInit = $jacocoInit();
        try {
            $jacocoInit[4] = true;
            // The key text must decode to PKCS#8 DER bytes. A key in another encoding fails in
            // generatePrivate and ends in the catch block below.
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64Codec.decode(privateKey));
            $jacocoInit[5] = true;
            KeyFactory keyf = KeyFactory.getInstance(keyAlgorithm);
            $jacocoInit[6] = true;
            PrivateKey priKey = keyf.generatePrivate(priPKCS8);
            $jacocoInit[7] = true;
            Signature signature = Signature.getInstance(signAlgorithm(isSha256));
            $jacocoInit[8] = true;
            signature.initSign(priKey);
            $jacocoInit[9] = true;
            // The content is turned into UTF-8 bytes first, so the same text always signs the same
            // bytes whatever the platform's default charset is.
            signature.update(content.getBytes(charsetName));
            $jacocoInit[10] = true;
            byte[] signed = signature.sign();
            $jacocoInit[11] = true;
            str = Base64Codec.encode(signed);
            $jacocoInit[12] = true;
        } catch (Exception ex) {
            // Catching Exception covers bad keys, unknown algorithms and null input alike. All of
            // them return null.
            $jacocoInit[13] = true;
            ex.printStackTrace();
            str = null;
            $jacocoInit[14] = true;
        }
        return str;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // The probe array has 15 slots, fetched once and then cached in $jacocoData.
        boolean[] probes = Offline.getProbes(1468980297881583738L, "com/zennofen/wk/alipay/SignUtils", 15);
        $jacocoData = probes;
        return probes;
    }
}
