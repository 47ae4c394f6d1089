/*
 * Classifies a selected range of text with an Android TextClassifier and keeps the latest result
 * in Compose state. classifyText takes the mutex to compare the stored result's text and range
 * with the request and returns early on a match. It releases the mutex while the classifier runs,
 * then takes it again to store the new result. Ranges are packed into a Long, with the start in
 * the high 32 bits and the end in the low 32 bits. Locales come from localeGroup, or from the
 * current default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.foundation.text.selection.SelectedTextType
import androidx.compose.foundation.text.selection.TextClassificationResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.CoroutineContext

internal class TextClassificationHelper(
    val workContext: CoroutineContext,
    val context: Context,
    val config: SelectedTextType,
    val localeGroup: androidx.compose.ui.text.intl.LocaleList?,
) {
    var textClassifier: TextClassifier? = null
    val classifyLock = Mutex()
    val lastResult = mutableStateOf<Any?>(null)
    val monitor = Any()

    /**
     * Without localeGroup, only the first locale of the current list is used.
     */
    fun buildLocaleList(): LocaleList {
        val providedLocales = localeGroup
        return if (providedLocales != null) {
            LocaleList(*providedLocales.localeList.map { it.platformLocale }.toTypedArray())
        } else {
            LocaleList(androidx.compose.ui.text.intl.LocaleList.current[0].platformLocale)
        }
    }

    /**
     * Classifies [m] over the range packed in [p], skipping the call when the stored result
     * already covers the same text and range.
     */
    suspend fun classifyText(m: CharSequence, p: Long, n: TextClassifier) {
        val text = m
        val offsets = p
        val classifier = n
        // The lock is not held during classification, so two calls with the same input can both
        // classify, and the later store wins.
        classifyLock.lock()
        try {
            val result = lastResult.value as TextClassificationResult?
            if (result != null &&
                TextRange((offsets shr 32).toInt(), offsets.toInt()) == result.selection &&
                text == result.text
            ) {
                return
            }
        } finally {
            classifyLock.unlock(null)
        }

        val request = TextClassification.Request.Builder(
            text,
            (offsets shr 32).toInt(),
            offsets.toInt(),
        )
            .setDefaultLocales(buildLocaleList())
            .build()
        val classification = classifier.classifyText(request)

        classifyLock.lock()
        try {
            // The stored selection is unpacked the same way as the request range, so the next
            // identical request matches the cache check.
            lastResult.value = TextClassificationResult(text, TextRange((offsets shr 32).toInt(), offsets.toInt()), classification, emptyList())
        } finally {
            classifyLock.unlock(null)
        }
    }
}
