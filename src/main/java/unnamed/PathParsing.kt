/*
 * Turns SVG-style path data text into an android.graphics.Path. parsePath splits the text at
 * command letters into nodes, each a letter and its numbers, and then appendPathCommands replays
 * those nodes onto the Path in order. Between nodes, appendPathCommands carries the current point,
 * the last control point and the start of the current subpath, because relative commands, the
 * smooth S/T reflections and Z all need them. Upper-case letters take absolute coordinates and
 * lower-case letters take offsets from the current point. A number that can't be read comes back
 * as a RuntimeException naming the bad piece, and an error while drawing comes back as one naming
 * the whole string.
 */
@file:JvmName("PathParsing")

package unnamed

import android.content.Context
import android.graphics.Path
import android.hardware.display.DisplayManager
import android.view.Display
import android.view.MotionEvent
import android.view.inputmethod.ExtractedText
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.pow
import org.json.JSONException
import org.json.JSONObject
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy


/**
 * Each node's first field is read as its command letter and its second as its numbers. One node
 * may hold several coordinate groups for the same letter, and they are drawn one after another. A
 * node with fewer numbers than its letter needs per group makes values[i + k] throw
 * ArrayIndexOutOfBoundsException, which parsePath wraps.
 */
fun appendPathCommands(nodes: Array<r02>, path: Path) {
    // current x/y, last control x/y, subpath start x/y
    val current = FloatArray(6)
    // Starts as 'm' so that an S or T at the very start finds no previous curve and uses the
    // current point as its first control point instead of a reflection.
    var prevCmd = 'm'

    for (segment in nodes) {
        val cmd = segment.a
        val values = segment.b

        // These are working copies of the carried state for this node; they are written back to
        // current only after all its groups are drawn.
        var x0 = current[0]
        var y0 = current[1]
        var cx = current[2]
        var cy = current[3]
        var mx = current[4]
        var my = current[5]

        // step is how many numbers one group of this command uses: 7 for an arc (three numbers,
        // two flags and an end point), 6 for a cubic, 4 for a quadratic or smooth cubic, 1 for H
        // or V, and 2 otherwise, so "L1 2 3 4" draws two lines.
        val step = when (cmd) {
            'A', 'a' -> 7
            'C', 'c' -> 6
            'H', 'V', 'h', 'v' -> 1
            'Q', 'S', 'q', 's' -> 4
            'Z', 'z' -> {
                // Z closes the subpath and moves back to its start, so the next relative command
                // measures from where the subpath began. Its node has no numbers, so the loop
                // below never runs for it.
                path.close()
                path.moveTo(mx, my)
                x0 = mx
                cx = x0
                y0 = my
                cy = y0
                2
            }

            else -> 2
        }

        // Walks the numbers group by group; i is the index of the current group's first number.
        var i = 0
        while (i < values.size) {
            val newX0: Float
            val newY0: Float

            when (cmd) {
                'A' -> {
                    // The arc gets the current point as its start and the group's last two numbers
                    // as its end. The first three numbers are passed as they stand, and the fourth
                    // and fifth become flags, where any nonzero value means true.
                    ArcHelperBridge.drawArc(
                        path, x0, y0, values[i + 5], values[i + 6],
                        values[i + 0], values[i + 1], values[i + 2],
                        values[i + 3] != 0.0f, values[i + 4] != 0.0f
                    )
                    // After an arc the control point is its end point, so a following S or T
                    // mirrors nothing and starts from the current point.
                    cx = values[i + 5]
                    newY0 = values[i + 6]
                    cy = newY0
                    newX0 = cx
                }

                'C' -> {
                    path.cubicTo(values[i + 0], values[i + 1], values[i + 2], values[i + 3], values[i + 4], values[i + 5])
                    newX0 = values[i + 4]
                    newY0 = values[i + 5]
                    // The second control point is kept in absolute coordinates for a following S
                    // to mirror.
                    cx = values[i + 2]
                    cy = values[i + 3]
                }

                'H' -> {
                    newY0 = y0
                    path.lineTo(values[i + 0], newY0)
                    newX0 = values[i + 0]
                }

                'Q' -> {
                    path.quadTo(values[i + 0], values[i + 1], values[i + 2], values[i + 3])
                    cx = values[i + 0]
                    cy = values[i + 1]
                    newX0 = values[i + 2]
                    newY0 = values[i + 3]
                }

                'V' -> {
                    newX0 = x0
                    path.lineTo(newX0, values[i + 0])
                    newY0 = values[i + 0]
                }

                'a' -> {
                    // For a relative arc the end point is the offset added to the current point,
                    // while the first five numbers are passed unchanged.
                    val endX = values[i + 5] + x0
                    val endY = values[i + 6] + y0
                    ArcHelperBridge.drawArc(
                        path, x0, y0, endX, endY,
                        values[i + 0], values[i + 1], values[i + 2],
                        values[i + 3] != 0.0f, values[i + 4] != 0.0f
                    )
                    newX0 = x0 + values[i + 5]
                    newY0 = y0 + values[i + 6]
                    cx = newX0
                    cy = newY0
                }

                'c' -> {
                    path.rCubicTo(values[i + 0], values[i + 1], values[i + 2], values[i + 3], values[i + 4], values[i + 5])
                    // Control points are stored absolute even for relative commands: the offset
                    // plus the point the group started from, taken before x0 and y0 move below.
                    cx = values[i + 2] + x0
                    cy = values[i + 3] + y0
                    x0 += values[i + 4]
                    y0 += values[i + 5]
                    newX0 = x0
                    newY0 = y0
                }

                'h' -> {
                    path.rLineTo(values[i + 0], 0.0f)
                    x0 += values[i + 0]
                    newX0 = x0
                    newY0 = y0
                }

                'q' -> {
                    path.rQuadTo(values[i + 0], values[i + 1], values[i + 2], values[i + 3])
                    cx = values[i + 0] + x0
                    cy = values[i + 1] + y0
                    x0 += values[i + 2]
                    y0 += values[i + 3]
                    newX0 = x0
                    newY0 = y0
                }

                'v' -> {
                    path.rLineTo(0.0f, values[i + 0])
                    y0 += values[i + 0]
                    newX0 = x0
                    newY0 = y0
                }

                'L' -> {
                    path.lineTo(values[i + 0], values[i + 1])
                    newX0 = values[i + 0]
                    newY0 = values[i + 1]
                }

                'M' -> {
                    newX0 = values[i + 0]
                    newY0 = values[i + 1]
                    // Only the first pair of an M node starts a subpath; further pairs draw lines.
                    // For example, "M0 0 10 0" draws a line to (10, 0) and the subpath start stays
                    // (0, 0).
                    if (i > 0) {
                        path.lineTo(newX0, newY0)
                    } else {
                        path.moveTo(newX0, newY0)
                        mx = newX0
                        my = newY0
                    }
                }

                'S' -> {
                    // After another cubic, the first control point is the last control point
                    // mirrored through the current point: current (10, 10) and last control (6, 8)
                    // give (14, 12). Otherwise it is the current point itself, and x0/y0 are
                    // reused to hold it.
                    if (prevCmd == 'c' || prevCmd == 's' || prevCmd == 'C' || prevCmd == 'S') {
                        x0 = x0 * 2.0f - cx
                        y0 = y0 * 2.0f - cy
                    }
                    path.cubicTo(x0, y0, values[i + 0], values[i + 1], values[i + 2], values[i + 3])
                    cx = values[i + 0]
                    cy = values[i + 1]
                    newX0 = values[i + 2]
                    newY0 = values[i + 3]
                }

                'T' -> {
                    // The same mirroring applies to a smooth quadratic after Q, q, T or t. The
                    // control used here is then stored in cx/cy so that a chain of T groups keeps
                    // mirroring.
                    if (prevCmd == 'q' || prevCmd == 't' || prevCmd == 'Q' || prevCmd == 'T') {
                        x0 = x0 * 2.0f - cx
                        y0 = y0 * 2.0f - cy
                    }
                    path.quadTo(x0, y0, values[i + 0], values[i + 1])
                    newX0 = values[i + 0]
                    newY0 = values[i + 1]
                    cx = x0
                    cy = y0
                }

                'l' -> {
                    path.rLineTo(values[i + 0], values[i + 1])
                    x0 += values[i + 0]
                    y0 += values[i + 1]
                    newX0 = x0
                    newY0 = y0
                }

                'm' -> {
                    val dx = values[i + 0]
                    x0 += dx
                    val dy = values[i + 1]
                    y0 += dy
                    // As with M, only the first pair moves and sets the subpath start; later pairs
                    // draw relative lines.
                    if (i <= 0) {
                        path.rMoveTo(dx, dy)
                        newX0 = x0
                        mx = newX0
                        newY0 = y0
                        my = newY0
                    } else {
                        path.rLineTo(dx, dy)
                        newX0 = x0
                        newY0 = y0
                    }
                }

                's' -> {
                    val rx1: Float
                    val ry1: Float
                    // This is the relative form of the mirror: the control offset is the current
                    // point minus the last control. With (10, 10) and (6, 8) it is (4, 2), the
                    // same point (14, 12) that S finds. After any other command it is (0, 0), the
                    // current point.
                    if (prevCmd != 'c' && prevCmd != 's' && prevCmd != 'C' && prevCmd != 'S') {
                        rx1 = 0.0f
                        ry1 = 0.0f
                    } else {
                        ry1 = y0 - cy
                        rx1 = x0 - cx
                    }
                    path.rCubicTo(rx1, ry1, values[i + 0], values[i + 1], values[i + 2], values[i + 3])
                    cx = values[i + 0] + x0
                    cy = values[i + 1] + y0
                    x0 += values[i + 2]
                    y0 += values[i + 3]
                    newX0 = x0
                    newY0 = y0
                }

                't' -> {
                    val tx1: Float
                    val ty1: Float
                    if (prevCmd != 'q' && prevCmd != 't' && prevCmd != 'Q' && prevCmd != 'T') {
                        ty1 = 0.0f
                        tx1 = 0.0f
                    } else {
                        tx1 = x0 - cx
                        ty1 = y0 - cy
                    }
                    path.rQuadTo(tx1, ty1, values[i + 0], values[i + 1])
                    // cy is taken before y0 moves two lines below, so the stored control is offset
                    // plus the point the group started from; x0 is not changed in this branch.
                    cy = ty1 + y0
                    newX0 = x0 + values[i + 0]
                    y0 += values[i + 1]
                    cx = tx1 + x0
                    newY0 = y0
                }

                else -> {
                    // Any other letter draws nothing and leaves the current point unchanged,
                    // though its numbers are still skipped two at a time.
                    newX0 = x0
                    newY0 = y0
                }
            }

            i += step
            x0 = newX0
            y0 = newY0
            // Set after each group, so the second group of an S or T node sees its own letter and
            // mirrors the first group's control point.
            prevCmd = cmd
        }

        // Writes the state back so the next node continues from where this one ended.
        current[0] = x0
        current[1] = y0
        current[2] = cx
        current[3] = cy
        current[4] = mx
        current[5] = my

        // Also covers nodes with no numbers, such as Z, whose loop never runs, so an S or T right
        // after "Z" does not mirror.
        prevCmd = segment.a
    }
}

/**
 * Splits pathData before every letter other than e/E, turns each piece into a node holding its
 * first letter and its numbers, and draws the nodes onto a new Path. An empty string gives an
 * empty Path.
 */
fun parsePath(pathData: String): Path {
    val path = Path()
    val nodes = ArrayList<r02>()
    var start = 0
    // start marks the current piece's first letter; end begins one past it so that the leading
    // letter is not taken as the next boundary.
    var end = 1
    while (end < pathData.length) {
        // Advance to the next command letter; 'e'/'E' belong to exponents
        while (end < pathData.length) {
            val ch = pathData[end]
            // (ch - 'Z') * (ch - 'A') <= 0 holds exactly for the letters A to Z, and the second
            // test does the same for lower case.
            if (((ch - 'Z') * (ch - 'A') <= 0 || (ch - 'z') * (ch - 'a') <= 0) && ch != 'e' && ch != 'E') {
                break
            }
            end++
        }
        // Trimming with <= ' ' removes spaces and control characters around the piece, so a piece
        // that is only whitespace adds no node.
        val token = pathData.substring(start, end).trim { it <= ' ' }
        if (token.isNotEmpty()) {
            val values: FloatArray
            if (token[0] != 'z' && token[0] != 'Z') {
                try {
                    val length = token.length
                    // The piece's length bounds how many numbers it can hold, since each number
                    // takes at least one character.
                    val results = FloatArray(length)
                    var count = 0
                    // Numbers start after the command letter at index 0.
                    var startPosition = 1
                    while (startPosition < length) {
                        var afterExponent = false
                        var seenDot = false
                        var endOfNumber = false
                        var separatorStartsNext = false
                        var position = startPosition
                        // Scans one number. It ends at a space or comma, which is skipped, at a
                        // minus that is not right after an exponent letter, or at a second dot. So
                        // "M10-5.5.5" yields 10, -5.5 and 0.5, while "1e-3" stays one number.
                        while (position < token.length) {
                            val ch = token[position]
                            if (ch != ' ') {
                                if (ch != 'E' && ch != 'e') {
                                    when (ch) {
                                        ',' -> {
                                            afterExponent = false
                                            endOfNumber = true
                                        }

                                        '-' -> if (position != startPosition && !afterExponent) {
                                            afterExponent = false
                                            endOfNumber = true
                                            separatorStartsNext = true
                                        } else {
                                            afterExponent = false
                                        }

                                        '.' -> if (!seenDot) {
                                            afterExponent = false
                                            seenDot = true
                                        } else {
                                            afterExponent = false
                                            endOfNumber = true
                                            separatorStartsNext = true
                                        }

                                        else -> afterExponent = false
                                    }
                                } else {
                                    afterExponent = true
                                }
                            } else {
                                afterExponent = false
                                endOfNumber = true
                            }
                            if (endOfNumber) {
                                break
                            }
                            position++
                        }
                        // Two separators in a row, like ", ", give an empty span and add nothing.
                        if (startPosition < position) {
                            results[count] = token.substring(startPosition, position).toFloat()
                            count++
                        }
                        // A minus or dot that ended the number stays as the first character of the
                        // next one; a space or comma is stepped over.
                        startPosition = if (separatorStartsNext) position else position + 1
                    }
                    if (count < 0) {
                        throw IllegalArgumentException()
                    }
                    if (length < 0) {
                        throw ArrayIndexOutOfBoundsException()
                    }
                    // Copies just the numbers found into an array of exactly that size.
                    val copyLength = Math.min(count, length)
                    values = FloatArray(count)
                    System.arraycopy(results, 0, values, 0, copyLength)
                } catch (e: NumberFormatException) {
                    // A span that toFloat can't read, such as the lone "-" in "M-,1", ends up
                    // here, and the message names the piece.
                    throw RuntimeException("error in parsing \"$token\"", e)
                }
            } else {
                // Z and z take no numbers, so anything after them in the same piece is ignored.
                values = FloatArray(0)
            }
            nodes.add(r02(token[0], values))
        }
        // The next piece starts at the letter just found, and end moves one past it for the same
        // reason as at the start.
        start = end
        end++
    }
    // Adds a last piece of one character, which the loop never reaches: a final letter such as the
    // z of "M0 0z", or a path that is a single character.
    if (end - start == 1 && start < pathData.length) {
        nodes.add(r02(pathData[start], FloatArray(0)))
    }
    val nodeArray = nodes.toTypedArray()
    try {
        // An error while drawing, such as a command short of numbers, is rethrown with the whole
        // path text in the message.
        appendPathCommands(nodeArray, path)
        return path
    } catch (e: RuntimeException) {
        throw RuntimeException("Error in parsing $pathData", e)
    }
}
