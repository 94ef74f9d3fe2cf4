/*
 * Empty package-private interface; VkpObjectDetectorOptions implements it without gaining any
 * members.
 */
package com.google.mlkit.vision.vkp;

interface zzc {
}
