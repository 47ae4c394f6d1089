package unnamed

/**
 * Picks the English or the Persian form of a text. [provider] answers whether Persian is in use;
 * LocaleFormatter sets it when it loads.
 */
object LocalizedStrings {
    @JvmField
    var provider: () -> Boolean = { false }

    @JvmField
    val current: Picker = Picker()

    @JvmField
    val strings: Picker = current

    class Picker {
        /** Persian text also gets Persian digits when those are on. */
        @Suppress("UNCHECKED_CAST")
        fun <T> pick(english: T, persian: T): T {
            if (!provider()) return english
            return if (persian is String) LocaleFormatter.localizeText(persian) as T else persian
        }

        fun <T> select(english: T, persian: T): T = pick(english, persian)
    }
}
