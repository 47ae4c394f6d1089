package unnamed

/** Items handled together, with an optional label and the batch's position. */
data class ItemBatch(@JvmField val items: List<*>, @JvmField val label: String?, @JvmField val index: Int)
