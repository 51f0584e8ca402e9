// Stand-in for play-services-basement's ConnectionResult: why a GoogleApiClient could not connect.
package com.google.android.gms.common;

public class ConnectionResult {

    public static final int SERVICE_MISSING = 1;

    private final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        // Names only SERVICE_MISSING; the library names all codes.
        String name = statusCode == SERVICE_MISSING
                ? "SERVICE_MISSING" : String.valueOf(statusCode);
        return "ConnectionResult{statusCode=" + name + "}";
    }
}
