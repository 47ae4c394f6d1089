package unnamed

enum class AudioType { Music, Sfx, Voice }
