package app.cache;

import android.graphics.Bitmap;

import coil.memory.MemoryCache$Key;

import java.util.Map;

/**
 * 用于持有 {@link Bitmap} 和它们的编码元数据在内存中边界的接口。
 */
public interface MemoryCache {

    /**
     * 从缓存中获取 {@code key} 的 {@link MemoryCacheValue}。
     */
    MemoryCacheValue get(final MemoryCache$Key key);

    /**
     * 添加一个新的 {@code bitmap} 到缓存中。
     *
     * @param key    图像的内存缓存键。
     * @param value  要缓存的位图。
     * @param extras 关于位图的编码类型的元数据。
     */
    void put(final MemoryCache$Key key, final Bitmap value,
             final Map extras);

    /**
     * 修剪内存缓存。
     *
     * @param level 裁剪级别。
     */
    void trimMemory(final int level);

}
