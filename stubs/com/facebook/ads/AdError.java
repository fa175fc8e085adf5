// Stand-in for Audience Network: a load error.
package com.facebook.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Adds the code; Audience Network gives the message only.
     */
    public String getErrorMessage() {
        return message + " (" + code + ")";
    }
}
