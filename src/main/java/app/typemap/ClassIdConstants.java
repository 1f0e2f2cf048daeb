/*
 * Builds, once at class load, an insertion-ordered set of class identifiers from six qualified
 * names. It also builds one separate identifier from a seventh name.
 */
package app.typemap;

import app.naming.ClassIdentifier;
import app.naming.QualifiedName;

import com.amap.api.col._3nl.hb;

import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.reflect.jvm.internal.impl.load.java.w_2;

public abstract class ClassIdConstants {
    public static final LinkedHashSet classIds;
    public static final ClassIdentifier otherClassId;

    static {
        Iterable names = hb.z(new QualifiedName[]{w_2.a, w_2.h, w_2.i, w_2.c, w_2.d, w_2.f});
        // LinkedHashSet keeps the identifiers in the order the names are listed and drops any
        // duplicate by equals.
        LinkedHashSet set = new LinkedHashSet<>();
        Iterator it = names.iterator();
        while (it.hasNext()) {
            set.add(ClassIdentifier.fromName((QualifiedName) it.next()));
        }
        classIds = set;
        ClassIdentifier k = ClassIdentifier.fromName(w_2.g);
        otherClassId = k;
    }

}
