package ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;

/**
 * Events of the reader's native ad, reported by AdmobNewNativeRepository for every ad it loads.
 */
public interface NativeAdListener {

    void onAdFailedToLoad(@NonNull LoadAdError adError);

    void onAdImpression();

    void onAdLoaded();
}
