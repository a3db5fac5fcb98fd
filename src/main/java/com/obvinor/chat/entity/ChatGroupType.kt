/*
 * Integer codes for group kinds, compared by value, where zero means no type.
 */
package com.obvinor.chat.entity

object ChatGroupType {
    /**无群类型**/
    const val TYPE_EMPTY = 0

    /**询价群**/
    const val TYPE_INQUIRY_QUOTE_GROUP = 1

    /**订单群**/
    const val TYPE_ORDER_GROUP = 2

    /**独家沟通群**/
    const val TYPE_EXCHANGE_GROUP = 3
}
