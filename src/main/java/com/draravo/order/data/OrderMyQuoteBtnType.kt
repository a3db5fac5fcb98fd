/*
 * Lists seven button kinds as plain constants, with no fields or behaviour.
 */
package com.draravo.order.data

enum class OrderMyQuoteBtnType { TYPE_EMPTY,TYPE_QUOTE, TYPE_INQUIRY, TYPE_CHANGE_PRICE, TYPE_DElEGATION,TYPE_NOT_INQUiRY,TYPE_VIEW }
