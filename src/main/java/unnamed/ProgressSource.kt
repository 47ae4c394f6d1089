package unnamed

/**
 * What the export's writing step cuts into files (WriteProgressLambda): the rendered timeline,
 * whose length in µs the parts' progress is measured against.
 */
class ProgressSource(@JvmField val timeline: Timeline) {
    class Timeline(@JvmField val totalUs: Long)
}
