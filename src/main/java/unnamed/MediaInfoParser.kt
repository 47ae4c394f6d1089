/*
 * Turns the JSON printed by ffprobe into a MediaInfo. It converts the format's duration from
 * seconds to microseconds and maps each entry of the streams array to a StreamInfo. Absent fields
 * get zero, empty or DATA defaults instead of raising an error. frameRate converts "num/den" rate
 * strings for parse.
 */
package unnamed

import org.json.JSONObject

/** Reads the JSON of `ffprobe -print_format json -show_format -show_streams`. */
object MediaInfoParser {
    @JvmStatic
    fun parse(path: String, json: String): MediaInfo {
        // org.json throws JSONException here when the text is not a JSON object; nothing later
        // catches it.
        val root = JSONObject(json)
        val format = root.optJSONObject("format")
        // Seconds with a fraction, e.g. "12.345000"; a missing duration counts as 0.
        val durationUs = ((format?.optString("duration")?.toDoubleOrNull() ?: 0.0) * 1_000_000).toLong()
        val array = root.optJSONArray("streams")
        val streams = ArrayList<StreamInfo>()
        // Without a streams array the result has an empty stream list.
        if (array != null) {
            for (i in 0 until array.length()) {
                val s = array.getJSONObject(i)
                // A missing codec_type reads as an empty string and, like any unlisted type, falls
                // to DATA.
                val type = when (s.optString("codec_type")) {
                    "video" -> StreamType.VIDEO
                    "audio" -> StreamType.AUDIO
                    "subtitle" -> StreamType.SUBTITLE
                    else -> StreamType.DATA
                }
                // The index falls back to the array position. When avg_frame_rate gives 0, for
                // example "0/0", r_frame_rate is used instead.
                streams.add(
                    StreamInfo(
                        s.optInt("index", i),
                        type,
                        s.optString("codec_name"),
                        s.optInt("width"),
                        s.optInt("height"),
                        frameRate(s.optString("avg_frame_rate")).takeIf { it > 0.0 }
                            ?: frameRate(s.optString("r_frame_rate")),
                        s.optString("bit_rate").toLongOrNull() ?: 0L,
                        s.optString("sample_rate").toIntOrNull() ?: 0,
                        s.optInt("channels"),
                        s.optString("pix_fmt"),
                        s.optString("profile"),
                    )
                )
            }
        }
        return MediaInfo(path, durationUs, streams)
    }

    /** "30000/1001" gives 29.97; "0/0", a missing or a malformed rate gives 0. */
    private fun frameRate(text: String): Double {
        val slash = text.indexOf('/')
        // A rate without a slash is read as a plain number, so "25" gives 25.0.
        if (slash < 0) return text.toDoubleOrNull() ?: 0.0
        val num = text.substring(0, slash).toDoubleOrNull() ?: return 0.0
        val den = text.substring(slash + 1).toDoubleOrNull() ?: return 0.0
        // A zero denominator returns 0 rather than Infinity or NaN. For example, "24000/1001"
        // gives about 23.976.
        return if (den == 0.0) 0.0 else num / den
    }
}
