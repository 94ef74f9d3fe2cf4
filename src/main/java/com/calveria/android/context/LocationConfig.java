/*
 * Package-private holder for three ints and two floats, set once in the constructor and read
 * through getters. No setter exists, so an instance's values stay fixed after construction.
 */
package com.calveria.android.context;

final class LocationConfig
{
    private static long[] keys = new long[4];

    static
    {
        keys[0] = 965823108L;
        keys[1] = 1440542907L;
        keys[2] = 1608881486L;
        keys[3] = 879956255L;
    }

    private int width;
    private int height;

    private int depth;
    private float scale;

    private float alpha;

    /**
     * Stores each argument exactly as given; no range checks are made, so negative sizes or any
     * float scale or alpha are accepted.
     */
    LocationConfig( int width, int height, int depth, float scale, float alpha )
    {
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.scale = scale;
        this.alpha = alpha;
    }

    final float getAlpha()
    {
        return this.alpha;
    }

    final float getScale()
    {
        return this.scale;
    }

    final int getHeight()
    {
        return this.height;
    }

    final int getWidth()
    {
        return this.width;
    }

    final int getDepth()
    {
        return this.depth;
    }
}
