package com.wellato.logger;

public final class R {

    public static final class string {
        public static int app_name;
        
        static {
        	app_name = com.wellato.sdk.R.string.app_name;
        }
        
    }
}
