/*
 * Wraps a batch of JSON elements in an envelope whose "pinfo" field is a formatted template run
 * through a ByteTransform chain. b returns null for empty input. Otherwise it decodes the
 * template, formats it with the stored arguments, transforms the result, and joins it with the
 * input.
 */
package app.search;

import android.text.TextUtils;

import com.amap.api.col._3nl.da;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class TemplatePayloadCipher extends da
{
    public final ByteTransform chain;
    
    public final String template;
    
    public final Object[] args;
    
    public TemplatePayloadCipher(final RequestCipher parent, final EncodingStep next, final String template, final Object... args) {
        super(parent, 2);
        this.template = template;
        this.chain = next;
        this.args = args;
    }
    
    @Override
    public final byte[] b(final byte[] array) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        final String b = StringCodec.bytesToString(array);
        if (TextUtils.isEmpty(b)) {
            return null;
        }
        final String template = this.template;
        String format = "";
        try {
            // If decoding or formatting fails, the error is logged and the empty string is
            // transformed instead.
            format = String.format(StringCodec.decode(template), this.args);
        }
        catch (Throwable t) {
            t.printStackTrace();
            SessionLog.logError("ofm", "gpj", t);
        }
        // The input is placed inside the array brackets as it is, so it must already be one or
        // more comma-separated JSON values; input {"a":1} yields {"pinfo":"…","els":[{"a":1}]}.
        return StringCodec.toBytes("{\"pinfo\":\"" + StringCodec.bytesToString(this.chain.apply(StringCodec.toBytes(format))) + "\",\"els\":[" + b + "]}");
    }
}
