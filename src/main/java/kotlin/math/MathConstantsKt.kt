package kotlin.math

/**
 * A mathematical constant `e`, the base of the natural logarithm.
 *
 * Its approximate value is `2.718281828459045235360287471352`
 *
 */
@SinceKotlin("1.4")
@ExperimentalStdlibApi
public const val E: Double = 2.718281828459045235360287471352662498

/**
 * A mathematical constant pi, the ratio of the circumference of a circle to its diameter.
 *
 */
@SinceKotlin("1.4")
@ExperimentalStdlibApi
public const val PI: Double = 3.141592653589793238462643383279502884
