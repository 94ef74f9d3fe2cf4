package com.jaltezo.sdk.journey.steps.document

import com.google.mlkit.vision.label.ImageLabel

/**
     * Orders labels by confidence in descending order, so the most confident label comes first after sorting.
     */
    class ConfidenceDescendingComparator<T> : Comparator<ImageLabel> {
        /**
         * Compares two ImageLabels by their confidence in descending order.
         *
         * @param a The first [ImageLabel].
         * @param b The second [ImageLabel].
         * @return A negative value, zero or a positive value as b's confidence is less than, equal to or greater than a's.
         */
        override fun compare(a: ImageLabel, b: ImageLabel): Int {
            // Arguments are swapped to make the order descending. For example, a=0.9 and b=0.4
            // gives a negative value, so a sorts first.
            return compareValues(b.confidence, a.confidence)
        }

    }
