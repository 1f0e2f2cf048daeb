/*
 * Runs one startup job chosen by taskType. Type 0 sends encrypted request parameters to the server
 * and stores a nonempty reply in SdkConfig.serverResponse. Type 1 initializes SdkConfig and then
 * marks it initialized. Type 2 handles each file in the store directory and then cleans up. Any
 * other type prepares, restores and refreshes session state, then queues two follow-up tasks on
 * the shared executor. Type 0 and the default case catch their own failures.
 */
package app.search;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.col.s.df$a;
import com.amap.api.col.s.df$c;
import com.amap.api.col._3nl.d1_2;

import ads.AdListenerAdapter;
import net.HttpResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;

public final class InitTask extends AbstractTask
{
    public final int taskType;
    
    public final Context context;
    
    public InitTask(final Context context, final int taskType) {
        this.taskType = taskType;
        this.context = context;
    }
    
    @Override
    public final void run() {
        final int taskType = this.taskType;
        final Context context = this.context;
        switch (taskType) {
            case 0: {
                try {
                    final Map map = SdkConfig.adapter.buildSignedParams();
                    final AdListenerAdapter adapter = SdkConfig.adapter;
                    final String requestParam = SdkConfig.getRequestParam(context);
                    String extraParam;
                    try {
                        extraParam = SdkConfig.getExtraRequestParam(context);
                    }
                    catch (Throwable t) {
                        // If the extra parameter cannot be read, an empty string is used so the
                        // request can still be built.
                        extraParam = "";
                    }
                    final String buildEncryptedParams = adapter.buildEncryptedParams(requestParam, extraParam);
                    // An empty encrypted payload skips the network call entirely and leaves
                    // serverResponse unchanged.
                    if (!TextUtils.isEmpty((CharSequence)buildEncryptedParams)) {
                        if (d1_2.d_3 == null) {
                            d1_2.d_3 = new d1_2();
                        }
                        final AdListenerAdapter encoder = SdkConfig.adapter;
                        final byte[] bytes = buildEncryptedParams.getBytes();
                        // getClass() throws NullPointerException only when the adapter is null,
                        // and the outer catch absorbs it.
                        encoder.getClass();
                        final SdkRequest request = new SdkRequest();
                        request.i = bytes;
                        request.j = map;
                        request.g = df$a.SINGLE;
                        request.c(df$c.HTTPS);
                        final HttpResult response = d1_2.g(request);
                        final AdListenerAdapter decoder = SdkConfig.adapter;
                        // The response bytes are decoded with the platform default charset.
                        final String s = new String((byte[])response.data);
                        decoder.getClass();
                        final String handleResponse = AdListenerAdapter.handleResponse(context, s);
                        // Only a nonempty handled reply replaces the stored response, so an empty
                        // one keeps the previous value.
                        if (!TextUtils.isEmpty((CharSequence)handleResponse)) {
                            SdkConfig.serverResponse = handleResponse;
                        }
                    }
                }
                catch (Throwable t2) {}
                break;
            }
            case 1: {
                SdkConfig.init(context);
                // The flag is set only after init returns; if init throws, it stays unset.
                SdkConfig.initialized = true;
                break;
            }
            case 2: {
                final ArrayList<File> files = FileStore.listFiles(FileStore.getDirectory(context));
                for (final File file : files) {
                    // Each file is handled by its name alone, and cleanup runs only after every
                    // file has been handled.
                    FileStore.handleFile(context, file.getName());
                }
                FileStore.cleanup(context);
                break;
            }
            default: {
                try {
                    // These steps run in order. If one throws, the later steps and both
                    // submissions are skipped and the error is logged.
                    SessionUtils.prepare(context);
                    SessionUtils.restore(context);
                    SessionUtils.refresh(context);
                    TaskExecutors.shared.submit(new ContextTask(context, 3));
                    final TaskExecutor executor = TaskExecutors.shared;
                    final CacheInitTask runnable = new CacheInitTask();
                    runnable.context = context;
                    executor.submit(runnable);
                }
                catch (final RejectedExecutionException ex) {}
                catch (final Throwable t3) {
                    SessionLog.logError("Lg", "proL", t3);
                }
            }
        }
    }
}
