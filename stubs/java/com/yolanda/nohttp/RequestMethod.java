// Replacement of the NoHttp library (com.yolanda.nohttp) for the members this app calls.
package com.yolanda.nohttp;

public enum RequestMethod {
    /**
     * Only GET and HEAD here; NoHttp's enum also has POST, PUT and DELETE.
     */
    GET, HEAD
}
