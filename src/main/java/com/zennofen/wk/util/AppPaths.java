/*
 * Holds shared constants: directory paths built on the external storage root, a few name strings,
 * a default page size and two time spans in milliseconds. The path strings are computed once, when
 * the class is first loaded, and no directory is created here.
 */
package com.zennofen.wk.util;

import android.os.Environment;

import java.io.File;

public class AppPaths {

    public static final String externalRootDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "" + File.separator;
    public static final String imagesDir = externalRootDir + "images/";
    public static final String headPictureDir = externalRootDir + "headPicture/";
    public static final String downloadDir = externalRootDir + "download";

    public static final String APP_LABEL = "";
    public static final String CACHE_NAME = "";
    public static final String SAVE_DIR_NAME = "SavaData";
    public static final String SHARE_NAME = "";

    public static final int DEFAULT_PAGE_SIZE = 30;
    public final static int FIVE_MINUTES_MILLIS = 5 * 60 * 1000;
    /**
     * 30 * 60 * 1000 is computed in int arithmetic, which gives 1,800,000, and is then widened to
     * long.
     */
    public final static long THIRTY_MINUTES_MILLIS = 30 * 60 * 1000;

}
