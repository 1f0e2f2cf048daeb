/*
 * Recovers hidden text from a list of bitmaps by reading the low two bits of each R, G and B byte,
 * four bytes per character, high bits first. A block whose first three characters are not "@!#"
 * yields an empty result; otherwise reading stops once the text ends with "#!@", and both markers
 * are cut off. The first block that stops early ends the search, else the last block's text is
 * returned.
 */
package com.zenrafen.exquisite.camera.steganography;

import android.graphics.Bitmap;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Vector;

import kotlin.text.StringsKt;

public abstract class LsbDecoder {

    public static final int[] RGB_SHIFTS = {16, 8, 0};
    /**
     * Index n of BIT_MASKS and PIXEL_SHIFTS go together: the n-th two-bit chunk is shifted into
     * the bit pair its mask keeps.
     */
    public static final byte[] BIT_MASKS = {(byte)0xC0, 0x30, 0xC, 0x3};
    public static final int[] PIXEL_SHIFTS = {6, 4, 2, 0};

    public static String decodeMessage(ArrayList bmpList) {
        String msg = "";
        // Goes through the array of image blocks
        for (Bitmap b : (ArrayList<Bitmap>) bmpList) {
            // Get pixels from the bitmap
            int width = b.getWidth();
            int pixelCount = b.getHeight() * width;
            int[] pix = new int[pixelCount];
            b.getPixels(pix, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());

            // Convert the integer array into a byte array of RGB values
            int rgbLength = pixelCount * 3;
            byte[] rgb = new byte[rgbLength];
            for (int p = 0; p < pixelCount; p++) {
                int offset = p * 3;
                int color = pix[p];
                // Alpha is dropped, so pixel p's red, green and blue sit at indexes 3p, 3p+1 and
                // 3p+2.
                rgb[offset] = (byte) (color >> 16 & 0xff);
                rgb[offset + 1] = (byte) (color >> 8 & 0xff);
                rgb[offset + 2] = (byte) (color & 0xff);
            }

            Vector msgBytes = new Vector();
            byte msgByte = 0;
            int msgBitCounter = 0;
            // Set when decoding of this block stops before its data runs out
            boolean stop = false;
            boolean noMessage = false;

            // RGB values are taken out one at a time
            for (int x = 0; x < rgbLength; x++) {
                // the current pixel's color value
                byte ch = rgb[x];

                // get 2 bits from current rgb byte
                msgByte |= (ch << PIXEL_SHIFTS[msgBitCounter % 4]) & BIT_MASKS[msgBitCounter % 4];
                msgBitCounter++;

                // Example: channel bytes ending in bits 01, 00, 00, 01 give 0x40 | 0x00 | 0x00 |
                // 0x01 = 0x41, the character 'A'.
                if ((msgBitCounter % 4) != 0) {
                    continue;
                }

                // check for termination bits
                msgBytes.addElement(msgByte);
                // ISO-8859-1 maps each byte to exactly one char, so the length of msg counts bytes
                // read.
                byte[] charBytes = new byte[]{((Number) msgBytes.elementAt(msgBytes.size() - 1)).byteValue()};
                String charTxt = new String(charBytes, Charset.forName("ISO-8859-1"));

                // The end marker is tested before appending, so the character read just after
                // "#!@" is collected and later dropped at the substring below.
                if (!StringsKt.endsWith(msg, "#!@", false)) {
                    msg += charTxt;
                    // As soon as three characters exist they must be the start marker; anything
                    // else ends this block with no message.
                    if (msg.length() == 3
                            && !Intrinsics.areEqual("@!#", msg)
                    ) {
                        // stop because this block has no message
                        noMessage = true;
                        stop = true;
                        break;
                    }

                    // reset our holder
                    msgByte = 0;
                } else {
                    // decoding ended!
                    Log.i("TEST", "Decoding ended");
                    // Rebuilds the text from this block's bytes: start marker, message, end marker
                    // and the one extra byte, which the substring removes.
                    byte[] msgByteArr = new byte[msgBytes.size()];
                    for (int i = 0; i < msgByteArr.length; i++) {
                        msgByteArr[i] = ((Number) msgBytes.get(i)).byteValue();
                    }
                    String decoded = new String(msgByteArr, Charset.forName("ISO-8859-1"));
                    msg = decoded.substring(0, decoded.length() - 1);
                    stop = true;
                    break;
                }
            }

            String blockMsg = noMessage ? "" : msg;
            if (!BitmapUtils.isBlank(blockMsg)) {
                try {
                    // Example: "@!#hi#!@" becomes "hi"; text shorter than six characters makes
                    // substring throw and is kept unstripped.
                    msg = blockMsg.substring(3, blockMsg.length() - 3);
                } catch (Exception e) {
                    e.printStackTrace();
                    msg = blockMsg;
                }
            } else {
                msg = blockMsg;
            }
            // A block that reached a decision returns at once, so later bitmaps are never read;
            // otherwise msg carries into the next block.
            if (stop) {
                return msg;
            }
        }

        return msg;
    }
}
