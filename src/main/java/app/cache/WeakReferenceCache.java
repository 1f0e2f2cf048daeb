/*
 * Secondary bitmap cache that holds only weak references. Entries are grouped per key in a list
 * ordered from largest to smallest size. put inserts or replaces an entry, and get returns the
 * first bitmap that is still reachable. Both methods advance one shared counter, and every
 * eleventh call sweeps out entries whose bitmaps have been collected; trimMemory can trigger the
 * same sweep. removeCollected is not synchronized itself and is reached here only from the
 * synchronized methods.
 */
package app.cache;

import android.graphics.Bitmap;

import coil.memory.MemoryCache$Key;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.v_2;

public final class WeakReferenceCache implements SizedMemoryCache {
    /**
     * Maps each cache key to a list of wrapped bitmaps. A sweep drops a key once its list has no
     * live bitmap left.
     */
    public final LinkedHashMap bitmapsByKey = new LinkedHashMap();
    /**
     * Counts get and put calls together since the last sweep; removeCollected resets it to 0.
     */
    public int putCount;

    @Override
    public synchronized void trimMemory(int i) {
        // Sweeps for levels 10 and above except exactly 20. Lower levels leave the map untouched.
        if (i >= 10 && i != 20) {
            removeCollected();
        }
    }

    @Override
    public synchronized MemoryCacheValue get(MemoryCache$Key cacheKey) {
        MemoryCacheValue value;
        MemoryCacheValue candidate;
        List<CaptureShakeFlowCollector> list = (List) this.bitmapsByKey.get(cacheKey);
        if (list == null) {
            return null;
        }
        int size = list.size();
        value = null;
        // The list is sorted largest first, so the first live bitmap found is the largest one
        // still alive. Dead references are skipped here and are not removed.
        for (int i = 0; i < size; i++) {
            CaptureShakeFlowCollector wrappedBitmap = (CaptureShakeFlowCollector) list.get(i);
            Bitmap bitmap = (Bitmap) wrappedBitmap.bitmapReference.get();
            if (bitmap == null) {
                candidate = null;
            } else {
                candidate = new MemoryCacheValue(bitmap, wrappedBitmap.extras);
            }
            if (candidate != null) {
                value = candidate;
                break;
            }
        }
        // Post-increment compares the old value. Calls made with counts 0 to 9 do not sweep, and
        // the eleventh call sees 10, sweeps, and resets the count.
        if (this.putCount++ >= 10) {
            removeCollected();
        }
        return value;
    }

    // 清理已被回收的位图条目
    public final void removeCollected() {
        this.putCount = 0;
        Iterator it = this.bitmapsByKey.values().iterator();
        while (it.hasNext()) {
            List list = (List) it.next();
            // For a list of size 0 or 1, the key is dropped unless the lookup through its single
            // entry yields a live bitmap.
            if (list.size() <= 1) {
                Bitmap bitmap = null;
                Reference reference;
                CaptureShakeFlowCollector wrappedBitmap = (CaptureShakeFlowCollector) v_2.b0(list);
                if (wrappedBitmap != null && (reference = wrappedBitmap.bitmapReference) != null) {
                    bitmap = (Bitmap) reference.get();
                }
                if (bitmap == null) {
                    it.remove();
                }
            } else {
                int size = list.size();
                int i = 0;
                // i counts the removals so far, so i2 - i is the current index after earlier
                // removals shift later items left. Example with size 3 and entries 0 and 1 dead:
                // i2=0 removes index 0 and i becomes 1; i2=1 checks index 0 (old entry 1), removes
                // it, and i becomes 2; i2=2 checks index 0 (old entry 2).
                for (int i2 = 0; i2 < size; i2++) {
                    if (((CaptureShakeFlowCollector) list.get(i2 - i)).bitmapReference.get() == null) {
                        list.remove(i2 - i);
                        i++;
                    }
                }
                if (list.isEmpty()) {
                    it.remove();
                }
            }
        }
    }

    @Override
    public synchronized void put(MemoryCache$Key cacheKey, Bitmap bitmap, Map extras, int i) {
        Object obj = this.bitmapsByKey.get(cacheKey);
        if (obj == null) {
            obj = new ArrayList();
            this.bitmapsByKey.put(cacheKey, obj);
        }
        List list = (List) obj;
        // The identity hash is a cheap first check before comparing the referent by identity, so a
        // different bitmap object is never treated as the same entry even if it is equal().
        int identityHashCode = System.identityHashCode(bitmap);
        CaptureShakeFlowCollector wrappedBitmap = new CaptureShakeFlowCollector(identityHashCode, new WeakReference(bitmap), extras, i);
        int size = list.size();
        int i2 = 0;
        // 按大小降序插入，同一位图则替换
        while (true) {
            if (i2 >= size) {
                list.add(wrappedBitmap);
                break;
            }
            int i3 = i2 + 1;
            CaptureShakeFlowCollector wrappedBitmap2 = (CaptureShakeFlowCollector) list.get(i2);
            // Entries with a larger size are skipped. At the first entry whose size is not larger,
            // the new entry either replaces it (same bitmap) or is inserted before it. Example:
            // sizes [300,200,100] plus a new bitmap of size 200 becomes [300,200(new),200,100].
            if (i < wrappedBitmap2.size) {
                i2 = i3;
            } else if (wrappedBitmap2.identityHashCode == identityHashCode && wrappedBitmap2.bitmapReference.get() == bitmap) {
                list.set(i2, wrappedBitmap);
                break;
            } else {
                list.add(i2, wrappedBitmap);
                break;
            }
        }
        if (this.putCount++ >= 10) {
            removeCollected();
        }
    }
}
