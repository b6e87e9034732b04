// Compile-only stand-in for firebase-common's internal DataCollectionConfigStorage; used only by library-internal code.
package com.google.firebase.internal;

public class DataCollectionConfigStorage {
    public boolean dataCollectionDefaultEnabled;
}
