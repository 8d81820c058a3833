/*
 * Stand-in for the Gensee SDK (not served by any registry): the kind of site a lesson is asked from.
 */
package com.gensee.common;

public enum ServiceType {
    ST_CASTLINE,
    WEBCAST
}
