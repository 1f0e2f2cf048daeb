/*
 * Substitution that rewrites only b_2 keys. When the key's projection returns true from a(), the
 * result is a new c1_2 built from the projection's type with OUT_VARIANCE. Otherwise the key's own
 * projection is returned unchanged.
 */
package app.typeinference;

import com.amap.api.col._3nl.s9_2;

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.b_2;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.a1_2;
import kotlin.reflect.jvm.internal.impl.types.c1_2;
import kotlin.reflect.jvm.internal.impl.types.v0_2;
import kotlin.reflect.jvm.internal.impl.types.w_2;
import kotlin.reflect.jvm.internal.impl.types.x0_2;

public final class InferenceTypeSubstitution extends x0_2 {
    @Override
    public a1_2 g(v0_2 key) {
        s9_2.A(key, "key");
        a1_2 result = null;
        // Any key that is not a b_2 leaves result null, and that null is what the caller receives.
        b_2 projectionKey = key instanceof b_2 ? (b_2) key : null;
        if (projectionKey != null) {
            if (projectionKey.getProjection().a()) {
                Variance variance = Variance.OUT_VARIANCE;
                w_2 type = projectionKey.getProjection().getType();
                result = new c1_2(type, variance);
            } else {
                result = projectionKey.getProjection();
            }
        }
        return result;
    }
}
