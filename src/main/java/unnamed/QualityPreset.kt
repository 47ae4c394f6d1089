package unnamed

/** Export quality; the options row labels these by ordinal (Small file, Balanced, Best). */
enum class QualityPreset { Small, Balanced, Best }
