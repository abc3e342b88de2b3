package testing

import android.os.Build

class DefaultTestingContext : TestingContext {
    // Robolectric reports "robolectric" as the build fingerprint.
    override val isTesting: Boolean = Build.FINGERPRINT == "robolectric"
}
