package ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;

/**
 * The reader's listener of its native ad. AdmobNewNativeRepository reports to a
 * FullScreenContentCallback: a failed load as onAdFailedToShow, an impression as onAdDismissed
 * and a loaded ad as onAdShown; this class hands each on under the reader's names.
 */
public abstract class NativeAdListener extends FullScreenContentCallback {

    public abstract void onAdFailedToLoad(@NonNull LoadAdError adError);

    public abstract void onAdImpression();

    public abstract void onAdLoaded();

    @Override
    public void onAdFailedToShow(@NonNull LoadAdError adError) {
        onAdFailedToLoad(adError);
    }

    @Override
    public void onAdDismissed() {
        onAdImpression();
    }

    @Override
    public void onAdShown() {
        onAdLoaded();
    }
}
