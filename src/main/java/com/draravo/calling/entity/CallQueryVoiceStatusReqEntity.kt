/*
 * Carries a nullable account id and user id for a voice status query.
 */
package com.draravo.calling.entity

data class CallQueryVoiceStatusReqEntity(val accountId: String?, val userId: String?)
