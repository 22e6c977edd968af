// Replacement of the list controller library (com.shizhefei.mvc, MVCHelper) for the members this app calls.
package com.shizhefei.mvc;

public interface IDataAdapter<DATA> {
    /** isRefresh: the data is a first page that replaces what is shown; otherwise a page to append. */
    void notifyDataChanged(DATA data, boolean isRefresh);

    DATA getData();

    boolean isEmpty();
}
