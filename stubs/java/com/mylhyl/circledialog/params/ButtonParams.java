// Stand-in for CircleDialog (com.mylhyl.circledialog, not served by Maven Central): a button's look (text size in sp, height in px).
package com.mylhyl.circledialog.params;

public class ButtonParams {
    public String text;
    public int textColor = 0xFF007AFF;
    public int textSize = 16;
    public int height = 0;
}
