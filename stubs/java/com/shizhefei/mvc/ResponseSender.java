// Replacement of the list controller library (com.shizhefei.mvc, MVCHelper) for the members this app calls.
package com.shizhefei.mvc;

/** Where an async source sends its answer; callable from any thread. */
public interface ResponseSender<DATA> {
    void sendData(DATA data);

    void sendError(Exception e);
}
