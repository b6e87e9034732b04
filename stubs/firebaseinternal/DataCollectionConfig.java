// Compile-only stand-in for firebase-common's internal DataCollectionConfigStorage; used only by library-internal code.
package firebaseinternal;

public class DataCollectionConfig {
    public boolean enabled;
}
