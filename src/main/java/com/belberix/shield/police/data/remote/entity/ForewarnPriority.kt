/*
 * Lists three priority levels; ordinals follow declaration order, so MIDDLE comes after LOW.
 */
package com.belberix.shield.police.data.remote.entity

enum class ForewarnPriority {
    HIGH,
    LOW,
    MIDDLE
}
