// Compile-only stand-in for firebase-messaging's Store (obfuscated com.google.firebase.messaging.a_2); used only by library-internal code.
package com.google.firebase.messaging;

public class a_2 {
}
