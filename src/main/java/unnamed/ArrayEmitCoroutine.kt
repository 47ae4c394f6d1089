package unnamed

internal class ArrayEmitCoroutine(
    val target: LinkedEntries,
    val source: IndexRef,
) {

    suspend fun run(collector: SequenceIterator) {
        val state = target
        val storage = state.storage
        val links = storage.links
        var i = storage.head
        // Int.MAX_VALUE marks the end of the chain. source.value is set before each yield so the
        // collector sees the current index.
        while (i != Int.MAX_VALUE) {
            // the index of the following entry is kept in bits 31..61 of the link
            val next = ((links[i] shr 31) and 0x7fffffffL).toInt()
            source.value = i
            val element = state.storage.values[i]
            collector.yieldValue(element)
            i = next
        }
    }
}
