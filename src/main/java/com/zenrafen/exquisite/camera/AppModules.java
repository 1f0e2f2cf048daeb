/*
 * Gathers the application's Koin modules as static constants. Each one is fetched once from an
 * AppModulesKt getter when the class is first initialized. The class is abstract and declares only
 * static fields.
 */
package com.zenrafen.exquisite.camera;

public abstract class AppModules {
    /**
     * Static initializers run in declaration order, so coroutineScopeModule is fetched first and
     * appModule last.
     */
    public static final org.koin.core.module.Module coroutineScopeModule = AppModulesKt.getCoroutineScopeModule();
    public static final org.koin.core.module.Module coilModule = AppModulesKt.getCoilModule();
    public static final org.koin.core.module.Module adModule = AppModulesKt.getAdModule();
    public static final org.koin.core.module.Module interceptorModule = AppModulesKt.getInterceptorModule();
    public static final org.koin.core.module.Module fileModule = AppModulesKt.getFileModule();
    public static final org.koin.core.module.Module viewModelModule = AppModulesKt.getViewModelModule();
    public static final org.koin.core.module.Module appModule = AppModulesKt.getAppModule();

}
