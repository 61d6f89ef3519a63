// Stand-in for CircleDialog (com.mylhyl.circledialog, not served by Maven Central): lets the caller adjust the message text's look.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TextParams;

public interface ConfigText {
    void onConfig(TextParams params);
}
