package unnamed

/** The split rule read from the Split screen's fields, or null with the hint that says what to
 *  fix. */
data class RuleInput(@JvmField val value: SplitRule?, @JvmField val hint: String?)
