/*
 * Lists five image presets; each constant's name is exactly its lowercase identifier.
 */
package com.meltero.ada.destinationfoundationkit

enum class ImagePreset {
    list,
    content,
    contentPng,
    thumbnail,
    icon
}
