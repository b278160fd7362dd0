/*
 * Callback interface that hands a loaded native ad to its receiver.
 */
package ads;

import com.google.android.gms.ads.nativead.NativeAd;

public interface AdResultListener {


    /**
     * @param nativeAd nativeAd
     */
     void onResult(NativeAd nativeAd);
}
