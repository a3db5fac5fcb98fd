/*
 * Carries a settlement currency's code and name, and either may be null.
 */
package com.draravo.order.data

data class OrderSettlementCurrencyEntity(val code: String?, val name: String?)
