/*
 * Provides AES encryption for strings, with the key and a secret string both fetched from a native
 * library, plus small date-format and text-unescape helpers. A static block loads the library
 * before the two native-backed fields are set. generateKey turns password into a key, and
 * encryptMsg and decryptMsg convert between UTF-8 text and Base64 ciphertext with that key.
 */
package com.galdator.fasting.tracker.utility;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.text.SimpleDateFormat;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.StringEscapeUtils;

public class SecurityKey {

    private static final String TAG = "TAGLLL";

    static {
        // Static initialisers run in source order, so this load must stay above password and
        // secretKey; their initialisers call native methods and would fail with
        // UnsatisfiedLinkError if they ran first.
        System.loadLibrary("native-lib");
    }

    private static final String password = stringSystemFile();
    public static final String secretKey = secretKey();

    public static SecretKey generateKey() throws NoSuchAlgorithmException, InvalidKeySpecException {
        // The raw bytes of password, in the platform charset, become the AES key; AES accepts only
        // 16, 24 or 32 bytes, so any other length fails when the cipher is initialised.
        return new SecretKeySpec(password.getBytes(), "AES");
    }

    public static String encryptMsg(String message, SecretKey secret) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidParameterSpecException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secret);
        byte[] cipherText = cipher.doFinal(message.getBytes("UTF-8"));
        // Base64.DEFAULT inserts line breaks; decryptMsg decodes with the same flag, so the two
        // round-trip.
        return Base64.encodeToString(cipherText, Base64.DEFAULT);
    }

    public static String decryptMsg(String cipherText, SecretKey secret) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidParameterSpecException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, UnsupportedEncodingException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secret);

        return new String(cipher.doFinal(Base64.decode(cipherText, Base64.DEFAULT)), "UTF-8");
    }

    public static String pattern = "yyyy-MM-dd HH:mm:ss";
    public static SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);

    public static String getDayMothString(String timestamp) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMMM");
        // The timestamp must be decimal epoch milliseconds, or NumberFormatException is thrown;
        // the month name follows the default locale.
        return formatter.format(Long.parseLong(timestamp));

    }


    public static String getEscapeString(String string) {
        // Despite the name, this turns Java escape sequences such as \n back into the characters
        // they stand for.
        return StringEscapeUtils.unescapeJava(string);
    }

    public static native String secretKey();

    public static native String stringSystemFile();
}
