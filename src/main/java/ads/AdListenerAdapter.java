package ads;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;

import com.amap.api.col._3nl.hb;
import com.amap.api.col._3nl.s9_2;
import com.baidu.oauth.sdkbqt.view.WebViewActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.umeng.commonsdk.a_2;

import arraypool.ByteArrayPool;

import cache.DigestHolder;
import cache.KeyCache;

import codec.CodecOptions;
import codec.ConverterFactory;

import convert.Converter;

import handlers.ResultHandler;

import hooks.Hook;

import logging.AdLog;

import login.LoginListener;

import loginresult.LoginResponse;
import loginresult.LoginResult;

import mediation.GdtCustomInit;
import mediation.GdtExpressAd;
import mediation.GdtNativeAd;
import mediation.GdtUnifiedAd;

import pools.PoolFactory;

import streamload.UrlStreamLoader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

import org.json.JSONException;
import org.json.JSONObject;

import engine.ResourceHandle;

import modelload.DataUriLoader;
import modelload.Loader;
import modelload.LoaderFactory;
import modelload.LoaderRegistry;
import modelload.UriDataDecoder;

import bytes.ByteArrayResource;

import app.search.ByteCipher;
import app.search.ContextHolder;
import app.search.EncodedStrings;
import app.search.FingerprintHeaderFactory;
import app.search.SessionUtils;
import app.search.ValueStore;

public final class AdListenerAdapter implements NativeExpressMediaListener, NativeADUnifiedListener, UnifiedInterstitialADListener, RewardVideoADListener, SplashADListener, LoginListener, PoolFactory, UriDataDecoder, LoaderFactory, ConverterFactory, NativeADEventListener, UnifiedBannerADListener, GDTAppDialogClickListener, Hook, ResultHandler, Converter {
    // Selects which kind of target the callbacks are dispatched to.
    public final int kind;
    public final Object target;

    public AdListenerAdapter(WebViewActivity webViewActivity) {
        this.kind = 12;
        this.target = webViewActivity;
    }

    @Override
    public void onADLoaded(long j) {
        AdLog.d("onADLoaded expireTimestamp = " + j);
        FlowAdHolder flowAdHolder = (FlowAdHolder) this.target;
        if (flowAdHolder.callback != null) {
            if (flowAdHolder.ad == null) {
                flowAdHolder.ad = new BaselineFlowCollector(flowAdHolder.context, flowAdHolder);
            }
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60000);
            sparseArray.put(-99999985, null);
            sparseArray.put(50005, flowAdHolder.ad);
            sparseArray.put(50012, j);
            flowAdHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public void onVideoCached() {
        switch (this.kind) {
            case 2:
                AdLog.d("adn onVideoCached");
                SelfieMirrorFlowCollector selfieMirrorFlowCollector = (SelfieMirrorFlowCollector) this.target;
                if (selfieMirrorFlowCollector.callback != null) {
                    selfieMirrorFlowCollector.prepareAd();
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60003);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, selfieMirrorFlowCollector.ad);
                    selfieMirrorFlowCollector.callback.apply(sparseArray);
                }
                return;
            case 3:
                return;
            default:
                AdLog.d("adn onVideoCached");
                VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
                if (videoAdHolder.callback != null) {
                    videoAdHolder.prepareAd();
                    SparseArray<Object> sparseArray2 = new SparseArray<>();
                    sparseArray2.put(-99999987, 60003);
                    sparseArray2.put(-99999985, null);
                    sparseArray2.put(50005, videoAdHolder.ad);
                    videoAdHolder.callback.apply(sparseArray2);
                }
                return;
        }
    }

    @Override
    public void onVideoComplete() {
        AdLog.d("adn onVideoComplete");
        VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
        RewardFlowCollector rewardFlowCollector = videoAdHolder.ad;
        if (rewardFlowCollector != null) {
            rewardFlowCollector.notifyComplete();
        }
    }

    public AdListenerAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public AdListenerAdapter() {
        this.kind = 20;
        this.target = new KeyCache(this);
    }

    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        switch (this.kind) {
            case 0:
                return;
            default:
                AdLog.d("onVideoComplete nativeExpressADView = " + nativeExpressADView);
                ExpressAdHolder expressAdHolder = (ExpressAdHolder) this.target;
                if (expressAdHolder.callback != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    a_2.t(60005, sparseArray, -99999987, -99999985, Void.class);
                    expressAdHolder.callback.apply(sparseArray);
                }
                return;
        }
    }

    @Override
    public void onADLoaded(List list) {
        switch (this.kind) {
            case 1:
                AdLog.d(new StringBuilder("onADLoaded native list = ").append(list).append(" list.size = ")
                        .append(list != null ? list.size() : 0).toString());
                BaselineFlowCollector baselineFlowCollector = (BaselineFlowCollector) this.target;
                if (baselineFlowCollector.callback != null && list != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60000);
                    sparseArray.put(-99999985, null);
                    ArrayList<Object> items = new ArrayList<>(list.size());
                    for (NativeUnifiedADData data : (List<NativeUnifiedADData>) list) {
                        NativeUnifiedAdItem item = new NativeUnifiedAdItem();
                        item.exposed = false;
                        item.eventListener = new NativeUnifiedAdItemListener(item);
                        item.adData = data;
                        items.add(item);
                    }
                    sparseArray.put(50015, items);
                    baselineFlowCollector.callback.apply(sparseArray);
                }
                return;
            default:
                AdLog.d(new StringBuilder("onADLoaded native list = ").append(list).append(" list.size = ")
                        .append(list != null ? list.size() : 0).toString());
                NativeAdHolder nativeAdHolder = (NativeAdHolder) this.target;
                if (nativeAdHolder.callback != null && list != null) {
                    SparseArray<Object> sparseArray2 = new SparseArray<>();
                    ArrayList<Object> items2 = new ArrayList<>(list.size());
                    for (NativeUnifiedADData data : (List<NativeUnifiedADData>) list) {
                        NativeAdItem item = new NativeAdItem();
                        item.exposed = false;
                        item.eventListener = new NativeAdItemListener(item);
                        item.adData = data;
                        items2.add(item);
                    }
                    sparseArray2.put(50015, items2);
                    sparseArray2.put(-99999987, 60000);
                    sparseArray2.put(-99999985, null);
                    nativeAdHolder.callback.apply(sparseArray2);
                }
                return;
        }
    }

    public AdListenerAdapter(int i) {
        this.kind = i;
        if (i != 19) {
            if (i != 22) {
                FingerprintHeaderFactory fingerprintHeaderFactory = new FingerprintHeaderFactory();
                fingerprintHeaderFactory.value = "";
                this.target = fingerprintHeaderFactory;
                return;
            }
            this.target = new AdListenerAdapter();
            return;
        }
        this.target = new AdListenerAdapter(this, 18);
    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    public static String parseResponse(Context context, String response) {
        String cipherKey = FingerprintHeaderFactory.cipherKey;
        try {
            JSONObject jSONObject = new JSONObject(response);
            if (jSONObject.optInt(EncodedStrings.decode("UY29kZQ")) == 1) {
                String data = jSONObject.optString(EncodedStrings.decode("FZGF0YQ"));
                String optString = new JSONObject(data).optString(EncodedStrings.decode("FYWRpdQ"));
                if (!TextUtils.isEmpty(optString)) {
                    ContextHolder contextHolder = ContextHolder.of(context);
                    ValueStore.get((Context) contextHolder.context).name = (String) contextHolder.name;
                    ValueStore.get((Context) contextHolder.context).save(optString, 273);
                    return optString;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static ByteArrayInputStream decodeDataUrl(String str) {
        if (!str.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int indexOf = str.indexOf(44);
        if (indexOf == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!str.substring(0, indexOf).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        return new ByteArrayInputStream(Base64.decode(str.substring(indexOf + 1), 0));
    }

    @Override
    public Object create() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    public String buildEncryptedParams(String str, String str2) {
        FingerprintHeaderFactory fingerprintHeaderFactory = (FingerprintHeaderFactory) this.target;
        String str3 = null;
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(EncodedStrings.decode("LdGlk"), str);
            jSONObject.put(EncodedStrings.decode("FZGl1"), "");
            jSONObject.put(EncodedStrings.decode("AZGl1Mg"), "");
            jSONObject.put(EncodedStrings.decode("EZGl1Mw"), str2);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        String jSONObject2 = jSONObject.toString();
        if (TextUtils.isEmpty(jSONObject2)) {
            return null;
        }
        SecureRandom secureRandom = new SecureRandom();
        String keyString = null;
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(EncodedStrings.decode("EQUVT"));
            keyGenerator.init(128, secureRandom);
            keyString = SessionUtils.encode(keyGenerator.generateKey().getEncoded());
        } catch (Throwable unused) {
        }
        if (TextUtils.isEmpty(keyString)) {
            return null;
        }
        String encryptedData = SessionUtils.encode(ByteCipher.encrypt((jSONObject2 + "\u0000").getBytes(), keyString.getBytes()));
        if (TextUtils.isEmpty(encryptedData)) {
            return null;
        }
        try {
            PublicKey publicKey = hb.f(fingerprintHeaderFactory.getPublicKey());
            byte[] bytes = keyString.getBytes("utf-8");
            byte[] bArr = null;
            try {
                Cipher cipher = Cipher.getInstance(EncodedStrings.decode("CUlNBL0VDQi9QS0NTMVBhZGRpbmc"));
                cipher.init(1, publicKey);
                bArr = cipher.doFinal(bytes);
            } catch (Throwable unused2) {
            }
            String encryptedKey = SessionUtils.encode(bArr);
            str3 = EncodedStrings.decode("Fa2V5PQ") + URLEncoder.encode(encryptedKey) + EncodedStrings.decode("SJmRhdGE9") + URLEncoder.encode(encryptedData);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return str3;
    }

    public Map buildSignedParams() {
        HashMap hashMap;
        synchronized ((FingerprintHeaderFactory) this.target) {
            if (FingerprintHeaderFactory.signed) {
                hashMap = null;
            } else {
                FingerprintHeaderFactory.signed = true;
                hashMap = new HashMap();
                hashMap.put(EncodedStrings.decode("FZW50"), EncodedStrings.decode("FMg"));
                String firstLabel = EncodedStrings.decode("SY2hhbm5lbD0");
                String primaryParam = FingerprintHeaderFactory.primaryParam;
                String secondLabel = EncodedStrings.decode("SJmRpdj0");
                String secondaryParam = FingerprintHeaderFactory.secondaryParam;
                String sign = s9_2.o(new StringBuffer().append(primaryParam).append(secondaryParam)
                        .append(EncodedStrings.decode("FQA")).append(FingerprintHeaderFactory.signSecret).toString());
                byte[] t = ByteCipher.encrypt((firstLabel + primaryParam + secondLabel + secondaryParam + EncodedStrings.decode("FJnNpZ249")
                        + sign.toUpperCase(Locale.US) + EncodedStrings.decode("SJm91dHB1dD1qc29u").concat("\u0000")).getBytes(),
                        FingerprintHeaderFactory.cipherKey.getBytes());
                hashMap.put(EncodedStrings.decode("FaW4"), SessionUtils.encode(t));
                hashMap.put(EncodedStrings.decode("Sa2V5dA"), FingerprintHeaderFactory.keyValue);
            }
        }
        return hashMap;
    }

    @Override
    public Loader build(LoaderRegistry loaderRegistry) {
        switch (this.kind) {
            case 19:
                return new DataUriLoader((AdListenerAdapter) this.target, 1);
            default:
                return new UrlStreamLoader((AdListenerAdapter) this.target);
        }
    }

    @Override
    public boolean encode(Object data, File file, CodecOptions options) {
        InputStream is = (InputStream) data;
        ByteArrayPool byteArrayPool = (ByteArrayPool) this.target;
        byte[] bArr = (byte[]) byteArrayPool.get(65536, byte[].class);
        boolean z = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = is.read(bArr);
                if (read == -1) {
                    break;
                }
                outputStream.write(bArr, 0, read);
            }
            outputStream.close();
            z = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            byteArrayPool.put(bArr);
        }
        return z;
    }

    @Override
    public void onADClick() {
        AdLog.d("adn onADClick");
        VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
        RewardFlowCollector rewardFlowCollector = videoAdHolder.ad;
        if (rewardFlowCollector != null) {
            rewardFlowCollector.notifyClick();
        }
    }

    @Override
    public void onADClicked() {
        switch (this.kind) {
            case 2:
                AdLog.d("onADClicked");
                SaveOriginFlowCollector saveOriginFlowCollector = ((SelfieMirrorFlowCollector) this.target).ad;
                if (saveOriginFlowCollector != null) {
                    saveOriginFlowCollector.notifyClick();
                    return;
                }
                return;
            case 3:
                AdLog.d("onADClicked");
                SaveOriginFlowCollector saveOriginFlowCollector2 = ((PreferencesKeys2) this.target).ad;
                if (saveOriginFlowCollector2 != null) {
                    saveOriginFlowCollector2.notifyClick();
                    return;
                }
                return;
            case 7:
                AdLog.d("onADClicked");
                BaselineFlowCollector baselineFlowCollector = ((FlowAdHolder) this.target).ad;
                if (baselineFlowCollector == null || baselineFlowCollector.callback == null) {
                    return;
                }
                SparseArray<Object> sparseArray = new SparseArray<>();
                a_2.t(60004, sparseArray, -99999987, -99999985, Void.class);
                baselineFlowCollector.callback.apply(sparseArray);
                return;
            case 23:
                ((GdtNativeAd) this.target).notifyOnClickAd();
                return;
            case 24:
                ((GdtExpressAd) this.target).notifyOnClickAd();
                return;
            default:
                if (((GdtUnifiedAd) this.target).mGMAd != null) {
                    SparseArray<Object> sparseArray2 = new SparseArray<>();
                    a_2.t(1009, sparseArray2, -99999987, -99999985, Void.class);
                    ((GdtUnifiedAd) this.target).mGMAd.apply(sparseArray2);
                }
                return;
        }
    }

    @Override
    public void onADClose() {
        AdLog.d("adn onADClose");
        VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
        RewardFlowCollector rewardFlowCollector = videoAdHolder.ad;
        if (rewardFlowCollector != null) {
            rewardFlowCollector.notifyClose();
        }
    }

    @Override
    public void onADClosed() {
        switch (this.kind) {
            case 2:
                AdLog.d("onADClose");
                SaveOriginFlowCollector saveOriginFlowCollector = ((SelfieMirrorFlowCollector) this.target).ad;
                if (saveOriginFlowCollector != null) {
                    saveOriginFlowCollector.notifyDismiss();
                    return;
                }
                return;
            case 3:
                AdLog.d("onADClose");
                SaveOriginFlowCollector saveOriginFlowCollector2 = ((PreferencesKeys2) this.target).ad;
                if (saveOriginFlowCollector2 != null) {
                    saveOriginFlowCollector2.notifyClose();
                    return;
                }
                return;
            default:
                if (((GdtUnifiedAd) this.target).mGMAd != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    a_2.t(1014, sparseArray, -99999987, -99999985, Void.class);
                    ((GdtUnifiedAd) this.target).mGMAd.apply(sparseArray);
                }
                return;
        }
    }

    @Override
    public void onADDismissed() {
        AdLog.d("onADDismissed");
        BaselineFlowCollector baselineFlowCollector = ((FlowAdHolder) this.target).ad;
        if (baselineFlowCollector == null || baselineFlowCollector.callback == null) {
            return;
        }
        SparseArray<Object> sparseArray = new SparseArray<>();
        a_2.t(60013, sparseArray, -99999987, -99999985, Void.class);
        baselineFlowCollector.callback.apply(sparseArray);
    }

    @Override
    public void onADError(AdError adError) {
    }

    @Override
    public void onADExpose() {
    }

    @Override
    public void onADExposed() {
        switch (this.kind) {
            case 23:
                ((GdtNativeAd) this.target).notifyOnShowAd();
                return;
            default:
                ((GdtExpressAd) this.target).notifyOnShowAd();
                return;
        }
    }

    @Override
    public void onADExposure() {
        switch (this.kind) {
            case 2:
                AdLog.d("onADExposure");
                SaveOriginFlowCollector saveOriginFlowCollector = ((SelfieMirrorFlowCollector) this.target).ad;
                if (saveOriginFlowCollector != null) {
                    saveOriginFlowCollector.notifyExposure();
                    return;
                }
                return;
            case 3:
                AdLog.d("onADExposure");
                SaveOriginFlowCollector saveOriginFlowCollector2 = ((PreferencesKeys2) this.target).ad;
                if (saveOriginFlowCollector2 != null) {
                    saveOriginFlowCollector2.notifyExposure();
                    return;
                }
                return;
            case 7:
                AdLog.d("onADExposure");
                BaselineFlowCollector baselineFlowCollector = ((FlowAdHolder) this.target).ad;
                if (baselineFlowCollector == null || baselineFlowCollector.callback == null) {
                    return;
                }
                SparseArray<Object> sparseArray = new SparseArray<>();
                a_2.t(60009, sparseArray, -99999987, -99999985, Void.class);
                baselineFlowCollector.callback.apply(sparseArray);
                return;
            default:
                if (((GdtUnifiedAd) this.target).mGMAd != null) {
                    SparseArray<Object> sparseArray2 = new SparseArray<>();
                    a_2.t(1008, sparseArray2, -99999987, -99999985, Void.class);
                    ((GdtUnifiedAd) this.target).mGMAd.apply(sparseArray2);
                }
                return;
        }
    }

    @Override
    public void onADLeftApplication() {
        switch (this.kind) {
            case 2:
                return;
            case 3:
                AdLog.d("onADLeftApplication");
                SaveOriginFlowCollector saveOriginFlowCollector = ((PreferencesKeys2) this.target).ad;
                if (saveOriginFlowCollector == null || saveOriginFlowCollector.callback == null) {
                    return;
                }
                SparseArray<Object> sparseArray = new SparseArray<>();
                a_2.t(60012, sparseArray, -99999987, -99999985, Void.class);
                saveOriginFlowCollector.callback.apply(sparseArray);
                return;
            default:
                if (((GdtUnifiedAd) this.target).mGMAd != null) {
                    SparseArray<Object> sparseArray2 = new SparseArray<>();
                    a_2.t(1016, sparseArray2, -99999987, -99999985, Void.class);
                    ((GdtUnifiedAd) this.target).mGMAd.apply(sparseArray2);
                }
                return;
        }
    }

    @Override
    public void onADLoad() {
        AdLog.d("adn onADLoad");
        VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
        if (videoAdHolder.callback != null) {
            videoAdHolder.prepareAd();
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60000);
            sparseArray.put(-99999985, null);
            sparseArray.put(50005, videoAdHolder.ad);
            videoAdHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public void onADOpened() {
        switch (this.kind) {
            case 2:
                return;
            default:
                AdLog.d("onADOpened");
                SaveOriginFlowCollector saveOriginFlowCollector = ((PreferencesKeys2) this.target).ad;
                if (saveOriginFlowCollector != null) {
                    saveOriginFlowCollector.notifyDismiss();
                    return;
                }
                return;
        }
    }

    @Override
    public void onADPresent() {
    }

    @Override
    public void onADReceive() {
        switch (this.kind) {
            case 2:
                AdLog.d("adn onADReceive");
                SelfieMirrorFlowCollector selfieMirrorFlowCollector = (SelfieMirrorFlowCollector) this.target;
                if (selfieMirrorFlowCollector.callback != null) {
                    selfieMirrorFlowCollector.prepareAd();
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60008);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, selfieMirrorFlowCollector.ad);
                    selfieMirrorFlowCollector.callback.apply(sparseArray);
                }
                return;
            case 3:
                AdLog.d("adn onADReceive");
                PreferencesKeys2 preferencesKeys2 = (PreferencesKeys2) this.target;
                if (preferencesKeys2.callback != null) {
                    if (preferencesKeys2.ad == null) {
                        preferencesKeys2.ad = new SaveOriginFlowCollector(preferencesKeys2.context, 1);
                    }
                    SparseArray<Object> sparseArray2 = new SparseArray<>();
                    sparseArray2.put(-99999987, 60008);
                    sparseArray2.put(-99999985, null);
                    sparseArray2.put(50005, preferencesKeys2.ad);
                    preferencesKeys2.callback.apply(sparseArray2);
                }
                return;
            default:
                GdtUnifiedAd unifiedAd = (GdtUnifiedAd) this.target;
                if (!unifiedAd.resultReported) {
                    unifiedAd.resultReported = true;
                    if (unifiedAd.gdtAd != null) {
                        if (unifiedAd.slot.loader.isClientBidding()) {
                            int ecpm = ((GdtUnifiedAd) this.target).gdtAd.getECPM();
                            ((GdtUnifiedAd) this.target).setCpm(ecpm > 0 ? ecpm : 0.0);
                        } else if (((GdtUnifiedAd) this.target).slot.loader.isMultiBidding()) {
                            GdtUnifiedAd unifiedAd2 = (GdtUnifiedAd) this.target;
                            unifiedAd2.setCpmLevel(unifiedAd2.gdtAd.getECPMLevel());
                        }
                    }
                    GdtUnifiedAd unifiedAd3 = (GdtUnifiedAd) this.target;
                    unifiedAd3.slot.loader.notifyAdSuccess(unifiedAd3, unifiedAd3.mGMAd);
                }
                return;
        }
    }

    @Override
    public void onADShow() {
        AdLog.d("adn onADShow");
        VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
        RewardFlowCollector rewardFlowCollector = videoAdHolder.ad;
        if (rewardFlowCollector != null) {
            rewardFlowCollector.notifyShow();
        }
    }

    @Override
    public void onADStatusChanged() {
    }

    @Override
    public void onADTick(long j) {
    }

    @Override
    public void onButtonClick(int i) {
        GdtCustomInit customInit = (GdtCustomInit) this.target;
        if (customInit.adapter != null && customInit.adapter.getInitCallback() != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            a_2.t(8212, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(8095, i);
            ((GdtCustomInit) this.target).adapter.getInitCallback().apply(sparseArray);
        }
    }

    @Override
    public void onError(AdError adError) {
        AdLog.d("adnOnError adError = " + adError);
        VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
        if (videoAdHolder.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60001);
            sparseArray.put(-99999985, null);
            sparseArray.put(50006, new HideLogoFlowCollector(adError));
            videoAdHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public void onFailure(LoginResult loginFailure) {
        LoginResult failure = (LoginResponse) loginFailure;
        Intent result = hb.c(failure.context, failure.toJson());
        ((WebViewActivity) this.target).setResult(0, result);
        ((WebViewActivity) this.target).finish();
    }

    @Override
    public void onNoAD(AdError adError) {
        switch (this.kind) {
            case 1:
                AdLog.d("onNoAD adError = " + adError);
                BaselineFlowCollector baselineFlowCollector = (BaselineFlowCollector) this.target;
                if (baselineFlowCollector.callback != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60001);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50006, new HideLogoFlowCollector(adError));
                    baselineFlowCollector.callback.apply(sparseArray);
                }
                return;
            case 2:
                AdLog.d("adnOnError adError = " + adError);
                SelfieMirrorFlowCollector selfieMirrorFlowCollector = (SelfieMirrorFlowCollector) this.target;
                if (selfieMirrorFlowCollector.callback != null) {
                    SparseArray<Object> sparseArray2 = new SparseArray<>();
                    sparseArray2.put(-99999987, 60001);
                    sparseArray2.put(-99999985, null);
                    sparseArray2.put(50006, new HideLogoFlowCollector(adError));
                    selfieMirrorFlowCollector.callback.apply(sparseArray2);
                }
                return;
            case 3:
                AdLog.d("adnOnError adError = " + adError);
                PreferencesKeys2 preferencesKeys2 = (PreferencesKeys2) this.target;
                if (preferencesKeys2.callback != null) {
                    SparseArray<Object> sparseArray3 = new SparseArray<>();
                    sparseArray3.put(-99999987, 60001);
                    sparseArray3.put(-99999985, null);
                    sparseArray3.put(50006, new HideLogoFlowCollector(adError));
                    preferencesKeys2.callback.apply(sparseArray3);
                }
                return;
            case 5:
                AdLog.d("onNoAD adError = " + adError);
                NativeAdHolder.notifyError((NativeAdHolder) this.target, adError);
                return;
            case 7:
                AdLog.d("onNoAD adError = " + adError);
                FlowAdHolder flowAdHolder = (FlowAdHolder) this.target;
                if (flowAdHolder.callback != null) {
                    SparseArray<Object> sparseArray4 = new SparseArray<>();
                    sparseArray4.put(-99999987, 60001);
                    sparseArray4.put(-99999985, null);
                    sparseArray4.put(50006, new HideLogoFlowCollector(adError));
                    flowAdHolder.callback.apply(sparseArray4);
                }
                return;
            default:
                GdtUnifiedAd unifiedAd = (GdtUnifiedAd) this.target;
                if (!unifiedAd.resultReported) {
                    unifiedAd.resultReported = true;
                    unifiedAd.slot.loader.notifyAdFailed(adError != null ? adError.getErrorCode() : -1,
                            adError != null ? adError.getErrorMsg() : "位置错误");
                }
                return;
        }
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    @Override
    public void onReward(Map map) {
        a_2.D("adn onReward map = ", map);
        VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
        RewardFlowCollector rewardFlowCollector = videoAdHolder.ad;
        if (rewardFlowCollector == null || rewardFlowCollector.callback == null) {
            return;
        }
        SparseArray<Object> sparseArray = new SparseArray<>();
        a_2.t(60007, sparseArray, -99999987, -99999985, Void.class);
        sparseArray.put(50010, map);
        rewardFlowCollector.callback.apply(sparseArray);
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        LoginResponse result = (LoginResponse) loginResult;
        Intent data = new Intent();
        data.putExtra("extra_oauth_result_json", result.resultJson.toString());
        WebViewActivity activity = (WebViewActivity) this.target;
        activity.f = true;
        activity.setResult(-1, data);
        ((WebViewActivity) this.target).finish();
    }

    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        switch (this.kind) {
            case 0:
                return;
            default:
                AdLog.d("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
                ExpressAdHolder expressAdHolder = (ExpressAdHolder) this.target;
                if (expressAdHolder.callback != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60010);
                    sparseArray.put(-99999985, Void.class);
                    sparseArray.put(50006, new HideLogoFlowCollector(adError));
                    expressAdHolder.callback.apply(sparseArray);
                }
                return;
        }
    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long j) {
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public ResourceHandle transcode(ResourceHandle resource, CodecOptions options) {
        Bitmap bitmap = (Bitmap) resource.get();
        Bitmap.CompressFormat compressFormat = (Bitmap.CompressFormat) this.target;
        int i = this.kind;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(compressFormat, i, stream);
        resource.recycle();
        return new ByteArrayResource(stream.toByteArray());
    }
}
