/*
 * Kinds of rescue-log tile: photo picker, video picker, chosen media.
 */
package com.belberix.shield.police.adapter

enum class RescueEntityType { PHOTO_PICK, VIDEO_PICK, URI }
