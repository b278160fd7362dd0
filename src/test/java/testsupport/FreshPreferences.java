package testsupport;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Robolectric gives every test a new application with empty preference files, but the app's
 * preference helpers keep the SharedPreferences of the application they first met in static
 * fields (utilcode's SPUtils, SharedPreUtils, MVUtils over the MMKV stand-in), which would carry
 * one test's user, VIP state and config into the next. forget() drops those, so the next
 * application's helpers open its own files; call it in @BeforeClass and @After.
 */
public final class FreshPreferences {
    private FreshPreferences() {
    }

    public static void forget() {
        try {
            ((Map<?, ?>) field(com.blankj.utilcode.util.SPUtils.class, "SP_UTILS_MAP").get(null)).clear();
            field(com.minolor.main.utils.SharedPreUtils.class, "sInstance").set(null, null);
            field(com.minolor.main.utils.MVUtils.class, "mInstance").set(null, null);
            field(com.minolor.main.utils.MVUtils.class, "mv").set(null, null);
            field(com.tencent.mmkv.MMKV.class, "defaultInstance").set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
