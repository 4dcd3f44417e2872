/*
 * Decrypts a byte array with AES in CBC mode with PKCS5 padding, using the caller's key and IV.
 * The plaintext bytes are returned directly.
 */
package com.melverix.common.utils;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding 解密（下发的配置、礼物列表）
 */
public class AesUtil {

    public static byte[] AES_cbc_decrypt(byte[] data, byte[] key, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            // Key-length, IV or padding failures (for example a key that is not 16, 24 or 32
            // bytes, or a wrong key that breaks the padding) are rethrown unchecked. Callers
            // therefore see an IllegalArgumentException rather than a null result.
            throw new IllegalArgumentException("cannot decrypt", e);
        }
    }
}
