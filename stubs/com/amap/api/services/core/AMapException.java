/*
 * Stand-in for the AMap search SDK (not served by any registry): the checked exception its
 * calls declare. The stand-in never throws it.
 */
package com.amap.api.services.core;

public class AMapException extends Exception {

    public AMapException(String errorMessage) {
        super(errorMessage);
    }
}
