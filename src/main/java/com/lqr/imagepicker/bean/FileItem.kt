package com.lqr.imagepicker.bean

import java.io.Serializable

/**
 * An image picked from the grid or taken by the camera; the picked ones go back to the caller as
 * "extra_result_items".
 */
data class FileItem(
    var name: String,
    var path: String,
    var size: Long,
) : Serializable
