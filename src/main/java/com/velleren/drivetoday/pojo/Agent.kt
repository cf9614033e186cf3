/*
 * Holds an agent's numeric id, name and image string, none of them nullable.
 */
package com.velleren.drivetoday.pojo

data class Agent(
    var id: Int,
    var name: String,
    var image: String
)
