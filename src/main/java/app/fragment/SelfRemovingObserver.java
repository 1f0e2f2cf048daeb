/*
 * Lifecycle observer that registers itself on the given lifecycle in its constructor and
 * unregisters itself when ON_DESTROY arrives. The constructor also walks up
 * FragmentEffectHandler's superclass chain to the class directly below TypedEffectHandler and
 * reads that class's first generic type argument. Any reflection failure is swallowed.
 */
package app.fragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.effect.FragmentEffectHandler;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 生命周期感知观察者，在 ON_DESTROY 时自动反注册
 */
public final class SelfRemovingObserver implements LifecycleEventObserver {

    public final Lifecycle lifecycle;

    public SelfRemovingObserver(FragmentEffectHandler contract, Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        // Registration happens before the reflection, so the observer stays attached even when the
        // lookup below throws.
        lifecycle.addObserver(this);
        // 通过反射查找处理器基类的第一个泛型类型参数
        try {
            Class<?> cls = FragmentEffectHandler.class;
            // Stops at the class whose direct superclass is TypedEffectHandler. If no such class
            // exists, cls becomes null and the generic lookup is skipped.
            while (cls != null && cls.getSuperclass() != TypedEffectHandler.class) {
                cls = cls.getSuperclass();
            }
            if (cls != null) {
                Type genericSuperclass = cls.getGenericSuperclass();
                if (genericSuperclass instanceof ParameterizedType) {
                    Type[] types = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
                    if (types.length > 0) {
                        // A type argument that is not a Class, such as a parameterized type,
                        // throws ClassCastException, which the catch below absorbs.
                        Class<?> firstGeneric = (Class<?>) types[0];
                    }
                }
            }
        } catch (Throwable e) {
            // 反射失败时不阻断流程
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // ON_DESTROY 时移除自身
        if (event != Lifecycle.Event.ON_START && event == Lifecycle.Event.ON_DESTROY) {
            this.lifecycle.removeObserver(this);
        }
    }
}
