package unnamed

/** What a size estimate is for; each kind keeps its own calibration. */
enum class EstimateKind {
    Compress,
}
