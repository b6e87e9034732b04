// Compile-only stand-in for firebase-common's FirebaseApp; used only by library-internal code.
package firebasecore;

import java.util.function.Supplier;

public class AppInstance {
    public Supplier<firebaseinternal.DataCollectionConfig> dataCollectionConfig;

    public void checkNotDeleted() {
    }
}
