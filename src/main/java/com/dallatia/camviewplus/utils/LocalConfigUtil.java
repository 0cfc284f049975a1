/*
 * Derives a height from a width for ratio type 0 (4:3), 1 (14:9) or 2 (16:9).
 */
package com.dallatia.camviewplus.utils;

public class LocalConfigUtil {


    /**
     * For example, width 1280 with type 2 gives 720. Any other type returns 0.
     */
    public static int getAspectRatio(int type, int width) {
        switch (type) {
            case 0:
                return width * 3 / 4;
            case 1:
                return width * 9 / 14;
            case 2:
                return width * 9 / 16;
        }
        return 0;
    }

}
