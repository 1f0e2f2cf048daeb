package com.hb.adcore.utils.deviceinfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Keep;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Process-wide singleton that keeps a hidden WebView running a WebRTC peer connection, and passes
 * on the dotted addresses found in its ICE candidates.
 */
public class RealIPDetector {

    public interface RealIPCallback {
        void onResult(String ip);
    }

    private static RealIPDetector instance;
    private WebView webView = null;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IPInterface ipInterface = null;
    private String cachedIP = null;
    private long cacheTime = 0;
    /**
     * Static while the other state is per instance. It is set once per process, and getRealIP
     * reads it without synchronization.
     */
    private static boolean inited = false;

    @Keep
    public class IPInterface {
        private RealIPCallback cb = null;

        private IPInterface() {
        }

        @JavascriptInterface
        public void got(String ip) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (cb != null) cb.onResult(ip);
                }
            });
        }

        public void setCallback(RealIPCallback cb) {
            this.cb = cb;
        }
    }

    private RealIPDetector() {
        ipInterface = new IPInterface();
    }

    public static synchronized RealIPDetector getInstance() {
        if (instance == null) {
            instance = new RealIPDetector();
        }
        return instance;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public synchronized void init(Context context) {
        // Marked as initialized before the WebView exists. webView stays null until the posted
        // runnable runs, and stays null if that runnable throws.
        if (inited) return;
        inited = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Uses the application context so the WebView does not keep the calling
                    // Activity alive.
                    WebView wv = new WebView(context.getApplicationContext());
                    wv.setVisibility(View.GONE);

                    WebSettings set = wv.getSettings();
                    set.setJavaScriptEnabled(true);
                    set.setMediaPlaybackRequiresUserGesture(false);
                    set.setCacheMode(WebSettings.LOAD_NO_CACHE);

                    // This name must match window.AndroidIP in the page script.
                    wv.addJavascriptInterface(ipInterface, "AndroidIP");

                    // parts[4] is the address field of an ICE candidate line. The includes('.')
                    // test keeps dotted values and drops IPv6 addresses.
                    String html = "<html><head><script>\n" +
                            "const servers = {iceServers:[\n" +
                            "    {urls:\"stun:stun.l.google.com:19302\"},\n" +
                            "    {urls:\"stun:stun1.l.google.com:19302\"},\n" +
                            "    {urls:\"stun:stun.ekiga.net:3478\"},\n" +
                            "    {urls:\"stun:stun.ideasip.com:3478\"},\n" +
                            "    {urls:\"stun:stun.voipbuster.com:3478\"}\n" +
                            "]};\n" +
                            "let pc = new RTCPeerConnection(servers);\n" +
                            "pc.createDataChannel(\"realip\");\n" +
                            "pc.onicecandidate = e => {\n" +
                            "    if (!e.candidate) return;\n" +
                            "    let cand = e.candidate.candidate;\n" +
                            "    let parts = cand.split(' ');\n" +
                            "    let ip = parts[4];\n" +
                            "    if (ip && ip.includes('.')) {\n" +
                            "        window.AndroidIP.got(ip);\n" +
                            "    }\n" +
                            "};\n" +
                            "pc.createOffer().then(o => pc.setLocalDescription(o));\n" +
                            "</script></head><body></body></html>";

                    wv.loadDataWithBaseURL("https://fake.domain", html, "text/html", "UTF-8", null);

                    webView = wv;
                } catch (Exception e) {
                    Log.e("RealIP", "WebView init failed", e);
                }
            }
        });
    }

    public void getRealIP(RealIPCallback cb) {
        getRealIP(false, cb);
    }

    /**
     * The cache answers for 10000 ms (10 s) unless refresh is true. A cache hit, or a call made
     * before init, answers on the calling thread. Before init, the answer is null. Other results
     * arrive on the main thread.
     */
    public void getRealIP(boolean refresh, RealIPCallback cb) {
        if (!inited) {
            cb.onResult(null);
            return;
        }
        if (!refresh && cachedIP != null && System.currentTimeMillis() - cacheTime < 10000) {
            cb.onResult(cachedIP);
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Only one callback is held. A newer request replaces it, so an earlier caller
                // still waiting gets nothing. Every later candidate also reaches the newest
                // callback and overwrites the cache.
                ipInterface.setCallback(new RealIPCallback() {
                    @Override
                    public void onResult(String ip) {
                        cachedIP = ip;
                        cacheTime = System.currentTimeMillis();
                        cb.onResult(ip);
                    }
                });
                try {
                    if (webView != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // An ICE restart makes the existing connection gather
                                // candidates again. There is no timeout, so if no candidate
                                // arrives, cb is never called.
                                String js = "if (pc) { pc.createOffer({iceRestart:true}).then(o=>pc.setLocalDescription(o)); }";
                                webView.evaluateJavascript(js, null);
                            }
                        });
                    }
                } catch (Exception e) {
                }
            }
        });
    }
}
