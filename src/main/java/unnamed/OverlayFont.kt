package unnamed

/** Font of a text overlay, in the order the text panel lists them: Sans (the default), Serif, Mono and Vazirmatn. */
enum class OverlayFont { Default, Serif, Mono, Vazir }
