/*
 * Configures a shared cache and upload configuration for the given cache name while holding a lock
 * on SessionUtils.class, then passes it on. The store is replaced on every run. The uploader is
 * built only when none exists yet: a RequestHandler whose TemplatePayloadCipher fills a template
 * with app and device details and runs it through an EncodingStep chain of modes 2, 3 and 4. Any
 * failure is logged instead of thrown.
 */
package app.search;

import android.content.Context;
import android.os.Build;

public final class CacheInitTask2 extends AbstractTask
{
    public final Context context;

    public final String cacheName;

    public final CacheStore listener;

    public CacheInitTask2(final Context context, final CacheStore listener, final String cacheName)
    {
        this.context = context;
        this.cacheName = cacheName;
        this.listener = listener;
    }

    @Override
    public final void run()
    {
        try
        {
            final Context context = this.context;
            // Holding this lock means two runs cannot both see a null uploader and each build one.
            synchronized (SessionUtils.class)
            {
                final CacheConfig cc = coil.i_2.i();
                coil.i_2.l(context, cc, cacheName, 4096000, "1");
                cc.store = listener;
                if (cc.uploader == null)
                {
                    final Context context2 = this.context;
                    // The eight arguments reach String.format in this order; the chain applies
                    // mode 4 first, then 3, then 2.
                    cc.uploader = new RequestHandler(new TemplatePayloadCipher(new RequestCipher(), new EncodingStep(new EncodingStep(new EncodingStep(4), 3), 2),
                                                                               "QImtleSI6IiVzIiwicGxhdGZvcm0iOiJhbmRyb2lkIiwiZGl1IjoiJXMiLCJhZGl1IjoiJXMiLCJwa2ciOiIlcyIsIm1vZGVsIjoiJXMiLCJhcHBuYW1lIjoiJXMiLCJhcHB2ZXJzaW9uIjoiJXMiLCJzeXN2ZXJzaW9uIjoiJXMi",
                                                                               new Object[] { DeviceInfo.getKey(context2), SdkConfig.getClientId(context2), SdkConfig.getSecondaryClientId(context2), DeviceInfo.getPackageInfo(context2), Build.MODEL, DeviceInfo.getAppLabel(context2), DeviceInfo.getAppVersion(context2), Build.VERSION.RELEASE }));
                }
                cc.ttl = 3600000;
                com.bumptech.glide.c.i(cc);
            }
        }
        catch (final Throwable t)
        {
            SessionLog.logError("lg", "pul", t);
        }
    }
}
