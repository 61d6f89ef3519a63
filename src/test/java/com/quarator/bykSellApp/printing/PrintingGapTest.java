package com.quarator.bykSellApp.printing;

import android.widget.CompoundButton;

import com.quarator.bykSellApp.AppTest;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.my.par_setting.CsSz_Activity;
import com.quarator.bykSellApp.activity.main2.Main2Activity;
import com.quarator.bykSellApp.util.SPUtils;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Audit: what the printing and settings jobs' tests left out. */
public class PrintingGapTest extends AppTest {

    /** J120: the voice prompt box shows the setting checkout reads (jzYyPlayer, on by default). */
    @Test
    public void voicePromptBoxShowsTheSettingInEffect() {
        Main2Activity main = signIn();
        CsSz_Activity cs = open(main, "系统参数", CsSz_Activity.class);
        CompoundButton voice = cs.findViewById(R.id.ck_yybb);
        assertTrue(voice.isChecked());
        voice.setChecked(false);
        assertFalse(SPUtils.getBoolean("jzYyPlayer", true));
        CompoundButton again = open(main, "系统参数", CsSz_Activity.class).findViewById(R.id.ck_yybb);
        assertFalse(again.isChecked());
        again.setChecked(true);
        assertTrue(((CompoundButton) open(main, "系统参数", CsSz_Activity.class).findViewById(R.id.ck_yybb)).isChecked());
    }
}
