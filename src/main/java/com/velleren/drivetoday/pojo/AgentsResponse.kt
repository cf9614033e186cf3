/*
 * Wraps a list of Agent payloads with a status code, message and success flag.
 */
package com.velleren.drivetoday.pojo

data class AgentsResponse(
    var statusCode: String,
    var msg: String,
    var success: Boolean,
    var payload: List<Agent>
)
