// Replacement of the list controller library (com.shizhefei.mvc, MVCHelper) for the members this app calls.
package com.shizhefei.mvc;

/** A source that can give cached data to show before a refresh answers (null for none). */
public interface IDataCacheLoader<DATA> {
    DATA loadCache(boolean isEmpty);
}
