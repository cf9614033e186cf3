/*
 * Bundles one Car's details with a list of similar Car entries.
 */
package com.velleren.drivetoday.pojo

data class PayloadCar(
    var details: Car,
    var similar: List<Car>
)
