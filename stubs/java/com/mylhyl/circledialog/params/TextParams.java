// Stand-in for CircleDialog (com.mylhyl.circledialog, not served by Maven Central): the message text's look (text size in sp, height in px, 0 = wrap).
package com.mylhyl.circledialog.params;

public class TextParams {
    public String text;
    public int textColor = 0xFF757575;
    public int textSize = 14;
    public int height = 0;
}
