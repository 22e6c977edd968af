// Replacement of the list controller library (com.shizhefei.mvc, MVCHelper) for the members this app calls.
package com.shizhefei.mvc;

/** A list source that answers later through the sender; MVCHelper calls it on the main thread. */
public interface IAsyncDataSource<DATA> {
    RequestHandle refresh(ResponseSender<DATA> sender) throws Exception;

    RequestHandle loadMore(ResponseSender<DATA> sender) throws Exception;

    boolean hasMore();
}
