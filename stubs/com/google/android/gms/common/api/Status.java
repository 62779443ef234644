package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' Status: a status code with an optional message.
 */
public final class Status implements k_2 {
    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /** The status message, or null. */
    public String Y1() {
        return statusMessage;
    }

    @Override
    public Status getStatus() {
        return this;
    }
}
