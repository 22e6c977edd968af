// Replacement of the NoHttp library (com.yolanda.nohttp.rest) for the members this app calls.
package com.yolanda.nohttp.rest;

/**
 * Only two modes here; NoHttp's enum has more, such as DEFAULT and ONLY_READ_CACHE.
 */
public enum CacheMode {
    /** Always asks the network; nothing is read from the cache. */
    ONLY_REQUEST_NETWORK,
    /** Asks the network; when that fails, answers with the last good body of the same URL and params. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
