/*
 * Checks the serial names of SexualOrientation, and checks that the mode and content filters of
 * LibraryUi narrow the sample stories together. These tests need no Android runtime.
 */
package io.dorsarel.textquest

import io.dorsarel.textquest.data.model.SexualOrientation
import io.dorsarel.textquest.ui.vm.LibraryUi
import io.dorsarel.textquest.ui.vm.StoryContentFilter
import io.dorsarel.textquest.ui.vm.StoryModeFilter
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class ModelTest {
    @Test
    fun sexualOrientationTravelsUnderItsSerialNames() {
        assertEquals("\"bi\"", Json.encodeToString(SexualOrientation.BI))
        assertEquals(SexualOrientation.ASEXUAL, Json.decodeFromString<SexualOrientation>("\"asexual\""))
    }

    @Test
    fun modeAndContentFiltersApplyTogether() {
        // Ids come out in the order of the sample list, so the assertions also pin that order.
        fun ids(mode: StoryModeFilter, content: StoryContentFilter) = LibraryUi(mode, content).stories.map { it.id }
        assertEquals(listOf("fog-harbor", "star-port", "night-road"), ids(StoryModeFilter.ALL, StoryContentFilter.ALL))
        assertEquals(listOf("star-port"), ids(StoryModeFilter.ROMANCE, StoryContentFilter.ALL))
        assertEquals(listOf("fog-harbor"), ids(StoryModeFilter.ALL, StoryContentFilter.ALL_AGE))
        assertEquals(listOf("star-port"), ids(StoryModeFilter.ALL, StoryContentFilter.LGBT))
        assertEquals(listOf("night-road"), ids(StoryModeFilter.ALL, StoryContentFilter.ADULT))
        // Romance matches only star-port and adult matches only night-road, so the two filters
        // together leave nothing.
        assertEquals(emptyList<String>(), ids(StoryModeFilter.ROMANCE, StoryContentFilter.ADULT))
    }
}
