/*
 * Holds one slider entry: an image string and an optional id.
 */
package com.velleren.drivetoday.pojo

data class Slider(var image: String, var id: String?)
