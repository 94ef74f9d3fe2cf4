package com.wellato.TaskFramework.Utils;

/**
 * Class with utility mathematical functions.
 *
 */
public class Maths {

	/**
	 * Computes square root of sum of squares of the given two values.
	 * 
	 * @param x One input of value.
	 * @param y other input of value
	 * @return The result value.
	 */
	public static double hypot(double x, double y) {
		
		double returnValue = 0;;
		if (Math.abs(x) > Math.abs(y)) {
			double r = y / x;
			returnValue = Math.abs(x) * Math.sqrt(1 + r * r);
		} else if (y != 0) {
			double r = x / y;
			returnValue = Math.abs(y) * Math.sqrt(1 + r * r);
		}
		
		return returnValue;
	}
}
