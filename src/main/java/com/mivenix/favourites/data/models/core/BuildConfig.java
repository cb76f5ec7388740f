package com.mivenix.favourites.data.models.core;

public class BuildConfig {
    public static boolean DEBUG;
    public static String APPLICATION_ID;
    public static String BUILD_TYPE;
    public static int VERSION_CODE;
    public static String VERSION_NAME;
    public static String AUTHORIZATION;
    public static String BASE_FCM_URL;
    public static String DATABASE_NAME;
    public static Integer PLATFORM;

    public BuildConfig(boolean DEBUG, String APPLICATION_ID, String BUILD_TYPE,
                       int VERSION_CODE, String VERSION_NAME, String AUTHORIZATION,
                       String BASE_FCM_URL, String DATABASE_NAME, Integer PLATFORM){

        BuildConfig.DEBUG = DEBUG;
        BuildConfig.APPLICATION_ID = APPLICATION_ID;
        BuildConfig.BUILD_TYPE = BUILD_TYPE;
        BuildConfig.VERSION_CODE = VERSION_CODE;
        BuildConfig.VERSION_NAME = VERSION_NAME;
        BuildConfig.AUTHORIZATION = AUTHORIZATION;
        BuildConfig.BASE_FCM_URL = BASE_FCM_URL;
        BuildConfig.DATABASE_NAME = DATABASE_NAME;
        BuildConfig.PLATFORM = PLATFORM;
    }
}
