/*
 * Sets the calendar type and the Persian-digits flag on LocaleFormatter's shared state, then
 * checks localizeText, wrapBidiIsolate and formatDate. The @After puts both flags back to their
 * defaults, Persian with Persian digits, because this state outlives each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Persian / English text: digits, decimal separators, bidi isolation, dates. */
@RunWith(RobolectricTestRunner.class)
public class LocaleFormatterTest {
    @After
    public void reset() {
        LocaleFormatter.calendarType.setValue(AppLanguage.Persian);
        LocaleFormatter.persianDigitsEnabled.setValue(Boolean.TRUE);
    }

    @Test
    public void persianTurnsDigitsButNotNamesAndIsolatesLatinRuns() {
        LocaleFormatter.calendarType.setValue(AppLanguage.Persian);
        assertEquals("\u06f3\u066b\u06f5 MB", LocaleFormatter.localizeText("3.5 MB"));
        // Digits inside a file name are left as they are.
        assertEquals("clip_2.mp4", LocaleFormatter.localizeText("clip_2.mp4"));
        assertEquals("\u2066a.mp4\u2069", LocaleFormatter.wrapBidiIsolate("a.mp4"));
        LocaleFormatter.persianDigitsEnabled.setValue(Boolean.FALSE);
        assertEquals("3.5 MB", LocaleFormatter.localizeText("3.5 MB"));
        // 43_200_000 ms is noon UTC on 1 Jan 1970, far enough from midnight that most zones stay
        // on that day. That day falls in Persian year 1348, printed in Latin digits because
        // Persian digits are now off.
        assertTrue(LocaleFormatter.formatDate(43_200_000L).matches("[^\u06f0-\u06f9]*1348[^\u06f0-\u06f9]*"));
    }

    @Test
    public void englishKeepsTextAndUsesTheGregorianCalendar() {
        LocaleFormatter.calendarType.setValue(AppLanguage.English);
        assertEquals("3.5 MB", LocaleFormatter.localizeText("3.5 MB"));
        assertEquals("a.mp4", LocaleFormatter.wrapBidiIsolate("a.mp4"));
        assertEquals("Jan 1, 1970", LocaleFormatter.formatDate(43_200_000L));
    }
}
