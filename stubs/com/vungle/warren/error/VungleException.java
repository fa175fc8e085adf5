// Stand-in for the Vungle SDK (com.vungle.warren), which can't be had here: an SDK error.
package com.vungle.warren.error;

public class VungleException extends Exception {
    public VungleException(String message) {
        super(message);
    }
}
