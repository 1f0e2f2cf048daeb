/*
 * Stamps photos with visible marks (a date overlay, an app icon and a printed code), hides an
 * encrypted random code in their pixels, and reads such codes back to tell whether a photo carries
 * one. encodeMessage splits a bitmap into 512-pixel tiles and writes the framed ciphertext into
 * the two low bits of each colour channel, starting at the first tile. It then redraws the tiles
 * into one bitmap; decodeMessage splits, extracts and decrypts. Both run synchronously and report
 * through a callback. The add methods compose on a Canvas and hand the result to encodeMessage, or
 * queue work on an IO coroutine; the check methods decode files and pass the results on.
 */
package com.zenrafen.exquisite.camera.steganography;

import VideoHandle.EpVideo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;

import java.util.UUID;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.zenrafen.exquisite.camera.DrawableResources;
import com.zenrafen.exquisite.camera.amap.LocationManager;
import com.zenrafen.exquisite.camera.extensions.FileUtils;
import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkEntity;
import com.zenrafen.exquisite.camera.lsb.*;
import com.zenrafen.exquisite.camera.repository.repo.water.WaterRepository;
import com.zenrafen.exquisite.camera.ui.water.WaterMarkManager;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public final class WatermarkManager implements KoinComponent {
    public final Context context;

    /**
     * Each of these three is resolved through Koin on first access, with synchronized
     * initialisation.
     */
    public final Lazy<WaterRepository> cameraSettings;

    public final Lazy<WaterMarkManager> fileStore;

    public final Lazy<LocationManager> scheduler;

    public final String tag = "FFmpegManager";

    public final Bitmap icon;

    /**
     * Read from the Koin property "waterKey"; every payload built here pads it to 16 characters
     * for AES.
     */
    public final String secretKey;

    /**
     * 8 dp converted to pixels for the current density; the inset from the image edges for the
     * drawn marks.
     */
    public final float margin;

    /**
     * Sequence number that names locally saved JPEGs; it advances only after a save succeeds.
     */
    public final MutableStateFlow<Integer> counter;

    /**
     * When true, addWatermarkToOriginPhoto saves the composite as a JPEG directly and skips pixel
     * encoding.
     */
    public boolean saveLocally;

    /**
     * Path of the last JPEG written by the local-save branch; empty until then.
     */
    public String lastSavedPath;

    public EpVideo video;

    public Marker marker;

    public WatermarkManager(Context context) {
        this.context = context;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.cameraSettings = LazyKt.lazy(mode, new WaterRepositoryInjector(this, null, null));
        this.fileStore = LazyKt.lazy(mode, new WaterMarkManagerInjector(this, null, null));
        this.scheduler = LazyKt.lazy(mode, new LocationManagerInjector(this, null, null));
        // Decoded once here and scaled per photo; the check throws if the resource cannot be
        // decoded.
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), DrawableResources.icon_verification);
        Intrinsics.checkNotNullExpressionValue(bmp, "decodeResource(...)");
        this.icon = bmp;
        this.secretKey = (String) GlobalContext.INSTANCE.get().getProperty("waterKey", "waterKey");
        this.margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, context.getResources().getDisplayMetrics());
        this.counter = StateFlowKt.MutableStateFlow(0);
        this.lastSavedPath = "";
    }

    /**
     * Builds a fresh result (decoded false, unverified true, message empty) and fills it in
     * stages. decoded turns true when the pixel scan yields non-blank text. unverified turns false
     * and message is set only when that text also decrypts to non-blank text with the payload's
     * key. Any exception leaves the result as filled so far, and the callback is always invoked
     * once with it.
     */
    public static void decodeMessage(WatermarkPayload watermarkPayload, Function1 callback) {
        WatermarkPayload returnValue = new WatermarkPayload();
        Bitmap imageData = watermarkPayload.sourceBitmap;
        try {
            ArrayList tiles = BitmapUtils.splitIntoTiles(imageData);
            String decodedImageMessage = LsbDecoder.decodeMessage(tiles);
            if (!BitmapUtils.isBlank(decodedImageMessage)) {
                returnValue.decoded = true;
                String decryptedMessage = WatermarkPayload.decryptMessage(decodedImageMessage, watermarkPayload.hashedKey);
                if (true ^ BitmapUtils.isBlank(decryptedMessage)) {
                    returnValue.unverified = false;
                    returnValue.message = decryptedMessage;
                    Iterator iterator = tiles.iterator();
                    while (iterator.hasNext()) {
                        ((Bitmap) iterator.next()).recycle();
                    }
                    System.gc();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        callback.invoke(returnValue);
    }

    /**
     * Reads only sourceBitmap and encryptedMessage from the payload. The framed message is written
     * across the tiles in list order, and once its last byte is placed the remaining tiles are
     * only copied. The source tiles are then recycled and drawn back onto a new ARGB_8888 bitmap
     * of the original size, which goes into outputBitmap, with encoded set true before the
     * callback runs.
     */
    public static void encodeMessage(WatermarkPayload watermarkPayload, Function1 callback) {
        WatermarkPayload returnValue = new WatermarkPayload();
        Bitmap imageData = watermarkPayload.sourceBitmap;
        int photoHeight = imageData.getHeight();
        int photoWith = imageData.getWidth();
        ArrayList<Bitmap> tiles = BitmapUtils.splitIntoTiles(imageData);
        String encryptedMessage = watermarkPayload.encryptedMessage;
        Intrinsics.checkNotNullParameter(encryptedMessage, "encrypted_message");
        ArrayList encodedTiles = new ArrayList(tiles.size());
        // The start and end markers bound the text inside the pixel bits. ISO-8859-1 maps each
        // Base64 or marker character to exactly one byte.
        String messageWrapped = "@!#".concat(encryptedMessage.concat("#!@"));
        Charset charset = Charset.forName("ISO-8859-1");
        Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
        byte[] message = messageWrapped.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(message, "getBytes(...)");
        int messageLength = message.length;
        Log.i("com.zenrafen.exquisite.camera.lsb.b", "Message length " + messageLength);
        boolean messageEmbedded = false;
        int messageIndex = 0;
        // messageEmbedded persists across tiles, so a message longer than one tile continues in
        // the next. A full 512x512 tile holds 512*512*3*2/8 = 196608 bytes.
        for (Bitmap tile : tiles) {
            if (messageEmbedded) {
                Bitmap.Config tileConfig = tile.getConfig();
                if (tileConfig == null) {
                    tileConfig = Bitmap.Config.ARGB_8888;
                }
                // Tiles after the message has ended are kept as unmodified immutable copies.
                Bitmap immutableTile = tile.copy(tileConfig, false);
                Intrinsics.checkNotNullExpressionValue(immutableTile, "copy(...)");
                encodedTiles.add(immutableTile);
                continue;
            }
            // --- encodeWatermark ---
            // Loop through all the pixels
            int width = tile.getWidth();
            int height = tile.getHeight();
            int pixelCount = width * height;
            int pixels[] = new int[pixelCount];
            tile.getPixels(pixels, 0, width, 0, 0, width, height);
            int density = tile.getDensity();
            // Three bytes per pixel, one per colour channel; alpha is not carried, and the rebuilt
            // tile is fully opaque.
            int sizeOfByteArray = 3 * pixelCount;
            byte byteArrayRGB[] = new byte[sizeOfByteArray];
            int[] RGB_SHIFTS = LsbDecoder.RGB_SHIFTS;
            int[] PIXEL_SHIFTS = LsbDecoder.PIXEL_SHIFTS;
            int index = 0;
            byte newPixel;
            // bits counts the 2-bit groups written; starting at 4 makes bits % 4 zero for the
            // first group of each byte. Four groups fill one byte, so each message byte spans four
            // channel values, for example R, G and B of one pixel and R of the next.
            int bits = 4;
            // Go through pixels, one by one
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int pos = y * width + x;
                    // Manipulate every byte of every pixel
                    for (int i = 0; i < 3; i++) {
                        if (!messageEmbedded) {
                            // Zero out 2 LSBits
                            newPixel = (byte) (pixels[pos] >> RGB_SHIFTS[i] & 0xfc);

                            // The two message bits are selected by PIXEL_SHIFTS[bits % 4], so each
                            // channel value changes by at most 3.
                            newPixel |= (byte) ((message[messageIndex] >> PIXEL_SHIFTS[bits % 4]) & 0x3);
                            bits++;
                            if (bits % 4 == 0) {
                                messageIndex++;
                            }
                            // Checked after every channel, so embedding can stop mid-pixel; the
                            // later channels keep their original values.
                            if (messageIndex == messageLength) {
                                messageEmbedded = true;
                            }
                        } else {
                            newPixel = (byte) (pixels[pos] >> RGB_SHIFTS[i] & 0xff);
                        }
                        byteArrayRGB[index++] = (byte) newPixel;
                    }
                }
            }


            // --- rebuild the tile from the modified bytes ---
            Log.v("Size byte array", "" + sizeOfByteArray);
            int intArrayPixels = sizeOfByteArray / 3;
            Log.v("Size Int array", "" + intArrayPixels);
            System.runFinalization();
            System.gc();
            Log.v("FreeMemory", "" + Runtime.getRuntime().freeMemory());
            int result[] = new int[intArrayPixels];
            int b = 0;
            // Go through pixels, 3 bytes at a time
            for (int j = 0, p = 0; j < sizeOfByteArray; p++) {
                // Get data from 3 bytes, 1 from each component
                int argb = 0;
                for (int k = 0; k < 3; k++) {
                    // Byte k of each triple goes to bits (2-k)*8: the first lands in bits 16-23
                    // (red), the second in green, the third in blue.
                    argb |= (byteArrayRGB[j + k] & 0xff) << ((2 - k) * 8);
                }
                result[p] = argb & 0x00ffffff;
                j += 3;
            }
            Bitmap encodedTile = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(encodedTile, "createBitmap(...)");
            encodedTile.setDensity(density);
            // Convert pixel data to a bitmap
            for (int c = 0, x; c < height; c++) {
                for (x = 0; x < width; x++, b++) {
                    // Reads result in the same row-major order the bytes were written, with alpha
                    // forced to 255.
                    encodedTile.setPixel(x, c, Color.argb(255, (result[b] >> 16 & 0xff), (result[b] >> 8 & 0xff), (result[b] & 0xff)));
                }
            }
            encodedTiles.add(encodedTile);
        }
        Iterator iter = tiles.iterator();
        while (iter.hasNext()) {
            ((Bitmap) iter.next()).recycle();
        }
        System.gc();
        int tileWidth = 512;
        int tileHeight = 512;
        // Recomputes the grid exactly as splitIntoTiles does, so g walks encodedTiles in order and
        // each tile returns to its source offset.
        int columnsCount = photoHeight / tileHeight;
        int rowsCount = photoWith / tileWidth;
        int remainderHeight = photoHeight % tileHeight;
        int remainderWidth = photoWith % tileWidth;
        if (remainderHeight > 0) {
            columnsCount++;
        }

        if (remainderWidth > 0) {
            rowsCount++;
        }
        Log.d(BitmapUtils.logTag, "Size width "+photoWith+" size height "+photoHeight);
        Bitmap returnBitmap = Bitmap.createBitmap(photoWith, photoHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnBitmap);
        int g=0;
        for (int col = 0; col < columnsCount; col++) {
            for (int row = 0; row < rowsCount; row++) {
                Object obj = encodedTiles.get(g);
                Intrinsics.checkNotNull(obj);
                // x comes from row and y from col, matching the tile order, in which the inner
                // loop moves across one strip.
                canvas.drawBitmap((Bitmap) obj, row * tileWidth, col * tileHeight, new Paint());
                g++;
            }
        }

        returnValue.outputBitmap = returnBitmap;
        returnValue.encoded = true;
        callback.invoke(returnValue);
    }

    /**
     * Checks arguments on the caller's thread and reads the screen width into screenHeight. The
     * rest runs on a new IO-dispatcher coroutine, so this method returns before the work is done;
     * results arrive through listener.
     */
    public final void addWatermark(String path, String prefix, float x, float y, Bitmap waterMarkBitmap, WaterMarkEntity currentWatermark, boolean showAppIconOnWatermark, ResultListener listener) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        Intrinsics.checkNotNullParameter(waterMarkBitmap, "waterMarkBitmap");
        int screenHeight = QMUIDisplayHelper.getScreenWidth(this.context);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> { AddWatermarkCoroutineKt.addWatermark(this, path, x, y, waterMarkBitmap, screenHeight, showAppIconOnWatermark, listener, currentWatermark, prefix); return Unit.INSTANCE; });
    }

    /**
     * Draws fixBitmap onto a canvas the size of originalBitmap and adds the icon when
     * showAppIconOnWatermark is false. It then encodes a new random code into the composite.
     * originalBitmap supplies only the size here and is passed on to the callback together with
     * the code, size, prefix and handlers.
     */
    public final void addWatermarkToEditPhoto(Bitmap originalBitmap, Bitmap fixBitmap, String prefix, boolean showAppIconOnWatermark, Function1 onSuccess, Function0 onError) {
        Intrinsics.checkNotNullParameter(originalBitmap, "originalBitmap");
        Intrinsics.checkNotNullParameter(fixBitmap, "fixBitmap");
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        int screenHeight = QMUIDisplayHelper.getScreenWidth(this.context);
        Context context = this.context;
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();

        Bitmap updatedBitmap = Bitmap.createBitmap(width, height, fixBitmap.getConfig());
        Intrinsics.checkNotNullExpressionValue(updatedBitmap, "createBitmap(...)");

        Canvas combinedImage = new Canvas(updatedBitmap);
        combinedImage.drawBitmap(fixBitmap, 0.0f, 0.0f, null);

        Bitmap resizedWatermark = null;
        // Ratio of image width to screen width. For example, a 3240-pixel-wide photo on a
        // 1080-pixel screen gives 3, so a 60-pixel icon is drawn at 180 pixels.
        float widthParte = ((float) width) / ((float) screenHeight);

        if (!showAppIconOnWatermark) {
            Bitmap b = this.icon;
            resizedWatermark = Bitmap.createScaledBitmap(b, (int)(b.getWidth() * widthParte), (int)(b.getHeight() * widthParte), true);

            Intrinsics.checkNotNullExpressionValue(resizedWatermark, "createScaledBitmap(...)");
            // Bottom-right placement: margin pixels from the right edge and 25 dp, converted to
            // pixels, from the bottom.
            combinedImage.drawBitmap(resizedWatermark, width - resizedWatermark.getWidth() - this.margin, ((float) height) - resizedWatermark.getHeight() - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25.0f, context.getResources().getDisplayMetrics()), null);
        }

        // The first 10 hex digits of a random UUID with its dashes removed.
        String randomString = UUID.randomUUID().toString().replace("-", "").substring(0, 10);

        encodeMessage(new WatermarkPayload(randomString, this.secretKey, updatedBitmap), new AddWatermarkToEditPhotoCallback(originalBitmap, this, randomString, width, height, prefix, onSuccess, onError));
    }

    /**
     * Draws the original photo, then the date overlay at bottom-left, then the icon when
     * showAppIconOnWatermark is false, and the printed code unless hideVerificationCode is true.
     * widthPart is the icon scale factor supplied by the caller.
     */
    public final void addWatermarkToOriginPhoto(Bitmap originalBitmap, Bitmap previewDateWatermark, String prefix, float widthPart, File file, String randomString, boolean showAppIconOnWatermark, boolean hideVerificationCode) {
        Intrinsics.checkNotNullParameter(originalBitmap, "originalBitmap");
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        Intrinsics.checkNotNullParameter(file, "file");
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();
        Bitmap updatedBitmap = Bitmap.createBitmap(width, height, originalBitmap.getConfig());
        Intrinsics.checkNotNullExpressionValue(updatedBitmap, "createBitmap(...)");

        Canvas combinedImages = new Canvas(updatedBitmap);
        combinedImages.drawBitmap(originalBitmap, 0.0f, 0.0f, null);
        // The overlay's bottom edge sits margin pixels above the image bottom; its top, dateTop -
        // margin, is also passed to the callback.
        float dateTop = height - previewDateWatermark.getHeight();
        combinedImages.drawBitmap(previewDateWatermark, this.margin, dateTop - this.margin, null);

        Bitmap resizedWatermark = null;
        if (!showAppIconOnWatermark) {
            Bitmap b = this.icon;
            resizedWatermark = Bitmap.createScaledBitmap(b, (int)(b.getWidth() * widthPart), (int)(b.getHeight() * widthPart), true);

            Intrinsics.checkNotNullExpressionValue(resizedWatermark, "createScaledBitmap(...)");

            combinedImages.drawBitmap(resizedWatermark, width - resizedWatermark.getWidth() - this.margin, height - resizedWatermark.getHeight() - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25.0f, this.context.getResources().getDisplayMetrics()), null);
        }

        if (!hideVerificationCode) {
            Paint paint = new Paint();
            paint.setColor(-1);
            paint.setAlpha(222);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setTextSize(30.0f);
            String keyMessageCombined = "防伪码：".concat(randomString);
            // White at alpha 222, bold, 30 pixels high, with the fixed label followed by
            // randomString. It is right-aligned margin pixels from the right edge, with its
            // baseline margin pixels above the bottom.
            combinedImages.drawText(keyMessageCombined, width - (paint.measureText(keyMessageCombined) + this.margin), height - this.margin, paint);
        }

        // This branch writes the composite straight to a JPEG named by counter, with no code
        // hidden in the pixels; the other branch hands it to encodeMessage.
        if (saveLocally) {
            String cacheOutputPath = FileUtils.lianDir;
            new File(cacheOutputPath).mkdirs();
            String filePath = cacheOutputPath+File.separator+((Number) counter.getValue()).intValue()+".jpg";
            if (FileUtils.saveBitmapAsJpg(updatedBitmap, new File(filePath))) {
                this.lastSavedPath = filePath;
                Integer value;
                // A compare-and-set loop, so each concurrent successful save adds exactly one to
                // the counter.
                do {
                    value = this.counter.getValue();
                } while (!this.counter.compareAndSet(value, ((Number) value).intValue() + 1));
                updatedBitmap.recycle();
            }
        } else {
            encodeMessage(new WatermarkPayload(randomString, this.secretKey, updatedBitmap), new AddWatermarkToOriginPhotoCallback(originalBitmap, file, this, randomString, margin, dateTop - this.margin, width, height, prefix));
        }
    }

    /**
     * Clears the previews directory, then runs batch watermarking of list on an IO coroutine and
     * returns at once; the screen width is read first on the calling thread.
     */
    public final void addWatermarks(List list, float x, float y, Bitmap waterMarkBitmap, WaterMarkEntity currentWatermark, boolean showAppIconOnWatermark, ResultListener listener) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(waterMarkBitmap, "waterMarkBitmap");
        // Clear the previews dir
        String previewsPath = FileUtils.previewDir;
        new File(previewsPath).mkdirs();
        File previewsDir = new File(previewsPath);
        if (previewsDir.exists()) {
            // Removes the directory itself together with everything in it.
            FilesKt.deleteRecursively(previewsDir);
        }
        int screenHeight = QMUIDisplayHelper.getScreenWidth(this.context);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> { AddWatermarksCoroutineKt.addWatermarks(this, list, x, y, waterMarkBitmap, screenHeight, showAppIconOnWatermark, listener, currentWatermark); return Unit.INSTANCE; });
    }

    /**
     * Does nothing when the file does not exist. Otherwise decodeMessage runs synchronously, so
     * the callback fires before this method returns. A file that cannot be decoded makes
     * decodeFile return null, which the null check turns into an exception; that exception is
     * caught below and reported through onError with a fixed message.
     */
    public final void checkIsAppPhoto(Function1 onError, Function2 onResult, String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        File f = new File(path);
        if (f.exists()) {
            try {
                Bitmap image = BitmapFactory.decodeFile(path);
                Intrinsics.checkNotNull(image);
                decodeMessage(new WatermarkPayload(this.secretKey, image),
                        new CheckIsAppPhotoCallback(onError, onResult, path));
            } catch (Exception ex) {
                onError.invoke("图片损坏");
            }
        }
    }

    /**
     * Decodes each path in turn and hands imageTags and the path to the callback; paths that fail
     * to load are logged and skipped. Because decodeMessage is synchronous, every callback has run
     * by the time the map is returned.
     */
    public final LinkedHashMap checkPhotoList(ArrayList result) {
        LinkedHashMap imageTags = new LinkedHashMap();
        Iterator it = result.iterator();
        while (it.hasNext()) {
            String original = (String) it.next();
            try {
                Bitmap rawBitmap = BitmapFactory.decodeFile(original);
                Intrinsics.checkNotNull(rawBitmap);
                decodeMessage(new WatermarkPayload(this.secretKey, rawBitmap),
                        new CheckPhotoListCallback(imageTags, original));
            } catch (Exception ex) {
                Log.e(this.tag, "checkPhotoList: error "+ex);
            }
        }
        return imageTags;
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
