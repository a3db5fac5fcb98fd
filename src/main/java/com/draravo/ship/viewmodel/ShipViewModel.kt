package com.draravo.ship.viewmodel

import com.draravo.voyage.viewmodel.VoyageViewModel

/**
 * The ship tab's view model: VoyageViewModel's ship search, ship and port filter lists and unread
 * count of the bell, and the order and ship pages' ship query.
 */
class ShipViewModel : VoyageViewModel() {

    /** Ships matching a search text; extra holds the text so the search view pairs them up. */
    val shipResult get() = detailLiveData

    fun queryShip(key: String) = searchShip(key)
}
