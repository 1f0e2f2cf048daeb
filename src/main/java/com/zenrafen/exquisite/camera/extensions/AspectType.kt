package com.zenrafen.exquisite.camera.extensions

/**
 * Frame shapes cycled by the top menu's aspect button (1:1 → 3:4 → 9:16 → full screen). The
 * order is the cycle order; AspectTypeMapping switches on the ordinals.
 */
enum class AspectType {
    RATIO_1_1,
    RATIO_3_4,
    RATIO_9_16,
    RATIO_FILL
}
