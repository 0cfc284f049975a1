/*
 * Plain data holder: the constructor sets x, y, strID and width, while align stays null until a
 * caller assigns it.
 */
package com.dallatia.camviewplus.help;

import android.text.Layout;

public class HelpViewModel {
    public int x;
    public int y;
    public int strID;
    public int width;
    public Layout.Alignment align;

    public HelpViewModel(int x, int y, int strID, int width) {
        this.x = x;
        this.y = y;
        this.strID = strID;
        this.width = width;
    }
}
