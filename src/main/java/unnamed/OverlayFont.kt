package unnamed

enum class OverlayFont { Default, Vazir }
