package co.lordaria.flutter_contacts

/**
 * A char times an int, as Java multiplies them: by the char's code. The string decoders beside this
 * file multiply a cipher state's row, a char, by the grid width.
 */
internal operator fun Char.times(factor: Int): Int = code * factor
