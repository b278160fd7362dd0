package com.minolor.main.utils;

import com.norbevik.data.model.TsExplore;

import java.util.HashMap;
import java.util.List;

/**
 * Plain in-memory map of explore lists per key, the same as DataCacheOne; nothing is persisted.
 */
public class DataCache {

    private final HashMap<String, List<TsExplore>> cacheMap = new HashMap<>();

    public boolean containsKey(String key) {
        return cacheMap.containsKey(key);
    }

    public List<TsExplore> get(String key) {
        return cacheMap.get(key);
    }

    public void put(String key, List<TsExplore> exploreData) {
        cacheMap.put(key, exploreData);
    }
}
