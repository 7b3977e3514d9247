/*
 * Holds the database file name and the preferences name as constants.
 */
package com.caldedex.framework.constants;

public class AppConstants {

    public static final String DB_NAME = "framework.db";

    public static final String PREF_NAME = "framework_pref";

}
