/*
 * Applies parsed Matroska (EBML) elements to the state of the nk1 object held in delegate, which
 * each method casts on entry, so delegate must be an nk1 or every call fails with
 * ClassCastException. Three methods take an element ID with a value (a master element's start, a
 * string or an integer) and write it either onto the nk1 itself or onto the track entry being
 * built in extractor.y. The fourth reads binary payloads from a gn0 input, including the Block and
 * SimpleBlock headers and their lace sizes. Track-level IDs write through extractor.y, so they
 * rely on 0xAE having created that entry first. Block reading keeps its progress in extractor.O
 * between calls.
 */
package unnamed

import android.graphics.Region
import android.media.MediaCodec
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import android.view.inputmethod.InputMethodManager
import android.widget.Magnifier
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.File
import java.util.Arrays
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max

/**
 * Moved out of MediaPipelineAdapter: the element handlers of media3 MatroskaExtractor.
 */
class MatroskaElementHandler(@JvmField var delegate: Any?) {

    /**
     * Handles a master element's start by ID: 160 is 0xA0, 174 is 0xAE, 183 is 0xB7, 187 is 0xBB,
     * 19899 is 0x4DBB, 20533 is 0x5035, 21968 is 0x55D0, 408125543 is 0x18538067, 475249515 is
     * 0x1C53BB6B and 524531317 is 0x1F43B675; any other ID falls through with no effect.
     */
    @Throws(tz1::class)
    fun onMatroskaBinaryElement(id: Int, value: Long, elementOffset: Long) {
        val extractor = delegate as nk1
        // Throws NullPointerException when extractor.j0 is still null, before any ID is looked at;
        // the 0x1F43B675 branch calls j0.t later.
        extractor.j0!!
        when (id) {
            160 -> {
                extractor.Y = false
                extractor.Z = 0L
            }

            174 -> {
                // Creates a fresh track entry with each default set one by one (most ints -1,
                // floats -1.0f, Z "eng") and installs it as extractor.y; the track-level IDs in
                // all four methods then write into this object until the next 0xAE replaces it.
                val track = mk1()
                track.n = -1
                track.o = -1
                track.p = -1
                track.q = -1
                track.r = -1
                track.s = 0
                track.t = -1
                track.u = 0.0f
                track.v = 0.0f
                track.w = 0.0f
                track.x = null
                track.y = -1
                track.z = false
                track.A = -1
                track.B = -1
                track.C = -1
                track.D = 1000
                track.E = 200
                track.F = -1.0f
                track.G = -1.0f
                track.H = -1.0f
                track.I = -1.0f
                track.J = -1.0f
                track.K = -1.0f
                track.L = -1.0f
                track.M = -1.0f
                track.N = -1.0f
                track.O = -1.0f
                track.Q = 1
                track.R = -1
                track.S = 8000
                track.T = 0L
                track.U = 0L
                track.W = false
                track.Y = true
                track.Z = "eng"
                extractor.y = track
                // Copied from extractor.w, which the 17026 string branch sets true only for the
                // DocType "webm".
                track.a = extractor.w
            }

            // Branches guarded by !extractor.z act only until the 0x1F43B675 branch sets z true;
            // after that they are skipped.
            183 -> if (!extractor.z) {
                extractor.g(id)
                extractor.F = -1
                extractor.G = -1L
                extractor.H = -1L
            }

            187 -> if (!extractor.z) {
                extractor.g(id)
                extractor.E = -9223372036854775807L
            }

            19899 -> {
                extractor.A = -1
                extractor.B = -1L
            }

            20533 -> {
                extractor.h(id)
                extractor.y.i = true
            }

            21968 -> {
                extractor.h(id)
                extractor.y.z = true
            }

            408125543 -> {
                val segmentPosition = extractor.s
                // A value of -1 means no Segment has been seen; a second 0x18538067 with the same
                // value is accepted, a different one throws tz1.
                if (segmentPosition != -1L && segmentPosition != value) {
                    throw tz1.a(null, "Multiple Segment elements not supported")
                }
                extractor.s = value
                extractor.r = elementOffset
            }

            475249515 -> if (!extractor.z) {
                extractor.D = true
            }

            524531317 -> if (!extractor.z) {
                // With extractor.d set and extractor.K not -1, only J is raised and z stays false,
                // so the z-guarded branches keep working; otherwise uh(extractor.v) is passed to
                // j0.t and z becomes true.
                if (extractor.d && extractor.K != -1L) {
                    extractor.J = true
                } else {
                    extractor.j0.t(uh(extractor.v))
                    extractor.z = true
                }
            }
        }
    }

    /**
     * String elements by ID: 134 is 0x86, 17026 is 0x4282, 21358 is 0x536E and 2274716 is
     * 0x22B59C; other IDs are ignored.
     */
    @Throws(tz1::class)
    fun onMatroskaStringElement(id: Int, value: String) {
        val extractor = delegate as nk1
        when (id) {
            134 -> {
                extractor.h(id)
                extractor.y.c = value
            }

            17026 -> {
                // Only the two DocTypes "webm" and "matroska" are accepted; any other, such as
                // "mkv", throws tz1.
                if ("webm" != value && "matroska" != value) {
                    throw tz1.a(
                        null,
                        "DocType $value not supported"
                    )
                }
                extractor.w = value == "webm"
            }

            21358 -> {
                extractor.h(id)
                extractor.y.b = value
            }

            2274716 -> {
                extractor.h(id)
                extractor.y.Z = value
            }
        }
    }

    /**
     * Integer elements by ID, e.g. 240 is 0xF0, 2807729 is 0x2AD7B1 and 2352003 is 0x23E383. Seven
     * IDs only check the value against the settings supported and throw tz1 on any other; unknown
     * IDs are ignored.
     */
    @Throws(tz1::class)
    fun onMatroskaIntElement(
        id: Int,
        value: Long
    ) {
        val extractor = delegate as nk1
        when (id) {
            240 -> if (!extractor.z) {
                extractor.g(id)
                // Only the first 0xF0 value counts, since -1 marks unset; the 0xB7 start resets H
                // (and G for 0xF1) to -1.
                if (extractor.H == -1L) {
                    extractor.H = value
                }
            }

            241 -> if (!extractor.z) {
                extractor.g(id)
                if (extractor.G == -1L) {
                    extractor.G = value
                }
            }

            // Only order 0 passes; any other value throws.
            20529 -> if (value != 0L) {
                throw tz1.a(
                    null,
                    "ContentEncodingOrder $value not supported"
                )
            }

            20530 -> if (value != 1L) {
                throw tz1.a(
                    null,
                    "ContentEncodingScope $value not supported"
                )
            }

            131 -> {
                val trackType = value.toInt()
                extractor.h(id)
                // Maps the element's track type code: 1 becomes 2, 2 becomes 1, 17 becomes 3, 33
                // becomes 5, and any other becomes -1; the key-frame test in readBlockData reads
                // the stored value.
                extractor.y.e = when (trackType) {
                    1 -> 2
                    2 -> 1
                    17 -> 3
                    33 -> 5
                    else -> -1
                }
            }

            136 -> {
                extractor.h(id)
                // Only exactly 1 gives true; 0 or 2 give false.
                extractor.y.Y = value == 1L
            }

            155 -> extractor.Q = extractor.n(value)

            159 -> {
                extractor.h(id)
                extractor.y.Q = value.toInt()
            }

            176 -> {
                extractor.h(id)
                extractor.y.n = value.toInt()
            }

            179 -> if (!extractor.z) {
                extractor.g(id)
                extractor.E = extractor.n(value)
            }

            186 -> {
                extractor.h(id)
                extractor.y.o = value.toInt()
            }

            215 -> {
                extractor.h(id)
                extractor.y.d = value.toInt()
            }

            231 -> extractor.M = extractor.n(value)

            238 -> extractor.X = value.toInt()

            247 -> if (!extractor.z) {
                extractor.g(id)
                extractor.F = value.toInt()
            }

            251 -> extractor.Y = true

            16871 -> {
                extractor.h(id)
                extractor.y.h = value.toInt()
            }

            16980 -> if (value != 3L) {
                throw tz1.a(
                    null,
                    "ContentCompAlgo $value not supported"
                )
            }

            // Read versions 1 and 2 pass; 0 or 3 throw.
            17029 -> if (value < 1L || value > 2L) {
                throw tz1.a(
                    null,
                    "DocTypeReadVersion $value not supported"
                )
            }

            17143 -> if (value != 1L) {
                throw tz1.a(
                    null,
                    "EBMLReadVersion $value not supported"
                )
            }

            18401 -> if (value != 5L) {
                throw tz1.a(
                    null,
                    "ContentEncAlgo $value not supported"
                )
            }

            18408 -> if (value != 1L) {
                throw tz1.a(
                    null,
                    "AESSettingsCipherMode $value not supported"
                )
            }

            // Stored relative to extractor.s, the Segment value kept by the 0x18538067 branch: s =
            // 100 and value 4000 give B = 4100.
            21420 -> extractor.B = value + extractor.s

            21432 -> {
                val stereoMode = value.toInt()
                extractor.h(id)
                // Only codes 0, 1, 3 and 15 are mapped (to 0, 2, 1 and 3); any other leaves y.y as
                // it was, -1 on a fresh track.
                when (stereoMode) {
                    0 -> extractor.y.y = 0
                    1 -> extractor.y.y = 2
                    3 -> extractor.y.y = 1
                    15 -> extractor.y.y = 3
                }
            }

            21680 -> {
                extractor.h(id)
                extractor.y.q = value.toInt()
            }

            21682 -> {
                extractor.h(id)
                extractor.y.s = value.toInt()
            }

            21690 -> {
                extractor.h(id)
                extractor.y.r = value.toInt()
            }

            21930 -> {
                extractor.h(id)
                extractor.y.X = value == 1L
            }

            // Also raises y.z, as the 0x55D0 and 0x55BB branches do.
            21938 -> {
                extractor.h(id)
                val track = extractor.y
                track.z = true
                track.p = value.toInt()
            }

            21998 -> {
                extractor.h(id)
                extractor.y.g = value.toInt()
            }

            22186 -> {
                extractor.h(id)
                extractor.y.T = value
            }

            22203 -> {
                extractor.h(id)
                extractor.y.U = value
            }

            25188 -> {
                extractor.h(id)
                extractor.y.R = value.toInt()
            }

            30114 -> extractor.Z = value

            30321 -> {
                extractor.h(id)
                // Codes 0 to 3 are copied; any other value leaves y.t unchanged, -1 on a fresh
                // track.
                when (value.toInt()) {
                    0 -> extractor.y.t = 0
                    1 -> extractor.y.t = 1
                    2 -> extractor.y.t = 2
                    3 -> extractor.y.t = 3
                }
            }

            2352003 -> {
                extractor.h(id)
                extractor.y.f = value.toInt()
            }

            2807729 -> extractor.t = value

            21945 -> {
                extractor.h(id)
                // Swaps 1 and 2; other codes leave y.C unchanged, -1 on a fresh track.
                when (value.toInt()) {
                    1 -> extractor.y.C = 2
                    2 -> extractor.y.C = 1
                }
            }

            21946 -> {
                extractor.h(id)
                val colorTransfer = ks.j(value.toInt())
                // When ks.j answers -1 the field keeps its earlier value; 764 treats ks.i the same
                // way.
                if (colorTransfer != -1) {
                    extractor.y.B = colorTransfer
                }
            }

            21947 -> {
                extractor.h(id)
                extractor.y.z = true
                val colorSpace = ks.i(value.toInt())
                if (colorSpace != -1) {
                    extractor.y.A = colorSpace
                }
            }

            21948 -> {
                extractor.h(id)
                extractor.y.D = value.toInt()
            }

            21949 -> {
                extractor.h(id)
                extractor.y.E = value.toInt()
            }
        }
    }

    /**
     * Reads a binary element's payload of contentSize bytes from input. 161 (0xA1) and 163 (0xA3)
     * go through a staged header parse tracked in extractor.O (0, 1, 2), so a call resumes at the
     * stage an earlier call reached; the other IDs are handled in one go, and an ID with no branch
     * throws tz1.
     */
    @Throws(tz1::class)
    fun readBlockData(
        id: Int,
        contentSize: Int,
        input: gn0
    ) {
        val extractor = delegate as nk1
        val varintReader = extractor.b
        val tracks = extractor.c
        val scratch1 = extractor.k
        val scratch = extractor.i
        if (id == 161 || id == 163) {
            if (extractor.O == 0) {
                // Read the header of the block, starting with the track number.
                extractor.U = varintReader.v(input, false, true, 8).toInt()
                // V is subtracted from contentSize below to get the bytes left after the track
                // number.
                extractor.V = varintReader.k
                extractor.Q = -9223372036854775807L
                extractor.O = 1
                scratch.J(0)
            }

            // U is the track number from 795; tracks.get returns null for a number with no
            // registered entry.
            val track: mk1? = tracks.get(extractor.U)

            // Ignore blocks related to unsupported tracks.
            if (track == null) {
                input.p(contentSize - extractor.V)
                // Resetting O to 0 makes the next block start again at its header stage.
                extractor.O = 0
                return
            }

            track.a0!!
            if (extractor.O == 1) {
                // Read the relative timecode (2 bytes) and flags (1 byte).
                extractor.l(input, 3)
                // Lacing sits in bits 1 to 2 of the flags byte scratch.a[2]: 0x00 gives 0, 0x02
                // gives 1, 0x04 gives 2 and 0x06 gives 3; flags 0x86, for example, give 3.
                val lacing: Int = (scratch.a[2].toInt() and 0x06) shr 1
                if (lacing == 0) {
                    extractor.S = 1
                    var sizes: IntArray? = extractor.T
                    if (sizes == null) {
                        sizes = IntArray(1)
                    } else if (sizes.size < 1) {
                        sizes = IntArray(max(sizes.size * 2, 1))
                    }
                    extractor.T = sizes
                    // A single frame takes everything after the track number (V bytes) and the 3
                    // header bytes.
                    sizes[0] = contentSize - extractor.V - 3
                } else {
                    // Read the sample count (1 byte).
                    extractor.l(input, 4)
                    // The count byte stores one less than the frame count, so 0 means 1 frame and
                    // 255 means 256.
                    val sampleCount: Int = (scratch.a[3].toInt() and 0xFF) + 1
                    extractor.S = sampleCount
                    var sizes: IntArray? = extractor.T
                    if (sizes == null) {
                        sizes = IntArray(sampleCount)
                    } else if (sizes.size < sampleCount) {
                        // Grows to at least double: 4 slots needing 10 give 10, 8 slots needing 10
                        // give 16. A large enough array is reused, so entries past S hold values
                        // from earlier blocks.
                        sizes = IntArray(max(sizes.size * 2, sampleCount))
                    }
                    extractor.T = sizes
                    if (lacing == 2) {
                        val blockTotalSize: Int = contentSize - extractor.V - 4
                        val count = extractor.S
                        // Fixed-size lacing splits evenly by integer division: contentSize 1000, V
                        // 1 and count byte 3 give S 4 and 995 / 4 = 248 per frame, the remaining 3
                        // bytes going to no frame.
                        Arrays.fill(sizes, 0, count, blockTotalSize / count)
                    } else if (lacing == 1) {
                        // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte.
                        var sample = 0
                        var totalSamplesSize = 0
                        var headerSize = 4
                        // Every size but the last is coded; the last is what remains: contentSize
                        // minus V, the header bytes so far and the sum of earlier sizes.
                        while (true) {
                            val lastSample = extractor.S - 1
                            val sampleSizes = extractor.T
                            if (sample >= lastSample) {
                                sampleSizes[lastSample] = contentSize - extractor.V - headerSize - totalSamplesSize
                                break
                            }
                            sampleSizes[sample] = 0
                            while (true) {
                                val nextHeaderSize = headerSize + 1
                                extractor.l(input, nextHeaderSize)
                                val byteValue = scratch.a[headerSize].toInt() and 0xFF
                                extractor.T[sample] += byteValue
                                val sampleSize = extractor.T[sample]
                                headerSize = nextHeaderSize
                                // Bytes 255 then 44 give a size of 299 and move headerSize from 4
                                // to 6; a following 10 gives the next frame 10 and headerSize 7.
                                if (byteValue != 255) {
                                    totalSamplesSize += sampleSize
                                    sample++
                                    break
                                }
                            }
                        }
                    } else {
                        if (lacing != 3) {
                            throw tz1.a(
                                null,
                                "Unexpected lacing value: $lacing"
                            )
                        }
                        // EBML lacing: the first size is a varint, later ones are signed differences.
                        var sample = 0
                        var totalSamplesSize = 0
                        var headerSize = 4
                        while (true) {
                            val lastSample = extractor.S - 1
                            val sampleSizes = extractor.T
                            if (sample >= lastSample) {
                                sampleSizes[lastSample] = contentSize - extractor.V - headerSize - totalSamplesSize
                                break
                            }
                            sampleSizes[sample] = 0
                            var readPosition = headerSize + 1
                            extractor.l(input, readPosition)
                            // A first byte of 0 has no length marker bit, so it cannot start a
                            // varint.
                            if (scratch.a[headerSize].toInt() == 0) {
                                throw tz1.a(
                                    null,
                                    "No valid varint length mask found"
                                )
                            }
                            var lengthIndex = 0
                            var varintEnd: Int
                            var vintValue: Long
                            while (true) {
                                if (lengthIndex >= 8) {
                                    vintValue = 0L
                                    varintEnd = readPosition
                                    break
                                }
                                // The first set bit from the top gives the varint length: 0x81 has
                                // its mask at lengthIndex 0 (one byte, value 1), and 0x40 0x05 at
                                // lengthIndex 1 (two bytes, value 5).
                                val vintLengthMask: Int = 1 shl (7 - lengthIndex)
                                if ((scratch.a[headerSize].toInt() and vintLengthMask) == 0) {
                                    lengthIndex++
                                    continue
                                }
                                varintEnd = readPosition + lengthIndex
                                extractor.l(input, varintEnd)
                                // The marker bit is cleared and any further bytes are appended
                                // big-endian.
                                vintValue = (vintLengthMask.inv() and (scratch.a[headerSize].toInt() and 0xFF)).toLong()
                                while (readPosition < varintEnd) {
                                    vintValue = (vintValue shl 8) or (scratch.a[readPosition].toLong() and 0xFFL)
                                    readPosition++
                                }
                                if (sample > 0) {
                                    // Later sizes are signed differences with a bias of 2^(7n-1)-1
                                    // for an n-byte varint: one byte 0xBF (value 63) minus 63
                                    // gives 0, the previous frame's size; two bytes 0x40 0x05 give
                                    // 5 - 8191 = -8186.
                                    vintValue -= (1L shl (lengthIndex * 7 + 6)) - 1L
                                }
                                break
                            }
                            if (vintValue < Int.MIN_VALUE.toLong() || vintValue > Int.MAX_VALUE.toLong()) {
                                throw tz1.a(
                                    null,
                                    "EBML lacing sample size out of range."
                                )
                            }
                            var currentSampleSize: Int = vintValue.toInt()
                            val currentSizes = extractor.T
                            if (sample != 0) {
                                // The difference is added to the previous frame's size: previous
                                // 500 and difference -20 give 480.
                                currentSampleSize += currentSizes[sample - 1]
                            }
                            currentSizes[sample] = currentSampleSize
                            totalSamplesSize += currentSampleSize
                            sample++
                            headerSize = varintEnd
                        }
                    }
                }
                val header = scratch.a
                // header[0] is taken without masking, so the 16-bit timecode is signed: bytes 0xFF
                // 0xF6 give -256 or 246 = -10.
                val timecode: Int = (header[1].toInt() and 0xFF) or (header[0].toInt() shl 8)
                val clusterTimeUs = extractor.M
                // P combines extractor.n of that timecode with M, the value the 0xE7 branch
                // stores.
                extractor.P = extractor.n(timecode.toLong()) + clusterTimeUs
                // W is 1 when track.e is 1 (what 0x83 maps Matroska type 2 to) or when a
                // SimpleBlock has bit 0x80 of its flags set; otherwise W is 0.
                extractor.W = if (track.e != 1 && (id != 163 || (scratch.a[2].toInt() and 0x80) != 128)) 0 else 1
                extractor.O = 2
                // R counts the frames handled so far, so the loops below resume at the next frame
                // on a later call.
                extractor.R = 0
            }
            if (id == 163) {
                // For SimpleBlock, we have metadata for each sample here.
                while (extractor.R < extractor.S) {
                    val size: Int = extractor.o(
                        input,
                        track,
                        extractor.T[extractor.R],
                        false
                    )
                    val blockTimeUs = extractor.P
                    // Each frame's time is offset from P by R * track.f / 1000, with track.f from
                    // element 0x23E383: R = 2 and f = 40000 add 80.
                    extractor.i(
                        track,
                        extractor.R * track.f / 1000 + blockTimeUs,
                        extractor.W,
                        size,
                        0
                    )
                    extractor.R++
                }
                // A SimpleBlock ends here with O back at 0; for 161 this method returns with O
                // still 2.
                extractor.O = 0
                return
            }
            while (extractor.R < extractor.S) {
                val sampleSizes = extractor.T
                // For 161 the result of extractor.o replaces that frame's entry in T.
                sampleSizes[extractor.R] = extractor.o(
                    input,
                    track,
                    sampleSizes[extractor.R],
                    true
                )
                extractor.R++
            }
            return
        }
        when (id) {
            165 -> {
                // Acts only while a block header has been parsed (O is 2); U then still holds that
                // block's track number.
                if (extractor.O == 2) {
                    val track: mk1 = tracks.get(extractor.U)
                    val blockAdditional = extractor.p
                    // Kept only when X, set by element 238 (0xEE), is 4 and the track's codec
                    // string from 0x86 is "V_VP9".
                    if (extractor.X == 4 && "V_VP9" == track.c) {
                        blockAdditional.J(contentSize)
                        input.readFully(blockAdditional.a, 0, contentSize)
                        return
                    }
                    // Unhandled block additional data.
                    input.p(contentSize)
                }
            }

            16877 -> {
                extractor.h(id)
                val track = extractor.y
                val codecTag = track.h
                // Only these two tags keep the payload in track.P; track.h comes from element
                // 16871 (0x41E7).
                if (codecTag != 1685485123 && codecTag != 1685480259) {
                    input.p(contentSize)
                    return
                }
                track.P = ByteArray(contentSize)
                input.readFully(track.P, 0, contentSize)
            }

            16981 -> {
                extractor.h(id)
                extractor.y.j = ByteArray(contentSize)
                input.readFully(extractor.y.j, 0, contentSize)
            }

            18402 -> {
                // The key bytes are read before extractor.h(id) runs, so they are consumed
                // whatever h does.
                val keyId = ByteArray(contentSize)
                input.readFully(keyId, 0, contentSize)
                extractor.h(id)
                extractor.y.k = c13(1, 0, 0, keyId)
            }

            21419 -> {
                Arrays.fill(scratch1.a, 0.toByte())
                // Right-aligns the payload in the zeroed 4-byte buffer: contentSize 2 writes bytes
                // 2 and 3 and leaves bytes 0 and 1 at zero.
                input.readFully(scratch1.a, 4 - contentSize, contentSize)
                scratch1.M(0)
                extractor.A = scratch1.B().toInt()
            }

            25506 -> {
                extractor.h(id)
                extractor.y.l = ByteArray(contentSize)
                input.readFully(extractor.y.l, 0, contentSize)
            }

            30322 -> {
                extractor.h(id)
                extractor.y.x = ByteArray(contentSize)
                input.readFully(extractor.y.x, 0, contentSize)
            }

            else -> throw tz1.a(
                null,
                "Unexpected id: $id"
            )
        }
    }
}
