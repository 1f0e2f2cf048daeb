package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.data.AMapData;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Stand-in for AMap's POI search (AMap's servers can't be had here): searches the places of AMapData, answers on the main looper. */
public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int errorCode);

        void onPoiItemSearched(PoiItem item, int errorCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        /** query: keywords, category: AMap type codes joined by "|", city: name, city code or adcode. */
        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 1; 0 is taken as the first page too. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    /**
     * The context is ignored and no privacy check is made here, whereas AMap's constructor throws
     * an AMapException when the search privacy terms were not shown and agreed to.
     */
    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * The whole search runs on the calling thread here, and only the listener call is posted to
     * the main looper; AMap sends the request from a worker thread, so a slow search here blocks
     * the caller where AMap's would not.
     */
    public void searchPOIAsyn() {
        PoiResult result;
        int code;
        try {
            result = search();
            code = AMapException.CODE_AMAP_SUCCESS;
        } catch (AMapException e) {
            result = new PoiResult(new ArrayList<>());
            code = e.getErrorCode();
        }
        PoiResult answer = result;
        int answerCode = code;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(answer, answerCode);
        });
    }

    private PoiResult search() throws AMapException {
        Query q = query;
        String keyword = q == null || q.query == null ? "" : q.query.trim();
        String category = q == null || q.category == null ? "" : q.category.trim();
        if (q == null || q.pageSize < 1 || (keyword.isEmpty() && category.isEmpty() && bound == null)
                || (bound != null && (bound.center == null || bound.radiusInMeters <= 0))) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        }
        List<String> prefixes = new ArrayList<>();
        for (String code : category.isEmpty() ? new String[0] : category.split("\\|")) {
            code = code.trim();
            if (!code.matches("\\d{6}")) throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
            // As in AMap, a code ending in 00 or 0000 stands for its whole middle or big class.
            while (code.length() > 2 && code.endsWith("00")) code = code.substring(0, code.length() - 2);
            prefixes.add(code);
        }
        String[] words = keyword.isEmpty() ? new String[0] : keyword.split("\\|");
        List<PoiItem> found = new ArrayList<>();
        for (AMapData.Place p : AMapData.PLACES) {
            if (q.city != null && !q.city.isEmpty() && !AMapData.inCity(p, q.city.trim())) continue;
            if (!prefixes.isEmpty() && prefixes.stream().noneMatch(p.typeCode::startsWith)) continue;
            boolean named = words.length == 0;
            for (String w : words) named |= !w.isEmpty() && (p.name.contains(w) || p.address.contains(w));
            if (!named) continue;
            PoiItem item = new PoiItem(p.id, new LatLonPoint(p.latitude, p.longitude), p.name, p.address);
            item.setTypeCode(p.typeCode);
            item.setProvinceName(p.province);
            item.setCityName(p.city);
            item.setAdName(p.district);
            item.setAdCode(p.adcode);
            if (bound != null) {
                double d = AMapData.distance(bound.center.getLatitude(), bound.center.getLongitude(), p.latitude, p.longitude);
                if (d > bound.radiusInMeters) continue;
                item.setDistance((int) Math.round(d));
            }
            found.add(item);
        }
        if (bound != null) found.sort(Comparator.comparingInt(PoiItem::getDistance));
        int from = (Math.max(q.pageNum, 1) - 1) * q.pageSize;
        ArrayList<PoiItem> page = new ArrayList<>();
        if (from < found.size()) page.addAll(found.subList(from, Math.min(from + q.pageSize, found.size())));
        return new PoiResult(page);
    }
}
