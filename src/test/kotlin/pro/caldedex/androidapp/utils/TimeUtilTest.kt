/*
 * Tests TimeUtil's parsing of server date strings, its start-of-today value, its short date labels
 * and its repeat-tap check. Every test runs with the default time zone set to UTC and then
 * restored, so midnight and the expected strings are fixed.
 */
package pro.caldedex.androidapp.utils

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.Calendar
import java.util.TimeZone

class TimeUtilTest {

    private lateinit var zone: TimeZone

    @Before
    fun setUp() {
        zone = TimeZone.getDefault()
        // Under UTC, local midnight is a whole multiple of 86,400,000 ms, which the midnight test
        // relies on.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
    }

    @Test
    fun serverDatesBecomeMillisecondsAndBadOnesZero() {
        assertEquals(1663891200123L, TimeUtil.dataToTimestamp("2022-09-23T00:00:00:123+0000", "yyyy-MM-dd'T'HH:mm:ss:SSSZ"))
        // The +0100 offset puts this instant one hour, 3,600,000 ms, before the UTC midnight
        // above. A null or unparsable string gives 0.
        assertEquals(1663887600000L, TimeUtil.dataToTimestamp("2022-09-23T00:00:00+0100", "yyyy-MM-dd'T'HH:mm:ssZ"))
        assertEquals(0L, TimeUtil.dataToTimestamp(null, "yyyy-MM-dd'T'HH:mm:ssZ"))
        assertEquals(0L, TimeUtil.dataToTimestamp("yesterday", "yyyy-MM-dd'T'HH:mm:ssZ"))
    }

    @Test
    fun todayStartsAtMidnight() {
        val start = TimeUtil.getTodayStartTime()
        val now = System.currentTimeMillis()
        assertTrue(start <= now && now - start < 24 * 3600 * 1000L)
        assertEquals(0L, start % (24 * 3600 * 1000L))
    }

    @Test
    fun descriptionsShortenWithRecency() {
        // Midnight plus 9 h and 5 min is shown as the time only, "09:05".
        val today = TimeUtil.getTodayStartTime() + 3600 * 1000L * 9 + 60_000L * 5
        assertEquals("09:05", TimeUtil.getDescriptionTimeFromTimestamp(today))
        assertEquals("2001/02/03", TimeUtil.getDescriptionTimeFromTimestamp(981158400000L))
        val thisYear = Calendar.getInstance().apply {
            timeInMillis = TimeUtil.getTodayStartTime()
            set(Calendar.MONTH, Calendar.JANUARY); set(Calendar.DAY_OF_MONTH, 1)
        }.timeInMillis - 1
        // The last millisecond of the previous year already shows the year.
        assertEquals(4 + 1 + 2 + 1 + 2, TimeUtil.getDescriptionTimeFromTimestamp(thisYear).length)
        assertEquals("2022/09/23", TimeUtil.getDescriptionTimeSubcribeFromTimestamp(1663891200123L))
    }

    @Test
    fun aSecondTapWithinHalfASecondIsARepeat() {
        // Sleeping 600 ms puts earlier calls out of reach, so the first call is not a repeat but a
        // call right after it is.
        Thread.sleep(600)
        assertFalse(TimeUtil.equalsTime())
        assertTrue(TimeUtil.equalsTime())
        Thread.sleep(600)
        assertFalse(TimeUtil.equalsTime())
    }
}
