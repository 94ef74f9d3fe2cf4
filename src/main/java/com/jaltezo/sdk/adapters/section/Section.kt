/*
 * Holds a section's nullable, mutable list of child items.
 */
package com.jaltezo.sdk.adapters.section

import java.util.ArrayList

interface Section<C> {

    var childItems: ArrayList<C>?
}
