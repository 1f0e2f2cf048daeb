/*
 * Either collects bytes or runs them through a transform chain, depending on the mode fixed at
 * construction. In mode 0, c appends each chunk to an in-memory stream and b returns everything
 * gathered so far, then starts a fresh stream. In mode 1, b runs its input through the stored
 * EncodingStep. The buffer field's runtime type depends on the mode, so each method casts it to
 * the type that mode expects.
 */
package app.search;

import com.amap.api.col._3nl.da;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class BufferingCipher extends da
{
    public final int mode;
	public Object buffer;
    
    public BufferingCipher(final da da, final int mode) {
        super(da, 2);
        this.buffer = new EncodingStep(4);
        this.mode = mode;
        // Mode 1 keeps the EncodingStep; every other mode collects bytes in a stream.
        if (mode != 1) {
            this.buffer = new ByteArrayOutputStream();
        }
    }
    
    @Override
    public final byte[] b(final byte[] array) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // In mode 0 the argument is ignored. For example, c(AB) then c(CD) makes b return ABCD,
        // and the next b returns an empty array until more is written.
        switch (this.mode) {
            case 0: {
                final byte[] byteArray = ((ByteArrayOutputStream)this.buffer).toByteArray();
                try {
                    ((ByteArrayOutputStream)this.buffer).close();
                }
                catch (IOException ex) {
                    ex.printStackTrace();
                }
                // Replacing the closed stream starts the next batch empty, so collected bytes are
                // never returned twice.
                this.buffer = new ByteArrayOutputStream();
                return byteArray;
            }
            default: {
                // With the default EncodingStep(4), apply reaches its default branch and returns
                // CryptoUtils.encrypt of the input.
                return ((ByteTransform)this.buffer).apply(array);
            }
        }
    }
    
    @Override
    public final void c(final byte[] array) {
        // Only mode 0 keeps what is written; in every other mode c does nothing.
        switch (this.mode) {
            case 0: {
                try {
                    ((ByteArrayOutputStream)this.buffer).write(array);
                }
                catch (Throwable t) {
                    // A failed write is printed and skipped, so that chunk is missing from the
                    // next b result.
                    t.printStackTrace();
                }
                break;
            }
        }
    }
}
