/*
 * Caches search-book lists per keyword in two tiers: an in-memory HashMap and the default SPUtils
 * store, where each list is kept as the JSON of a CacheBeanCategory. put writes both tiers. get
 * and getSP fall back to the stored JSON when memory lacks the list, so the data outlives a new
 * instance. clear and keys work on memory only.
 */
package com.minolor.main.utils;

import com.blankj.utilcode.util.SPUtils;
import com.norbevik.data.model.TsSearchBook;
import com.minolor.main.data.bean.CacheBeanCategory;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class DataCacheCategory {

    private HashMap<String, List<TsSearchBook>> cacheMap;

    public DataCacheCategory() {
        this.cacheMap = new HashMap<>();
    }

    public void clear() {
        this.cacheMap.clear();
    }

    //判断是否存在
    public boolean containsKey(String keyword) {
        // A non-empty stored string counts as present even when memory lacks the key, for example
        // after clear.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString(keyword, ""))) {
            return true;
        }
        return this.cacheMap.containsKey(keyword);
    }

    public List<TsSearchBook> get(String keyword) {
        if (containsKey(keyword)) {
            List<TsSearchBook> tsSearchBooks = this.cacheMap.get(keyword);
            // 内存中没有数据时从SP读取
            if (!StringUtils.isNotEmpty(tsSearchBooks)) {
                tsSearchBooks = getSP(keyword);
            }
            return tsSearchBooks;
        }
        // This line is reached only when neither tier has the key, so it returns null.
        return this.cacheMap.get(keyword);
    }

    public List<TsSearchBook> getSP(String keyword) {
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString(keyword, ""))) {
            CacheBeanCategory cacheBeanCategory = (CacheBeanCategory) GsonUtil.strToJavaBean(SPUtils.getInstance().getString(keyword), CacheBeanCategory.class);
            return cacheBeanCategory.getList();
        }
        return this.cacheMap.get(keyword);
    }


    public Set<String> keys() {
        return this.cacheMap.keySet();
    }

    public void put(String keyword, List<TsSearchBook> books) {
        SPUtils.getInstance().put(keyword, GsonUtil.toJsonString(new CacheBeanCategory(books)));
        this.cacheMap.put(keyword, books);
    }
}
