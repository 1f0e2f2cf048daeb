package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.classref.ClassReference;
import app.qualifier.ValueQualifier;

import coil.i_2;

import com.amap.api.col._3nl.s9_2;

import kotlin.jvm.functions.Function0;

import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;


public abstract class KoinViewModelCreator {
    public static ViewModel obtainViewModel(ClassReference vmClass, ViewModelStore viewModelStore, CreationExtras creationExtras, ValueQualifier qualifier, org.koin.core.scope.a_2 scope, Function0 parameters) {
        String str;
        s9_2.A(vmClass, "vmClass");
        s9_2.A(viewModelStore, "viewModelStore");
        s9_2.A(scope, "scope");
        Class modelClass = i_2.Y(vmClass);
        KoinViewModelFactory koinViewModelFactory = new KoinViewModelFactory(vmClass, scope, qualifier, parameters);
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, koinViewModelFactory, creationExtras);
        boolean isRoot = scope.c;
        // The default key from get(modelClass) is used only for an unqualified request in the root
        // scope.
        if (qualifier != null || !isRoot) {
            if (qualifier == null || (str = qualifier.getValue()) == null) {
                // An absent qualifier or value counts as an empty string, so a non-root scope
                // still gets its own key.
                str = "";
            }
            // 根作用域不附加作用域标识
            str = str + "" + (isRoot ? "" : scope.b);
        } else {
            str = null;
        }
        if (str != null) {
            // Each distinct key is a separate ViewModel slot in the same store, so different keys
            // never share an instance.
            return viewModelProvider.get(str, modelClass);
        }
        return viewModelProvider.get(modelClass);
    }
}
