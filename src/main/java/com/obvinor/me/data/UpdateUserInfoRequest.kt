/*
 * Builds a user-info update from a required realName, with sex optional.
 */
package com.obvinor.me.data

data class UpdateUserInfoRequest(
    val realName: String,
    val sex: String? = null
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore these three.
     */
    var birthday: String? = null
    var countryId: String? = null
    var photo: String? = null
}
