// Stand-in for CircleDialog (com.mylhyl.circledialog, not served by Maven Central): the title's look (text size in sp, height in px).
package com.mylhyl.circledialog.params;

public class TitleParams {
    public String text;
    public int textColor = 0xFF000000;
    public int textSize = 18;
    public int styleText;
    public int height = 0;
}
