package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier

internal class TextClassificationHelper(
    val workContext: WorkContext,
    val context: Context,
    val config: ClassifierConfig,
    val localeGroup: LocaleGroup?,
) {
    var textClassifier: TextClassifier? = null
    val classifyLock = ScanState()
    val lastResult = MiscUtils.createState(null)
    val monitor = Any()

    fun buildLocaleList(): LocaleList {
        val providedLocales = localeGroup
        return if (providedLocales != null) {
            LocaleList(*providedLocales.items.map { it.locale }.toTypedArray())
        } else {
            // Without a provided group, only the first locale of the current shared list is used.
            LocaleList(TextSelectionRegistry.shared.current().items[0].locale)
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
        // The lock guards only reads and writes of lastResult, not the classifier call. Two
        // callers can therefore classify the same text at once, and the later store wins.
        classifyLock.lock()
        try {
            val result = lastResult.value as TextClassificationResult?
            if (result != null &&
                Offset2.matchesPacked(offsets, result.range) &&
                ComposeHelpers.areEqual(text, result.text)
            ) {
                return
            }
        } finally {
            classifyLock.unlock(null)
        }

        val request = TextClassification.Request.Builder(
            text,
            Offset2.start(offsets),
            Offset2.end(offsets),
        )
            .setDefaultLocales(buildLocaleList())
            .build()
        // This call runs outside the lock, so a slow classification does not block other readers
        // of lastResult.
        val classification = classifier.classifyText(request)

        classifyLock.lock()
        try {
            // Text, range and classification are stored together so a repeat call with equal text
            // and range is skipped.
            lastResult.value = TextClassificationResult(text, offsets, classification)
        } finally {
            classifyLock.unlock(null)
        }
    }
}
