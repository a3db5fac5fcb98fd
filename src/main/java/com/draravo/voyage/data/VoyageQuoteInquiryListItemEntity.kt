/*
 * Holds the data for one inquiry list row: arrival, berth and departure times with estimate flags,
 * previous and next ports, ship identity, consigner, order numbers, amounts and currency, with
 * both status codes kept as plain Ints.
 */
package com.draravo.voyage.data

import java.util.ArrayList

/**
 * As a data class, equals, hashCode and copy use every constructor field, and orderNumbers is a
 * mutable java.util.ArrayList, so changing its contents after construction changes equality and
 * hash. Only the Boolean, Int and Double fields are non-null, so each instance needs real values
 * for them.
 */
data class VoyageQuoteInquiryListItemEntity(
    val arrivalEstimated: Boolean,
    val arrivalPortCode: String?,
    val arrivalPortId: String?,
    val arrivalPortName: String?,
    val arrivalPortTimeZone: String?,
    val arrivalTime: String?,
    val berthCode: String?,
    val berthEstimated: Boolean,
    val berthTime: String?,
    val consigneeNewWatched: Boolean,
    val consigneeWatched: Boolean,
    val consigner: VoyageQuoteShipOwnerEntity?,
    val consignerId: String?,
    val consignerWatched: String?,
    val dateCreate: String?,
    val departureEstimated: Boolean,
    val departureTime: String?,
    val id: String?,
    val imMessage: VoyageQuoteIMMsgEntity?,
    val inquiryStatus: Int,
    val inquiryTypeId: String?,
    val isAnonymous: Boolean,
    val nextPortCountry: VoyageQuoteListPortCountyEntity?,
    val nextPortId: String?,
    val nextPortName: String?,
    val orderInquiryId: String?,
    val orderNumber: String?,
    val orderNumbers: ArrayList<String?>?,
    val orderTypeId: String?,
    val orderTypeCode: String?,
    val orderTypeName: String?,
    val portCountry: VoyageQuoteListPortCountyEntity?,
    val previousPortCountry: VoyageQuoteListPortCountyEntity?,
    val previousPortId: String?,
    val previousPortName: String?,
    val segmentCode: String?,
    val shipId: String?,
    val shipImo: String?,
    val shipName: String?,
    val shipType: String?,
    val status: Int,
    val orderTag: String?,
    val ifSelfBuild:Boolean,
    val totalAmountEstimated: Double,
    val totalAmountInterval: String?,
    val currencyCode:String?,
    val orderId: String?,
    val ifPortChange:Boolean,
)
