// metadata and elements are internal (@PublishedApi) in androidx.collection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.MutableScatterSet
import kotlin.jvm.internal.Ref

/**
 * عناصر پر در جدول metadata را به ترتیب yield می‌کند و اندیس هر عنصر را در cursor می‌نویسد.
 */
class BitScanJob(private val wrapper: MutableScatterSet<Any?>, private val cursor: Ref.IntRef) {

    suspend fun SequenceScope<Any?>.run() {
        var byteIndex = 0
        val words = wrapper.metadata
        // Fewer than two metadata words means there is nothing to scan.
        val last = words.size - 2
        if (last < 0) return

        while (true) {
            var word = words[byteIndex]
            // گروهی که همه‌ی خانه‌هایش خالی یا حذف‌شده باشد رد می‌شود
            if (word.inv().shl(7).and(word).and(-9187201950435737472L) != -9187201950435737472L) {
                // Normal words scan 8 slots. The last word scans 7, because (0).inv() ushr 31 is
                // 1.
                val bitCount = 8 - ((byteIndex - last).inv() ushr 31)
                for (bitIndex in 0 until bitCount) {
                    // A full slot has the high bit of its byte clear.
                    if (word.and(0xffL) < 128L) {
                        // For example, word 2 slot 3 gives index 19.
                        val index = (byteIndex shl 3) + bitIndex
                        // The cursor is set before yield, so the consumer sees the index of the
                        // yielded element.
                        cursor.element = index
                        yield(wrapper.elements[index])
                    }
                    word = word.shr(8)
                }
                if (bitCount != 8) return
            }
            if (byteIndex == last) return
            byteIndex += 1
        }
    }
}
