/*
 * Immutable triple holding a type parameter with its in and out projection types. Before storing
 * each argument, the constructor passes it to s9_2.A together with its parameter name.
 */
package app.typeinference;

import com.amap.api.col._3nl.s9_2;

import kotlin.reflect.jvm.internal.impl.descriptors.z0_2;
import kotlin.reflect.jvm.internal.impl.types.w_2;

public final class TypeParameterProjections {
    public final z0_2 typeParameter;
    public final w_2 inProjection;
    public final w_2 outProjection;

    public TypeParameterProjections(z0_2 typeParameter, w_2 inProjection, w_2 outProjection) {
        s9_2.A(typeParameter, "typeParameter");
        s9_2.A(inProjection, "inProjection");
        s9_2.A(outProjection, "outProjection");
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }
}
