/*
 * Checks two rules with no server: withSuffix shortens counts from 1000 up to one decimal with K
 * or M, and DateTimeCustomFormatter shows two date forms in one style.
 */
package it.ixdetor.bggwiki

import it.ixdetor.bggwiki.activities.DetailActivity
import it.ixdetor.bggwiki.core.DateTimeCustomFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.format.DateTimeParseException

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    @Test
    fun countsOfAThousandOrMoreGetASuffix() {
        val detail = DetailActivity()
        assertEquals("999", detail.withSuffix(999))
        assertEquals("1.0K", detail.withSuffix(1000))
        assertEquals("2.3M", detail.withSuffix(2_300_000))
    }

    @Test
    fun datesOfBothFormsAreShownInOneStyleAndOthersFail() {
        assertEquals("11/14/20, 12:10 PM", DateTimeCustomFormatter.formatExtended("Sat, 14 Nov 2020 12:10:04 +0000").replace('\u202F', ' '))
        // Both dates are shown in UTC: 17:47 at -06:00 is 23:47, shown as 11:47 PM. formatShort
        // reads only this ISO offset form, so the RFC 1123 text below fails.
        assertEquals("2/28/21, 11:47 PM", DateTimeCustomFormatter.formatShort("2021-02-28T17:47:36-06:00").replace('\u202F', ' '))
        assertThrows(DateTimeParseException::class.java) { DateTimeCustomFormatter.formatShort("Sat, 14 Nov 2020 12:10:04 +0000") }
    }
}
