/*
 * Keeps TsExplore lists per string key in memory only; nothing is persisted, and clear empties the
 * map in place.
 */
package com.minolor.main.utils;

import com.norbevik.data.model.TsExplore;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class DataCacheOne {

    private HashMap<String, List<TsExplore>> cacheMap;



    public DataCacheOne() {
        this.cacheMap = new HashMap<>();
    }

    public void clear() {
        if (this.cacheMap != null) {
            this.cacheMap.clear();
        }
    }

    public boolean containsKey(String str) {
        if (isEmpty()) {
            return false;
        }
        return this.cacheMap.containsKey(str);
    }


    public List<TsExplore> get(String str) {
        // An empty map short-circuits to null, which matches what HashMap.get gives for a missing
        // key.
        if (isEmpty()) {
            return null;
        }
        return this.cacheMap.get(str);
    }

    public boolean isEmpty() {
        return this.cacheMap == null || this.cacheMap.isEmpty();
    }


    public Set<String> keys() {
        return this.cacheMap.keySet();
    }

    public void put(String str, List<TsExplore> exploreData) {
        if (this.cacheMap == null) {
            return;
        }
        // A null list is stored as well, so containsKey can be true while get returns null.
        this.cacheMap.put(str, exploreData);
    }
}
