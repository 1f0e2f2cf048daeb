/*
 * Lifecycle observer tied to one key in a fragment effect registry. On ON_DESTROY it removes the
 * entry stored under that key and detaches the removed SelfRemovingObserver from the lifecycle
 * that observer was added to.
 */
package app.fragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.qmuiteam.qmui.arch.effect.QMUIFragmentEffectRegistry;

/**
 * 在 ON_DESTROY 时自动清理已注册的观察者
 */
public final class RegistryCleanupObserver implements LifecycleEventObserver {
    public final QMUIFragmentEffectRegistry registry;
    /**
     * Boxed with Integer.valueOf for the removal lookup.
     */
    public final int registryKey;

    public RegistryCleanupObserver(QMUIFragmentEffectRegistry registry, int registryKey) {
        this.registry = registry;
        this.registryKey = registryKey;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_DESTROY.equals(event)) {
            // 1. 从 Map 中移除并获取之前的注册观察者
            SelfRemovingObserver observer = (SelfRemovingObserver) registry.b.remove(Integer.valueOf(registryKey));
            // 2. 确保观察者与其 Lifecycle 解绑
            if (observer != null) {
                observer.lifecycle.removeObserver(observer);
            }
        }
    }
}
