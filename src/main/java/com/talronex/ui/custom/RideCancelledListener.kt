/*
 * Callback contract for dismissing the cancelled-ride view.
 */
package com.talronex.ui.custom

interface RideCancelledListener {
    fun onDismissCancelledRide()

}
