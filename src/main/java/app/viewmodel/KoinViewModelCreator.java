/*
 * Obtains a ViewModel from a ViewModelStore through a Koin factory. The store key is chosen from
 * the qualifier and scope, so instances for different qualifiers or non-root scopes stay separate.
 * With no qualifier and a root scope, the provider's default class-based key is used.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import org.koin.viewmodel.factory.KoinViewModelFactory;


public abstract class KoinViewModelCreator {
    public static <T extends ViewModel> T createViewModel(KClass<T> vmClass, ViewModelStore viewModelStore, CreationExtras creationExtras, Qualifier qualifier, org.koin.core.scope.Scope scope, Function0 parameters) {
        String str;
        Intrinsics.checkNotNullParameter(vmClass, "vmClass");
        Intrinsics.checkNotNullParameter(viewModelStore, "viewModelStore");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Class<T> modelClass = JvmClassMappingKt.getJavaClass(vmClass);
        // The provider calls this factory only when the store holds no instance under the chosen
        // key. It passes along the Kotlin class, scope, qualifier and parameters.
        KoinViewModelFactory koinViewModelFactory = new KoinViewModelFactory(vmClass, scope, qualifier, parameters);
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, koinViewModelFactory, creationExtras);
        boolean isRoot = scope.isRoot();
        // Key examples: qualifier "a" in the root scope gives "a". No qualifier in a scope with id
        // "s1" gives "s1". Qualifier "a" in scope "s1" gives "as1". A qualifier whose value is
        // null behaves like an empty string.
        if (qualifier != null || !isRoot) {
            if (qualifier == null || (str = qualifier.getValue()) == null) {
                str = "";
            }
            // 根作用域不附加作用域标识
            str = str + "" + (isRoot ? "" : scope.getId());
        } else {
            str = null;
        }
        // For a given key, the provider returns the instance already stored under it, so a
        // repeated call with the same qualifier and scope gets the same ViewModel.
        if (str != null) {
            return viewModelProvider.get(str, modelClass);
        }
        return viewModelProvider.get(modelClass);
    }
}
