/*
 * Returns a new all-null array with one slot per flow in flowArray.
 */
package kotlinx.coroutines.flow

import kotlin.jvm.internal.Lambda

class `q$18$1`(val flowArray: Array<Flow<Any?>>) : Lambda<Array<Any?>>(0),
	Function0<Array<Any?>> {
	override fun invoke(): Array<Any?> {
		val length = flowArray.size
		return arrayOfNulls<Any>(length)
	}
}
