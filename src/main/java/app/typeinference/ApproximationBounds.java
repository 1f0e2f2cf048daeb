/*
 * Immutable lower/upper pair with equality and hashing over both bounds. Either bound may be null.
 */
package app.typeinference;

import com.amap.api.col._3nl.s9_2;

public final class ApproximationBounds<T> {
    public final T lower;
    public final T upper;

    public ApproximationBounds(T lower, T upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public boolean equals(Object obj) {
        // An identical reference returns true at once. Otherwise the other object must be an
        // ApproximationBounds whose lower and upper both pass the s9_2.t check against this one's.
        if (this != obj) {
            if (!(obj instanceof ApproximationBounds)) {
                return false;
            }
            if (!s9_2.t(this.lower, ((ApproximationBounds) obj).lower) || !s9_2.t(this.upper, ((ApproximationBounds) obj).upper)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        T t = this.lower;
        int i;
        int i2 = 0;
        if (t == null) {
            i = 0;
        } else {
            i = t.hashCode();
        }
        // Hash is 31 * hash(lower) + hash(upper), with a null bound counting as 0. For example, a
        // lower hash of 2 with a null upper gives 62.
        int i3 = i * 31;
        T t2 = this.upper;
        if (t2 != null) {
            i2 = t2.hashCode();
        }
        return i3 + i2;
    }

    @Override
    public String toString() {
        return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ")";
    }
}
