package com.zenrafen.exquisite.camera;

/**
 * Each module is built once, when this class first loads, from its matching singleton definition.
 * The class is abstract and holds only statics, so it is never instantiated.
 */
public abstract class AppModules {
    public static final n9.a_2 coroutineScopeModule = kotlin.reflect.jvm.internal.impl.load.java.lazy.a_2.m(AppModulesKt$coroutineScopeModule$1.INSTANCE);
    public static final n9.a_2 coilModule = kotlin.reflect.jvm.internal.impl.load.java.lazy.a_2.m(AppModulesKt$coilModule$1.INSTANCE);
    public static final n9.a_2 adModule = kotlin.reflect.jvm.internal.impl.load.java.lazy.a_2.m(AppModulesKt$adModule$1.INSTANCE);
    public static final n9.a_2 interceptorModule = kotlin.reflect.jvm.internal.impl.load.java.lazy.a_2.m(AppModulesKt$interceptorModule$1.INSTANCE);
    public static final n9.a_2 fileModule = kotlin.reflect.jvm.internal.impl.load.java.lazy.a_2.m(AppModulesKt$fileModule$1.INSTANCE);
    public static final n9.a_2 viewModelModule = kotlin.reflect.jvm.internal.impl.load.java.lazy.a_2.m(AppModulesKt$viewModelModule$1.INSTANCE);
    public static final n9.a_2 appModule = kotlin.reflect.jvm.internal.impl.load.java.lazy.a_2.m(AppModulesKt$appModule$1.INSTANCE);

}
