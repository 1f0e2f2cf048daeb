/*
 * Holds a primary cache and a size-aware cache together as one ImageMemoryCache. It only stores
 * the two references its constructor receives.
 */
package app.cache;

public final class ImageLoaderComponents implements ImageMemoryCache {
    public final PrimaryMemoryCache primaryCache;
    public final SizedMemoryCache sizedCache;

    public ImageLoaderComponents(PrimaryMemoryCache primaryCache, SizedMemoryCache sizedCache) {
        this.primaryCache = primaryCache;
        this.sizedCache = sizedCache;
    }
}
