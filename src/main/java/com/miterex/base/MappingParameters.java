/*
 * Request-path segment constants that implementing classes can place in mapping annotations.
 */
package com.miterex.base;

public interface MappingParameters {
    //RequestMapping
    String REQ_MAP_CREATE = "/create";
    String REQ_MAP_UPDATE = "/update";
    String REQ_MAP_DELETE = "/remove";
    String REQ_MAP_VIEW = "/view";
    String REQ_MAP_LIST = "/view";
}
