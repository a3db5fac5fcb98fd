/*
 * Enumerates the five order quote tab kinds, one of them empty.
 */
package com.draravo.order.data

enum class OrderQuoteTabType{
    TYPE_EMPTY,
    TYPE_MY_QUOTE,
    TYPE_SERVICE_ITEM,
    TYPE_INQUIRY_MANAGER,
    TYPE_QUOTE_MANAGER
}
