/*
 * One Parcelable.Creator serves many parcelable types, and the kind fixed at construction picks
 * which type both methods build. newArray and createFromParcel switch on the same kind numbers: 0
 * is MemoryCache$Key, 1 is AMapCarInfo, and so on up to 17, and any other value falls through to
 * ParcelableMMKV. Each createFromParcel branch reads fields in a fixed order that must match the
 * order in which the matching type writes them. Reading one field out of order silently shifts
 * every field read after it.
 */
package app.cache;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import coil.memory.MemoryCache$Key;

import com.amap.api.col._3nl.s9_2;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPoi;
import com.amap.api.navi.model.search.IndoorData;
import com.amap.api.navi.model.search.LatLonPoint;
import com.amap.api.navi.model.search.Photo;
import com.amap.api.navi.model.search.PoiItem;
import com.amap.api.navi.model.search.PoiItemExtension;
import com.amap.api.navi.model.search.SubPoiItem;
import com.github.gzuliyujiang.imagepicker.ActivityResult;
import com.github.gzuliyujiang.imagepicker.CropImageOptions;
import com.github.gzuliyujiang.imagepicker.CropImageView;
import com.google.android.flexbox.FlexboxLayout$LayoutParams;
import com.zenrafen.exquisite.camera.ui.puzzle.DiyImageEntity;
import com.zenrafen.exquisite.camera.ui.puzzle.DiyTextEntity;
import com.zenrafen.exquisite.camera.ui.puzzle.EditOptionEntity;
import com.zenrafen.exquisite.camera.ui.puzzle.OptionThemeColorEntity;
import com.qmuiteam.qmui.span.QMUICustomTypefaceSpan;
import com.tencent.mmkv.ParcelableMMKV;

import java.util.LinkedHashMap;

public final class ParcelCreator implements Parcelable.Creator<Object> {

    /**
     * Selects the target type in both methods. Values 0 to 17 map to specific types, and every
     * other value, including a negative one, selects ParcelableMMKV.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object[] newArray(int i) {
        // Chained equality checks on kind. The final fall-through builds a ParcelableMMKV array,
        // so any kind outside 0 to 17 gets an array of that type.
        int i2 = this.kind;
        if (i2 == 0) {
            return new MemoryCache$Key[i];
        }
        if (i2 == 1) {
            return new AMapCarInfo[i];
        }
        if (i2 == 2) {
            return new NaviLatLng[i];
        }
        if (i2 == 3) {
            return new NaviPoi[i];
        }
        if (i2 == 4) {
            return new IndoorData[i];
        }
        if (i2 == 5) {
            return new LatLonPoint[i];
        }
        if (i2 == 6) {
            return null;
        }
        if (i2 == 7) {
            return new PoiItem[i];
        }
        if (i2 == 8) {
            return new PoiItemExtension[i];
        }
        if (i2 == 9) {
            return null;
        }
        if (i2 == 10) {
            return new ActivityResult[i];
        }
        if (i2 == 11) {
            return new CropImageOptions[i];
        }
        if (i2 == 12) {
            return new FlexboxLayout$LayoutParams[i];
        }
        if (i2 == 13) {
            return new DiyImageEntity[i];
        }
        if (i2 == 14) {
            return new DiyTextEntity[i];
        }
        if (i2 == 15) {
            return new EditOptionEntity[i];
        }
        if (i2 == 16) {
            return new OptionThemeColorEntity[i];
        }
        if (i2 == 17) {
            return new QMUICustomTypefaceSpan[i];
        }
        Object[] objArr = new ParcelableMMKV[i];
        return objArr;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        Object cacheKey;
        Object aMapCarInfo;
        ParcelableMMKV parcelableMMKV = null;
        // i serves as the loop counter for kind 0 and as the flag for kinds 13 and 16. Only one
        // case runs per call, so each relies on it starting at zero.
        int i = 0;
        switch (this.kind) {
            case 0:
                // Kind 0 layout: a type string, an entry count, then that many key/value string
                // pairs. For example, a count of 2 makes the loop read four more strings. The
                // count also presizes the LinkedHashMap, which keeps the pairs in the order they
                // were written.
                String type = source.readString();
                s9_2.x(type);
                int readInt = source.readInt();
                LinkedHashMap linkedHashMap = new LinkedHashMap(readInt);
                while (i < readInt) {
                    String readString = source.readString();
                    s9_2.x(readString);
                    String readString2 = source.readString();
                    s9_2.x(readString2);
                    linkedHashMap.put(readString, readString2);
                    i++;
                }
                MemoryCache$Key cacheKey2 = new MemoryCache$Key(type, linkedHashMap);
                cacheKey = cacheKey2;
                return cacheKey;
            case 1:
                // Every default assigned here is overwritten by the reads below. The parcel holds
                // one string, then booleans stored as bytes (any non-zero byte is true), ints and
                // floats, in exactly this order, ending with three ints.
                AMapCarInfo aMapCarInfo2 = new AMapCarInfo();
                aMapCarInfo2.b = true;
                aMapCarInfo2.c = 0;
                aMapCarInfo2.d = 0.0F;
                aMapCarInfo2.e = 0.0F;
                aMapCarInfo2.f = 0.0F;
                aMapCarInfo2.g = false;
                aMapCarInfo2.h = 0.0F;
                aMapCarInfo2.i = 0.0F;
                aMapCarInfo2.j = 2;
                aMapCarInfo2.k = 0;
                aMapCarInfo2.a = source.readString();
                aMapCarInfo2.b = source.readByte() != 0;
                aMapCarInfo2.c = source.readInt();
                aMapCarInfo2.d = source.readFloat();
                aMapCarInfo2.e = source.readFloat();
                aMapCarInfo2.f = source.readFloat();
                aMapCarInfo2.g = source.readByte() != 0;
                aMapCarInfo2.h = source.readFloat();
                aMapCarInfo2.i = source.readFloat();
                aMapCarInfo2.j = source.readInt();
                aMapCarInfo2.k = source.readInt();
                aMapCarInfo2.l = source.readInt();
                aMapCarInfo = aMapCarInfo2;
                cacheKey = aMapCarInfo;
                return cacheKey;
            case 2:
                // Both doubles are read before the object is created; the first goes into a and
                // the second into b.
                double readDouble = source.readDouble();
                double readDouble2 = source.readDouble();
                NaviLatLng naviLatLng = new NaviLatLng();
                naviLatLng.a = readDouble;
                naviLatLng.b = readDouble2;
                cacheKey = naviLatLng;
                return cacheKey;
            case 3:
                NaviPoi naviPoi = new NaviPoi();
                // The 0.1111F default is replaced by the float read last. That float follows two
                // strings and a LatLng read with LatLng's class loader.
                naviPoi.d = 0.1111F;
                naviPoi.a = source.readString();
                naviPoi.b = source.readString();
                naviPoi.c = (LatLng) source.readParcelable(LatLng.class.getClassLoader());
                naviPoi.d = source.readFloat();
                cacheKey = naviPoi;
                return cacheKey;
            case 4:
                cacheKey = new IndoorData();
                IndoorData indoorData = (IndoorData) cacheKey;
                indoorData.a = source.readString();
                indoorData.b = source.readInt();
                indoorData.c = source.readString();
                return cacheKey;
            case 5:
                // LatLonPoint reads itself through its Parcel constructor, so its field order is
                // defined in that class.
                aMapCarInfo = new LatLonPoint(source);
                cacheKey = aMapCarInfo;
                return cacheKey;
            case 6:
                cacheKey = new Photo();
                Photo photo = (Photo) cacheKey;
                photo.a = source.readString();
                photo.b = source.readString();
                return cacheKey;
            case 7:
                // PoiItem also reads itself through its Parcel constructor.
                aMapCarInfo = new PoiItem(source);
                cacheKey = aMapCarInfo;
                return cacheKey;
            case 8:
                cacheKey = new PoiItemExtension();
                PoiItemExtension poiItemExtension = (PoiItemExtension) cacheKey;
                poiItemExtension.a = source.readString();
                poiItemExtension.b = source.readString();
                return cacheKey;
            case 9:
                cacheKey = new SubPoiItem();
                SubPoiItem subPoiItem = (SubPoiItem) cacheKey;
                subPoiItem.a = source.readString();
                subPoiItem.b = source.readString();
                subPoiItem.c = source.readString();
                subPoiItem.d = source.readInt();
                // This field uses readValue rather than readParcelable. The writer must therefore
                // have used writeValue, which prefixes a type tag that readValue consumes.
                subPoiItem.e = (LatLonPoint) source.readValue(LatLonPoint.class.getClassLoader());
                subPoiItem.f = source.readString();
                subPoiItem.g = source.readString();
                return cacheKey;
            case 10:
                // Java evaluates arguments left to right. After the Uri and the serialized
                // exception, the float array, the Rect and the two ints are therefore read in
                // exactly the order they appear in the call.
                Uri uri = (Uri) source.readParcelable(Uri.class.getClassLoader());
                Exception exc = (Exception) source.readSerializable();
                return new ActivityResult(uri, exc, source.createFloatArray(), (Rect) source.readParcelable(Rect.class.getClassLoader()), source.readInt(), source.readInt());
            case 11:
                CropImageOptions options = new CropImageOptions();
                // Enums travel as ordinals and are mapped back through values(). An ordinal
                // outside the array throws ArrayIndexOutOfBoundsException, and reordering the enum
                // constants changes what stored ordinals mean.
                int readInt2 = source.readInt();
                CropImageView.CropShape[] values = CropImageView.CropShape.values();
                options.a = values[readInt2];
                options.b = source.readFloat();
                options.c = source.readFloat();
                int readInt3 = source.readInt();
                CropImageView.Guidelines[] values2 = CropImageView.Guidelines.values();
                options.d = values2[readInt3];
                int readInt4 = source.readInt();
                CropImageView.ScaleType[] values3 = CropImageView.ScaleType.values();
                options.e = values3[readInt4];
                options.f = source.readByte() != 0;
                options.g = source.readByte() != 0;
                options.h = source.readByte() != 0;
                options.i = source.readByte() != 0;
                options.j = source.readInt();
                options.k = source.readFloat();
                options.l = source.readByte() != 0;
                options.m = source.readInt();
                options.n = source.readInt();
                options.o = source.readFloat();
                options.p = source.readInt();
                options.q = source.readFloat();
                options.r = source.readFloat();
                options.s = source.readFloat();
                options.t = source.readInt();
                options.u = source.readFloat();
                options.v = source.readInt();
                options.w = source.readInt();
                options.x = source.readInt();
                options.y = source.readInt();
                options.z = source.readInt();
                options.A = source.readInt();
                options.B = source.readInt();
                options.C = source.readInt();
                options.D = (Uri) source.readParcelable(Uri.class.getClassLoader());
                // The compress format travels as its constant name. valueOf throws
                // IllegalArgumentException for an unknown name and NullPointerException for a null
                // string.
                options.E = Bitmap.CompressFormat.valueOf(source.readString());
                options.F = source.readInt();
                options.G = source.readInt();
                options.H = source.readInt();
                // The request-size option is also stored as an ordinal, under the same values()
                // rules as the enums above.
                int readInt5 = source.readInt();
                CropImageView.RequestSizeOptions[] values4 = CropImageView.RequestSizeOptions.values();
                options.I = values4[readInt5];
                options.J = source.readByte() != 0;
                options.K = (Rect) source.readParcelable(Rect.class.getClassLoader());
                options.L = source.readInt();
                options.M = source.readByte() != 0;
                options.N = source.readInt();
                aMapCarInfo = options;
                cacheKey = aMapCarInfo;
                return cacheKey;
            case 12:
                // All the defaults set here are replaced by the reads that follow. After those
                // reads, the inherited margins are read in bottom, left, right, top order, then
                // height and width.
                FlexboxLayout$LayoutParams layoutParams = new FlexboxLayout$LayoutParams(0, 0);
                layoutParams.a = 1;
                layoutParams.b = 0.0F;
                layoutParams.c = 1.0F;
                layoutParams.d = -1;
                layoutParams.e = -1.0F;
                layoutParams.f = -1;
                layoutParams.g = -1;
                layoutParams.h = 16777215;
                layoutParams.i = 16777215;
                layoutParams.a = source.readInt();
                layoutParams.b = source.readFloat();
                layoutParams.c = source.readFloat();
                layoutParams.d = source.readInt();
                layoutParams.e = source.readFloat();
                layoutParams.f = source.readInt();
                layoutParams.g = source.readInt();
                layoutParams.h = source.readInt();
                layoutParams.i = source.readInt();
                layoutParams.j = source.readByte() != 0;
                layoutParams.bottomMargin = source.readInt();
                layoutParams.leftMargin = source.readInt();
                layoutParams.rightMargin = source.readInt();
                layoutParams.topMargin = source.readInt();
                layoutParams.height = source.readInt();
                layoutParams.width = source.readInt();
                return layoutParams;
            case 13:
                s9_2.A(source, "parcel");
                String imgPath = source.readString();
                // Any non-zero int sets the flag. For example, 5 yields true and 0 yields false;
                // the flag becomes the boolean passed to DiyImageEntity.
                if (source.readInt() != 0) {
                    i = 1;
                }
                cacheKey = new DiyImageEntity(imgPath, i != 0);
                return cacheKey;
            case 14:
                s9_2.A(source, "parcel");
                // Layout for kind 14: one int, then two strings, passed to the constructor in that
                // same order.
                int readInt6 = source.readInt();
                String readString3 = source.readString();
                String readString4 = source.readString();
                cacheKey = new DiyTextEntity(readInt6, readString3, readString4);
                return cacheKey;
            case 15:
                s9_2.A(source, "parcel");
                String readString5 = source.readString();
                String readString6 = source.readString();
                String readString7 = source.readString();
                // After the three strings and the flag come two ints. The first int read becomes
                // the constructor's first argument, and the second becomes its last.
                boolean showPopupWindow = source.readInt() != 0;
                int readInt7 = source.readInt();
                int readInt8 = source.readInt();
                return new EditOptionEntity(readInt7, readString5, readString6, readString7, showPopupWindow, readInt8);
            case 16:
                s9_2.A(source, "parcel");
                int readInt9 = source.readInt();
                // Same non-zero rule as kind 13: the int read second decides the boolean passed
                // with the first int.
                if (source.readInt() != 0) {
                    i = 1;
                }
                return new OptionThemeColorEntity(readInt9, i != 0);
            case 17:
                return null;
            default:
                // Default layout: a name string, two ParcelFileDescriptors, and a trailing string.
                // The trailing string is read before the null check, so the parcel position moves
                // past the whole record either way.
                String name = source.readString();
                Parcelable.Creator<ParcelFileDescriptor> creator = ParcelFileDescriptor.CREATOR;
                ParcelFileDescriptor fd1 = creator.createFromParcel(source);
                ParcelFileDescriptor fd2 = creator.createFromParcel(source);
                String readString8 = source.readString();
                // If either descriptor is null, the result is null. Otherwise both raw descriptors
                // are detached, so the ParcelFileDescriptor objects give up ownership and
                // ParcelableMMKV receives the plain integers.
                if (fd1 != null && fd2 != null) {
                    int detachFd = fd1.detachFd();
                    int detachFd2 = fd2.detachFd();
                    parcelableMMKV = new ParcelableMMKV(name, detachFd, detachFd2, readString8);
                }
                return parcelableMMKV;
        }
    }
}
