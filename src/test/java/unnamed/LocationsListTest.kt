package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** The orders the lists of places offer. */
class LocationsListTest {
    @Test
    fun citiesSortByTheirRankOrByName() {
        val zwickau = ServerLocation("de-zwickau", "Zwickau", "", 1, null)
        val aachen = ServerLocation("de-aachen", "Aachen", "", 2, null)
        val bonn = ServerLocation("de-bonn", "Bonn", "", 2, null)
        val cities = listOf(bonn, zwickau, aachen)
        // By load: the backend's rank first, a tie by name.
        assertEquals(listOf(zwickau, aachen, bonn), CityCatalogueRepository.sortByMode(cities, SortMode.PRICE_ASCENDING))
        assertEquals(listOf(aachen, bonn, zwickau), CityCatalogueRepository.sortByMode(cities, SortMode.ALPHABETICAL_ASC))
    }
}
