// nodes, head and elements are internal (@PublishedApi) in androidx.collection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.OrderedScatterSet
import kotlin.jvm.internal.Ref

internal class ArrayEmitCoroutine(
    val target: OrderedScatterSet<Any?>,
    val source: Ref.IntRef,
) {

    suspend fun SequenceScope<Any?>.run() {
        val state = target
        val storage = state
        val links = storage.nodes
        var i = storage.head
        // Int.MAX_VALUE marks the end of the chain. source.element is set before each yield so the
        // consumer sees the current index.
        while (i != Int.MAX_VALUE) {
            // the index of the following entry is kept in bits 31..61 of the link
            val next = ((links[i] shr 31) and 0x7fffffffL).toInt()
            source.element = i
            val element = state.elements[i]
            yield(element)
            i = next
        }
    }
}
