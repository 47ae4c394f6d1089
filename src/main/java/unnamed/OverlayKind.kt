/*
 * Three overlay kinds, ordinals 0, 1 and 2 in declaration order.
 */
package unnamed

enum class OverlayKind { Text, Sticker, Badge }
