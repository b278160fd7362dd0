package com.minolor.main.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Keeps serialized objects as files under the app's private files dir, one file per key.
 */
public class CacheHelper {

    private static final String DIR = "object_cache";

    /**
     * Returns false when writing fails; the failure is logged.
     */
    public static boolean saveObject(Serializable object, String key) {
        File file = getFile(key);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(object);
            return true;
        } catch (Exception e) {
            NLog.e(e);
            return false;
        }
    }

    /**
     * Null when nothing is stored under key or the stored object cannot be read back, for example
     * after its class has changed.
     */
    public static Serializable readObject(String key) {
        File file = getFile(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (Serializable) in.readObject();
        } catch (Exception e) {
            NLog.e(e);
            return null;
        }
    }

    private static File getFile(String key) {
        File dir = new File(Utils.getApp().getFilesDir(), DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, key);
    }
}
