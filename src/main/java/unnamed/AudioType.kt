package unnamed

/** Kinds of audio clip; ClipMenuContent labels them by ordinal (music, voice-over, sound effect). */
enum class AudioType { Music, Voice, Sfx }
