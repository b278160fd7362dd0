package display;

import com.blankj.utilcode.util.SizeUtils;

/**
 * dp to px on the current display; dpToPx and dp2px are the same conversion under the two names
 * the callers use.
 */
public class DpUtils {

    public static int dpToPx(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
