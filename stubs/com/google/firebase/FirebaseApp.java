// Compile-only stand-in for firebase-common's FirebaseApp; used only by library-internal code.
package com.google.firebase;

import com.google.firebase.internal.DataCollectionConfigStorage;

import java.util.function.Supplier;

public class FirebaseApp {
    public Supplier<DataCollectionConfigStorage> dataCollectionConfigStorage;

    /**
     * Never throws here, unlike Firebase, which throws IllegalStateException once the app has been
     * deleted.
     */
    public void checkNotDeleted() {
    }
}
