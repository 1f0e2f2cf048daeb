/*
 * Base of a linked chain of byte transforms: each step first hands the data to its next link, then
 * applies its own mode. For example, EncodingStep(EncodingStep(EncodingStep(4), 3), 2) encrypts
 * with mode 4 first, converts with mode 3, and encodes with mode 2 last.
 */
package app.search;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public abstract class ByteTransform {
    /**
     * The link applied before this one; null ends the chain.
     */
    public ByteTransform next;

    // The chained transform runs first, then this step's mode is applied.
    public final byte[] apply(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        ByteTransform byteTransform = this.next;
        if (byteTransform != null) {
            data = byteTransform.apply(data);
        }
        // The cast means any subclass reaching this switch must be an EncodingStep.
        switch (((EncodingStep) this).mode) {
            case 0:
                return data;
            case 1:
                String text = StringCodec.bytesToString(data);
                // Mode 1 appends the text "||1", so bytes for "abc" come back as bytes for
                // "abc||1".
                return StringCodec.toBytes(text.concat("||1"));
            case 2:
                String str = null;
                try {
                    str = CryptoUtils.encodeToString(data);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                return StringCodec.toBytes(str);
            case 3:
                try {
                    return StringCodec.convert(data);
                } catch (Throwable th) {
                    th.printStackTrace();
                    // A failed conversion yields zero bytes instead of an exception, so any later
                    // step receives an empty array.
                    return new byte[0];
                }
            default:
                return CryptoUtils.encrypt(data);
        }
    }
}
