package testsupport;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The test device has Google Play services: Robolectric's device has no Play services package
 * (and none signed by Google), so a test that needs the services to be present, as the sign-in
 * entry checks, names this shadow in its @Config.
 */
@Implements(GoogleApiAvailabilityLight.class)
public class ShadowPlayServices {

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
