// Stand-in for AMap's search SDK PoiSearch (the POI search service): searches a small list of
// places kept in the resource amap/pois.json.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A place matches when the keyword (if any) is contained in its title or address, and, with a
 * bound, when it lies within the bound's radius; bound results are nearest first. The page asked
 * for (numbered from 1; 0 counts as 1) goes to onPoiSearched(result, 1000) on the main thread.
 * The list holds places of one city, so the query's city is not checked.
 */
public class PoiSearch {

    private static final String POI_FILE = "amap/pois.json";
    private static final int CODE_SUCCESS = 1000;
    private static List<PoiItem> allPois;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        ArrayList<PoiItem> found = new ArrayList<>();
        String keyword = query.keyword == null ? "" : query.keyword;
        for (PoiItem poi : loadPois()) {
            if (!keyword.isEmpty() && !poi.getTitle().contains(keyword) && !poi.getSnippet().contains(keyword)) {
                continue;
            }
            if (bound != null && distance(bound.center, poi.getLatLonPoint()) > bound.radius) {
                continue;
            }
            found.add(poi);
        }
        if (bound != null) {
            found.sort(Comparator.comparingDouble(poi -> distance(bound.center, poi.getLatLonPoint())));
        }
        int page = Math.max(query.pageNum, 1);
        int from = Math.min((page - 1) * query.pageSize, found.size());
        int to = Math.min(from + query.pageSize, found.size());
        PoiResult result = new PoiResult(new ArrayList<>(found.subList(from, to)));
        OnPoiSearchListener target = listener;
        mainHandler.post(() -> {
            if (target != null) {
                target.onPoiSearched(result, CODE_SUCCESS);
            }
        });
    }

    private static synchronized List<PoiItem> loadPois() {
        if (allPois == null) {
            List<PoiItem> pois = new ArrayList<>();
            JSONArray array = JSON.parseArray(readResource(POI_FILE));
            for (int i = 0; i < array.size(); i++) {
                JSONObject o = array.getJSONObject(i);
                pois.add(new PoiItem(o.getString("id"),
                        new LatLonPoint(o.getDoubleValue("lat"), o.getDoubleValue("lng")),
                        o.getString("title"), o.getString("snippet")));
            }
            allPois = pois;
        }
        return allPois;
    }

    private static String readResource(String name) {
        try (InputStream in = PoiSearch.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException("missing resource " + name);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Haversine distance in metres. */
    private static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6378137.0 * Math.asin(Math.sqrt(h));
    }

    public static class Query {
        private final String keyword;
        private final String type;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        /** keyword and type may be empty; city limits the search to a city. */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        /** A circle of radius metres around center. */
        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }
}
