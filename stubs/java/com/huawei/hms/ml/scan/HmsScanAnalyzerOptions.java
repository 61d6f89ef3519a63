// Stand-in for HMS Scan Kit (com.huawei.hms, not served by Maven Central): which code types a
// scan accepts (HmsScan.*_SCAN_TYPE bits; 0 = all).
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {

    public final int mode;

    private HmsScanAnalyzerOptions(int mode) {
        this.mode = mode;
    }

    public static class Creator {
        private int mode = HmsScan.ALL_SCAN_TYPE;

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            mode = type;
            for (int more : moreTypes) mode |= more;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(mode);
        }
    }
}
