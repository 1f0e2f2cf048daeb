/*
 * Carries one steganography job's input and its result, and holds the AES helpers used at both
 * ends. The three-argument constructor encrypts the message and Base64-encodes it into
 * encryptedMessage for encodeMessage. The two-argument constructor keeps only the padded key and
 * the source bitmap for decodeMessage, which calls decryptMessage. The no-argument constructor
 * builds the blank result object that the codec fills and passes to its callback. Keys become 16
 * characters in convertKeyTo128bit and raw key bytes in aesKey.
 */
package com.zenrafen.exquisite.camera.steganography;

import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class WatermarkPayload {
    public static final String className = WatermarkPayload.class.getName();

    /**
     * Image that encodeMessage and decodeMessage split into tiles.
     */
    public final Bitmap sourceBitmap;

    /**
     * Set true by encodeMessage once outputBitmap holds the encoded image.
     */
    public boolean encoded;

    /**
     * Plaintext: the code to hide on the encoding side, or the decrypted code on a verified
     * result.
     */
    public String message;

    /**
     * Stays true until decryption yields non-blank text.
     */
    public boolean unverified;

    public final String encryptedMessage;

    /**
     * The secret key padded or cut to 16 characters by convertKeyTo128bit.
     */
    public final String hashedKey;

    public Bitmap outputBitmap;

    /**
     * True when the pixels yielded non-blank framed text, even if that text then fails to decrypt.
     */
    public boolean decoded;

    /**
     * message must be non-null. Checked exceptions from the cipher propagate unchanged through
     * rethrow.
     */
    public WatermarkPayload(String message, String secret_key, Bitmap sourceBitmap) {
        try {
            Intrinsics.checkNotNullParameter(secret_key, "secret_key");
            this.message = message;
            this.hashedKey = convertKeyTo128bit(secret_key);
            this.sourceBitmap = sourceBitmap;

            SecretKeySpec sks = aesKey(hashedKey);
            Cipher cipher = Cipher.getInstance("AES");
            Intrinsics.checkNotNullExpressionValue(cipher, "getInstance(...)");
            cipher.init(Cipher.ENCRYPT_MODE, sks);
            byte[] encryptedBytes = cipher.doFinal(message.getBytes(kotlin.text.Charsets.UTF_8));
            Intrinsics.checkNotNullExpressionValue(encryptedBytes, "doFinal(...)");
            String encryptedBytesText = Arrays.toString(encryptedBytes);
            Intrinsics.checkNotNullExpressionValue(encryptedBytesText, "toString(...)");
            Log.d("crypto", "Encrypted  in crypto (mine): " + encryptedBytesText + "string: " + Base64.encodeToString(cipher.doFinal(message.getBytes(kotlin.text.Charsets.UTF_8)), 0));
            Log.d("crypto", "Encrypted  in crypto (theirs): " + Arrays.toString(cipher.doFinal(message.getBytes(kotlin.text.Charsets.UTF_8))) + "string : " + new String(encryptedBytes, kotlin.text.Charsets.UTF_8));
            // Each doFinal call resets the cipher, so this is a fresh encryption of the same
            // input. Its Base64 form with flag 0 (DEFAULT) is the text that gets embedded.
            byte messageCipherBytes[] = cipher.doFinal(message.getBytes(kotlin.text.Charsets.UTF_8));
            Intrinsics.checkNotNullExpressionValue(messageCipherBytes, "doFinal(...)");
            String encryptedBase64 = Base64.encodeToString(messageCipherBytes, 0);
            Intrinsics.checkNotNullExpressionValue(encryptedBase64, "encodeToString(...)");
            this.encryptedMessage = encryptedBase64;

            this.encoded = false;
            this.decoded = false;
            this.unverified = true;
            // A 600x600 bitmap keeps outputBitmap non-null until encodeMessage sets its own
            // result.
            Bitmap c = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(c, "createBitmap(...)");
            this.outputBitmap = c;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Decoding payload: it has no message, and encryptedMessage is empty.
     */
    public WatermarkPayload(String secret_key, Bitmap sourceBitmap) {
        Intrinsics.checkNotNullParameter(secret_key, "secret_key");
        hashedKey = convertKeyTo128bit(secret_key);
        this.sourceBitmap = sourceBitmap;
        encoded = false;
        decoded = false;
        unverified = true;
        this.message = "";
        encryptedMessage = "";
        Bitmap c = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(c, "createBitmap(...)");
        this.outputBitmap = c;
    }

    /**
     * Result object: every flag at its initial value and fresh 600x600 bitmaps in both bitmap
     * fields, so neither field is null.
     */
    public WatermarkPayload() {
        encoded = false;
        decoded = false;
        unverified = true;
        message = "";
        hashedKey = "";
        encryptedMessage = "";
        Bitmap c = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(c, "createBitmap(...)");
        this.sourceBitmap = c;
        Bitmap d = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(d, "createBitmap(...)");
        this.outputBitmap = d;
    }

    // Pads the key with '#' (or cuts it) to the 16 characters of an AES-128 key
    public static String convertKeyTo128bit(String secretKey) {
        StringBuilder key = new StringBuilder(secretKey);
        while (key.length() < 16) {
            key.append('#');
        }
        // Counts characters, not bytes, so a key with non-ASCII characters can encode to more than
        // 16 bytes; aesKey handles that case.
        return key.substring(0, 16);
    }

    // AES takes keys of 16, 24 or 32 bytes; 16 characters that encode to another length are cut to 16 bytes
    private static SecretKeySpec aesKey(String hashedKey) {
        byte[] bytes = hashedKey.getBytes(kotlin.text.Charsets.UTF_8);
        // For example, 16 ASCII characters give 16 bytes, kept as they are. 16 characters that
        // encode to 20 bytes are cut to the first 16. Exactly 24 or 32 bytes are kept whole.
        return new SecretKeySpec(bytes.length == 24 || bytes.length == 32 ? bytes : Arrays.copyOf(bytes, 16), "AES");
    }

    // Base64-decodes and AES-decrypts a message; an empty string when the key is wrong
    public static String decryptMessage(String encryptedMessage, String hashedKey) {
        try {
            SecretKeySpec sks = aesKey(hashedKey);
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, sks);
            // Flag 0 matches the encoding side. Any failure, such as malformed Base64 or a bad
            // block, gives the empty string, which the codec treats as blank.
            return new String(cipher.doFinal(Base64.decode(encryptedMessage, 0)), kotlin.text.Charsets.UTF_8);
        } catch (Exception e) {
            Log.d("crypto", "decryptMessage: " + e + ", may be due to a wrong key");
            return "";
        }
    }

    // Rethrows checked exceptions from the cipher without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as it is; the
        // return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
