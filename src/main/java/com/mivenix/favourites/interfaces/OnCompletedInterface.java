package com.mivenix.favourites.interfaces;

/**
 * Carries no result or error, so finishing is signalled by the call alone.
 */
public interface OnCompletedInterface {

    //  Callback invoked when the operation is finished
    void completed();

}
