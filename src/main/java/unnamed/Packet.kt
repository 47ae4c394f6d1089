package unnamed

/**
 * One packet of ffprobe's packet list (stream_index,pts_time,dts_time,size,flags): the time in
 * microseconds, the size in bytes and whether the flags mark a keyframe. The split planner sizes
 * and cuts parts from these.
 */
data class Packet(
    @JvmField val streamIndex: Int,
    @JvmField val sizeBytes: Int,
    @JvmField val ptsUs: Long,
    @JvmField val isKeyframe: Boolean
)
