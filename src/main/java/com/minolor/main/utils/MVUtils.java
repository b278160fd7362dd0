package com.minolor.main.utils;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.Set;

/**
 * Static wrapper over the default MMKV instance. mv is assigned only in the private constructor,
 * so getInstance() must run before any static method, or they throw NullPointerException.
 */
public class MVUtils {

    private static MMKV mv;
    private static MVUtils mInstance;

    private MVUtils() {
        mv = MMKV.defaultMMKV();
    }

    public static String[] allKeys() {
        return mv.allKeys();
    }

    /**
     * 清除所有数据
     */
    public static void clearAll() {
        mv.clearAll();
    }


    /**
     * 清除不属于给定key（或不以其开头）的所有数据
     *
     * @param keys 需要保留的key或key前缀
     */
    public static void clearAllForBook(String... keys) {
        // A key survives if it equals or starts with any argument. All other keys are removed.
        // Example: keys "book_1", "book_2" and "theme" with argument "book" leave only the first
        // two. With no arguments every key is deleted.
        String[] allKeys = allKeys();
        for (String oldkey : allKeys) {
            boolean isDele = true;
            for (String newkey : keys) {
                if (newkey.equals(oldkey) || oldkey.startsWith(newkey)) {
                    isDele = false;
                    break;
                }
            }
            if (isDele) {
                removeKey(oldkey);
            }
        }
    }

    /**
     * 判断是否存在key
     *
     * @param key string key
     * @return boolean
     */
    public static boolean containsKey(String key) {
        return mv.containsKey(key);
    }


    /**
     * 解码布尔值
     *
     * @param key 关键
     * @return {@link Boolean}
     */
    public static Boolean decodeBoolean(String key) {
        // Missing keys read as false, and numeric getters read missing keys as 0. A stored false
        // or zero therefore looks like absence; use containsKey to tell them apart.
        return mv.decodeBool(key, false);
    }

    /**
     * 解码字节
     *
     * @param key 关键
     * @return {@link byte[]}
     */
    public static byte[] decodeBytes(String key) {
        return mv.decodeBytes(key);
    }

    /**
     * 解码双精度数
     *
     * @param key 关键
     * @return {@link Double}
     */
    public static Double decodeDouble(String key) {
        return mv.decodeDouble(key, 0D);
    }

    /**
     * 解码浮点数
     *
     * @param key 关键
     * @return {@link Float}
     */
    public static Float decodeFloat(String key) {
        return mv.decodeFloat(key, 0F);
    }

    /**
     * 解码int
     *
     * @param key 关键
     * @return {@link Integer}
     */
    public static Integer decodeInt(String key) {
        return mv.decodeInt(key, 0);
    }

    /**
     * 解码长整数
     *
     * @param key 关键
     * @return {@link Long}
     */
    public static Long decodeLong(String key) {
        return mv.decodeLong(key, 0L);
    }

    /**
     * 解码可包裹
     *
     * @param key 关键
     * @param tClass the stored object's class
     * @return {@link Parcelable}
     */
    public static <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return mv.decodeParcelable(key, tClass);
    }

    /**
     * 解码字符串
     *
     * @param key 关键
     * @return {@link String}
     */
    public static String decodeString(String key) {
        // A missing key reads as "", and decodeStringSet returns an empty set. decodeParcelable
        // returns null.
        return mv.decodeString(key, "");
    }

    /**
     * 解码字符串集
     *
     * @param key 关键
     * @return {@link Set}<{@link String}>
     */
    public static Set<String> decodeStringSet(String key) {
        return mv.decodeStringSet(key, Collections.<String>emptySet());
    }

    /**
     * 编码
     *
     * @param key   关键
     * @param value 通常值
     */
    public static void encode(String key, Object value) {
        // The runtime type picks the matching MMKV overload. Any other type is stored as
        // toString(), so it must be read back with decodeString. A null value throws
        // NullPointerException.
        if (value instanceof String) {
            mv.encode(key, (String) value);
        } else if (value instanceof Integer) {
            mv.encode(key, (Integer) value);
        } else if (value instanceof Boolean) {
            mv.encode(key, (Boolean) value);
        } else if (value instanceof Float) {
            mv.encode(key, (Float) value);
        } else if (value instanceof Long) {
            mv.encode(key, (Long) value);
        } else if (value instanceof Double) {
            mv.encode(key, (Double) value);
        } else if (value instanceof byte[]) {
            mv.encode(key, (byte[]) value);
        } else {
            mv.encode(key, value.toString());
        }
    }

    /**
     * 编码
     *
     * @param key   关键
     * @param value 通常值
     */
    public static void encodeParcelable(String key, Parcelable value) {
        mv.encode(key, value);
    }

    /**
     * 编码集
     *
     * @param key   关键
     * @param value 通常值
     */
    public static void encodeSet(String key, Set<String> value) {
        mv.encode(key, value);
    }


    public static MVUtils getInstance() {
        if (mInstance == null) {
            synchronized (MVUtils.class) {
                if (mInstance == null) {
                    mInstance = new MVUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * 删除key
     *
     * @param key 关键
     */
    public static void removeKey(String key) {
        // Every deletion, including those from clearAllForBook, is logged before removal.
        LogUtils.d("mmkv, delete key=" + key);
        mv.removeValueForKey(key);
    }
}
