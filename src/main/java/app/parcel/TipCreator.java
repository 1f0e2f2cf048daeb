/*
 * Rebuilds a Tip from a Parcel by passing the parcel to Tip's two-argument constructor, with null
 * as the second argument.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.navi.model.search.Tip;

public final class TipCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new Tip(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return null;
    }
}
