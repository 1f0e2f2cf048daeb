/*
 * Helpers for the watermark codec: isBlank decides whether a decoded or decrypted string has any
 * content, and splitIntoTiles cuts a bitmap into a row-major list of 512-pixel tiles. The encoder
 * and decoder process these tiles in list order, and the encoder later redraws them at the same
 * offsets.
 */
package com.zenrafen.exquisite.camera.steganography;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class BitmapUtils {
    public static final String logTag = BitmapUtils.class.getName();

    /**
     * Returns true for null, for a string that is empty once characters at or below space are
     * trimmed from both ends, and for the trimmed text "undefined". For example, "  undefined " is
     * blank and " a " is not.
     */
    public static final boolean isBlank(String s) {
        if (s == null) {
            return true;
        }
        // Trim leading and trailing characters up to and including space
        int start = 0;
        int end = s.length() - 1;
        boolean startFound = false;
        // One loop runs in two phases: start first advances past leading whitespace, then end
        // retreats past trailing whitespace. For "   ", start runs to 3, past end 2, so the slice
        // below is empty.
        while (start <= end) {
            boolean isWhitespace = s.charAt(startFound ? end : start) <= ' ';
            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true;
                } else {
                    start++;
                }
            } else {
                if (!isWhitespace) {
                    break;
                }
                end--;
            }
        }
        CharSequence trimmed = s.subSequence(start, end + 1).toString();
        return !(trimmed.length() > 0 && !Intrinsics.areEqual(trimmed, "undefined"));
    }

    /**
     * Tile (row, col) starts at x = col*512, y = row*512, and edge tiles take the leftover pixels.
     * A 1200x700 bitmap gives 2 rows of 3 tiles, with widths 512, 512, 176 and heights 512 then
     * 188.
     */
    public static final ArrayList splitIntoTiles(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");

        ArrayList encodedTiles = new ArrayList();
        // columnsCount counts tile rows (from the height) and rowsCount counts tiles per row (from
        // the width); a partial strip adds one more to each.
        int columnsCount = bitmap.getHeight() / 512;
        int rowsCount = bitmap.getWidth() / 512;
        int remainderHeight = bitmap.getHeight() % 512;
        int remainderWidth = bitmap.getWidth() % 512;

        if (remainderHeight > 0) {
            columnsCount++;
        }

        if (remainderWidth > 0) {
            rowsCount++;
        }

        int rowHeight = 0;

        for (int row = 0; row < columnsCount; row++) {
            int columnWidth = 0;

            for (int col = 0; col < rowsCount; col++) {
                // If this is the last tile in the row or column, set width
                // and height to the remaining pixels.
                int tileWidth;
                int tileHeight;
                if ((col == rowsCount - 1) && (remainderWidth > 0)) {
                    tileWidth = remainderWidth;
                } else {
                    tileWidth = 512;
                }

                if ((row == columnsCount - 1) && (remainderHeight > 0)) {
                    tileHeight = remainderHeight;
                } else {
                    tileHeight = 512;
                }

                Bitmap encodedTile = Bitmap.createBitmap(
                        bitmap,
                        columnWidth, rowHeight,
                        tileWidth, tileHeight
                );
                encodedTiles.add(encodedTile);

                columnWidth += 512;
            }

            rowHeight += 512;
        }

        return encodedTiles;
    }
}
