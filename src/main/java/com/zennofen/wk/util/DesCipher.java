/*
 * Encrypts and decrypts strings with DES. The key comes from the bytes of SECRET_KEY_SEED, and the
 * ciphertext is carried as Base64 text. encryptString turns text into bytes, runs encryptBytes and
 * Base64-encodes the result. decryptString reverses this with Base64 decoding, decryptBytes and a
 * new String. Each call builds its key and Cipher afresh, so calls share no state. Both directions
 * convert with the platform default charset, so text round-trips only when both ends use the same
 * one.
 */
package com.zennofen.wk.util;

import java.io.IOException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import com.zennofen.wk.alipay.Base64Codec;

/**
 * 加密类，提供将字符串加密和解密的功能
 */
public class DesCipher {

    public static final String SECRET_KEY_SEED = "";
    private final static String ALGORITHM = "DES";

    /**
     * 加密字符串，并将结果进行BASE64编码
     *
     * @param text 需要加密的字符串
     * @return 加密后的字符串
     */
    public static String encryptString(String text) {
        // If encryption throws, the exception is only printed and this zero-length buffer is
        // encoded, so the caller gets text back instead of an error.
        byte[] buffer = new byte[0];
        try {
            buffer = encryptBytes(text.getBytes(), SECRET_KEY_SEED.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Base64Codec.encode(buffer);
    }

    /**
     * 将加密的字符串解密成原来的字符串
     *
     * @param data 加密的字符串
     * @return 原来的字符串
     * @throws IOException
     * @throws Exception
     */
    public static String decryptString(String data) throws IOException,
            Exception {
        // Null input returns null. Failures from decoding or decryption reach the caller, unlike
        // in encryptString.
        if (data == null)
            return null;
        byte[] buf = Base64Codec.decode(data);
        byte[] bt = decryptBytes(buf, SECRET_KEY_SEED.getBytes());
        return new String(bt);
    }

    /**
     * 使用key对数据进行加密的函数
     *
     * @param data 需要加密的字节数组
     * @param key  加密的key
     * @return 加密后的字节数组
     * @throws Exception 在发生加密错误时抛出异常
     */
    private static byte[] encryptBytes(byte[] data, byte[] key)
            throws Exception {
        // 生成一个可信任的随机数源
        SecureRandom sr = new SecureRandom();

        // 保存对密钥的特定于密钥的加密材料的抽象DESKeySpec
        DESKeySpec dks = new DESKeySpec(key);

        // 创建一个密钥工厂，然后用它将DESKeySpec转换为 一个SecretKey对象
        SecretKeyFactory keyFactory = SecretKeyFactory
                .getInstance(ALGORITHM);
        // DESKeySpec reads the first 8 bytes of the key array and throws InvalidKeyException when
        // the array is shorter.
        SecretKey securekey = keyFactory.generateSecret(dks);

        // Cipher对象实际完成加密操作, 定义加密对象的参数
        Cipher cipher = Cipher.getInstance(ALGORITHM);

        // 用密钥初始化Cipher对象
        cipher.init(Cipher.ENCRYPT_MODE, securekey, sr);

        // doFinal processes the whole array in one call and returns a new array.
        return cipher.doFinal(data);
    }

    /**
     * 对加密的数据进行解密的函数
     *
     * @param data 加密后的字节数组
     * @param key  加密的key
     * @return 加密前的字节数组
     * @throws Exception
     */
    private static byte[] decryptBytes(byte[] data, byte[] key)
            throws Exception {
        // 生成一个可信任的随机数源
        SecureRandom sr = new SecureRandom();

        // 从原始密钥数据创建DESKeySpec对象
        DESKeySpec dks = new DESKeySpec(key);

        // 创建一个密钥工厂，然后用它把DESKeySpec转换成 一个SecretKey对象
        SecretKeyFactory keyFactory = SecretKeyFactory
                .getInstance(ALGORITHM);
        SecretKey securekey = keyFactory.generateSecret(dks);

        // Cipher对象实际完成解密操作
        Cipher cipher = Cipher.getInstance(ALGORITHM);

        // 用密钥初始化Cipher对象
        cipher.init(Cipher.DECRYPT_MODE, securekey, sr);

        // The original bytes come back only when the key bytes match those used in encryptBytes.
        // Any exception here propagates through decryptString.
        return cipher.doFinal(data);
    }

}
