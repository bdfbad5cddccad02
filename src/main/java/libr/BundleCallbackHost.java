package libr;

import android.os.Bundle;

/** Receives the Bundle calls of JurisdictionMapStub type 3. */
public interface BundleCallbackHost {
    void handleBundle(Bundle bundle);

    void handleBundleUpdate(Bundle bundle);
}
