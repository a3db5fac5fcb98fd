/*
 * Pairs an integer type code with a list of ImageVo entries.
 */
package com.obvinor.me.data

import java.util.ArrayList

data class DiscernIdentityRequest(val idType: Int, val urlList: ArrayList<ImageVo>)
