/*
 * Shares a login id and a token as mutable static strings. They stay empty until assigned and
 * reset whenever the process restarts.
 */
package com.apps.VITTASHREE.ui.utils;

public final class Constant {

    public static String UserLoginId = "";
    public static String Token = "";
}
