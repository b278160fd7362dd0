package ads;

import u6.a_2;

/**
 * Has one method, so callers may pass a lambda to receive the loaded result.
 */
public interface AdResultListener {


    /**
     * @param nativeAd nativeAd
     */
     void onResult(a_2 nativeAd);
}
