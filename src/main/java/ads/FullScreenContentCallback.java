package ads;

import androidx.annotation.NonNull;

import g6.k;

/**
 * Subclasses must handle all three outcomes of showing full-screen content.
 */
public abstract class FullScreenContentCallback {

    /** Called when the ad failed to show full screen content. */
    public abstract void onAdFailedToShow(@NonNull final k adError);

    /** Called when ad showed the full screen content. */
    public abstract void onAdShown();

    /** Called when ad dismissed full screen content. */
    public abstract void onAdDismissed();


}
