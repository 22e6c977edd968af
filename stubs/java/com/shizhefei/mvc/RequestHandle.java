// Replacement of the list controller library (com.shizhefei.mvc) for the members this app calls.
package com.shizhefei.mvc;

public interface RequestHandle {
    void cancel();

    boolean isRunning();
}
