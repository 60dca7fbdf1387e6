/*
 * Lists the serializable sexual orientations, each pairing a lowercase serialized name with a
 * Chinese display label.
 */
package io.dorsarel.textquest.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SexualOrientation(val label: String) {
    /**
     * Serialized data uses the SerialName strings, not constant names, so renaming a constant
     * keeps stored data readable.
     */
    @SerialName("straight") STRAIGHT("异性恋"),
    @SerialName("gay") GAY("男同性恋"),
    @SerialName("lesbian") LESBIAN("女同性恋"),
    @SerialName("bi") BI("双性恋"),
    @SerialName("pan") PAN("泛性恋"),
    @SerialName("asexual") ASEXUAL("无性恋"),
    @SerialName("unknown") UNKNOWN("未标注");
}
