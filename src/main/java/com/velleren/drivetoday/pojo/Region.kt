/*
 * A region, identified by a string id, with its display title.
 */
package com.velleren.drivetoday.pojo

data class Region(
    var id: String,
    var title: String
)
