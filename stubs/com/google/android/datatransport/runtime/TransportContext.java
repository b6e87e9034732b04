// Compile-only stand-in for datatransport's TransportContext; used only by library-internal code.
package com.google.android.datatransport.runtime;

public class TransportContext {
}
