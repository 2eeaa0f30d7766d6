/*
 * Ten XML resource ids with consecutive values from 2131034112 to 2131034121 in listing order, so
 * fragment_remo_setting_main_header at position five is the base plus five, 2131034117. They are
 * compile-time constants, copied into any class that reads them.
 */
package jp.co.selletor.ome.android.USRemo;

public final class R$xml {
    public static final int fragment_remo_setting_autolock_inner = 2131034112;
    public static final int fragment_remo_setting_bd_deviceinfo_inner = 2131034113;
    public static final int fragment_remo_setting_bd_inner = 2131034114;
    public static final int fragment_remo_setting_demo_inner = 2131034115;
    public static final int fragment_remo_setting_info_inner = 2131034116;
    public static final int fragment_remo_setting_main_header = 2131034117;
    public static final int fragment_remo_setting_pointer_inner = 2131034118;
    public static final int fragment_remo_setting_tv_deviceinfo_inner = 2131034119;
    public static final int fragment_remo_setting_tv_inner = 2131034120;
    public static final int fragment_remo_setting_tv_input_port_inner = 2131034121;
}
