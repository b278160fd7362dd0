package ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;

/**
 * Subclasses must handle all three outcomes of showing full-screen content.
 */
public abstract class FullScreenContentCallback {

    /** Called when the ad failed to show full screen content. */
    public abstract void onAdFailedToShow(@NonNull final LoadAdError adError);

    /** Called when ad showed the full screen content. */
    public abstract void onAdShown();

    /** Called when ad dismissed full screen content. */
    public abstract void onAdDismissed();


}
