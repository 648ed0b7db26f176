/*
 * Parses date strings in one of two fixed UK-locale patterns and renders them again as short date
 * and time text in the device's locale. Both public methods first create the shared DateFormat if
 * it is missing, because formatDate dereferences it without a check.
 */
package it.ixdetor.bggwiki.core

import java.text.DateFormat
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import java.util.Date
import java.util.Locale

class DateTimeCustomFormatter {
    companion object
    {
        // Both patterns include a zone part, Z or z, which Instant.from needs to fix the parsed
        // text to an instant.
        private val dateTimeFormatterExtended = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss Z", Locale.UK)
        private val dateTimeFormatterShort = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssz", Locale.UK)
        private var dateFormatter: DateFormat? = null

        fun formatExtended(date:String):String{
            checkDateFormatter()

            var temporalAccessor = dateTimeFormatterExtended.parse(date)
            return formatDate(temporalAccessor)
        }

        fun formatShort(date:String):String{
            checkDateFormatter()

            var temporalAccessor = dateTimeFormatterShort.parse(date)
            return formatDate(temporalAccessor)
        }

        // The default locale is read only on the first call, so the cached formatter keeps that
        // locale.
        private fun checkDateFormatter() {
            if(dateFormatter == null)
            {
                dateFormatter = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault())
            }
        }

        private fun formatDate(time: TemporalAccessor): String {
            // Goes through epoch milliseconds because the legacy DateFormat accepts only
            // java.util.Date.
            return dateFormatter!!.format(Date(Instant.from(time).toEpochMilli())).toString()
        }
    }
}
