package unnamed

/** A captcha challenge: its id and the picture as SVG text. */
data class Captcha(val id: String, val svg: String)
