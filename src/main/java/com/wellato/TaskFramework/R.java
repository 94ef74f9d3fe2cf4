package com.wellato.TaskFramework;

public final class R
{
    public static final class string
    {
        public static int app_name = com.wellato.sdk.R.string.app_name;
    }
}
