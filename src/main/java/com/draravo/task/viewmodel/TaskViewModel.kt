package com.draravo.task.viewmodel

import com.draravo.voyage.viewmodel.VoyageViewModel

/**
 * The task tab's view model: VoyageViewModel's ship search, ship, client and service type filter
 * lists and unread count of the bell, and the order and quotation pages' ship query.
 */
class TaskViewModel : VoyageViewModel() {

    /** Ships matching a search text; extra holds the text so the search view pairs them up. */
    val queryResult get() = detailLiveData

    fun queryShip(key: String) = searchShip(key)
}
